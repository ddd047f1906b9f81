/*
 * Tests cover RegistrationActivity, opened from the login screen's register link before each test.
 * fill() sets the email, password and confirmation, and register() presses the button and returns
 * the resulting dialog's message. The tests check that a valid form creates the account and a
 * users/<uid> record with the email, terms version 1 and today's date, mirrored in preferences,
 * and that checks run in order, each with its own message. They also check that a ticked terms box
 * survives recreation, that an email already in use is refused, and that the two links in the
 * terms text open their content dialogs.
 */
package pl.velvofen.pickupher.screens.registration;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.launch;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private RegistrationActivity screen;

    @Before
    public void openRegistration() {
        reset();
        LoginActivity login = launch();
        login.findViewById(R.id.tv_register_new_account).performClick();
        // Every test starts on this screen, after a reset and a click on the login screen's
        // register link.
        screen = next(login, RegistrationActivity.class);
    }

    private void fill(String email, String password, String confirmation) {
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_password_confirmation)).setText(confirmation);
    }

    private String register() {
        screen.findViewById(R.id.btn_register).performClick();
        return dialogMessage();
    }

    @Test
    public void aGoodFormCreatesTheAccountAndTheUserRecord() {
        fill("ann@example.com", "secret1", "secret1");
        // The terms box must be ticked for registration to go ahead; idling lets the click be
        // handled.
        screen.findViewById(R.id.cb_terms_privacy_policy).performClick();
        idle();

        assertEquals(screen.getString(R.string.you_can_now_login), register());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        String record = FirebaseDatabase.valueAt("users/" + uid);
        // Built with the same dd/MM/yyyy pattern as the stored date, so the strings compare
        // directly.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // The whole record is the failure message, so a mismatch shows what was actually stored.
        assertTrue(record, record.contains("\"email\":\"ann@example.com\""));
        assertTrue(record, record.contains("\"acceptedTermsVersion\":1"));
        assertTrue(record, record.contains("\"registrationDate\":\"" + today + "\""));
        assertEquals(1, app().getAppComponent().getUserSettings().getAcceptedTermsVersion());
        assertEquals(today, app().getAppComponent().getUserSettings().getRegistrationDate());
    }

    @Test
    public void eachCheckStopsWithItsMessage() {
        // An empty form stops at the first check.
        assertEquals(screen.getString(R.string.please_fill_all_fields), register());

        // Field errors are collected into one list, each line "- " plus the message plus a
        // newline: here the malformed email and the mismatched confirmation.
        fill("ann@", "secret1", "secret2");
        assertEquals("- " + screen.getString(R.string.email_is_wrong) + "\n- "
                + screen.getString(R.string.passwords_not_match) + "\n", register());

        // Five characters is one short of the six required, and this is the only error, so the
        // list has one line.
        fill("ann@example.com", "abc12", "abc12");
        assertEquals("- " + screen.getString(R.string.password_has_less_than_six_char) + "\n", register());

        fill("ann@example.com", "secret1", "secret1");
        // With valid fields, an unticked box gives the rules message on its own, without the dash
        // list.
        assertEquals(screen.getString(R.string.rules_are_not_accepted), register());

        screen.findViewById(R.id.cb_terms_privacy_policy).performClick();
        idle();
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // All earlier checks pass, so the missing network is what stops the form, and no account
        // is created.
        assertEquals(screen.getString(R.string.no_internet_connection), register());
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void aTickedBoxStillCountsAfterRotation() {
        // A second screen built from the same intent has its box ticked and is then recreated; the
        // new instance must restore the tick from saved state, and screen is pointed at it so fill
        // and register act on it.
        ActivityController<RegistrationActivity> rotated = Robolectric.buildActivity(RegistrationActivity.class, screen.getIntent()).setup();
        rotated.get().findViewById(R.id.cb_terms_privacy_policy).performClick();
        screen = rotated.recreate().get();
        fill("ann@example.com", "secret1", "secret1");

        assertEquals(screen.getString(R.string.you_can_now_login), register());
    }

    @Test
    public void anEmailInUseIsRefused() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "other99");
        fill("ann@example.com", "secret1", "secret1");
        screen.findViewById(R.id.cb_terms_privacy_policy).performClick();
        idle();

        assertEquals(screen.getString(R.string.user_with_this_mail_already_exists), register());
    }

    /**
     * Returns the text a span covers, using its start and end in the Spanned.
     */
    private static String covered(TextView text, ClickableSpan link) {
        Spanned spanned = (Spanned) text.getText();
        return spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
    }

    @Test
    public void theTermsAndPrivacyLinksOpenTheirDialogs() {
        TextView text = screen.findViewById(R.id.tv_terms_privacy_policy);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans, the first covering the terms title and the second the
        // privacy-policy title.
        assertEquals(2, links.length);
        assertEquals(screen.getString(R.string.terms_and_conditions), covered(text, links[0]));
        assertEquals(screen.getString(R.string.privacy_policy), covered(text, links[1]));

        // Calling onClick directly runs the span's handler without simulating a touch; each link
        // must open a dialog showing its full content.
        links[0].onClick(text);
        assertEquals(screen.getString(R.string.terms_and_conditions_content), dialogMessage());
        links[1].onClick(text);
        assertEquals(screen.getString(R.string.privacy_policy_content), dialogMessage());
    }
}
