/*
 * Writes one girl, line, mindset and top line through their data managers, then calls
 * onLoginStateChanged(false) and reads each back through managers built from the new AppComponent.
 * The assertions check that the text fields, the category list and the vote count come back
 * unchanged.
 */
package pl.velvofen.pickupher.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.base.dependency.component.AppComponent;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.Mindset;
import pl.velvofen.pickupher.data.model.TopLine;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    @Test
    public void savedDataComesBackAfterTheDatabaseIsReopened() {
        PickUpHerApplication app = (PickUpHerApplication) RuntimeEnvironment.getApplication();
        AppComponent c = app.getAppComponent();
        Girl girl = new Girl();
        girl.setId("g1");
        girl.setName("Ann");
        girl.setPhoneNumber("555 123");
        // Each manager is built from parts of the same component, so the write goes to that
        // component's repository.
        new GirlDataManager(c.getFirebaseDatabase(), c.getFirebaseAuth(), c.getGirlRepository()).addGirl(girl);
        Line line = new Line();
        line.setId("7");
        line.setLine("Hello there");
        // Two entries in order, so the read-back compares a whole list and not just one value.
        line.setCategory(Arrays.asList("funny", "from you"));
        line.setFavorite(true);
        new LineDataManager(c.getFirebaseDatabase(), c.getFirebaseAuth(), c.getLineRepository()).addLine(line);
        Mindset mindset = new Mindset();
        mindset.setId("m1");
        mindset.setBelief("I am enough");
        new MindsetDataManager(c.getFirebaseDatabase(), c.getFirebaseAuth(), c.getMindsetRepository()).addMindset(mindset);
        // The 12 passed here is what getVotesCount must return after reopening.
        new TopLineDataManager(c.getFirebaseDatabase(), c.getFirebaseAuth(), c.getTopLineRepository())
                .replaceAll(Collections.singletonList(new TopLine("7", 12)));

        // The test relies on this call producing a new component; every read below uses only
        // reopened.
        app.onLoginStateChanged(false);
        AppComponent reopened = app.getAppComponent();

        // get(0) expects the girl just added to be the first stored row.
        Girl storedGirl = new GirlDataManager(reopened.getFirebaseDatabase(), reopened.getFirebaseAuth(), reopened.getGirlRepository()).getAll().get(0);
        assertEquals("Ann", storedGirl.getName());
        assertEquals("555 123", storedGirl.getPhoneNumber());
        Line storedLine = new LineDataManager(reopened.getFirebaseDatabase(), reopened.getFirebaseAuth(), reopened.getLineRepository()).getAll().get(0);
        assertEquals("Hello there", storedLine.getLine());
        // List equality also checks order, so "funny" must still come before "from you".
        assertEquals(Arrays.asList("funny", "from you"), storedLine.getCategory());
        assertEquals("I am enough", new MindsetDataManager(reopened.getFirebaseDatabase(), reopened.getFirebaseAuth(),
                reopened.getMindsetRepository()).getAll().get(0).getBelief());
        TopLine topLine = new TopLineDataManager(reopened.getFirebaseDatabase(), reopened.getFirebaseAuth(), reopened.getTopLineRepository()).getAll().get(0);
        // Shows that the vote count set through the constructor survives the reopen.
        assertEquals(12, topLine.getVotesCount());
    }
}
