package com.taltanor.nalanda21.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import com.taltanor.nalanda21.AppTestBase;
import com.taltanor.nalanda21.R;
import com.taltanor.nalanda21.ui.Screens;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestBase {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Nalanda21", Context.MODE_PRIVATE);
    }

    private static UserLogin memberLogin(String phone) {
        UserLogin login = Robolectric.buildActivity(UserLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserPhone)).setText(phone);
        login.findViewById(R.id.btnUserLogin).performClick();
        return login;
    }

    private static AGLogin agLogin(String phone, String password) {
        AGLogin login = Robolectric.buildActivity(AGLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edtAgPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.edtAgPassword)).setText(password);
        login.findViewById(R.id.btnAgLogin).performClick();
        return login;
    }

    @Test
    public void memberLogsInByPhone() {
        assertNotNull(loginMember("9000000003"));
        assertEquals("3", prefs().getString("User Id", null));
        assertEquals("RTN", prefs().getString("User Type", null));
        assertFalse(prefs().getString("Token", "").isEmpty());
        assertTrue(prefs().getBoolean("login", false));
    }

    @Test
    public void agLogsInByPhoneAndPassword() {
        assertNotNull(loginAg("9000000001", "ag1234"));
        assertEquals("1", prefs().getString("Ag User Id", null));
        assertFalse(prefs().getString("Token", "").isEmpty());
        assertTrue(prefs().getBoolean("AG_LOGIN", false));
    }

    @Test
    public void wrongPhoneOrPasswordShowsServerMessage() {
        UserLogin member = memberLogin("9000000099");
        waitFor(() -> Screens.snackbar(member) != null);
        assertEquals("This phone number is not registered", Screens.snackbar(member));
        assertFalse(member.isFinishing());

        AGLogin ag = agLogin("9000000001", "wrong");
        waitFor(() -> Screens.snackbar(ag) != null);
        assertEquals("Invalid phone number or password", Screens.snackbar(ag));
        assertFalse(ag.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        UserLogin member = memberLogin(" ");
        waitFor(() -> Screens.snackbar(member) != null);
        assertEquals("Please enter Phone Number", Screens.snackbar(member));
        assertNull(member.loginViewModel.observeLoginApi().getValue());

        AGLogin noPhone = agLogin("", "ag1234");
        waitFor(() -> Screens.snackbar(noPhone) != null);
        assertEquals("Please enter Phone Number", Screens.snackbar(noPhone));
        AGLogin noPassword = agLogin("9000000001", "");
        waitFor(() -> Screens.snackbar(noPassword) != null);
        assertEquals("Please enter Password", Screens.snackbar(noPassword));
        assertNull(noPassword.agLoginViewModel.observeAGLoginApi().getValue());
        assertNull(noPhone.agLoginViewModel.observeAGLoginApi().getValue());
    }
}
