package com.taltanor.nalanda21.ui.dashboard.user;

import static com.taltanor.nalanda21.AppTestBase.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.taltanor.nalanda21.utils.ConstantsKt;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the member-screen tests: pages, dialogs, snackbars, and the AG's approvals over HTTP. */
public final class MemberScreens {
    private MemberScreens() {}

    /** The page fragment of that type once its view exists. */
    public static <T extends Fragment> T page(FragmentActivity a, Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps item `which` of the latest list dialog. */
    public static void pick(int which) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, which, which);
        waitFor(() -> true);
    }

    /** The text of the snackbar added last under the activity's window, or null; lets a queued one show first. */
    public static String snackbar(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return last(a.getWindow().getDecorView(), null);
    }

    private static String last(View v, String found) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found = last(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** Logs the seeded AG in over HTTP and posts one AG endpoint for member id with extra form fields. */
    public static void agApprove(String endpoint, String memberId, String... fields) throws Exception {
        String token = post("AgLoginApi", "PhoneNumber=9000000001&Password=ag1234&version_code=1");
        Matcher m = Pattern.compile("\"Token\":\"(\\w+)\"").matcher(token);
        if (!m.find()) throw new AssertionError(token);
        String reply = post(endpoint, "PhoneNumber=9000000001&LoginToken=" + m.group(1) + "&AgUserID=1&Id=" + memberId
                + "&" + String.join("&", fields));
        if (!reply.contains("\"Success\"")) throw new AssertionError(reply);
    }

    /** Posts one member endpoint over HTTP with the session that the app keeps in its preferences. */
    public static void memberPost(Activity a, String endpoint, String fields) throws Exception {
        SharedPreferences prefs = a.getSharedPreferences("Nalanda21", Context.MODE_PRIVATE);
        String reply = post(endpoint, "PhoneNumber=" + prefs.getString("Phone number", "") + "&LoginToken="
                + prefs.getString("Token", "") + "&" + fields);
        if (!reply.contains("\"Success\"")) throw new AssertionError(reply);
    }

    private static String post(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ConstantsKt.BASE_URL + "nalanda/" + endpoint + ".php").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
