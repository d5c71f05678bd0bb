/*
 * Exercises MainActivity's ViewPager2 dashboard for two kinds of member. 9000000004 gets a room
 * dialog and three pages, while 9000000001 gets two pages and no Coat page. Page labels sit at
 * alpha 0.5 until their page has been reached. On page 0, Back exits only when pressed a second
 * time soon after the first, and backExits detects the exit by turning System.exit into a
 * SecurityException.
 */
package com.taltanor.nalanda21.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.user.coat.CoatFragment;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import java.security.Permission;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    private static float alpha(MainActivity main, int id) {
        return main.findViewById(id).getAlpha();
    }

    private static int page(MainActivity main) {
        // Pending main-thread work runs first, so a page change just requested shows up in
        // getCurrentItem.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem();
    }

    /** Presses Back with System.exit refused, and tells whether the app tried to exit. */
    @SuppressWarnings("removal")
    private static boolean backExits(MainActivity main) {
        // The manager allows every permission check but turns exit into an exception; finally
        // removes it, so later tests and the runner can still exit.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            return false;
        } catch (SecurityException exit) {
            return true;
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void memberDashboardStepsThroughThreePagesAndExitsOnDoubleBack() {
        MainActivity main = loginMember("9000000004");
        // The room dialog is found among the shown dialogs by its yesBtn.
        Dialog rooms = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.yesBtn) != null).findFirst().get();
        assertEquals("Room 204, Guest House B", ((TextView) rooms.findViewById(R.id.body)).getText().toString());
        rooms.findViewById(R.id.yesBtn).performClick();
        assertFalse(rooms.isShowing());

        assertEquals(3, ((ViewPager2) main.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvCoat).getVisibility());
        assertEquals(0.5f, alpha(main, R.id.tvCoat), 0f);
        // updateFrag(n) shows page n+1 and updatePreviousFrag(n) shows page n-1, whatever the
        // current page: "0" moves to 1, "1" to 2, and back again.
        main.updateFrag("0");
        assertEquals(1, page(main));
        assertEquals(1f, alpha(main, R.id.tvCoat), 0f);
        assertEquals(0.5f, alpha(main, R.id.tvPayment), 0f);
        main.updateFrag("1");
        assertEquals(2, page(main));
        assertEquals(1f, alpha(main, R.id.tvPayment), 0f);
        main.updatePreviousFrag("2");
        assertEquals(1, page(main));
        main.updatePreviousFrag("1");
        assertEquals(0, page(main));
        // From page 0, updateFrag("1") lands on page 2, so two presses of Back step to 1 and then
        // to 0.
        main.updateFrag("1");
        main.onBackPressed();
        assertEquals(1, page(main));
        main.onBackPressed();
        assertEquals(0, page(main));
        // The label goes back to 0.5 once its page is left.
        assertEquals(0.5f, alpha(main, R.id.tvCoat), 0f);

        assertFalse(backExits(main));
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Two seconds of looper time let the first press lapse, so the next Back counts as a first
        // press again and shows the toast instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(backExits(main));
        assertTrue(backExits(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void agTypeMemberHasBasicAndFamilyPagesOnly() {
        MainActivity main = loginMember("9000000001");
        // This member gets no room dialog at all.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.yesBtn) != null));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.tvCoat).getVisibility());
        assertEquals("2", ((TextView) main.findViewById(R.id.tvPayment)).getText().toString());
        assertEquals(0.5f, alpha(main, R.id.tvPayment), 0f);
        main.updateFrag("0");
        assertEquals(1, page(main));
        assertEquals(1f, alpha(main, R.id.tvPayment), 0f);
        assertEquals(View.GONE, main.findViewById(R.id.tvCoat).getVisibility());
        // With two pages, page 1 holds FamFragment, and no CoatFragment is ever created.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FamFragment));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CoatFragment));
        main.onBackPressed();
        assertEquals(0, page(main));
    }
}
