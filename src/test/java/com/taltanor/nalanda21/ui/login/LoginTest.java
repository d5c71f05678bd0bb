/*
 * Drives the member and AG login screens and checks the shared preferences they leave behind. A
 * success must store the user or AG id, a token and a login flag. A wrong phone or password must
 * show the server's message, keep the screen open and store nothing. An empty field must be
 * refused at once, with no request sent.
 */
package com.taltanor.nalanda21.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taltanor.nalanda21.AppTestBase;
import org.junit.Test;

public class LoginTest extends AppTestBase {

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
        // The reply arrives asynchronously, hence the wait; the text is the one Store.login
        // returns for an unknown phone.
        waitFor(() -> "This phone number is not registered".equals(snackbar(member)));
        assertFalse(member.isFinishing());

        AGLogin ag = agLogin("9000000001", "wrong");
        // A wrong password gets the same message that Store.login gives for every failed AG login.
        waitFor(() -> "Invalid phone number or password".equals(snackbar(ag)));
        assertFalse(ag.isFinishing());
        // Neither failed attempt may leave anything in the preferences.
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        // A lone space must count as an empty field.
        UserLogin member = memberLogin(" ");
        // Read without waiting, since the check runs before any request.
        assertEquals("Please enter Phone Number", snackbar(member));
        assertNull(member.loginViewModel.observeLoginApi().getValue());

        AGLogin noPhone = agLogin("", "ag1234");
        assertEquals("Please enter Phone Number", snackbar(noPhone));
        AGLogin noPassword = agLogin("9000000001", "");
        assertEquals("Please enter Password", snackbar(noPassword));
        assertNull(noPassword.agLoginViewModel.observeAGLoginApi().getValue());
        assertNull(noPhone.agLoginViewModel.observeAGLoginApi().getValue());
    }
}
