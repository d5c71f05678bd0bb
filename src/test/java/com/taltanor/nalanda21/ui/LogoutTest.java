/*
 * Checks logout from three screens: the member's MainActivity, AddressProofActivity built with the
 * "AG Approved" extra, and the AG's DashBoardTab. The shared logout helper picks the toolbar menu
 * item, answers the confirm dialog and checks that the screen finishes with prefs emptied. Each
 * test then expects LauncherActivity to be the next activity started.
 */
package com.taltanor.nalanda21.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.user.upload.AddressProofActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LogoutTest extends AppTestBase {

    /** Picks Logout in the screen's toolbar menu, answers Yes, and checks the session is gone. */
    private static void logout(Activity screen) {
        // Runs pending main-thread work so the screen is settled before the menu item is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        screen.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_logout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to LogOut?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After Yes, queued work runs so the finish and the cleared prefs can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // Every pref must be gone, not only the session token.
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void memberLogsOutAndLaunchShowsLogins() {
        logout(loginMember("9000000002"));
        // startNext builds the launcher that logout asked for; its login buttons appear only once
        // its checks answer, hence the wait.
        LauncherActivity launcher = (LauncherActivity) startNext();
        View memberLogin = launcher.findViewById(R.id.btnOpenUserLogin);
        waitFor(() -> memberLogin.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.btnOpenAgLogin).getVisibility());
    }

    @Test
    public void addressProofAndAgDashboardLogOut() {
        loginMember("9000000003");
        // The member session from the line above stays in prefs; the screen is then built directly
        // with this extra rather than reached by navigation.
        Intent approved = new Intent(RuntimeEnvironment.getApplication(), AddressProofActivity.class)
                .putExtra("ag_approve", "AG Approved");
        logout(Robolectric.buildActivity(AddressProofActivity.class, approved).setup().get());
        assertEquals(LauncherActivity.class, startNext().getClass());

        logout(loginAg("9000000001", "ag1234"));
        assertEquals(LauncherActivity.class, startNext().getClass());
    }
}
