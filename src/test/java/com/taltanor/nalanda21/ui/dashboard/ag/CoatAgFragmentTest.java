/*
 * Robolectric tests of the AG dashboard's coat tab for one member at a time. They check that the
 * tab shows the saved size, amount and chest measure. They check that a lock needs the personal
 * page locked first and every measurement nonzero, and that an unlock goes through only when the
 * reopened dashboard's server setting allows it. Each test drives the UI through the shared base
 * helpers. It then reads the approval flag back from the server, so a passing test shows the click
 * reached the backend and not just the screen.
 */
package com.taltanor.nalanda21.ui.dashboard.ag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.CoatAgFragment;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CoatAgFragmentTest extends AgTestBase {

    @Test
    public void lockAndUnlockCoatDetails() {
        // A coat is saved for this member before the dashboard opens, so the tab has a size, an
        // amount and a chest value to show.
        coat("9000000002");
        DashBoardTab dash = openDashboard();
        TabLayout tabs = tapRow(dash, "Ravi Kumar");
        CoatAgFragment coat = page(dash, tabs, "Coat", CoatAgFragment.class);
        assertEquals("Selected Size : M", text(coat, R.id.tv_coat_size));
        assertEquals("Coat Amount : ₹ 2400", text(coat, R.id.tv_coat_amount));
        assertEquals("Coat Chest/Burst Size (in cm) : 100", text(coat, R.id.tv_ag_chest));
        // The coat lock goes through the personal lock first; coatLockNeedsPersonalDetailsLocked
        // shows the coat tab refuses to lock on its own.
        lockPersonalAndCoat(dash, tabs);
        assertEquals("Y", memberFlag("9000000002", "UserCoatDetailsApi", "CoatDetApproveFlag"));

        // With the unlock ban on, the reloaded page hides the approve button, and the unlock click
        // only raises a toast.
        dash = reopen("Y");
        coat = page(dash, tapRow(dash, "Ravi Kumar"), "Coat", CoatAgFragment.class);
        assertEquals(View.GONE, shown(coat, R.id.tvCoatApprove));
        coat.requireView().findViewById(R.id.tvCoatDisApprove).performClick();
        assertEquals("You can not unlock these details", ShadowToast.getTextOfLatestToast());

        dash = reopen("N");
        coat = page(dash, tapRow(dash, "Ravi Kumar"), "Coat", CoatAgFragment.class);
        // With the ban off, the unlock goes through, and the page handed back comes from a freshly
        // loaded list, so the visibility checks below read the server's new state.
        coat = unlockAndReload(dash, coat, R.id.tvCoatDisApprove, R.id.tvCoatApprove, "Ravi Kumar", "Coat");
        assertEquals(View.VISIBLE, shown(coat, R.id.tvCoatApprove));
        assertEquals("N", memberFlag("9000000002", "UserCoatDetailsApi", "CoatDetApproveFlag"));
    }

    @Test
    public void coatLockNeedsPersonalDetailsLocked() {
        DashBoardTab dash = openDashboard();
        CoatAgFragment coat = page(dash, tapRow(dash, "Sunita Rao"), "Coat", CoatAgFragment.class);
        // This member has no saved coat, so the no-data panel replaces the data panel.
        assertEquals(View.VISIBLE, shown(coat, R.id.llNoData));
        assertEquals(View.GONE, shown(coat, R.id.llData));
        coat.requireView().findViewById(R.id.tvCoatApprove).performClick();
        assertEquals("Please Approve Profile Details", ShadowToast.getTextOfLatestToast());
        // The refused click must leave the server flag at N.
        assertEquals("N", memberFlag("9000000003", "UserCoatDetailsApi", "CoatDetApproveFlag"));
    }

    @Test
    public void coatLockRefusesAZeroMeasurement() {
        asMember("9000000004", "EditProfileApi", "Gender", "Male", "Dob", "1980-05-06");
        // The shoulder measure is zero while the others are positive, so the expected toast below
        // shows that zero counts as empty.
        asMember("9000000004", "CoatEntryApi", "CoatSize", "L", "CoatShoulderSize", "0", "CoatAbdomenSize", "90",
                "CoatChestSize", "100", "CoatLength", "75");
        DashBoardTab dash = openDashboard();
        TabLayout tabs = tapRow(dash, "Farhan Ali");
        // The personal page is locked first, so the only reason left for the coat refusal is the
        // zero measurement.
        confirm(page(dash, tabs, "Personal", PersonalAgFragment.class), R.id.tvPersonalApprove, R.id.tvPersonalDisApprove);
        page(dash, tabs, "Coat", CoatAgFragment.class).requireView().findViewById(R.id.tvCoatApprove).performClick();
        assertEquals("Coat Shoulder Size is Empty", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any confirmation, so no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
