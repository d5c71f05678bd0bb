/*
 * Tests of the member's coat page and the screens it opens: the size list, the size chart dialog
 * and activity, and the fitting video. A test picks a size, which sets the amount, then fills the
 * four measurements, saves, and checks the pager moves on and the values come back after a new
 * login. Validation checks the size first, then each measurement in order, with zero counting as
 * empty. Other tests check that an AG-approved coat disables every input, that the chart still
 * picks a size after the screen is recreated, and that an outdated session shows the server's
 * message. coatPage waits for the load and lets the snackbar expire, so later snackbar reads see
 * only the test's own message.
 */
package com.taltanor.nalanda21.ui.dashboard.user.coat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.MainActivity;
import com.taltanor.nalanda21.ui.dashboard.user.basic.BasicFragment;
import com.taltanor.nalanda21.utils.ConstantsKt;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class CoatFragmentTest extends AppTestBase {

    /**
     * The selected-size line gets its value only after the coat data load finishes, so the wait
     * guards every read that follows.
     */
    private static View coatPage(MainActivity main) {
        main.updateFrag("0");
        View v = page(main, CoatFragment.class).requireView();
        waitFor(() -> text(v, R.id.tvSelectedSize).matches("Selected Size : .+"));
        snackbarRunsOut(); // with no size yet, filling in the loaded measures asks for one
        return v;
    }

    /**
     * An empty string clears a field, so one call both sets and resets all four measurements.
     */
    private static void fill(View v, String shoulder, String chest, String length, String abdomen) {
        ((EditText) v.findViewById(R.id.etShoulder)).setText(shoulder);
        ((EditText) v.findViewById(R.id.etChest)).setText(chest);
        ((EditText) v.findViewById(R.id.etLength)).setText(length);
        ((EditText) v.findViewById(R.id.etAbdomen)).setText(abdomen);
    }

    @Test
    public void pickSizeMeasureSaveAndReload() {
        MainActivity main = loginMember("9000000002");
        View v = coatPage(main);
        // This member has no saved coat yet, so the size shows as 0.
        assertEquals("Selected Size : 0", text(v, R.id.tvSelectedSize));
        v.findViewById(R.id.tvSelected).performClick();
        // pick(2) chooses the third size in the list, M, whose amount arrives from the server as
        // 2400.
        pick(2);
        waitFor(() -> text(v, R.id.etAmount).equals("₹ 2400"));
        assertEquals("Selected Size : M", text(v, R.id.tvSelectedSize));
        fill(v, "19", "40", "70", "34");
        v.findViewById(R.id.btSave).performClick();
        waitFor(() -> "Coat details saved successfully".equals(snackbar(main)));
        // Once saved, the button becomes the next link.
        assertEquals("Next >>", text(v, R.id.btSave));
        // The pager moves only after a delay, so four seconds of looper time pass before it is
        // checked at index 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());

        // A fresh login reloads from the server, so all four measures must match what was saved.
        View again = coatPage(loginMember("9000000002"));
        assertEquals("Selected Size : M", text(again, R.id.tvSelectedSize));
        assertEquals("₹ 2400", text(again, R.id.etAmount));
        assertEquals("19 40 70 34", text(again, R.id.etShoulder) + " " + text(again, R.id.etChest) + " "
                + text(again, R.id.etLength) + " " + text(again, R.id.etAbdomen));
    }

    @Test
    public void sizeAndMeasurementChecks() {
        MainActivity main = loginMember("9000000004");
        View v = coatPage(main);
        v.findViewById(R.id.btSave).performClick();
        // No size is picked, so the size check fires before any measurement is looked at.
        assertEquals("Please select size from chart", snackbar(main));
        v.findViewById(R.id.tvSelected).performClick();
        pick(0);
        // Each round makes one more field valid. Round three sets length to 0 and still gets
        // "Length is Empty", so zero counts as empty just as a blank does.
        String[] expected = {"Shoulder is Empty", "Chest is Empty", "Length is Empty", "Abdomen is Empty"};
        String[][] filled = {{"0", "", "", ""}, {"19", "", "", ""}, {"19", "40", "0", ""}, {"19", "40", "70", ""}};
        for (int i = 0; i < 4; i++) {
            fill(v, filled[i][0], filled[i][1], filled[i][2], filled[i][3]);
            v.findViewById(R.id.btSave).performClick();
            assertEquals(expected[i], snackbar(main));
        }
        // Every save was refused, so the pager stays on the coat page until the back button
        // returns it to index 0.
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
        v.findViewById(R.id.btBackTo).performClick();
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void approvedCoatIsLocked() throws Exception {
        // The approval is set on the server before login, so the page loads with the size picker
        // and the measurement fields disabled.
        agApprove("AgApprvCoatDetApi", "3", "CoatDetApproveFlag", "Y");
        View v = coatPage(loginMember("9000000003"));
        waitFor(() -> v.findViewById(R.id.tv_ag_approveCoat).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, v.findViewById(R.id.tvAgAccepted).getVisibility());
        assertFalse(v.findViewById(R.id.tvSelected).isEnabled());
        assertFalse(v.findViewById(R.id.etShoulder).isEnabled());
        assertFalse(v.findViewById(R.id.etAbdomen).isEnabled());
    }

    @Test
    public void fittingVideoPlaysTheCoatsVideoPath() {
        String path = ConstantsKt.BASE_URL + "nalanda/uploads/coat_fitting.mp4";
        // The stub server hands this path out as the coat video, so the player must receive it
        // unchanged.
        server.setCoatVideo(path);
        View v = coatPage(loginMember("9000000003"));
        v.findViewById(R.id.rlVideo).performClick();
        VideoPlayActivity video = (VideoPlayActivity) startNext();
        assertEquals(path, shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoPath());
        // The home menu item finishes the player activity.
        video.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(video.isFinishing());
    }

    @Test
    public void sizePickedFromTheChartActsAsPicked() {
        MainActivity main = loginMember("9000000004");
        View v = coatPage(main);
        CoatFragment coat = page(main, CoatFragment.class);
        v.findViewById(R.id.tvSelected).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> coat.getChildFragmentManager().findFragmentByTag(SizeChartDialogFragment.TAG) != null);
        SizeChartDialogFragment chart = (SizeChartDialogFragment) coat.getChildFragmentManager().findFragmentByTag(SizeChartDialogFragment.TAG);
        waitFor(() -> chart.getView() != null);
        // A chart row click acts as a pick: XXL sets its amount, turns the button into Save,
        // enables the fields and closes the chart.
        chart.requireView().findViewById(R.id.trXXL).performClick();
        waitFor(() -> text(v, R.id.etAmount).equals("₹ 2800"));
        assertEquals("Selected Size : XXL", text(v, R.id.tvSelectedSize));
        assertEquals("Save", text(v, R.id.btSave));
        assertTrue(v.findViewById(R.id.etShoulder).isEnabled());
        waitFor(() -> coat.getChildFragmentManager().findFragmentByTag(SizeChartDialogFragment.TAG) == null);

        // The standalone chart activity builds the same table, including the XXXL row.
        assertNotNull(Robolectric.buildActivity(SizeChartActivity.class).setup().get().findViewById(R.id.trXXXL));
    }

    @Test
    public void sizeChartStillPicksAfterTheScreenIsRecreated() {
        loginMember("9000000004");
        // Built through a controller, so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        coatPage(controller.get()).findViewById(R.id.tvSelected).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> page(controller.get(), CoatFragment.class).getChildFragmentManager().findFragmentByTag(SizeChartDialogFragment.TAG) != null);

        // After recreation, the chart fragment is restored under its tag, and its row clicks must
        // still reach the new coat page.
        MainActivity main = controller.recreate().get();
        View v = coatPage(main);
        CoatFragment coat = page(main, CoatFragment.class);
        SizeChartDialogFragment chart = (SizeChartDialogFragment) coat.getChildFragmentManager().findFragmentByTag(SizeChartDialogFragment.TAG);
        waitFor(() -> chart.getView() != null);
        chart.requireView().findViewById(R.id.trLarge).performClick();
        waitFor(() -> text(v, R.id.etAmount).equals("₹ 2500"));
        assertEquals("Selected Size : L", text(v, R.id.tvSelectedSize));
    }

    @Test
    public void staleSessionShowsTheServersMessage() {
        MainActivity main = loginMember("9000000004");
        View basic = page(main, BasicFragment.class).requireView();
        waitFor(() -> text(basic, R.id.etName).startsWith("Rtn "));
        // The new login gives the member a new token, so the app's next calls carry the old one.
        post("LoginApi", "PhoneNumber", "9000000004", "version_code", "1"); // logged in elsewhere
        main.updateFrag("0");
        View v = page(main, CoatFragment.class).requireView();
        waitFor(() -> "Invalid login token, please login again".equals(snackbar(main)));
        v.findViewById(R.id.tvSelected).performClick();
        // Picking a size makes another server call, so the token message shows again.
        pick(2);
        waitFor(() -> "Invalid login token, please login again".equals(snackbar(main)));
    }
}
