/*
 * Tests switching the Family page between family and bachelor mode. Switching away from a mode
 * that has saved data asks whether to clear it. Yes deletes the data on the server, Cancel keeps
 * it and restores the radio choice, and with nothing saved no question comes. saveFamily, which
 * the other family tests import, saves through the page and waits for its toast; switchTo taps a
 * mode and returns the question dialog.
 */
package com.taltanor.nalanda21.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Family or bachelor, and clearing the saved data on switching. */
public class FamilyModeTest extends FamilyTestBase {

    @Test
    public void switchingAfterAFamilySaveClearsTheSavedData() throws Exception {
        FamFragment fam = openFamily("9000000002");
        assertEquals(View.VISIBLE, view(fam, R.id.lnrFamily).getVisibility());
        saveFamily(fam);

        AlertDialog ask = switchTo(fam, R.id.rbBachelor);
        assertEquals("Are you sure you want to clear all saved data ?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yes deletes the data on the server, and the snackbar appears once the reply arrives.
        waitFor(() -> "User Data Deleted".equals(snackbar(fam.requireActivity())));

        // The family rows stored for Id 2 are gone.
        assertEquals(0, memberPost("UserFamilyDetailsApi", "Id", "2").getAsJsonArray("data").size());
        assertEquals(View.VISIBLE, view(fam, R.id.bachelor_view).getVisibility());
        assertEquals(View.GONE, view(fam, R.id.lnrFamily).getVisibility());
    }

    @Test
    public void onlyASavedOtherModeAsksAndCancelRestoresTheChoice() throws Exception {
        FamFragment fam = openFamily("9000000003");
        click(fam, R.id.rbBachelor); // nothing saved yet: no question
        waitFor(fam::isBachApiCalled);
        // A null latest dialog also passes here, since instanceof is false for null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(View.VISIBLE, view(fam, R.id.bachelor_view).getVisibility());
        click(fam, R.id.rbWithFamily);
        saveFamily(fam);

        // The neutral button is the cancel choice: the radio goes back to family and the saved row
        // stays.
        switchTo(fam, R.id.rbBachelor).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> true);
        assertTrue(((RadioButton) view(fam, R.id.rbWithFamily)).isChecked());
        assertEquals(View.VISIBLE, view(fam, R.id.lnrFamily).getVisibility());
        assertEquals(1, memberPost("UserFamilyDetailsApi", "Id", "3").getAsJsonArray("data").size());
    }

    @Test
    public void familyTappedWhileClearingIsCreatedAgain() {
        FamFragment fam = openFamily("9000000004");
        saveFamily(fam);
        AlertDialog ask = switchTo(fam, R.id.rbBachelor);
        waitFor(fam::isBachApiCalled);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // Yes: the deletion is on its way
        // Family is tapped while that deletion is still in flight, before its reply is handled.
        view(fam, R.id.rbWithFamily).performClick();
        waitFor(() -> "User Data Deleted".equals(snackbar(fam.requireActivity())));
        saveFamily(fam);
        // The save after the deletion reply still lands: the stored room category reads 2, and
        // would read 0 if it were missing.
        assertEquals(2, prefs().getInt("ROOM_SELECTED_CATEGORY", 0));
    }

    static void saveFamily(FamFragment fam) {
        // Cleared first, so a toast from an earlier save cannot end the wait.
        ShadowToast.reset();
        click(fam, R.id.tvFamilyView);
        waitFor(() -> "Rent Details added".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static AlertDialog switchTo(FamFragment fam, int radio) {
        click(fam, radio);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Clear User History", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return ask;
    }
}
