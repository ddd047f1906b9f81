/*
 * Edits one Girl record passed in through the launching intent and returns the edited record as
 * the activity result. onCreate reads the extra, injects the presenter, binds views and fills the
 * form, and the seek bar listeners keep the chemistry and hotness labels in step with the bars.
 * The avatar and contact buttons ask for storage or contacts permission when it is not held, then
 * launch a picker whose result updates imagePath or the number shown on the contact button. Saving
 * copies the form into girl, passes it to the presenter and finishes with RESULT_OK, unless the
 * name is empty.
 */
package pl.velvofen.pickupher.screens.home.editgirl;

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


import javax.inject.Inject;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.screens.home.girls.GirlsFragment;
import pl.velvofen.pickupher.utils.AppUtils;

public class EditGirlActivity extends BaseActivity implements EditGirlContract.EditGirlView {


    @Inject
    EditGirlPresenter mEditGirlPresenter;

    @BindView(R.id.tb)
    Toolbar mToolbar;
    @BindView(R.id.et_girl_name)
    EditText mETGirlName;
    @BindView(R.id.et_girl_age)
    EditText mETGirlsAge;
    @BindView(R.id.tie_girl_description)
    TextInputEditText mETGirlsDescription;
    @BindView(R.id.sb_chemistry)
    SeekBar mSBChemistry;
    @BindView(R.id.sb_hotness)
    SeekBar mSBHotness;
    @BindView(R.id.tv_chemistry)
    TextView mTVChemistry;
    @BindView(R.id.tv_hotness)
    TextView mTVHotness;
    @BindView(R.id.btn_pick_contact)
    Button mBtnPickContact;
    @BindView(R.id.iv_update_girl)
    ImageView mIVUpdateGirl;
    @BindView(R.id.civ_avatar)
    CircleImageView mCIVAvatar;

    /**
     * URI string of the avatar picture. It is read from the record, replaced after a picked image
     * loads, and written back by applyFormToGirl.
     */
    private String imagePath;

    /**
     * Record being edited; applyFormToGirl changes it in place, and the same object is sent to the
     * presenter and returned.
     */
    private Girl girl;

    /**
     * Avatar edge in pixels for the initial load, 125dp converted for this screen.
     */
    private int imageSize;

    private static final int REQUEST_CODE = 125;

    /**
     * Key of the edited record in the result intent.
     */
    public static final String EXTRA_UPDATED_GIRL = "pl.velvofen.pickupher.screens.home.categories.INTENT_EXTRA_UPDATED_GIRL";

    /**
     * Overwrites every editable field of girl with the given strings and the current imagePath,
     * without checking any of them.
     */
    private void applyFormToGirl(String name, String age, String phone, String description, String chemistry, String hotness) {
        girl.setName(name);
        girl.setAge(age);
        girl.setPhoneNumber(phone);
        girl.setDescription(description);
        girl.setChemistry(chemistry);
        girl.setHotness(hotness);
        girl.setImagePath(imagePath);

    }

    /**
     * Each label is rebuilt as its string resource, a space and the bar value, e.g. progress 7
     * gives the chemistry text followed by " 7".
     */
    private void setupSeekBarListeners() {
        mSBChemistry.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String progressText = String.valueOf(progress);
                mTVChemistry.setText(getResources().getString(R.string.chemistry) + " " + progressText);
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
                String progressText = String.valueOf(progress);
                mTVHotness.setText(getResources().getString(R.string.hotness) + " " + progressText);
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
     * The record is put in the result intent under EXTRA_UPDATED_GIRL; finish then closes the
     * screen so the caller gets it in onActivityResult.
     */
    private void returnUpdatedGirl(Girl girl) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_UPDATED_GIRL, girl);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void injectDependencies() {
        DaggerEditGirlComponent
                .builder()
                .setDependencies(
                        ((PickUpHerApplication) getApplication()).getAppComponent()
                )
                .build()
                .inject(this);

    }

