/*
 * Tests of the AG's expandable member list and its stale-session handling. The list holds four
 * rows, with the AG's own row in blue and members in black. Tapping a row expands it into tabbed
 * pages, and tapping it again collapses it. A lock sent with an outdated token is expected to
 * surface the server's message and change nothing. titles() flattens a tab strip into one string,
 * so a whole strip is compared in one assertion.
 */
package com.taltanor.nalanda21.ui.dashboard.ag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.android.material.tabs.TabLayout;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment;
import org.junit.Test;

public class DashBoardTabTest extends AgTestBase {

    @Test
    public void customerListExpandsMemberIntoTabsAndCollapses() {
        DashBoardTab dash = openDashboard();
        // The count is checked again after collapsing, so expanding and collapsing must leave
        // exactly the same four rows.
        assertEquals(4, rows(dash).getAdapter().getItemCount());
        TextView own = row(dash, "Rtn Anil Mehta").findViewById(R.id.txt_name);
        TextView member = row(dash, "Rtn Ravi Kumar").findViewById(R.id.txt_name);
        assertEquals(ContextCompat.getColor(dash, R.color.blue), own.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(dash, R.color.black), member.getCurrentTextColor());

        TabLayout tabs = tapRow(dash, "Ravi Kumar");
        assertEquals("Personal Coat Family Payment", titles(tabs));
        PersonalAgFragment personal = page(dash, tabs, "Personal", PersonalAgFragment.class);
        assertEquals("Phone number : 9000000002",
                ((TextView) personal.requireView().findViewById(R.id.tvPhone)).getText().toString());

        // A second tap on the expanded row collapses it, and tapRow is expected to give no tab
        // strip back.
        assertNull(tapRow(dash, "Ravi Kumar"));
        assertEquals(4, rows(dash).getAdapter().getItemCount());

        // The AG's own record has no coat tab.
        assertEquals("Personal Family Payment", titles(tapRow(dash, "Anil Mehta")));
    }

    @Test
    public void lockWithStaleSessionShowsTheServerMessage() {
        DashBoardTab dash = openDashboard();
        PersonalAgFragment personal = page(dash, tapRow(dash, "Ravi Kumar"), "Personal", PersonalAgFragment.class);
        // The direct login issues the AG a new session, so the token the app still holds is
        // outdated and its next call is refused.
        post("AgLoginApi", "PhoneNumber", "9000000001", "Password", "ag1234", "version_code", "1"); // logged in elsewhere
        yes(personal, R.id.tvPersonalApprove);
        waitFor(() -> "Invalid login token, please login again".equals(snackbar(dash)));
        // The failed lock must leave the approve button on screen and the stored flag at N.
        assertEquals(View.VISIBLE, shown(personal, R.id.tvPersonalApprove));
        assertEquals("N", memberFlag("9000000002", "GetProfileApi", "PersonalDetAppoveFlag"));
    }

    /**
     * The first label gets no leading space and each later one gets exactly one, so four tabs give
     * "Personal Coat Family Payment".
     */
    private static String titles(TabLayout tabs) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) s.append(i == 0 ? "" : " ").append(tabs.getTabAt(i).getText());
        return s.toString();
    }
}
