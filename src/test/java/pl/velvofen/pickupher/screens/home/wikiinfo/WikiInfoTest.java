/*
 * A Robolectric test checks the coach wiki pages on the home screen. The three-page pager's
 * indicator dots follow the current page. The try-coach button refuses a signed-out user with a
 * toast and opens CoachActivity once signed in. After the coach has been tried, the drawer item
 * itself goes straight to the coach.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.coach.CoachActivity;
import pl.velvofen.pickupher.screens.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class WikiInfoTest {

    @Before
    public void setUp() {
        reset();
    }

    /**
     * Compares indicators by the drawable resource each ImageView was created from, not by pixels,
     * which Robolectric does not draw.
     */
    private static int dot(HomeActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void wikiPagesFollowTheirIndicatorAndTryCoachNeedsSignIn() throws Exception {
        HomeActivity home = skipToHome();
        drawer(home, R.id.nav_coach);
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Three pages, with the first dot selected before any paging.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(R.drawable.indicator_selected, dot(home, R.id.iv_indicator_one));
        pager.setCurrentItem(2);
        // Idling lets the page-change listener swap the dot drawables before they are read.
        idle();
        assertEquals(R.drawable.indicator_unselected, dot(home, R.id.iv_indicator_one));
        assertEquals(R.drawable.indicator_unselected, dot(home, R.id.iv_indicator_two));
        assertEquals(R.drawable.indicator_selected, dot(home, R.id.iv_indicator_three));

        home.findViewById(R.id.btn_try_coach).performClick();
        assertEquals(home.getString(R.string.you_are_not_logged_in), ShadowToast.getTextOfLatestToast());
        // Signed out, the click starts no activity at all, only the toast.
        assertNull(shadowOf(home).getNextStartedActivity());

        home = signInToHome("ann@example.com", "secret1");
        drawer(home, R.id.nav_coach);
        home.findViewById(R.id.btn_try_coach).performClick();
        next(home, CoachActivity.class);

        // Once tried, the drawer item opens the coach itself.
        drawer(home, R.id.nav_coach);
        next(home, CoachActivity.class);
    }
}
