package com.taltanor.nalanda21;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltanor.nalanda21.ui.MainActivity;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.login.AGLogin;
import com.taltanor.nalanda21.ui.login.UserLogin;
import com.taltanor.nalanda21.utils.ConstantsKt;
import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** Runs the app under Robolectric against a freshly seeded stand-in server at the app's BASE_URL. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(URI.create(ConstantsKt.BASE_URL).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (server replies arrive on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the app started last, as Android would start it, or null. */
    @SuppressWarnings("unchecked")
    public static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the phone into UserLogin and taps Login; returns the login screen. */
    public static UserLogin memberLogin(String phone) {
        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserPhone)).setText(phone);
        login.findViewById(R.id.btnUserLogin).performClick();
        return login;
    }

    /** Types phone and password into AGLogin and taps Login; returns the login screen. */
    public static AGLogin agLogin(String phone, String password) {
        AGLogin login = Robolectric.buildActivity(AGLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edtAgPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.edtAgPassword)).setText(password);
        login.findViewById(R.id.btnAgLogin).performClick();
        return login;
    }

    /** Logs a member in through UserLogin and returns the MainActivity it opens. */
    public static MainActivity loginMember(String phone) {
        UserLogin login = memberLogin(phone);
        waitFor(login::isFinishing);
        return (MainActivity) startNext();
    }

    /** Logs the AG in through AGLogin and returns the DashBoardTab it opens. */
    public static DashBoardTab loginAg(String phone, String password) {
        AGLogin login = agLogin(phone, password);
        waitFor(login::isFinishing);
        return (DashBoardTab) startNext();
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Nalanda21", Context.MODE_PRIVATE);
    }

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

    public static String text(Fragment f, int id) {
        return text(f.requireView(), id);
    }

    /** Taps item `which` of the latest list dialog. */
    public static void pick(int which) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, which, which);
        waitFor(() -> true);
    }

    /** The text of the snackbar added last under the activity's window, or null; lets a queued one show first, and a found one run out. */
    public static String snackbar(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String text = last(a.getWindow().getDecorView(), null);
        if (text != null) snackbarRunsOut();
        return text;
    }

    /**
     * Lets a shown snackbar time out and go. One asked for while another still shows waits in line, held only weakly,
     * and a garbage collection can drop it; so no test leaves one behind for the next.
     */
    @After
    public void noSnackbarLeft() {
        snackbarRunsOut();
    }

    public static void snackbarRunsOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
    }

    private static String last(View v, String found) {
        if (v.getId() == R.id.snackbar_text) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found = last(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** Posts fields (name, value, ...) to an endpoint of the stand-in server; a value "@photo" is sent as a photo. */
    public static JsonObject post(String endpoint, String... fields) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1].equals("@photo"))
                body.addFormDataPart(fields[i], "proof.png", RequestBody.create(MediaType.parse("image/png"), new byte[] {1, 2, 3}));
            else body.addFormDataPart(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(ConstantsKt.BASE_URL + "nalanda/" + endpoint + ".php").post(body.build()).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts an endpoint in a session (phone, login token) with more fields; the server must answer Success. */
    public static JsonObject postAs(String phone, String token, String endpoint, String... fields) {
        JsonObject reply = post(endpoint, Stream.concat(Stream.of("PhoneNumber", phone, "LoginToken", token), Stream.of(fields)).toArray(String[]::new));
        if (!"Success".equals(reply.get("Status").getAsString())) throw new AssertionError(reply);
        return reply;
    }

    /** Posts an endpoint as the member whose session the app keeps in its preferences. */
    public static JsonObject memberPost(String endpoint, String... fields) {
        return postAs(prefs().getString("Phone number", ""), prefs().getString("Token", ""), endpoint, fields);
    }

    /** The seeded AG (9000000001 / ag1234), logged in over HTTP, posts an AG endpoint for member id with more fields. */
    public static void agApprove(String endpoint, String memberId, String... fields) {
        String token = post("AgLoginApi", "PhoneNumber", "9000000001", "Password", "ag1234", "version_code", "1").get("Token").getAsString();
        postAs("9000000001", token, endpoint, Stream.concat(Stream.of("AgUserID", "1", "Id", memberId), Stream.of(fields)).toArray(String[]::new));
    }
}
