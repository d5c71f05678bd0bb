/*
 * Tests the AG's Payment tab (BankAgFragment) for members given a coat, a family with proofs and a
 * bank payment through member endpoints. Locking goes in tab order: Personal, Coat and Family must
 * be locked before Payment, and Payment also needs a non-empty reference. Each outcome is checked
 * on screen and through the member's PayApproveFlag. With the server's ag_LockFlg at "Y",
 * unlocking is refused with a toast. When the AG logs in elsewhere, the lock fails with the
 * server's message.
 */
package com.taltanor.nalanda21.ui.dashboard.ag;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.BankAgFragment;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.FamilyAgFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BankAgFragmentTest extends AgTestBase {

    /** Gives the member a coat, a family with all proofs and a bank payment. */
    private static void paid(String phone, String reference) {
        coat(phone);
        familyWithProofs(phone);
        // A coat of 2400 plus a rent of 3000 gives the 5400 total that the page shows as payable,
        // and as paid once locked.
        asMember(phone, "UserPaymentSaveApi", "CoatAmount", "2400", "RoomRent", "3000", "TotalAmount", "5400",
                "AmtPaidFlg", "N", "AmtPaidMethod", "Bank", "AmtPaidRefDoc", reference, "AmtPaidDate", "2026-12-01");
    }

    /** Locks Personal, Coat and Family of an expanded member and returns the Payment page. */
    private static BankAgFragment lockUpToPayment(DashBoardTab dash, TabLayout tabs) {
        lockPersonalAndCoat(dash, tabs);
        // Family has to be locked before Payment, as the second test checks through its toast.
        confirm(page(dash, tabs, "Family", FamilyAgFragment.class), R.id.tvFamilyApprove, R.id.tvFamilyDisApprove);
        return page(dash, tabs, "Payment", BankAgFragment.class);
    }

    @Test
    public void lockAndUnlockPayment() {
        paid("9000000002", "UTR77");
        DashBoardTab dash = openDashboard();
        TabLayout tabs = tapRow(dash, "Ravi Kumar");
        BankAgFragment bank = page(dash, tabs, "Payment", BankAgFragment.class);
        // Before the lock, the total is labelled "Payable"; after it, the label reads "Paid".
        assertEquals("Coat Amount :₹ 2400", text(bank, R.id.tv_Coat_Amount));
        assertEquals("Reference number : UTR77", text(bank, R.id.tv_ref_number));
        assertEquals("Date : 01-12-2026", text(bank, R.id.tv_amount_date));
        assertEquals("Payable  Amount :₹ 5400", text(bank, R.id.tv_total_amount));
        bank = lockUpToPayment(dash, tabs);
        confirm(bank, R.id.tvBankApprove, R.id.tvBankDisApprove);
        assertEquals("Paid Amount :₹ 5400", text(bank, R.id.tv_total_amount));
        // The server side must show the lock too, read as the member through UserPaymentListApi.
        assertEquals("Y", memberFlag("9000000002", "UserPaymentListApi", "PayApproveFlag"));

        // With the ban on, a locked payment hides its approve button, and an unlock tap gets only
        // a toast.
        dash = reopen("Y");
        bank = page(dash, tapRow(dash, "Ravi Kumar"), "Payment", BankAgFragment.class);
        assertEquals(View.GONE, shown(bank, R.id.tvBankApprove));
        bank.requireView().findViewById(R.id.tvBankDisApprove).performClick();
        assertEquals("You can not unlock these details", ShadowToast.getTextOfLatestToast());

        dash = reopen("N");
        bank = page(dash, tapRow(dash, "Ravi Kumar"), "Payment", BankAgFragment.class);
        confirm(bank, R.id.tvBankDisApprove, R.id.tvBankApprove);
        assertEquals("Accept", text(bank, R.id.tvBankApprove));
        // The fragment's own flag object and the server both read "N" after the unlock, and the
        // button text is back to "Accept".
        assertEquals("N", bank.aproveFlagDetails.getPayApproveFlag());
        assertEquals("N", memberFlag("9000000002", "UserPaymentListApi", "PayApproveFlag"));
        // A fresh dashboard shows the unlock came from the server, not only from the open page's
        // state.
        dash = openDashboard();
        bank = page(dash, tapRow(dash, "Ravi Kumar"), "Payment", BankAgFragment.class);
        assertEquals(View.VISIBLE, shown(bank, R.id.tvBankApprove));
    }

    @Test
    public void paymentLockNeedsFamilyLockedAndAReference() {
        // An empty reference lets the test reach the second guard once Family is locked.
        paid("9000000003", "");
        DashBoardTab dash = openDashboard();
        TabLayout tabs = tapRow(dash, "Sunita Rao");
        BankAgFragment bank = page(dash, tabs, "Payment", BankAgFragment.class);
        // Without Family locked, the tap is refused with a toast before any confirm dialog.
        bank.requireView().findViewById(R.id.tvBankApprove).performClick();
        assertEquals("Please Approve Family Details ", ShadowToast.getTextOfLatestToast());

        bank = lockUpToPayment(dash, tabs);
        bank.requireView().findViewById(R.id.tvBankApprove).performClick();
        assertEquals("Reference number is Empty", ShadowToast.getTextOfLatestToast());
        // Neither refused tap reached the server, so the flag stays "N".
        assertEquals("N", memberFlag("9000000003", "UserPaymentListApi", "PayApproveFlag"));
    }

    @Test
    public void paymentLockWithStaleSessionShowsTheServerMessage() {
        asMember("9000000004", "EditProfileApi", "Gender", "Male", "Dob", "1980-05-06");
        paid("9000000004", "UTR78");
        DashBoardTab dash = openDashboard();
        TabLayout tabs = tapRow(dash, "Farhan Ali");
        BankAgFragment bank = lockUpToPayment(dash, tabs);
        // The AgLoginApi call is made for the same AG, so the token the app already holds is the
        // one the server rejects.
        post("AgLoginApi", "PhoneNumber", "9000000001", "Password", "ag1234", "version_code", "1"); // logged in elsewhere
        snackbarRunsOut(); // the Family lock's
        // yes() is used here instead of confirm(), because the other button never appears when the
        // lock fails.
        yes(bank, R.id.tvBankApprove);
        waitFor(() -> "Invalid login token, please login again".equals(snackbar(dash)));
        // The failed lock leaves the approve button shown and the server flag at "N".
        assertEquals(View.VISIBLE, shown(bank, R.id.tvBankApprove));
        assertEquals("N", memberFlag("9000000004", "UserPaymentListApi", "PayApproveFlag"));
    }
}