    private void readGirlExtra() {
        // Reads the record under GirlsFragment's key; if the extra is absent, girl is null and
        // populateForm fails on its first getter.
        girl = getIntent().getParcelableExtra(GirlsFragment.EXTRA_UPDATE_GIRL);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.edit_girl));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void populateForm() {
        imageSize = AppUtils.dpToPx(125, this);

        mETGirlName.setText(girl.getName());
        mETGirlsAge.setText(girl.getAge());
        // Chemistry and hotness are stored as strings, so Integer.parseInt throws
        // NumberFormatException unless each is a whole number, e.g. "7" gives 7 and "7.5" throws.
        // The labels are written here because the listeners are attached only later in onCreate.
        mSBChemistry.setProgress(Integer.parseInt(girl.getChemistry()));
        mTVChemistry.setText(getResources().getString(R.string.chemistry) + " " + Integer.parseInt(girl.getChemistry()));

        mSBHotness.setProgress(Integer.parseInt(girl.getHotness()));
        mTVHotness.setText(getResources().getString(R.string.hotness) + " " + Integer.parseInt(girl.getHotness()));

        mETGirlsDescription.setText(girl.getDescription());
        // updateGirl reads the number back from this label.
        if (!isBlank(girl.getPhoneNumber())) {
            showContactNumber(girl.getPhoneNumber());
        }

        imagePath = girl.getImagePath();

        // imagePath, the picked picture's URI, must not be null for Uri.parse. A picture that
        // cannot be loaded falls back to the default avatar.
        Uri imageUri = Uri.parse(imagePath);
        Picasso.get()
                .load(imageUri)
                .resize(imageSize, imageSize)
                .centerCrop()
                .into(mCIVAvatar, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        mCIVAvatar.setImageDrawable(ContextCompat.getDrawable(EditGirlActivity.this,
                                R.drawable.girl_avatar));
                    }
                });

        // Starts the infinite_scale animation on the save icon.
        Animation scaleUp = AnimationUtils.loadAnimation(this, R.anim.infinite_scale);
        mIVUpdateGirl.startAnimation(scaleUp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read before the layout so girl is set for populateForm. Injection comes
        // before setupPresenter so mEditGirlPresenter is not null, and the views are bound before the
        // toolbar and form touch them.
        readGirlExtra();
        setContentView(R.layout.activity_update_girl);
        injectDependencies();
        setupPresenter(mEditGirlPresenter, this);
        ButterKnife.bind(this);
        setupToolbar();
        populateForm();
        // Attached after populateForm, so the setProgress calls made there do not pass through the
        // listeners.
        setupSeekBarListeners();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's close button goes through onBackPressed so it gets the same exit
                // transition as the back key.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so the custom animations replace the default exit
        // transition of the finishing activity.
        overridePendingTransition(R.anim.trans_stay_in, R.anim.trans_top_to_bottom);
    }

    /*
    Interactions
     */
    private void pickImage() {
        // Any image type is offered, EXTRA_LOCAL_ONLY asks for content already on the device, and
        // the chooser lets the user pick which app to use.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // 1001: image pick request
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1001);
    }

    private void pickContact() {
        // Picking from Phone.CONTENT_URI returns the URI of one phone-number row, which
        // handleContactPicked then queries.
        Intent contactIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // 1002: contact pick request
        startActivityForResult(contactIntent, 1002);
    }

    @OnClick(R.id.civ_avatar)
    public void openGallery() {
        // Permission request code 1000 is answered in onRequestPermissionsResult, which calls
        // pickImage once the permission is granted.
        if (hasStoragePermission()) {
            pickImage();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
        }
    }

    @OnClick(R.id.btn_pick_contact)
    public void openContacts() {
        if (hasContactsPermission()) {
            pickContact();
        } else {
            // This permission request code 1001 is kept apart from activity request code 1001
            // because the two come back through different callbacks; onRequestPermissionsResult
            // maps it to pickContact.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1001);
        }
    }

    @OnClick(R.id.iv_update_girl)
    public void updateGirl() {
        String name = mETGirlName.getText().toString();
        String description = mETGirlsDescription.getText().toString();
        String hotness = String.valueOf(mSBHotness.getProgress());
        String chemistry = String.valueOf(mSBChemistry.getProgress());
        String age = mETGirlsAge.getText().toString();
        // Each whitespace character in the contact button's text is replaced with the empty_string
        // resource, and whatever the button shows is used as the number.
        String phoneNr = mBtnPickContact.getText().toString().replaceAll("\\s", getResources().getString(R.string.empty_string));

        // The form is written into girl before the name check, so an empty name leaves girl
        // changed in memory but neither saved nor returned.
        applyFormToGirl(name, age, phoneNr, description, chemistry, hotness);

        // Only null or empty names are refused; a name of spaces passes.
        if (isBlank(name)) {
            AppUtils.showPlainTextDialog(this, getResources().getString(R.string.girls_name_is_empty));
        } else {
            // The record goes to the presenter first, then the same object is returned to the
            // caller and the screen closes.
            mEditGirlPresenter.updateGirl(girl);
            returnUpdatedGirl(girl);
        }
    }


    /**
     * imagePath changes only inside the Picasso callback, so a save made before the load finishes
     * keeps the old path. A failed load sets it to the empty_string resource with a toast, and a
     * null URI shows the toast and keeps the old path. The load is resized to the avatar's current
     * size.
     */
    private void handleImagePicked(Intent intent) {
        Uri imageUri = intent.getData();

        if (imageUri != null) {
            Picasso.get()
                    .load(imageUri)
                    .resize(mCIVAvatar.getWidth(), mCIVAvatar.getHeight())
                    .centerCrop()
                    .into(mCIVAvatar, new Callback() {
                        @Override
                        public void onSuccess() {
                            imagePath = imageUri.toString();
                        }

                        @Override
                        public void onError(Exception e) {
                            imagePath = getResources().getString(R.string.empty_string);
                            Toast.makeText(EditGirlActivity.this, getResources().getString(R.string.cannot_open_image), Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toast.makeText(EditGirlActivity.this, getResources().getString(R.string.cannot_open_image), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads only the NUMBER column of the picked row, and the cursor is closed on both paths. A
     * null or empty cursor shows the no-permission dialog, and a null URI shows a toast.
     */
    private void handleContactPicked(Intent data) {
        Uri contactUri = data.getData();
        if (contactUri != null) {
            String phoneNumber;
            // NUMBER is the phone number column of the picked phone row.
            Cursor c = getContentResolver().query(contactUri, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (c != null && c.moveToFirst()) {
                phoneNumber = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                c.close();

                showContactNumber(phoneNumber);
            } else {
                if (c != null) {
                    c.close();
                }
                AppUtils.showPlainTextDialog(this, getResources().getString(R.string.cannot_pick_contact_no_permission));
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.cannot_pick_contact), Toast.LENGTH_LONG).show();
        }
    }

    private boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /*
    Utils
     */
    private boolean isBlank(String text) {
        // Whitespace is not trimmed, e.g. " " returns false.
        return text == null || text.isEmpty();
    }


    private void showContactNumber(String contactNumber) {
        mBtnPickContact.setText(contactNumber);
    }

    /**
     * Each case acts only on RESULT_OK, so a cancelled picker leaves the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    handleImagePicked(data);
                    break;
                }

            case 1002:
                if (resultCode == Activity.RESULT_OK) {
                    handleContactPicked(data);
                    break;
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                } else {
                    AppUtils.showPlainTextDialog(this, getResources().getString(R.string.read_ext_storage_perm_not_granted));
                }
                break;
            }
            case 1001: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContact();
                } else {
                    AppUtils.showPlainTextDialog(this, getResources().getString(R.string.read_contacts_perm_not_granted));
                }
                break;
            }
        }
    }
}
