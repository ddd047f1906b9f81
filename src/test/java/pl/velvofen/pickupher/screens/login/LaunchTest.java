/*
 * Tests cover the launcher entry point. launch() resolves the package's launch intent, asserts
 * that it targets LoginActivity, and runs that activity through setup(), so anything LoginActivity
 * does during startup has already happened when it returns. The tests check the signed-out form,
 * the redirect to home when the stored login flag is set, and the order of the login button's
 * checks. dialogMessage() lets the main looper run, then reads the message view of the newest
 * dialog, which must still be showing.
 */
package pl.velvofen.pickupher.screens.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pl.velvofen.pickupher.AppDriver;
import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    private LoginActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher activity, so this also checks which
        // screen the app opens on.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent);
        // setup() takes the activity through create, start and resume, so a redirect made at
        // startup is visible on return.
        return controller.setup().get();
    }

    /** Reads the newest dialog's message; idling lets ButterKnife's debounced clicks through again. */
    static String dialogMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void signedOutLaunchShowsTheLoginForm() {
        LoginActivity activity = launch();
        // Every control of the login form must exist in the inflated layout.
        for (int id : new int[]{R.id.et_email, R.id.et_password, R.id.btn_login, R.id.btn_sing_in_with_google,
                R.id.tv_skip_auth, R.id.tv_register_new_account, R.id.tv_forgot_password}) {
            assertNotNull(activity.findViewById(id));
        }
        assertEquals(activity.getString(R.string.sign_in_with_google),
                ((TextView) activity.findViewById(R.id.btn_sing_in_with_google)).getText().toString());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void signedInLaunchOpensHome() {
        ((PickUpHerApplication) RuntimeEnvironment.getApplication()).getAppComponent().getUserSettings().setLoginState(true);
        LoginActivity activity = launch();
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginChecksRunInOrder() {
        LoginActivity activity = launch();
        EditText email = activity.findViewById(R.id.et_email);
        EditText password = activity.findViewById(R.id.et_password);

        activity.findViewById(R.id.btn_login).performClick();
        // With both fields empty, the fill-all-fields message comes first.
        assertEquals(activity.getString(R.string.please_fill_all_fields), dialogMessage());

        // The password is now filled but the email is malformed, so the format check is the one
        // that stops.
        email.setText("not an email");
        password.setText("secret1");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.email_format_not_correct), dialogMessage());

        email.setText("ann@example.com");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; the email is now valid, so the network check
        // is reached only because both earlier checks pass.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.no_internet_connection), dialogMessage());
    }
}
