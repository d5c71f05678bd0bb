package com.taltanor.nalanda21.family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.MainActivity;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Helpers for the member's Family page and the proof screens. */
public abstract class FamilyTestBase extends AppTestBase {

    /** Lets replies still on their way reach this test's screens rather than the next test's (the loader is shared). */
    @After
    public void settle() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the member in, turns MainActivity to its Family page and waits until the page has loaded its data. */
    static FamFragment openFamily(String phone) {
        MainActivity main = loginMember(phone);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        FamFragment fam = page(main, FamFragment.class);
        waitFor(() -> fam.isApiCalled() || fam.isBachApiCalled());
        return fam;
    }

    static View view(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    static void click(Fragment f, int id) {
        view(f, id).performClick();
        waitFor(() -> true);
    }

    /** Picks a small real PNG the way Android would: the picker the app started asks the system for an image. */
    static void pickPhoto(Activity host) throws IOException {
        pickPhoto(host, png());
    }

    /** Picks a file of these bytes as the image. */
    static void pickPhoto(Activity host, byte[] content) throws IOException {
        IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, asked.intent).setup().get();
        Intent getContent = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://photos/proof.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        shadowOf(picker).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(host).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the picker's own starts
        waitFor(() -> true);
    }

    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    static String userId() {
        return prefs().getString("User Id", "");
    }
}
