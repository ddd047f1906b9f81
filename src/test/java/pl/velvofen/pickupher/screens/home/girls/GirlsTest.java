/*
 * Drives the girls page of the home screen under Robolectric: signed out it sends the user to sign
 * in, and signed in it lists the girls stored under the user's database node, which the tests add,
 * edit, delete, call and text through the real activities. Each test starts from reset() in setUp,
 * seeds the database through girlsPage before signing in, then reaches each form with next and
 * hands the form's result back to the home activity with receiveResult, paired with the intent
 * that started it. Pictures and contacts come from content sources the test registers itself. Each
 * check compares the list rows, the local girl repository and the database path.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.home.editgirl.EditGirlActivity;
import pl.velvofen.pickupher.screens.home.newgirl.NewGirlActivity;
import pl.velvofen.pickupher.screens.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static pl.velvofen.pickupher.AppDriver.app;
import static pl.velvofen.pickupher.AppDriver.dialogMessage;
import static pl.velvofen.pickupher.AppDriver.drawer;
import static pl.velvofen.pickupher.AppDriver.idle;
import static pl.velvofen.pickupher.AppDriver.next;
import static pl.velvofen.pickupher.AppDriver.reset;
import static pl.velvofen.pickupher.AppDriver.signInToHome;
import static pl.velvofen.pickupher.AppDriver.skipToHome;

@RunWith(RobolectricTestRunner.class)
public class GirlsTest {

    /**
     * Used both to create the account in girlsPage and to sign in with it afterwards, so the two
     * must match.
     */
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret1";
    /** A picture as the gallery hands it back: a content URI, not a file. */
    private static final Uri PICKED = Uri.parse("content://pl.velvofen.pickupher.test/pictures/7");
    /**
     * Set by girlsPage to the account's uid and read afterwards to build users/<uid>/my_girls
     * paths; it stays null in the test that never calls girlsPage.
     */
    private String uid;

    @Before
    public void setUp() {
        reset();
        // Android creates the manifest's providers when the process starts; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A supplier is registered rather than one stream, and the method reference is invoked on
        // each open of PICKED, so every read gets a fresh PNG stream from picture().
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(PICKED, GirlsTest::picture);
    }

    @Test
    public void signedOutPageAsksToSignIn() {
        HomeActivity home = skipToHome();
        drawer(home, R.id.nav_girls);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_girls_not_logged).getVisibility());
        home.findViewById(R.id.btn_login).performClick();
        // Lets the work posted by the click run before the started activity and the finishing flag
        // are read.
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void noGirlsShowsTheEmptyText() throws Exception {
        HomeActivity home = girlsPage();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_no_girls).getVisibility());
    }

    @Test
    public void addGirlChecksTheFormThenStoresHer() throws Exception {
        HomeActivity home = girlsPage();
        home.findViewById(R.id.rl_add_general).performClick();
        // Peek leaves the intent queued for next(...), while the test keeps it to pair with the
        // form's result at receiveResult below.
        Intent request = shadowOf(home).peekNextStartedActivity();
        NewGirlActivity form = next(home, NewGirlActivity.class);

        // An empty submit shows the missing-name dialog first; after a name is set, the second
        // submit shows the dialog for the other empty fields.
        form.findViewById(R.id.iv_create_girl).performClick();
        assertEquals(form.getString(R.string.girls_name_is_empty), dialogMessage());
        ((EditText) form.findViewById(R.id.et_girl_name)).setText("Eve");
        form.findViewById(R.id.iv_create_girl).performClick();
        assertEquals(form.getString(R.string.some_properties_are_empty), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        ((EditText) form.findViewById(R.id.et_girl_age)).setText("24");
        ((EditText) form.findViewById(R.id.tie_girl_description)).setText("Met her at the gym");
        // Both permissions are granted before the taps, because pickPicture and pickContact expect
        // the next started activity to be the picker itself.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
        pickPicture(form, PICKED);
        form.findViewById(R.id.btn_pick_contact).performClick();
        pickContact(form, "600 700 800");
        // The button shows the number as read from the contacts row, spaces included; the stored
        // girl later holds it without spaces, so "600 700 800" becomes "600700800".
        assertEquals("600 700 800", ((Button) form.findViewById(R.id.btn_pick_contact)).getText().toString());
        idle();
        form.findViewById(R.id.iv_create_girl).performClick();

        assertTrue(form.isFinishing());
        // Feeding the form's result intent back to home under the original request is what adds
        // the new row, whose name line joins name and age as "Eve, 24".
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertNotNull(row(home, "Eve, 24"));
        // Index 0 is the only girl, since girlsPage was called with no seeds.
        Girl stored = storedGirls().get(0);
        assertEquals("600700800", stored.getPhoneNumber());
        assertEquals(PICKED.toString(), stored.getImagePath());
        // The database value is read as JSON text; passing it as the assertion message shows the
        // whole node when a field is missing.
        String db = FirebaseDatabase.valueAt("users/" + uid + "/my_girls/" + stored.getId());
        assertTrue(db, db.contains("\"name\":\"Eve\"") && db.contains("\"phoneNumber\":\"600700800\""));
    }

    @Test
    public void editFromTheRowMenuKeepsHerNumber() throws Exception {
        // The seed comes from girl(), so the edit form must show its age "25" and its hotness "7"
        // as seek bar progress 7.
        HomeActivity home = girlsPage(girl("g1", "Ann", "600700800"));
        rowMenu(row(home, "Ann"), R.id.menu_girl_item_update);
        Intent request = shadowOf(home).peekNextStartedActivity();
        EditGirlActivity form = next(home, EditGirlActivity.class);

        assertEquals("Ann", ((EditText) form.findViewById(R.id.et_girl_name)).getText().toString());
        assertEquals("25", ((EditText) form.findViewById(R.id.et_girl_age)).getText().toString());
        assertEquals(7, ((SeekBar) form.findViewById(R.id.sb_hotness)).getProgress());
        assertEquals("600700800", ((Button) form.findViewById(R.id.btn_pick_contact)).getText().toString());
        ((EditText) form.findViewById(R.id.et_girl_name)).setText("Anna");
        // Only the storage permission is granted here, because the contact is not picked again and
        // the existing number must survive the update.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        pickPicture(form, PICKED);
        form.findViewById(R.id.iv_update_girl).performClick();

        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertNotNull(row(home, "Anna, 25"));
        assertEquals("Anna", storedGirls().get(0).getName());
        assertEquals("600700800", storedGirls().get(0).getPhoneNumber());
        assertEquals(PICKED.toString(), storedGirls().get(0).getImagePath());
        // The update writes to the same id g1 rather than a new node, so the database value there
        // holds the new name and the old number.
        String db = FirebaseDatabase.valueAt("users/" + uid + "/my_girls/g1");
        assertTrue(db, db.contains("\"name\":\"Anna\"") && db.contains("\"phoneNumber\":\"600700800\""));
    }

    @Test
    public void deleteFromTheRowMenuAsksThenRemovesHer() throws Exception {
        HomeActivity home = girlsPage(girl("g1", "Ann", "600700800"));
        rowMenu(row(home, "Ann"), R.id.menu_girl_item_delete);
        assertEquals(home.getString(R.string.do_you_want_to_delete_girl), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_girls)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_no_girls).getVisibility());
        assertTrue(storedGirls().isEmpty());
        // A removed node reads back as the text "null".
        assertEquals("null", FirebaseDatabase.valueAt("users/" + uid + "/my_girls/g1"));
    }

    @Test
    public void callAndSmsUseHerNumber() throws Exception {
        // The second seed's phone field holds the text Contacts, and the call button answers that
        // row with the no-phone dialog at the end rather than an intent.
        HomeActivity home = girlsPage(girl("g1", "Ann", "600700800"), girl("g2", "Bea", "Contacts"));
        View ann = row(home, "Ann");

        ann.findViewById(R.id.btn_call).performClick();
        // With CALL_PHONE not yet granted, the first tap only requests it; the test then grants it
        // and delivers the result by hand, 0 being PackageManager.PERMISSION_GRANTED.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{0});
        idle();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:600700800", call.getDataString());

        // SEND_SMS is granted before the tap, so the tap starts the sms: intent without a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.SEND_SMS);
        ann.findViewById(R.id.btn_sms).performClick();
        assertEquals("sms:600700800", shadowOf(home).getNextStartedActivity().getDataString());

        idle();
        row(home, "Bea").findViewById(R.id.btn_call).performClick();
        assertEquals(home.getString(R.string.no_phone_assigned), dialogMessage());
    }

    /** Signs in with the given girls already in the user's database node, then opens the girls page. */
    private HomeActivity girlsPage(Girl... girls) throws Exception {
        // The account is created first so its uid is known and the seeds are written under it
        // before signInToHome loads the girls page.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, PASSWORD);
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        for (Girl girl : girls) {
            FirebaseDatabase.getInstance().getReference("users").child(uid).child("my_girls").child(girl.getId()).setValue(girl);
        }
        HomeActivity home = signInToHome(EMAIL, PASSWORD);
        drawer(home, R.id.nav_girls);
        return home;
    }

    /**
     * Fills every field with fixed values; the edit test checks the age and hotness set here.
     */
    private static Girl girl(String id, String name, String phone) {
        Girl girl = new Girl();
        girl.setId(id);
        girl.setName(name);
        girl.setAge("25");
        girl.setDescription("Likes jazz");
        girl.setHotness("7");
        girl.setChemistry("6");
        girl.setImagePath("");
        girl.setPhoneNumber(phone);
        return girl;
    }

    private static List<Girl> storedGirls() {
        // The local repository, read to confirm it agrees with the list and the database.
        return app().getAppComponent().getGirlRepository().getAll();
    }

    /** The list row whose name line starts with the given text. */
    private static View row(HomeActivity home, String nameAge) {
        // Idles first so pending adapter and layout work lands; only attached child views are
        // searched, so the row must be laid out, and startsWith lets "Ann" match "Ann, 25".
        idle();
        RecyclerView list = home.findViewById(R.id.rv_girls);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_girl_name_age)).getText().toString().startsWith(nameAge)) {
                return row;
            }
        }
        fail("no row " + nameAge);
        // fail throws, so this return only satisfies the compiler.
        return null;
    }

    /** Opens the row's options menu and picks an item, as a tap would. */
    private static void rowMenu(View row, int itemId) {
        row.findViewById(R.id.iv_girl_item_options).performClick();
        idle();
        // The options icon opens a popup whose content is a ListView of MenuItems; the item is
        // matched by id and clicked with a null view, as the list allows.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        fail("no menu item");
    }

    /** A small picture, as the gallery's provider would hand back. */
    private static InputStream picture() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes an empty 20x20 ARGB bitmap as PNG, so each call yields a new stream of a
        // decodable image.
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    /** Taps the avatar and answers the gallery with the picture, then waits until it shows. */
    private static void pickPicture(Activity form, Uri picture) throws Exception {
        ImageView avatar = form.findViewById(R.id.civ_avatar);
        // Captured before the tap so the loop below can tell the picked picture apart from the
        // placeholder.
        Object placeholder = avatar.getDrawable();
        avatar.performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(picture));
        // Picasso clears the avatar at once and shows the picture when its worker has decoded it;
        // its dispatcher batches results for 200 ms of the (test) clock.
        for (int i = 0; i < 200 && (avatar.getDrawable() == null || avatar.getDrawable() == placeholder); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        idle();
    }

    /** Answers the contact picker with one phone row read through the contacts provider. */
    private static void pickContact(Activity form, final String number) {
        // Any query to the contacts authority gets one row whose NUMBER column holds the given
        // number, whatever the URI, projection or selection; the other operations return empty
        // answers.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                cursor.addRow(new Object[]{number});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        Intent pick = shadowOf(form).getNextStartedActivity();
        // The contact button must have started an ACTION_PICK intent before the result is
        // delivered.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result points at phone row 1; the provider registered above answers any row with the
        // same number.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
    }
}
