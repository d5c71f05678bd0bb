package com.taltanor.nalanda21.ui.dashboard.ag;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.LauncherActivity;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.CoatAgFragment;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.PersonalAgFragment;
import java.time.Duration;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The AG dashboard as the AG reaches it, and short member set-ups over the stand-in server's member endpoints. */
public abstract class AgTestBase extends AppTestBase {

    @After
    public void liftUnlockBan() {
        server.setVersion("ag_LockFlg", "N");
    }

    /** Sets the server's unlock ban ("Y" forbids unlocking), then opens the dashboard afresh so the app reads it. */
    protected static DashBoardTab reopen(String agLockFlg) {
        server.setVersion("ag_LockFlg", agLockFlg);
        return openDashboard();
    }

    /** Runs the launcher (it keeps ag_LockFlg), logs the AG in and waits for the customer list. */
    protected static DashBoardTab openDashboard() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        waitFor(() -> prefs().contains("ag_LockFlg"));
        DashBoardTab dash = loginAg("9000000001", "ag1234");
        waitFor(() -> rows(dash).getAdapter() != null);
        settle();
        return dash;
    }

    protected static RecyclerView rows(DashBoardTab dash) {
        return dash.findViewById(R.id.rvAgUsers);
    }

    /** Lets posted work and layout passes run. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The shown list row with this text ("Rtn name"). */
    protected static View row(DashBoardTab dash, String text) {
        RecyclerView rv = rows(dash);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.txt_name);
            if (name != null && name.getText().toString().equals(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps a member's row; returns the tab strip of the detail row below it, or null when there is none. */
    protected static TabLayout tapRow(DashBoardTab dash, String name) {
        RecyclerView rv = rows(dash);
        int at = rv.getChildAdapterPosition(row(dash, "Rtn " + name));
        row(dash, "Rtn " + name).findViewById(R.id.llMain).performClick();
        settle();
        RecyclerView.ViewHolder below = rv.findViewHolderForAdapterPosition(at + 1);
        return below == null ? null : below.itemView.findViewById(R.id.tabLayout);
    }

    /** Selects the tab with this text and returns the page shown for it. */
    protected static <T extends Fragment> T page(DashBoardTab dash, TabLayout tabs, String tab, Class<T> type) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        settle();
        for (Fragment f : dash.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown()) return type.cast(f);
        }
        throw new AssertionError("no page " + tab);
    }

    protected static void yes(Fragment page, int button) {
        page.requireView().findViewById(button).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps a Lock/Unlock button, answers Yes in its confirm dialog and waits for the other button to show. */
    protected static void confirm(Fragment page, int button, int other) {
        yes(page, button);
        waitFor(() -> page.requireView().findViewById(other).getVisibility() == View.VISIBLE);
        settle();
    }

    /** Locks the tabs before Family (Personal, then Coat) of an expanded member. */
    protected static void lockPersonalAndCoat(DashBoardTab dash, TabLayout tabs) {
        confirm(page(dash, tabs, "Personal", PersonalAgFragment.class), R.id.tvPersonalApprove, R.id.tvPersonalDisApprove);
        confirm(page(dash, tabs, "Coat", CoatAgFragment.class), R.id.tvCoatApprove, R.id.tvCoatDisApprove);
    }

    /** Unlocks a page, waits for the customer list the app then reloads and returns the member's page afresh. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T unlockAndReload(DashBoardTab dash, T page, int unlock, int lock, String name, String tab) {
        Object before = rows(dash).getAdapter();
        confirm(page, unlock, lock);
        waitFor(() -> rows(dash).getAdapter() != before);
        settle();
        return page(dash, tapRow(dash, name), tab, (Class<T>) page.getClass());
    }

    protected static int shown(Fragment page, int id) {
        return page.requireView().findViewById(id).getVisibility();
    }

    /** Calls a member endpoint as that member, logged in over LoginApi; a value "@photo" is sent as a photo. */
    protected static JsonObject asMember(String phone, String endpoint, String... fields) {
        return postAs(phone, post("LoginApi", "PhoneNumber", phone, "version_code", "1").get("Token").getAsString(), endpoint, fields);
    }

    /** A flag of the member's first data row of a member endpoint (GetProfileApi, UserPaymentListApi, ...). */
    protected static String memberFlag(String phone, String endpoint, String flag) {
        return asMember(phone, endpoint).getAsJsonArray("data").get(0).getAsJsonObject().get(flag).getAsString();
    }

    /** Saves a family (the member alone) and uploads every proof photo it asks for. */
    protected static void familyWithProofs(String phone) {
        asMember(phone, "UserFamilyDetailsSaveApi", "SharedRoomRent", "3000", "Total", "3000", "SpouseCount", "0");
        for (var slot : asMember(phone, "UserAddressProofListApi").getAsJsonArray("data"))
            asMember(phone, "UserAddrProofUpload", "address_proof_id", slot.getAsJsonObject().get("id").getAsString(),
                    "Name", "Rtn", "Image_path", "@photo");
    }

    protected static void coat(String phone) {
        asMember(phone, "CoatEntryApi", "CoatSize", "M", "CoatShoulderSize", "44", "CoatAbdomenSize", "90",
                "CoatChestSize", "100", "CoatLength", "75");
    }
}
