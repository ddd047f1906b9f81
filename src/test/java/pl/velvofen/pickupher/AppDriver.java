package pl.velvofen.pickupher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.rewarded.RewardedAd;
import butterknife.internal.DebouncingOnClickListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.login.LoginActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app from its start the way a user does. The stand-ins keep their state in statics,
 * so each test begins with reset().
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static void reset() {
        FirebaseAuth.reset();
        FirebaseDatabase.reset();
        FirebaseAnalytics.events.clear();
        BillingClient.testReset();
        RewardedAd.testServeAds(false);
        // ButterKnife turns clicks back on from a posted task, which is lost when a test ends
        // right after a click.
        try {
            Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicksEnabled.setAccessible(true);
            clicksEnabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PickUpHerApplication app() {
        return (PickUpHerApplication) RuntimeEnvironment.getApplication();
    }

    /** Android's start: the manifest's launcher activity. */
    public static LoginActivity launch() {
        Context app = app();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Runs what is queued on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity that `from` started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits (up to 20 s) for background work to let `from` start another activity. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            Intent intent = shadowOf(from).peekNextStartedActivity();
            if (intent != null) {
                return next(from, type);
            }
            Thread.sleep(50);
        }
        fail("no activity was started");
        return null;
    }

    /** Runs the main thread until `done` holds, waiting (up to 20 s) for background work. */
    public static void awaitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** The network goes down: every connection is sent to a port nobody listens on. */
    public static void goOffline() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        final Proxy nowhere = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(nowhere);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    public static HomeActivity skipToHome() {
        LoginActivity login = launch();
        login.findViewById(R.id.tv_skip_auth).performClick();
        HomeActivity home = next(login, HomeActivity.class);
        idle();
        return home;
    }

    /** Registers the account in the stand-in, then signs in through the login screen. */
    public static HomeActivity signInToHome(String email, String password) throws InterruptedException {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        HomeActivity home = awaitNext(login, HomeActivity.class);
        idle();
        return home;
    }

    /** Picks a drawer item as a tap would. */
    public static void drawer(HomeActivity home, int itemId) {
        NavigationView nav = home.findViewById(R.id.nv);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    public static String dialogMessage() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
