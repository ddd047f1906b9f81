/*
 * Tests cover the sign-in paths of LoginActivity against the Firebase Auth and Database the tests
 * run with. Email sign-in and Google sign-in both restore a user's cloud data into the local
 * repositories and preferences before home opens. Wrong credentials and unknown users get their
 * own dialogs, a failing token fetch closes the progress dialog with an error, and skipping leaves
 * the user signed out. storeCloudData writes the cloud records first and assertRestored checks
 * each one locally. The JVM-wide default ProxySelector is saved when each test instance is built
 * and put back in tearDown, so a change made during one test does not carry into the next.
 */
package pl.velvofen.pickupher.screens.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.ProxySelector;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.prefs.AppPrefs;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.screens.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.awaitNext;
import static pl.velvofen.pickupher.AppDriver.awaitUntil;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.goOffline;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.launch;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * JUnit builds a new instance for each test, so this holds the default as it was before that
     * test ran.
     */
    private final ProxySelector proxySelector = ProxySelector.getDefault();

    @Before
    public void setUp() {
        reset();
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(proxySelector);
    }

    /** Puts a user's cloud data in the database stand-in, as earlier sessions of the app left it. */
    private static void storeCloudData(String uid) {
        // One saved girl record, keyed by its id g1 under my_girls.
        Map<String, Object> girl = new HashMap<>();
        girl.put("id", "g1");
        girl.put("name", "Kate");
        girl.put("age", "24");
        girl.put("phoneNumber", "555 0101");
        Map<String, Object> user = new HashMap<>();
        user.put("my_girls", map("g1", girl));
        // Only the id 4 is saved for the favourite line, yet assertRestored expects its full text,
        // so restoring must look the text up by id.
        user.put("fav_lines", map("4", map("id", "4")));
        Map<String, Object> mindset = map("id", "m1");
        mindset.put("belief", "I am worth meeting");
        user.put("my_mindsets", map("m1", mindset));
        // The terms version is an int and the registration date a dd/MM/yyyy string;
        // assertRestored expects both unchanged in the preferences.
        user.put("acceptedTermsVersion", 2);
        user.put("registrationDate", "03/04/2021");
        user.put("acceptedNewsletter", true);
        FirebaseDatabase.getInstance().getReference("users").child(uid).setValue(user);
        // A purchase entry under products/<uid>; restoring it must set both the bought and the
        // acknowledged flags checked below.
        FirebaseDatabase.getInstance().getReference("products").child(uid).setValue(map("secret_lines_new75", "order-1"));
    }

    /**
     * Returns a mutable HashMap so a caller can add more keys, as the mindset record does.
     */
    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    private static void assertRestored() {
        AppComponent c = app().getAppComponent();
        assertEquals("Kate", c.getGirlRepository().getAll().get(0).getName());
        assertEquals("555 0101", c.getGirlRepository().getAll().get(0).getPhoneNumber());
        assertEquals(1, c.getLineRepository().getAll().size());
        assertEquals("4", c.getLineRepository().getAll().get(0).getId());
        assertEquals("I'm not a photographer, but I can picture us together.", c.getLineRepository().getAll().get(0).getLine());
        assertEquals("I am worth meeting", c.getMindsetRepository().getAll().get(0).getBelief());
        AppPrefs prefs = c.getUserSettings();
        assertTrue(prefs.isLoginState());
        assertTrue(prefs.isSecretLinesBoughtNew75());
        assertTrue(prefs.isSecretLinesPurchaseAckn());
        assertEquals(2, prefs.getAcceptedTermsVersion());
        assertEquals("03/04/2021", prefs.getRegistrationDate());
        assertTrue(prefs.isNewsletterHandled());
    }

    @Test
    public void emailSignInRestoresTheCloudDataThenOpensHome() throws InterruptedException {
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("kate@example.com", "secret1")
                .getResult().getUser().getUid();
        storeCloudData(uid);

        signInToHome("kate@example.com", "secret1");

        assertRestored();
        assertEquals("kate@example.com", app().getAppComponent().getUserSettings().getUserEmail());
    }

    @Test
    public void wrongPasswordAndUnknownUserShowTheirDialogs() {
        // Creating the account signs it in, so it is signed out again to make the login screen
        // start signed out.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("kate@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.et_email)).setText("kate@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong12");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.wrong_credentials), dialogMessage());

        ((EditText) login.findViewById(R.id.et_email)).setText("nobody@example.com");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.no_such_user), dialogMessage());
        // After both failures, the login flag stays false and nothing is started.
        assertFalse(app().getAppComponent().getUserSettings().isLoginState());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aTokenFetchThatFailsEndsTheWaitWithAMessage() throws Exception {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("kate@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.et_email)).setText("kate@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        // The credentials are right, so going offline only after filling them makes a later
        // network step the one that fails.
        goOffline();
        login.findViewById(R.id.btn_login).performClick();
        // The newest dialog right after the click is the progress dialog the test waits to see
        // replaced.
        Dialog progress = ShadowDialog.getLatestDialog();

        // The failure arrives asynchronously, so the test polls until a different dialog is the
        // newest one.
        awaitUntil(() -> ShadowDialog.getLatestDialog() != progress);
        assertFalse(progress.isShowing());
        assertEquals(login.getString(R.string.something_gone_wrong), dialogMessage());
    }

    @Test
    public void googleSignInRunsTheSameRestore() throws InterruptedException {
        String uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("kate@example.com", "secret1")
                .getResult().getUser().getUid();
        // Signed out so the Google path has to sign in itself; the uid check below shows it
        // reached the same account.
        FirebaseAuth.getInstance().signOut();
        storeCloudData(uid);
        LoginActivity login = launch();

        login.findViewById(R.id.btn_sing_in_with_google).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Robolectric also records a start-for-result in the plain started list, and this pops
        // that entry.
        shadowOf(login).getNextStartedActivity();
        // Google's own sign-in screen is asked for; with no Play services on the host it can go no further.
        assertEquals(100, signIn.requestCode);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.intent.getComponent().getClassName());

        // What Google's sign-in screen hands back: the account with an id token naming the email
        // (zaa is play-services' own factory for an account; the library ships it under that name).
        String claims = Base64.encodeToString("{\"email\":\"kate@example.com\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", "e30." + claims + ".c2ln", "kate@example.com",
                null, null, null, null, Long.MAX_VALUE / 1000, "g-1", new HashSet<Scope>());
        // The account and a success status go in under the extra keys the sign-in result is read
        // from.
        Intent result = new Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Hands the result to the login screen as if Google's screen had returned it with
        // RESULT_OK.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, result);

        awaitNext(login, HomeActivity.class);
        idle();
        // The Google account with the same email resolves to the user created above, so the data
        // stored under that uid is what gets restored.
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertRestored();
    }

    @Test
    public void skipSignInOpensHomeSignedOut() {
        HomeActivity home = skipToHome();
        assertFalse(home.isFinishing());
        // Skipping leaves no Firebase user and the login flag false.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(app().getAppComponent().getUserSettings().isLoginState());
    }
}
