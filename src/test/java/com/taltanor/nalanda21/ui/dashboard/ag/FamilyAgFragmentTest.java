/*
 * Tests of the AG dashboard's family tab. They cover the totals and bachelor panel it shows, the
 * proof list whose rows open a closable photo dialog, and the rules for locking. A lock needs the
 * address proofs uploaded and the stage just before it locked: the coat for members, and the
 * personal details for the AG's own record. Lock and unlock follow the same pattern as the other
 * tabs. The server's unlock ban is set through reopen, and the stored flag is read back.
 */
package com.taltanor.nalanda21.ui.dashboard.ag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.FamilyAgFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FamilyAgFragmentTest extends AgTestBase {

    @Test
    public void familyDetailsProofPhotoAndLock() {
        coat("9000000002");
        familyWithProofs("9000000002");
        DashBoardTab dash = openDashboard();
        TabLayout tabs = tapRow(dash, "Ravi Kumar");
        FamilyAgFragment family = page(dash, tabs, "Family", FamilyAgFragment.class);
        assertEquals(View.VISIBLE, shown(family, R.id.linearLayoutFamily));
        // The total shown comes from the family details that familyWithProofs saved for this
        // member.
        assertEquals("₹ 3000", text(family, R.id.tv_total_amount));
        RecyclerView proofs = family.requireView().findViewById(R.id.rv_upload);
        assertEquals(1, proofs.getAdapter().getItemCount());
        assertEquals("Rtn", ((TextView) proofs.getChildAt(0).findViewById(R.id.txtAddrsProofName)).getText().toString());
        // Tapping a proof row opens a dialog holding an image view, and its close button must
        // dismiss it.
        proofs.getChildAt(0).findViewById(R.id.layout_upload).performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing() && photo.findViewById(R.id.dialog_imageview) != null);
        photo.findViewById(R.id.ivClose).performClick();
        assertFalse(photo.isShowing());

        lockPersonalAndCoat(dash, tabs);
        // Family can only be locked once personal and coat are locked, so those two go first.
        confirm(page(dash, tabs, "Family", FamilyAgFragment.class), R.id.tvFamilyApprove, R.id.tvFamilyDisApprove);
        assertEquals("Y", memberFlag("9000000002", "UserFamilyDetailsApi", "FamilyDetApproveFlag"));

        dash = reopen("Y");
        family = page(dash, tapRow(dash, "Ravi Kumar"), "Family", FamilyAgFragment.class);
        assertEquals(View.GONE, shown(family, R.id.tvFamilyApprove));
        family.requireView().findViewById(R.id.tvFamilyDisApprove).performClick();
        assertEquals("You can not unlock these details", ShadowToast.getTextOfLatestToast());

        dash = reopen("N");
        family = page(dash, tapRow(dash, "Ravi Kumar"), "Family", FamilyAgFragment.class);
        family = unlockAndReload(dash, family, R.id.tvFamilyDisApprove, R.id.tvFamilyApprove, "Ravi Kumar", "Family");
        assertEquals(View.VISIBLE, shown(family, R.id.tvFamilyApprove));
        assertEquals("N", memberFlag("9000000002", "UserFamilyDetailsApi", "FamilyDetApproveFlag"));
    }

    @Test
    public void familyLockNeedsProofsAndTheEarlierStage() {
        // This member saves family details but no proofs, so both lock buttons stay hidden and the
        // tab states the proof upload is not complete.
        asMember("9000000003", "UserFamilyDetailsSaveApi", "SharedRoomRent", "3000", "Total", "3000", "SpouseCount", "0");
        // A bachelor record makes the tab show the bachelor panel, with its room text and this
        // record's rent instead of the family layout.
        asMember("9000000004", "BachelorDetailsSaveApi", "Id", "4", "Name", "Farhan Ali", "Family_Flg", "1",
                "BachelorRoomStat_Flg", "2", "RoomRent", "750", "Image_path", "@photo");
        // The AG's own record gets proofs, so its family lock passes the proof check and stops at
        // the personal stage instead.
        familyWithProofs("9000000001");
        DashBoardTab dash = openDashboard();

        FamilyAgFragment family = page(dash, tapRow(dash, "Sunita Rao"), "Family", FamilyAgFragment.class);
        assertEquals("Address Proof upload not completed", text(family, R.id.tvFamilyDetailsNotAdded));
        assertEquals(View.GONE, shown(family, R.id.tvFamilyApprove));
        assertEquals(View.GONE, shown(family, R.id.tvFamilyDisApprove));
        // Tapping the same row again collapses it, so the next tapRow expands a different member.
        tapRow(dash, "Sunita Rao");

        family = page(dash, tapRow(dash, "Farhan Ali"), "Family", FamilyAgFragment.class);
        assertEquals(View.VISIBLE, shown(family, R.id.linearLayoutBachelor));
        assertEquals("I need a shared room", text(family, R.id.tv_second_text));
        assertEquals("₹ 750", text(family, R.id.tv_total_amount12));
        family.requireView().findViewById(R.id.tvFamilyApprove).performClick();
        // This member's personal details are not locked either, yet the message names the coat:
        // only the stage right before family is checked.
        assertEquals("Please Approve Coat Details", ShadowToast.getTextOfLatestToast());
        tapRow(dash, "Farhan Ali");

        // The AG's own record has no coat: its family lock waits for the personal details.
        family = page(dash, tapRow(dash, "Anil Mehta"), "Family", FamilyAgFragment.class);
        family.requireView().findViewById(R.id.tvFamilyApprove).performClick();
        assertEquals("Please Approve Personal Details", ShadowToast.getTextOfLatestToast());
    }
}
