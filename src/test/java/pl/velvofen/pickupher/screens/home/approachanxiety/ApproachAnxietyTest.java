package pl.velvofen.pickupher.screens.home.approachanxiety;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class ApproachAnxietyTest {

    @Before
    public void setUp() {
        reset();
    }

    /** Lets the screen's animations run for a while (one of them pulses for ever). */
    private static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Moves the test clock on a frame (10 ms) at a time. */
    private static void frames(long millis) {
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void notifyMeNeedsSignInAndThenRegistersTheUser() throws Exception {
        HomeActivity home = skipToHome();
        drawer(home, R.id.nav_approach_anxiety);
        animate();
        assertEquals(1f, home.findViewById(R.id.btn_notify_me).getAlpha(), 0f);
        home.findViewById(R.id.btn_notify_me).performClick();
        assertEquals(home.getString(R.string.you_are_not_logged_in), ShadowToast.getTextOfLatestToast());

        home = signInToHome("ann@example.com", "secret1");
        drawer(home, R.id.nav_approach_anxiety);
        animate();
        home.findViewById(R.id.btn_notify_me).performClick();
        animate();
        assertEquals(View.GONE, home.findViewById(R.id.btn_notify_me).getVisibility());
        assertEquals(1f, home.findViewById(R.id.ll_you_will_be_notified).getScaleX(), 0f);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("\"" + uid + "\"", FirebaseDatabase.valueAt("aa_notifications_list/" + uid));

        // A later visit shows the notified state straight away.
        drawer(home, R.id.nav_approach_anxiety);
        animate();
        assertEquals(0f, home.findViewById(R.id.btn_notify_me).getAlpha(), 0f);
        assertEquals(1f, home.findViewById(R.id.ll_you_will_be_notified).getScaleX(), 0f);
    }

    @Test
    public void theLabelFadesInBeforeItPulsesAndTheChainStopsWithThePage() {
        HomeActivity home = skipToHome();
        // Frames now run only as the test clock moves on, so the chain can be watched step by step.
        ShadowChoreographer.setPaused(true);
        drawer(home, R.id.nav_approach_anxiety);
        frames(2500);
        // The rows are in and the label is fading in, alone; the button waits for it.
        assertEquals(1, ValueAnimator.getCurrentAnimationsCount());
        assertEquals(0f, home.findViewById(R.id.btn_notify_me).getAlpha(), 0f);
        frames(1500);
        // The label pulses, and stops once the page is left.
        View label = home.findViewById(R.id.tv_early_2022);
        float scale = label.getScaleX();
        frames(100);
        assertNotEquals(scale, label.getScaleX(), 0f);
        drawer(home, R.id.nav_girls);
        frames(100);
        scale = label.getScaleX();
        frames(500);
        assertEquals(scale, label.getScaleX(), 0f);

        // Leaving while the rows slide in.
        drawer(home, R.id.nav_approach_anxiety);
        frames(200);
        drawer(home, R.id.nav_girls);
        frames(2000);
        assertEquals(0, ValueAnimator.getCurrentAnimationsCount());
    }
}
