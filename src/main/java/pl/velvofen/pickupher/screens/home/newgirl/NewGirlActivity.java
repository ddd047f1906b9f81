package pl.velvofen.pickupher.screens.home.newgirl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.UUID;

import javax.inject.Inject;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.utils.AppUtils;

/**
 * Represents Screen to create a new girl entity.
 * Has a ImageView that is clickable and displays a gallery input.
 * Uses a Contact picker to display items of contacts.
 * Uses a EditText views to set up other properties.
 * Default values are shown for seekbars.
 *
 */
public class NewGirlActivity extends BaseActivity implements NewGirlContract.View{

    /**
     * Key under which the created Girl travels back with RESULT_OK. Readers of the result must use
     * the same string.
     */
    public static final String EXTRA_NEW_GIRL = "pl.velvofen.pickupher.screens.home.categories.INTENT_EXTRA_NEW_GIRL";

    @BindView(R.id.tb)
    Toolbar mToolbar;

    @BindView(R.id.civ_avatar)
    CircleImageView mCIVAvatar; // image profile

    @BindView(R.id.et_girl_name)
    EditText mETGirlName;

    @BindView(R.id.btn_pick_contact)
    Button mBtnPickContact; // contact picker button

    @BindView(R.id.sb_hotness)
    SeekBar mSBHotness; // object attraction

    @BindView(R.id.sb_chemistry)
    SeekBar mSBChemistry; // objects connection

    @BindView(R.id.tv_hotness)
    TextView mTVHotness;

    @BindView(R.id.tv_chemistry)
    TextView mTVChemistry;

    @BindView(R.id.et_girl_age)
    EditText mETGirlsAge;

    @BindView(R.id.tie_girl_description)
    TextInputEditText mEGirlsDescription; // Edit text for girl's description.

    @BindView(R.id.iv_create_girl)
    ImageView mIVAddGirl;

    @Inject
    NewGirlPresenter mNewGirlPresenter; // Presenter for this Screen

    /**
     * Set to true in Picasso's onSuccess and back to false in its onError. isValid requires it.
     */
    private boolean avatarLoaded;
    /**
     * Built in addGirl right before showConfirmDialog, which reads it.
     */
    private StringBuilder errors;
    /**
     * Null until an image loads. createGirl replaces null with the empty string resource.
     */
    private String imagePath;

    /**
     * Opens contact picker intent by setting up action and picking from phones numbers.
     * */
    private void openContactPicker() {
        Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // 1002 must match the contact case in onActivityResult.
        startActivityForResult(pickContact, 1002);
    }

