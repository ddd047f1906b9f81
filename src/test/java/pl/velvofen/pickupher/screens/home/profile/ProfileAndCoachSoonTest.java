package pl.velvofen.pickupher.screens.home.profile;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndCoachSoonTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void profileAndCoachSoonPagesShowTheirText() {
        HomeActivity home = skipToHome();
        drawer(home, R.id.nav_profile);
        Fragment page = home.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        assertEquals(ProfileFragment.class, page.getClass());
        assertEquals(home.getString(R.string.motiv_profile_text), ((TextView) ((ViewGroup) page.getView()).getChildAt(0)).getText().toString());

        drawer(home, R.id.nav_coach_soon);
        String text = ((TextView) home.findViewById(R.id.tv_pickup_coach_is)).getText().toString();
        assertTrue(text, text.startsWith("Available on:\n") && text.contains("15"));
    }
}
