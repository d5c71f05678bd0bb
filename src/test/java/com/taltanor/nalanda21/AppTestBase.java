package com.taltanor.nalanda21;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.taltanor.nalanda21.ui.MainActivity;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.login.AGLogin;
import com.taltanor.nalanda21.ui.login.UserLogin;
import com.taltanor.nalanda21.utils.ConstantsKt;
import java.net.URI;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /** Logs a member in through UserLogin and returns the MainActivity it opens. */
    public static MainActivity loginMember(String phone) {
        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserPhone)).setText(phone);
        login.findViewById(R.id.btnUserLogin).performClick();
        waitFor(login::isFinishing);
        return (MainActivity) startNext();
    }

    /** Logs the AG in through AGLogin and returns the DashBoardTab it opens. */
    public static DashBoardTab loginAg(String phone, String password) {
        AGLogin login = Robolectric.buildActivity(AGLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edtAgPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.edtAgPassword)).setText(password);
        login.findViewById(R.id.btnAgLogin).performClick();
        waitFor(login::isFinishing);
        return (DashBoardTab) startNext();
    }
}
