/*
 * Covers LauncherActivity's routing. With no saved session it shows both login buttons and stores
 * the server's ag_LockFlg. With a saved member or AG session it finishes and starts MainActivity
 * or DashBoardTab. With the server gone, or answering 503, it shows a no-network snackbar. Tests
 * that take over the shared StubServer's port restart it in finally, so later tests find it again.
 */
package com.taltanor.nalanda21.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import com.sun.net.httpserver.HttpServer;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.dashboard.ag.expandablerecyclrview.DashBoardTab;
import com.taltanor.nalanda21.ui.login.AGLogin;
import com.taltanor.nalanda21.ui.login.UserLogin;
import com.taltanor.nalanda21.utils.ConstantsKt;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

public class LauncherActivityTest extends AppTestBase {

    private static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /**
     * Consumes the next start the application recorded; a start must be pending, because without
     * one the null intent fails on getComponent.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchWithoutSessionShowsBothLogins() {
        // The launcher stores this value in its "Nalanda21" prefs; it is set back to "N" at the
        // end so later tests see the usual value.
        server.setVersion("ag_LockFlg", "Y");
        LauncherActivity activity = launch();
        View memberLogin = activity.findViewById(R.id.btnOpenUserLogin);
        waitFor(() -> memberLogin.getVisibility() == View.VISIBLE);

        assertEquals("Y", activity.getSharedPreferences("Nalanda21", Context.MODE_PRIVATE).getString("ag_LockFlg", null));
        memberLogin.performClick();
        assertEquals(UserLogin.class.getName(), nextStarted());
        activity.findViewById(R.id.btnOpenAgLogin).performClick();
        assertEquals(AGLogin.class.getName(), nextStarted());
        server.setVersion("ag_LockFlg", "N");
    }

    @Test
    public void launchRoutesEachSavedSession() {
        loginMember("9000000002");
        LauncherActivity member = launch();
        // The launcher routes only after its checks answer, so the test waits until it finishes
        // before reading which activity it started.
        waitFor(member::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted());

        // Clearing prefs removes the member session, which would otherwise route the AG launch to
        // MainActivity.
        prefs().edit().clear().commit();
        loginAg("9000000001", "ag1234");
        LauncherActivity ag = launch();
        waitFor(ag::isFinishing);
        assertEquals(DashBoardTab.class.getName(), nextStarted());
    }

    @Test
    public void launchWithoutServerSaysNoNetwork() throws Exception {
        server.stop();
        try {
            LauncherActivity activity = launch();
            waitFor(() -> "No Network Connectivity!".equals(snackbar(activity)));
            assertEquals(View.GONE, activity.findViewById(R.id.btnOpenUserLogin).getVisibility());
        } finally {
            // A new StubServer rebinds BASE_URL's port for the tests that follow this one.
            server = StubServer.start(URI.create(ConstantsKt.BASE_URL).getPort());
        }
    }

    @Test
    public void launchWhileTheServerAnswersAnErrorSaysSo() throws Exception {
        server.stop();
        // A plain JDK HttpServer on the same loopback port answers 503 with no body (length -1)
        // for every path, so requests reach a server that refuses them rather than none at all.
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(ConstantsKt.BASE_URL).getPort()), 0);
        down.createContext("/", ex -> { ex.sendResponseHeaders(503, -1); ex.close(); });
        down.start();
        try {
            LauncherActivity activity = launch();
            waitFor(() -> "No Network Connectivity!".equals(snackbar(activity)));
        } finally {
            // stop(0) frees the port at once, so StubServer can bind it again.
            down.stop(0);
            server = StubServer.start(URI.create(ConstantsKt.BASE_URL).getPort());
        }
    }
}
