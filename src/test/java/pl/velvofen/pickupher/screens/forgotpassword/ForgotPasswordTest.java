/*
 * Checks the password-reset screen reached from login's forgot-password link. setUp registers one
 * user and signs out before launching, so the screen opens while signed out. send() fills the
 * email field, taps the button and runs pending work. A known address is recorded in
 * FirebaseAuth.passwordResetMails and switches the screen to its after-reset state. A malformed or
 * unknown address only shows a dialog.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.launch;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private ForgotPasswordActivity screen;

    @Before
    public void openForgotPassword() {
        reset();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1");
        // Signing out keeps the launch on the login screen, since a signed-in launch moves
        // straight on to Home.
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = launch();
        login.findViewById(R.id.tv_forgot_password).performClick();
        screen = next(login, ForgotPasswordActivity.class);
    }

    private void send(String email) {
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        screen.findViewById(R.id.btn_reset_resend_password).performClick();
        idle();
    }

    @Test
    public void aKnownUserGetsTheResetMail() {
        send("ann@example.com");

        // Exactly one mail is sent, to that address.
        assertEquals(Collections.singletonList("ann@example.com"), FirebaseAuth.passwordResetMails);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_hooray).getVisibility());
        assertEquals(screen.getString(R.string.message_after_pass_recovery),
                ((TextView) screen.findViewById(R.id.tv_message_before_after_pass_recovery)).getText().toString());
        assertEquals(screen.getString(R.string.resend_cl),
                ((Button) screen.findViewById(R.id.btn_reset_resend_password)).getText().toString());
    }

    @Test
    public void aBadEmailAndAnUnknownUserShowTheirMessages() {
        // ann@ fails the format check and shows the format message, not the unknown-user one.
        send("ann@");
        assertEquals(screen.getString(R.string.email_format_not_correct), dialogMessage());

        send("bob@example.com");
        assertEquals(screen.getString(R.string.no_such_user), dialogMessage());
        // Neither attempt sends a mail, and the success marker stays hidden.
        assertTrue(FirebaseAuth.passwordResetMails.isEmpty());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_hooray).getVisibility());
    }
}