    /**
     * Opens gallery intent by setting up action and image type.
     * Only locally available images are requested.
     * */
    private void openGalleryPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // 1001 here is an activity-result code for images. The same number in
        // onRequestPermissionsResult means the contacts permission; the two switches are separate.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1001);
    }

    /**
     * Opens Alert Dialog, which asks user whether to save girl with missing states.
     * @param girl to be saved.
     */
    private void showConfirmDialog(Girl girl) {
        // Not cancelable, so the user must choose. "Add" saves the girl and finishes; "Back" only
        // closes the dialog.
        new AlertDialog.Builder(this, R.style.DialogTheme)
                .setMessage(errors.toString())
                .setPositiveButton(getResources().getString(R.string.add_girl),  (dialog, which) -> saveGirl(girl))
                .setNegativeButton(getResources().getString(R.string.back), null)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Sets contact button text with given contact number.
     * @param contactNumber retrieved.
     */
    private void setContactNumber(String contactNumber) {
        mBtnPickContact.setText(contactNumber);
    }

    /**
     * Method checks if arguments aren't empty
     * @param phoneNumber to be verified
     * @param age to be verified
     * @param description to be verified
     * @return true if all arguments are correct.
     */
    private boolean isValid(String phoneNumber, String age, String description) {
        // Only the last character is checked. The button label " 600 700 800" is stripped to
        // "600700800" and passes. A label ending in a letter fails, and an empty string throws
        // StringIndexOutOfBoundsException.
        char last = phoneNumber.charAt(phoneNumber.length() - 1);
        return Character.isDigit(last)
                && avatarLoaded
                && !isNullOrEmpty(age)
                && !isNullOrEmpty(description);
    }

    /**
     * Setup Listeners for this screen UI.
     * Chemistry & hotness seek bar needs to be managed.
     */
    private void setupSeekBarListeners() {
        // Each bar shows its progress after its label text, e.g. "<chemistry> 7".
        mSBChemistry.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String valueAsText = String.valueOf(progress);
                mTVChemistry.setText(getResources().getString(R.string.chemistry) + " " + valueAsText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mSBHotness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String valueAsText = String.valueOf(progress);
                mTVHotness.setText(getResources().getString(R.string.hotness) + " " + valueAsText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Saves created girl through the presenter.
     * This method also sends new girl back with the result intent.
     *
     * @param girl to be saved or created.
     */
    private void saveGirl(Girl girl) {
        // Saves through the presenter, then returns the same Girl to the caller and closes this
        // screen.
        mNewGirlPresenter.saveGirl(girl);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NEW_GIRL, girl);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Helper method for dagger dependency injection.
     */
    private void injectDependencies() {
        // The application object must be a PickUpHerApplication, or the cast throws.
        DaggerNewGirlComponent.builder()
                .appComponent(((PickUpHerApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * Method creates a new Girl by parsing arguments that are written in corresponding view.
     * @param name of girl
     * @param age of girl
     * @param phoneNumber of girl
     * @param description of her
     * @param chemistry seek bar status
     * @param hotness seek bar status
     * @return created girl.
     */
    private Girl createGirl(String name, String age, String phoneNumber, String description, String chemistry, String hotness) {
        Girl newGirl = new Girl();
        // Each call makes a new random id. A Girl discarded from the dialog is simply rebuilt on
        // the next tap.
        newGirl.setId(UUID.randomUUID().toString());
        newGirl.setName(name);
        newGirl.setAge(age);
        newGirl.setPhoneNumber(phoneNumber);
        newGirl.setDescription(description);

        newGirl.setChemistry(chemistry);
        newGirl.setHotness(hotness);

        // After this the field stays non-null, so later calls keep the same value.
        if (imagePath == null){
            imagePath = getResources().getString(R.string.empty_string);
        }
        newGirl.setImagePath(imagePath);
        return newGirl;
    }

    /**
     * Handles onActivityResult for gallery intent.
     * @param result data that contains gallery result.
     * @see #onActivityResult(int, int, Intent) for invocation.
     */
    private void handleImageResult(Intent result) {
        Uri imageURI = result.getData();
        if (imageURI != null) {
            Picasso.get()
                    .load(imageURI)
                    .resize(mCIVAvatar.getWidth(), mCIVAvatar.getHeight())
                    .centerCrop()
                    .into(mCIVAvatar, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            // The girl has no picture now, so isValid asks again.
                            avatarLoaded = false;
                            imagePath = getResources().getString(R.string.empty_string);
                            Toast.makeText(NewGirlActivity.this, getResources().getString(R.string.cannot_open_image), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess() {
                            avatarLoaded = true; // Okay image is loaded!
                            // Stores the picked URI, which the list and the edit form load again.
                            imagePath = imageURI.toString();  // the picked image uri.
                        }
                    });
        } else {
            Toast.makeText(this, getResources().getString(R.string.cannot_open_image), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Handles onActivityResult for contact intent and elaborates the result.
     * @param result data that contains picked contact result.
     * @see #onActivityResult(int, int, Intent) for invocation.
     */
    private void handleContactResult(Intent result) {
        Uri uri = result.getData();
        if (uri != null) {
            String[] numberColumnName = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            // Only the NUMBER column is requested, and only the first row is read.
            Cursor cursor = getContentResolver().query(uri, numberColumnName, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int numberCI = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String contactNumber = cursor.getString(numberCI);
                cursor.close();
                setContactNumber(contactNumber);
            } else {
                // A null or empty cursor is reported to the user as a missing permission.
                if (cursor != null) {
                    cursor.close();
                }
                AppUtils.showPlainTextDialog(this, getResources().getString(R.string.cannot_pick_contact_no_permission));
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.cannot_pick_contact), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checks if read contact permission is granted.
     * @return true if read is granted and false if false
     */
    private boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks if storage permission is granted.
     * @return true if read is granted and false if false
     */
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks whether the given text is null or empty.
     * @return true if text is null or empty.
     */
    private boolean isNullOrEmpty(String toBeVerified) {
        return toBeVerified == null || toBeVerified.isEmpty();
    }

    /**
     * Prepares Toolbar for this screen.
     */
    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // setSupportActionBar above makes getSupportActionBar non-null here.
        getSupportActionBar().setTitle(getResources().getString(R.string.add_girl));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Setups default values of seek bar labels and loads animation.
     */
    private void setupInitialValues() {
        // Set by hand because the listeners are attached later, so the bars' initial progress
        // never reaches onProgressChanged. 5 shows until a bar moves.
        String defaultValue = String.valueOf(5);
        mTVChemistry.setText(getResources().getString(R.string.chemistry) + " " + defaultValue);
        mTVHotness.setText(getResources().getString(R.string.hotness) + " " + defaultValue);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.infinite_scale);
        mIVAddGirl.startAnimation(animation);
    }

    /***************************************************************************************************
     *  PUBLIC METHODS
     ****************************************************************************************************/
    /**
     * Method that creates new girl and checks if arguments for her are correct.
     */
    @OnClick(R.id.iv_create_girl)
    public void addGirl() {
        String name = mETGirlName.getText().toString();
        String description = mEGirlsDescription.getText().toString();
        String age = mETGirlsAge.getText().toString();
        // Whitespace is removed before validation and before storing, e.g. "600 700 800" becomes
        // "600700800".
        String phoneNumber = mBtnPickContact.getText().toString().replaceAll("\\s", getResources().getString(R.string.empty_string));
        // Built before validation so the confirm dialog can save this same object.
        Girl newGirl = createGirl(name, age, phoneNumber, description, String.valueOf(mSBChemistry.getProgress()), String.valueOf(mSBHotness.getProgress()));

        // A name is mandatory. Any other missing field only asks for confirmation.
        if (isNullOrEmpty(name)) {
            AppUtils.showPlainTextDialog(this, getResources().getString(R.string.girls_name_is_empty));
        } else if (!isValid(phoneNumber, age, description)) {
            errors = new StringBuilder();
            errors.append(getResources().getString(R.string.some_properties_are_empty));
            showConfirmDialog(newGirl);
        } else {
            saveGirl(newGirl);
        }
    }

    /**
     * Method invoked after activity for result is completed.
     * @param requestCode of type: 1001 - image request, 1002 - contact request.
     * @param resultCode result status, if it is other than Activity.RESULT_OK then do nothing.
     * @param result intent that contains uri or other information to be parsed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Unknown codes and results other than RESULT_OK are ignored.
        switch (requestCode) {
            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    handleContactResult(result);
                }
                break;
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    handleImageResult(result);
                }
                break;
        }
    }

    /**
     * Overrided activity onBackPressed method, that
     * applies the closing transition animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so this exit transition replaces the default one.
        overridePendingTransition(R.anim.trans_stay_in, R.anim.trans_top_to_bottom);
    }

    /**
     * Prepares everything along with Presenter, which is injected by dependency injection.
     * @param savedInstanceState
     *
     * @see #injectDependencies() & #setupSeekBarListeners()
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before the setup
        // calls that use the bound views.
        setContentView(R.layout.activity_new_girl);
        injectDependencies();
        setupPresenter(mNewGirlPresenter, this);
        ButterKnife.bind(this);
        setupToolbar();
        setupInitialValues();
        setupSeekBarListeners();
    }

    /**
     * Prepares options menu when it is seleceted from Toolbar.
     * @param item to be checked.
     * @return true if item was processed, false otherwise.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method that is invoked by Android Java runtime if one of the permisions: read_contacts
     * or read_ext_storage is granted / not granted from user.
     *
     * @param requestCode 1000 for read_ext_storage, 1001 for read_contacts.
     * @param permissions read_contacts or read_ext_storage
     * @param grantResults grant results for one of these: read_contacts or read_ext_storage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1000 comes from openGallery and 1001 from openContacts.
        switch (requestCode) {
            case 1001: //read contacts
                // An empty grantResults, which occurs when the request is interrupted, is treated
                // as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openContactPicker();
                } else {
                    AppUtils.showPlainTextDialog(this, getResources().getString(R.string.read_contacts_perm_not_granted));
                }
                break;
            case 1000: //read external storage
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryPicker();
                } else {
                    AppUtils.showPlainTextDialog(this, getResources().getString(R.string.read_ext_storage_perm_not_granted));
                }
                break;

        }
    }

    /**
     * Opens contact picker if read contact is granted.
     * Clickable device resource located
     * in contacts button in New Girl screen.
     *
     * @see R.layout.activity_new_girl
     */
    @OnClick(R.id.btn_pick_contact)
    public void openContacts() {
        if (hasContactsPermission()) {
            openContactPicker();
            // Returns here so no permission request is made when access is already granted.
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1001); /* 1001 - read contacts*/
    }

    /**
     * Opens gallery picker if needed permisiion is granted.
     * Clickable device resource located
     * in imageView in New Girl Screen (avatar).
     *
     * @see R.layout.activity_new_girl
     */
    @OnClick(R.id.civ_avatar)
    public void openGallery() {
        if (hasStoragePermission()) {
            openGalleryPicker();
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000); /* 1000 read external storage*/
    }
}
