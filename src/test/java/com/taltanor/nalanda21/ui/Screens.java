package com.taltanor.nalanda21.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltanor.nalanda21.R;

/** Reads what the app shows in a snackbar. */
public final class Screens {
    private Screens() {}

    /** The text of the newest snackbar on the activity's screen, or null. */
    public static String snackbar(Activity activity) {
        return snackbar(activity.getWindow().getDecorView());
    }

    private static String snackbar(View view) {
        String text = view.getId() == R.id.snackbar_text ? ((TextView) view).getText().toString() : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = snackbar(((ViewGroup) view).getChildAt(i));
                if (child != null) text = child;
            }
        }
        return text;
    }
}
