package com.taltanor.nalanda21.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherActivityTest extends AppTestBase {

    @Test
    public void launchWithoutSessionShowsBothLogins() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View memberLogin = activity.findViewById(R.id.btnOpenUserLogin);
        waitFor(() -> memberLogin.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnOpenAgLogin).getVisibility());
        assertEquals("N", activity.getSharedPreferences("Nalanda21", Context.MODE_PRIVATE).getString("ag_LockFlg", null));
    }
}
