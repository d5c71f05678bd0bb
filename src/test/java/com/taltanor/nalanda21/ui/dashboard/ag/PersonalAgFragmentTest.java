/*
 * Tests of the AG dashboard's personal tab. Locking sets the server flag, and the member sees the
 * lock after logging in. An unlock is refused while the server bans it and goes through once the
 * ban is lifted. A lock is also refused, before any confirmation dialog, when a required field
 * such as gender is empty.
 */
package com.taltanor.nalanda21.ui.dashboard.ag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.MainActivity;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PersonalAgFragmentTest extends AgTestBase {

    @Test
    public void lockAndUnlockPersonalDetails() {
        DashBoardTab dash = openDashboard();
        PersonalAgFragment personal = page(dash, tapRow(dash, "Ravi Kumar"), "Personal", PersonalAgFragment.class);
        // The unlock button stays hidden until the page is locked.
        assertEquals(View.GONE, shown(personal, R.id.tvPersonalDisApprove));
        confirm(personal, R.id.tvPersonalApprove, R.id.tvPersonalDisApprove);
        assertEquals("Y", memberFlag("9000000002", "GetProfileApi", "PersonalDetAppoveFlag"));

        // A fresh list shows the lock; while the server bans unlocking, the app refuses it.
        dash = reopen("Y");
        personal = page(dash, tapRow(dash, "Ravi Kumar"), "Personal", PersonalAgFragment.class);
        assertEquals(View.GONE, shown(personal, R.id.tvPersonalApprove));
        personal.requireView().findViewById(R.id.tvPersonalDisApprove).performClick();
        assertEquals("You can not unlock these details", ShadowToast.getTextOfLatestToast());
        // The refused unlock must not reach the server: the flag stays Y.
        assertEquals("Y", memberFlag("9000000002", "GetProfileApi", "PersonalDetAppoveFlag"));

        dash = reopen("N");
        personal = page(dash, tapRow(dash, "Ravi Kumar"), "Personal", PersonalAgFragment.class);
        // unlockAndReload returns the page from a freshly loaded list, so the visible approve
        // button reflects the server's state.
        personal = unlockAndReload(dash, personal, R.id.tvPersonalDisApprove, R.id.tvPersonalApprove, "Ravi Kumar", "Personal");
        assertEquals(View.VISIBLE, shown(personal, R.id.tvPersonalApprove));
        assertEquals("N", memberFlag("9000000002", "GetProfileApi", "PersonalDetAppoveFlag"));
    }

    @Test
    public void lockChecksTheDetailsAndTheMemberSeesTheLock() {
        DashBoardTab dash = openDashboard();
        PersonalAgFragment farhan = page(dash, tapRow(dash, "Farhan Ali"), "Personal", PersonalAgFragment.class);
        farhan.requireView().findViewById(R.id.tvPersonalApprove).performClick();
        // This member has no gender saved, so the first field check refuses the lock.
        assertEquals("Gender is Empty", ShadowToast.getTextOfLatestToast());
        // No AlertDialog means the refusal came before the confirmation step.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Collapses this row so the next tapRow opens another member.
        tapRow(dash, "Farhan Ali");

        confirm(page(dash, tapRow(dash, "Sunita Rao"), "Personal", PersonalAgFragment.class),
                R.id.tvPersonalApprove, R.id.tvPersonalDisApprove);
        MainActivity member = loginMember("9000000003");
        // The member app loads the approval state on its own, so the test polls until the lock
        // label appears.
        waitFor(() -> member.findViewById(R.id.tv_ag_approveBasic).getVisibility() == View.VISIBLE);
    }
}
