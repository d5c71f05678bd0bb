/*
 * Drives the member's Family page through FamilyTestBase: open it as a logged-in member, raise the
 * adult count, then lower it so the app fetches that category's proofs into a child dialog tagged
 * "dialog". The first test removes one proof row and checks both the on-screen count and the
 * server's stored rows. The second logs the same phone in again through LoginApi before lowering,
 * and expects the fetch's state to end in ERROR.
 */
package com.taltanor.nalanda21.family;

import static com.taltanor.nalanda21.family.FamilyModeTest.saveFamily;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import com.taltanor.nalanda21.utils.Status;
import org.junit.Test;

/** Lowering a count fetches that band's proofs and removing one lowers the count. */
public class ProofRemoveTest extends FamilyTestBase {

    @Test
    public void removingAnAdultsProofLowersTheCount() throws Exception {
        FamFragment fam = openFamily("9000000002");
        click(fam, R.id.add3);
        click(fam, R.id.add3);
        saveFamily(fam);

        click(fam, R.id.minus1); // no 5-12 child: nothing to remove
        assertNull(fam.getChildFragmentManager().findFragmentByTag("dialog"));
        click(fam, R.id.minus3);
        waitFor(() -> fam.getChildFragmentManager().findFragmentByTag("dialog") != null);
        android.view.View dialog = fam.getChildFragmentManager().findFragmentByTag("dialog").requireView();
        WindowManager.LayoutParams size = ((DialogFragment) fam.getChildFragmentManager().findFragmentByTag("dialog")).requireDialog().getWindow().getAttributes();
        // MATCH_PARENT is -1, so the expected string is "width x -1"; on a display 320 px wide,
        // (int) (320 * 0.85) gives 272 and the dialog must report "272 x -1".
        assertEquals((int) (Resources.getSystem().getDisplayMetrics().widthPixels * (85 / 100f)) + " x -1", size.width + " x " + size.height); // 85 % wide, full height
        assertEquals("Category: Adults", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = dialog.findViewById(R.id.rv_proof);
        // Two rows, one for each adult added above; removing one should leave the count at 1.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Name not provided", ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.tvRemove).performClick();
        waitFor(() -> "1".equals(text(fam, R.id.txtAdultCount)));
        // The server must now hold one row for user 2 in category 3, so the removal was sent and
        // not only shown on screen.
        assertEquals(1, memberPost("getUserDataByCategory", "User_Id", "2", "category_ID", "3").getAsJsonArray("data").size());
    }

    @Test
    public void aRefusedProofFetchIsAnError() {
        FamFragment fam = openFamily("9000000003");
        click(fam, R.id.add3);
        post("LoginApi", "PhoneNumber", "9000000003", "version_code", "1"); // logged in elsewhere
        click(fam, R.id.minus3);
        // The check reads the view model's doc-by-category state rather than a dialog, because the
        // refused fetch ends there with status ERROR.
        waitFor(() -> fam.getFamilyRentViewModel().observeDocByCategory().getValue().getStatus() == Status.ERROR);
    }
}
