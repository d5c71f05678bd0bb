/*
 * Tests the family rent form. Counts entered with the plus and minus buttons and the extra-room
 * box give a total, which is saved to the server, read back on reopening and updated after an
 * edit. Extra rooms count only while ticked, and the under-five count stops at zero. Address proof
 * opens only after the current counts are calculated, and AG approval locks the form.
 */
package com.taltanor.nalanda21.family;

import static com.taltanor.nalanda21.family.FamilyModeTest.saveFamily;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import com.taltanor.nalanda21.ui.dashboard.user.upload.AddressProofActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Family rent counts, calculation, save and update, read back; locked once the AG approved. */
public class FamilyRentTest extends FamilyTestBase {

    @Test
    public void countsAreCalculatedSavedReadBackAndUpdated() throws Exception {
        FamFragment fam = openFamily("9000000002");
        // These clicks set one under five, two aged five to twelve (add1 twice), one each for add2
        // and add3, and a spouse, and tick the extra-room box; the 1 typed next is the extra-room
        // count.
        for (int id : new int[]{R.id.add, R.id.add1, R.id.add1, R.id.add2, R.id.add3, R.id.txtAddSpouse, R.id.chkadditionalRoomRent})
            click(fam, id);
        ((EditText) view(fam, R.id.txtadditionalRoomRent)).setText("1");
        saveFamily(fam);
        // 1500×2 own + 1000×2 spouse + 1×2×0 (<5) + 2×2×500 + 1×2×800 + 1×2×1000 adult + 1×2×1500 extra room
        assertEquals("\u20B913600", text(fam, R.id.txtgntTotal));
        // txtC4 shows one of the 2000 lines of the sum above.
        assertEquals("\u20B92000", text(fam, R.id.txtC4));
        JsonObject row = familyRow();
        assertEquals("13600", row.get("Total").getAsString());
        assertEquals("1", row.get("SpouseCount").getAsString());

        click(fam, R.id.btAddressProof);
        assertEquals(AddressProofActivity.class.getName(), nextStarted().getComponent().getClassName());

        FamFragment again = openFamily("9000000002");
        assertEquals("2", text(again, R.id.txtchildBetn5To12Rent));
        assertEquals("\u20B913600", text(again, R.id.txtgntTotal));
        click(again, R.id.edit4);
        click(again, R.id.add3);
        saveFamily(again);
        // Edit, then plus on adults, raises AdultCount to 2: 13600 + 1 × 2 × 1000 = 15600.
        assertEquals("15600", familyRow().get("Total").getAsString());
        assertEquals("2", familyRow().get("AdultCount").getAsString());
    }

    @Test
    public void extraRoomsCountOnlyWhileTicked() {
        FamFragment fam = openFamily("9000000004");
        ((EditText) view(fam, R.id.txtadditionalRoomRent)).setText("2");
        saveFamily(fam);
        // Two extra rooms are typed but the box is not ticked, so their line is 0 and the total is
        // only the member's own 1500 × 2 = 3000.
        assertEquals("\u20B90", text(fam, R.id.txtC8));
        assertEquals("\u20B93000", text(fam, R.id.txtgntTotal));
    }

    @Test
    public void approvedFamilyIsLocked() throws Exception {
        saveFamily(openFamily("9000000003"));
        agApprove("AgApprvFamilyDetApi", "3", "FamilyDetApproveFlag", "Y");
        FamFragment fam = openFamily("9000000003");
        assertEquals(" AG Locked ", text(fam, R.id.tvFamilyView));
        assertFalse(view(fam, R.id.tvFamilyView).isEnabled());
        assertFalse(view(fam, R.id.rbBachelor).isEnabled());
        assertEquals(View.GONE, view(fam, R.id.btAddressProof).getVisibility());
        click(fam, R.id.tvFamilyViewProof);
        // The proof view opened from the locked page carries ag_approve set to AG Approved.
        assertEquals("AG Approved", nextStarted().getStringExtra("ag_approve"));
    }

    @Test
    public void editedCountsWaitForACalculationAndUnderFiveStopsAtZero() {
        FamFragment fam = openFamily("9000000001");
        click(fam, R.id.minus);
        assertEquals("0", text(fam, R.id.txtchildBelow5YrRent));
        saveFamily(fam);
        click(fam, R.id.edit4);
        click(fam, R.id.add3);
        click(fam, R.id.btAddressProof);
        // After an edit the counts are not yet calculated, so address proof starts nothing.
        assertNull(nextStarted());
        view(fam, R.id.tvFamilyView).performClick(); // a double tap: two saves at once, and no spinner left
        saveFamily(fam);
        // Both saves finish and no dialog, such as the loading spinner, is left showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        click(fam, R.id.btAddressProof);
        assertEquals(AddressProofActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static JsonObject familyRow() throws Exception {
        return memberPost("UserFamilyDetailsApi", "Id", userId()).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private static Intent nextStarted() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
