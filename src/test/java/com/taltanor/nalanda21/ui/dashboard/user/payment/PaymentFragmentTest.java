/*
 * Tests of the member's payment screen. The screen shows coat amount, rent and total, takes
 * status, mode, reference and date, and saves them. After a save it restarts the main screen as a
 * new task. The required fields are checked in a fixed order. An AG-approved payment is locked. An
 * outdated session or a stopped server shows an error. payment() logs the member in, optionally
 * stores a size L coat through the API, and opens the activity. It returns the root view only
 * after the status field is filled, which marks the payment data load as finished.
 */
package com.taltanor.nalanda21.ui.dashboard.user.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.MainActivity;
import com.taltanor.nalanda21.utils.ConstantsKt;
import java.net.URI;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

public class PaymentFragmentTest extends AppTestBase {

    /** Logs the member in, saves a coat of size L (₹ 2500) for them, and opens the payment screen. */
    private static View payment(String phone, boolean withCoat) throws Exception {
        loginMember(phone);
        if (withCoat) memberPost("CoatEntryApi", "CoatSize", "L", "CoatShoulderSize", "20", "CoatChestSize", "43", "CoatLength", "72", "CoatAbdomenSize", "36");
        // The root view is reached through the save button, so later lookups search the whole
        // activity layout.
        View v = Robolectric.buildActivity(PaymentActivity.class).setup().get().findViewById(R.id.btSavePayment).getRootView();
        waitFor(() -> !text(v, R.id.etStatus).isEmpty());
        return v;
    }

    private static void set(View v, int id, String value) {
        ((EditText) v.findViewById(id)).setText(value);
    }

    @Test
    public void fillAndSavePaymentThenReadItBack() throws Exception {
        View v = payment("9000000002", true);
        // With a size L coat and no rent, the total is 2500 + 0 = 2500, and the status starts as
        // Not Paid with a placeholder date.
        assertEquals("₹ 2500", text(v, R.id.etCoatAmount));
        assertEquals("₹ 0", text(v, R.id.etRent));
        assertEquals("₹ 2500", text(v, R.id.etAmount));
        assertEquals("Not Paid", text(v, R.id.etStatus));
        assertEquals("dd-mm-yyyy", text(v, R.id.etDate));

        v.findViewById(R.id.etStatus).performClick();
        pick(1);
        assertEquals("Paid", text(v, R.id.etStatus));
        v.findViewById(R.id.etMode).performClick();
        pick(0);
        // Choosing the first mode, Bank, reveals the reference field.
        assertEquals(View.VISIBLE, v.findViewById(R.id.etReference).getVisibility());
        set(v, R.id.etReference, "UTR123");
        v.findViewById(R.id.etDate).performClick();
        DatePickerDialog dpd = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 11 is the twelfth month, so the field shows 12 in dd-MM-yyyy form.
        dpd.updateDate(2026, 11, 1);
        dpd.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01-12-2026", text(v, R.id.etDate));

        v.findViewById(R.id.btSavePayment).performClick();
        waitFor(() -> "Payment added Successfully".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exactly these two flags are expected, so the main screen replaces the whole task instead
        // of stacking on it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());

        // This reload stores no coat, so every value read back comes from the saved payment.
        View again = payment("9000000002", false);
        assertEquals("Bank UTR123 01-12-2026 ₹ 2500", text(again, R.id.etMode) + " " + text(again, R.id.etReference)
                + " " + text(again, R.id.etDate) + " " + text(again, R.id.etAmount));
    }

    @Test
    public void validChecksFieldsInOrder() throws Exception {
        View v = payment("9000000004", true);
        int[] ids = {R.id.etCoatAmount, R.id.etRent, R.id.etAmount, R.id.etStatus, R.id.etMode, R.id.etReference, R.id.etDate};
        String[] values = {"₹ 2500", "₹ 0", "₹ 2500", "Not Paid", "Bank", "UTR9", "dd-mm-yyyy"};
        String[] errors = {"Please enter Coat Amount", "Please enter Rent ", "Please enter Total Amount ",
                "Please enter Payment Status ", "Please enter Payment mode ", "Please enter Reference Number",
                "Please enter Date of Payment "};
        // All seven fields start blank. Each save marks the first blank field in order, and the
        // loop then fills it, so the next save moves to the next field.
        for (int id : ids) set(v, id, "");
        for (int i = 0; i < ids.length; i++) {
            v.findViewById(R.id.btSavePayment).performClick();
            assertEquals(errors[i], String.valueOf(((EditText) v.findViewById(ids[i])).getError()));
            set(v, ids[i], values[i]);
        }
        v.findViewById(R.id.btSavePayment).performClick();
        // The date still holds the placeholder text, which counts as missing.
        assertEquals("Please enter Date of Payment ", String.valueOf(((EditText) v.findViewById(R.id.etDate)).getError()));
    }

    @Test
    public void approvedPaymentIsLocked() throws Exception {
        // Both the paid flag and the AG approval flag are set, so the screen loads with the save
        // button and the status picker disabled.
        agApprove("AgApprvPayDetailsApi", "3", "PaymentFlg", "Y", "PayApproveFlag", "Y");
        View v = payment("9000000003", false);
        waitFor(() -> text(v, R.id.btSavePayment).equals("AG Accepted"));
        assertFalse(v.findViewById(R.id.btSavePayment).isEnabled());
        assertFalse(v.findViewById(R.id.etStatus).isEnabled());
        assertEquals("Paid", text(v, R.id.etStatus));
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_ag_approvePayment).getVisibility());
    }

    @Test
    public void chosenStatusAndTypedTotalAreSaved() throws Exception {
        View v = payment("9000000004", true);
        v.findViewById(R.id.etStatus).performClick();
        pick(1);
        v.findViewById(R.id.etMode).performClick();
        pick(1);
        v.findViewById(R.id.etDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !text(v, R.id.etDate).equals("dd-mm-yyyy"));
        set(v, R.id.etAmount, "₹ 3000");
        v.findViewById(R.id.btSavePayment).performClick();
        waitFor(() -> "Payment added Successfully".equals(ShadowToast.getTextOfLatestToast()));

        View again = payment("9000000004", false);
        assertEquals("Paid Cash ₹ 3000", text(again, R.id.etStatus) + " " + text(again, R.id.etMode) + " " + text(again, R.id.etAmount));
    }

    @Test
    public void staleSessionOrNoServerShowsAnError() throws Exception {
        loginMember("9000000004");
        // The second login gives the member a new token, so the activity's load call carries an
        // outdated one.
        post("LoginApi", "PhoneNumber", "9000000004", "version_code", "1"); // logged in elsewhere
        PaymentActivity stale = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        waitFor(() -> "Invalid login token, please login again".equals(snackbar(stale)));
        // With the server down, the load fails at the network level and shows the connectivity
        // message instead of a server reply.
        server.stop();
        try {
            PaymentActivity offline = Robolectric.buildActivity(PaymentActivity.class).setup().get();
            waitFor(() -> "No Network Connectivity!".equals(snackbar(offline)));
        } finally {
            // The server is started again on BASE_URL's port even if the wait fails, so tests run
            // after this one can still reach it.
            server = StubServer.start(URI.create(ConstantsKt.BASE_URL).getPort());
        }
    }
}
