/*
 * Tests of the member's basic profile page in the main screen. They cover editing gender and date
 * of birth, saving, moving the pager on, and reading the saved values back after a fresh login.
 * They also check that saving stops at an empty gender or birth date, and that editing is blocked
 * once the AG has approved the profile. loaded() is the common entry: it returns the page only
 * after the profile fetch has filled the name field.
 */
package com.taltanor.nalanda21.ui.dashboard.user.basic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BasicFragmentTest extends AppTestBase {

    /**
     * The name field gains its "Rtn " prefix only when the profile has arrived, so waiting on it
     * keeps later reads from seeing empty fields.
     */
    private static View loaded(MainActivity main) {
        View v = page(main, BasicFragment.class).requireView();
        waitFor(() -> text(v, R.id.etName).startsWith("Rtn "));
        return v;
    }

    @Test
    public void changeGenderAndDobSavesAndMovesOn() {
        MainActivity main = loginMember("9000000002");
        View v = loaded(main);
        assertEquals("Rtn Ravi Kumar", text(v, R.id.etName));
        assertEquals("President", text(v, R.id.etDesignation));
        assertEquals("Club Nalanda East", text(v, R.id.etClubName));
        assertEquals("Anil Mehta", text(v, R.id.etAGName));
        assertEquals("Male", text(v, R.id.etGender));
        assertEquals("30-09-1975", text(v, R.id.etDob));

        v.findViewById(R.id.ivEdit).performClick();
        // pick(1) chooses the second entry of the gender list. Any change turns the skip button
        // into a Save button.
        pick(1);
        assertEquals("Female", text(v, R.id.etGender));
        assertEquals("Save", text(v, R.id.btSkip));
        v.findViewById(R.id.ivDobEdit).performClick();
        DatePickerDialog dpd = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 2 shows as 03 in the dd-MM-yyyy field
        // once the looper has run the update.
        dpd.updateDate(2001, 2, 5);
        dpd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-03-2001", text(v, R.id.etDob));

        v.findViewById(R.id.btSkip).performClick();
        waitFor(() -> "Profile updated successfully".equals(snackbar(main)));
        // After a successful save the button goes back to the next arrow.
        assertEquals(main.getString(R.string.next_arrow), text(v, R.id.btSkip));
        // The page change is delayed, so four seconds of main-looper time must pass before the
        // pager moves to index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());

        // A fresh login reloads from the server, so these values prove the save was stored and not
        // only shown.
        View again = loaded(loginMember("9000000002"));
        assertEquals("Female", text(again, R.id.etGender));
        assertEquals("05-03-2001", text(again, R.id.etDob));
    }

    @Test
    public void emptyGenderThenEmptyDobAreRefused() {
        MainActivity main = loginMember("9000000004");
        // This member has neither gender nor birth date, so the checks fire in order: gender
        // first, then the date once a gender is picked.
        View v = loaded(main);
        v.findViewById(R.id.btSkip).performClick();
        assertEquals("Please Select Gender", snackbar(main));
        v.findViewById(R.id.ivEdit).performClick();
        pick(0);
        v.findViewById(R.id.btSkip).performClick();
        assertEquals("Please Select DOB", snackbar(main));
        // Both refusals keep the pager on the first page.
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void approvedProfileIsLocked() throws Exception {
        // The AG approval is written on the server before the member logs in, so the page loads
        // already locked.
        agApprove("AgApprvPersonalDetApi", "3", "PersonalDetAppoveFlag", "Y");
        MainActivity main = loginMember("9000000003");
        View v = loaded(main);
        waitFor(() -> v.findViewById(R.id.tv_ag_approveBasic).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.ivEdit).performClick();
        // Both edit buttons answer with the same refusal instead of opening a picker.
        assertEquals("No permission to edit", snackbar(main));
        v.findViewById(R.id.ivDobEdit).performClick();
        assertEquals("No permission to edit", snackbar(main));
        assertEquals(View.VISIBLE, v.findViewById(R.id.textView7).getVisibility());
    }
}
