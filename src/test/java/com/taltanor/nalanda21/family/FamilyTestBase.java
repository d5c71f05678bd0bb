package com.taltanor.nalanda21.family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.MainActivity;
import com.taltanor.nalanda21.ui.dashboard.user.family.FamFragment;
import com.taltanor.nalanda21.utils.ConstantsKt;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
        FamFragment[] fam = new FamFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof FamFragment && f.getView() != null) fam[0] = (FamFragment) f;
            return fam[0] != null && (fam[0].isApiCalled() || fam[0].isBachApiCalled());
        });
        return fam[0];
    }

    static View view(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    static void click(Fragment f, int id) {
        view(f, id).performClick();
        waitFor(() -> true);
    }

    /** The text of the snackbar shown last in the activity, or null. */
    static String snackbar(Activity activity) {
        waitFor(() -> true);
        TextView t = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** Picks a small real PNG the way Android would: the picker the app started asks the system for an image. */
    static void pickPhoto(Activity host) throws IOException {
        IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, asked.intent).setup().get();
        Intent getContent = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://photos/proof.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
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

    /** The AG (seed 9000000001 / ag1234) approves a member's family details on the stand-in server. */
    static void agApproveFamily(String memberId) throws IOException {
        String token = JsonParser.parseString(post("AgLoginApi", "PhoneNumber=9000000001&Password=ag1234&version_code=1"))
                .getAsJsonObject().get("Token").getAsString();
        post("AgApprvFamilyDetApi", "PhoneNumber=9000000001&LoginToken=" + token + "&AgUserID=1&Id=" + memberId
                + "&FamilyDetApproveFlag=Y");
    }

    /** What the stand-in server now holds for the logged-in member (an endpoint's reply), asked with the app's session. */
    static JsonObject stored(String endpoint, String form) throws IOException {
        SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("Nalanda21", Context.MODE_PRIVATE);
        return JsonParser.parseString(post(endpoint, "PhoneNumber=" + p.getString("Phone number", "") + "&LoginToken="
                + p.getString("Token", "") + form)).getAsJsonObject();
    }

    static String userId() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Nalanda21", Context.MODE_PRIVATE).getString("User Id", "");
    }

    private static String post(String endpoint, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(ConstantsKt.BASE_URL + "nalanda/" + endpoint + ".php").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
