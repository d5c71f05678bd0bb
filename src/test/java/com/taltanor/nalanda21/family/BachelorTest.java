/*
 * Tests the bachelor mode of the Family page. A room must be chosen and a proof photo picked
 * before a save, and the total follows the room choice. A saved choice reopens in bachelor mode
 * and can be changed, and AG approval locks it. bachelor opens the page and waits for the bachelor
 * data call, startedPayment polls for PaymentActivity, and bachelorRow reads the saved row back
 * from the server.
 */
package com.taltanor.nalanda21.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import com.taltanor.nalanda21.ui.dashboard.user.payment.PaymentActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Bachelor room choice, proof photo, first save and update, then payment. */
public class BachelorTest extends FamilyTestBase {

    @Test
    public void ownRoomWithPhotoIsSavedAndOpensPayment() throws Exception {
        FamFragment fam = bachelor("9000000002");
        click(fam, R.id.btnBachelorSave);
        assertEquals("Please select a room", snackbar(fam.requireActivity()));

        // Own room first shows a notice titled No room needed, which is accepted before the total
        // is read.
        click(fam, R.id.rbMyOwnRoom);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No room needed", ((TextView) notice.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("\u20B91500", text(fam, R.id.txtBachlorTotal)); // (1500 - 750) × 2 days
        click(fam, R.id.btnBachelorSave);
        assertEquals("Please upload Address Proof", snackbar(fam.requireActivity()));

        click(fam, R.id.tvTakePhotoBachlor);
        pickPhoto(fam.requireActivity());
        assertEquals("Update", text(fam, R.id.tvTakePhotoBachlor));
        click(fam, R.id.btnBachelorSave);
        // waitFor keeps calling startedPayment, which takes one start off the queue on each call,
        // until PaymentActivity is the one taken.
        waitFor(() -> startedPayment());
        assertEquals("Bachelor details saved", snackbar(fam.requireActivity()));
        JsonObject row = bachelorRow();
        // Own room is stored as flag 1 with rent 1500, matching the total shown.
        assertEquals(1, row.get("BachelorRoomStat_Flg").getAsInt());
        assertEquals(1500, row.get("RoomRent").getAsInt());
        assertFalse(row.get("Image_path").getAsString().isEmpty());
    }

    @Test
    public void savedBachelorReopensInBachelorModeAndUpdates() throws Exception {
        FamFragment fam = bachelor("9000000003");
        click(fam, R.id.rbSharedRoom);
        click(fam, R.id.tvTakePhotoBachlor);
        pickPhoto(fam.requireActivity());
        click(fam, R.id.btnBachelorSave);
        waitFor(() -> startedPayment());

        FamFragment again = openFamily("9000000003");
        assertTrue(((RadioButton) view(again, R.id.rbBachelor)).isChecked());
        waitFor(again::isBachApiCalled);
        assertEquals("Next >>", text(again, R.id.btnBachelorSave));
        // Shared room: 1500 × 2 days, as read back from the saved row.
        assertEquals("\u20B93000", text(again, R.id.txtBachlorTotal));
        click(again, R.id.btnBachelorSave); // nothing changed
        assertTrue(startedPayment());

        click(again, R.id.rbSeparateRoom);
        assertEquals("\u20B94500", text(again, R.id.txtBachlorTotal)); // (1500 + 750) × 2 days
        click(again, R.id.btnBachelorSave);
        // After a changed save the snackbar comes first; five seconds of main-looper time pass
        // before payment is expected to have started.
        waitFor(() -> snackbar(again.requireActivity()) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(startedPayment());
        // Separate room is stored as flag 3 with rent 4500.
        assertEquals(3, bachelorRow().get("BachelorRoomStat_Flg").getAsInt());
        assertEquals(4500, bachelorRow().get("RoomRent").getAsInt());

        // Approval by the seeded AG for member id 3 locks the page: the room choices are disabled
        // and the photo button is gone.
        agApprove("AgApprvFamilyDetApi", "3", "FamilyDetApproveFlag", "Y");
        FamFragment locked = openFamily("9000000003");
        assertFalse(view(locked, R.id.rbSharedRoom).isEnabled());
        assertFalse(view(locked, R.id.rbWithFamily).isEnabled());
        assertEquals(android.view.View.GONE, view(locked, R.id.tvTakePhotoBachlor).getVisibility());
    }

    private static FamFragment bachelor(String phone) {
        FamFragment fam = openFamily(phone);
        click(fam, R.id.rbBachelor);
        waitFor(fam::isBachApiCalled);
        return fam;
    }

    /**
     * Takes the next started activity off the application's queue, so each call consumes one
     * start; null or any other activity gives false.
     */
    private static boolean startedPayment() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(PaymentActivity.class.getName());
    }

    private static JsonObject bachelorRow() throws Exception {
        return memberPost("BachelorDetailsListApi", "Id", userId()).getAsJsonArray("data").get(0).getAsJsonObject();
    }
}
