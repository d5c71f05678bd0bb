/*
 * Boots the app from LauncherActivity under Robolectric, then keeps starting whichever activity
 * the previous one asked for until none is pending, and prints the visible text of the last one.
 * Each step lets real time pass and then calls waitFor, so replies from the server can land before
 * the next activity is taken. The nested Drawn subclass runs the same test with native graphics
 * and also renders the decor view into target/screen.png.
 */
package com.taltanor.nalanda21.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.ui.LauncherActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Launches LauncherActivity as Android would, follows the activities it starts and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppScreen {
    @Test
    public void show() throws Exception {
        Activity shown = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Real time passes here so that replies from the server can arrive before waitFor is
        // called.
        Thread.sleep(1000);
        AppTestBase.waitFor(() -> true);
        // startNext returns the activity the previous one started, or null, which ends the chain;
        // the last activity reached is the one printed.
        for (Activity next = AppTestBase.startNext(); next != null; next = AppTestBase.startNext()) {
            shown = next;
            Thread.sleep(1000);
            AppTestBase.waitFor(() -> true);
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("On screen: " + shown.getClass().getName());
        print(root);
        // Only a subclass draws, which here means Drawn; the plain class stops after printing the
        // text.
        if (getClass() != AppScreen.class) {
            // The bitmap takes the laid-out size of the root view, so the picture covers the whole
            // window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen drawn to " + png.getAbsolutePath());
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree; TextViews with
        // non-empty text print indented, and children are visited depth first in their order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The same, with native graphics (Linux x86_64 only), which can draw the screen into a PNG. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Drawn extends AppScreen {
    }
}
