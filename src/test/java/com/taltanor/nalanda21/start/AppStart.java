/*
 * Starts a StubServer on the port of the app's BASE_URL, runs AppScreen (or AppScreen.Drawn when
 * the host is Linux on x86_64), prints each failure's trace, stops the server and exits with 0 on
 * success or 1 otherwise.
 */
package com.taltanor.nalanda21.start;

import com.taltanor.nalanda21.utils.ConstantsKt;
import java.net.URI;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import stubserver.StubServer;

/** The start command's main: the stand-in server, then the app under Robolectric as its host. */
public final class AppStart {
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(URI.create(ConstantsKt.BASE_URL).getPort());
        boolean canDraw = System.getProperty("os.name").startsWith("Linux") && System.getProperty("os.arch").matches("amd64|x86_64");
        Result result = JUnitCore.runClasses(canDraw ? AppScreen.Drawn.class : AppScreen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
