/*
 * Registration screen that collects an email, a password entered twice and a terms checkbox. It
 * validates them locally and passes valid input to the injected presenter, which answers through
 * the View callbacks. onCreate must inject before setupPresenter and bind views before setting up
 * the toolbar and terms text. A progress dialog is shown just before registerUser and is closed by
 * hideProgress or in onDestroy. Validation problems are gathered into errorMessage and shown
 * together in one dialog.
 */
package pl.velvofen.pickupher.screens.registration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import annotations.ViewCallback;
import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.utils.AppUtils;

public class RegistrationActivity extends BaseActivity implements RegistrationContract.View
{
    /**
     * Compared with the password only when both entries match. For example, "abcde" has length 5,
     * which is below 6, so it gets the too-short line.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    @BindView(R.id.tb)
    Toolbar mToolbar;

    @BindView(R.id.btn_register)
    Button mBtnRegister;

    @BindView(R.id.et_email)
    EditText mETEmail;

    @BindView(R.id.et_password)
    EditText mETPassword;

    @BindView(R.id.et_password_confirmation)
    EditText mETPasswordConfirmation;

    @BindView(R.id.cb_terms_privacy_policy)
    CheckBox mCheckBoxRules;

    @BindView(R.id.tv_terms_privacy_policy)
    TextView mTVTermsAndPolicy;

    @Inject
    RegistrationPresenter mRegistrationPresenter;

    private ProgressDialog progressDialog;

    /**
     * Set by the checkbox click handler and from the box's restored state, so it starts false and
     * follows the box after each tap and after the screen is recreated.
     */
    private boolean rulesAccepted;
    /**
     * Rebuilt on each register attempt whose fields are all filled, then read by showErrorMessage
     * when something was appended.
     */
    private StringBuilder errorMessage;

    @OnClick(R.id.btn_register)
    public void tryToRegisterUser()
    {
        // The checks run in a fixed order: empty fields, then format problems, then the terms box,
        // then the network. For example, filled fields with a valid email, matching 8-character
        // passwords and an unchecked box lead to the rules dialog, and no request is sent.
        if(areFieldsFilled())
        {
            errorMessage = new StringBuilder();
            validateEmail(mETEmail.getText().toString(), errorMessage);
            validatePasswords(mETPassword.getText().toString(), mETPasswordConfirmation.getText().toString(),
                    errorMessage);

            // A non-empty builder means at least one validator appended a "- message" line.
            if(errorMessage.toString().length() > 0)
            {
                showErrorMessage();
            }
            else if(rulesAccepted)
            {
                // When offline, neither the progress dialog nor the request is started.
                if(AppUtils.isNetworkAvailable(getApplicationContext()))
                {
                    // The dialog has to exist before registerUser, because the presenter's
                    // callbacks call hideProgress, which dismisses it.
                    showProgressDialog();
                    mRegistrationPresenter.registerUser(mETEmail.getText().toString(),
                            mETPassword.getText().toString());
                }
                else
                {
                    AppUtils.showInfoDialog(this, R.string.oops, R.string.no_internet_connection);
                }

            }
            else
            {
                AppUtils.showInfoDialog(this, R.string.oops, R.string.rules_are_not_accepted);
            }
        }
        else
        {
            showFillAllFieldsError();
        }
    }

    @OnClick(R.id.cb_terms_privacy_policy)
    public void setTermsAndPolicyApprovalState()
    {
        // Reads the box's state at the moment of the click, so the flag matches what the user now
        // sees.
        rulesAccepted = mCheckBoxRules.isChecked();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Injection comes first because setupPresenter receives mRegistrationPresenter, which is
        // null until inject runs.
        injectDependencies();
        setupPresenter(mRegistrationPresenter, this);
        // ButterKnife.bind must follow setContentView so the ids can be found. setupToolbar and
        // setupTermsText need the bound fields.
        ButterKnife.bind(this);

        setupToolbar();
        setupTermsText();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring a view's checked state does not fire its click listener, so the flag is
        // re-read here after the box state comes back.
        rulesAccepted = mCheckBoxRules.isChecked();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // progressDialog stays null until a request is attempted. Dismissing it here stops the
        // dialog from outliving its window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home id is the toolbar's up arrow, enabled in setupToolbar. It behaves exactly like
        // the back button.
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Sets the animation for the finish that super just started.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    private boolean areFieldsFilled()
    {
        // Tests only for emptiness. A whitespace-only email such as " " counts as filled and is
        // then rejected by validateEmail.
        return
                !isNullOrEmpty(mETEmail.getText().toString()) &&
                !isNullOrEmpty(mETPassword.getText().toString()) &&
                !isNullOrEmpty(mETPasswordConfirmation.getText().toString());
    }

    private void validateEmail(CharSequence email, StringBuilder m)
    {
        // Patterns.EMAIL_ADDRESS must match the whole text, not just part of it.
        if(!Patterns.EMAIL_ADDRESS.matcher(email).matches())
        {
            m.append("- ");
            m.append(getResources().getString(R.string.email_is_wrong));
            m.append("\n");
        }
    }

    private void validatePasswords(String password, String passwordConfirmation,
                                   StringBuilder m)
    {
        // Mismatch is checked before length, so the two inputs produce at most one password line.
        // For example, "abc" and "abd" give only the mismatch message, not the too-short one.
        if(!password.equals(passwordConfirmation))
        {
            m.append("- ");
            m.append(getResources().getString(R.string.passwords_not_match));
            m.append("\n");
        }
        else if(password.length() < MIN_PASSWORD_LENGTH)
        {
            m.append("- ");
            m.append(getResources().getString(R.string.password_has_less_than_six_char));
            m.append("\n");
        }
    }

    private void injectDependencies()
    {
        DaggerRegistrationComponent.builder()
                .appComponent(((PickUpHerApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);
    }

    private void showFillAllFieldsError()
    {
        AppUtils.showInfoDialog(this,
                R.string.oops, R.string.please_fill_all_fields);
    }

    private void showErrorMessage()
    {
        AppUtils.showTextDialog(this,
                R.string.oops, errorMessage.toString());
    }

    private void showTermsDialog(final String name)
    {
        final String content;
        final String header;
        // name is matched against the same resource strings that setupTermsText hands to its click
        // spans. Any other name leaves the title and message null, so the dialog shows only the OK
        // button.
        if(name.equals(getResources().getString(R.string.terms_and_conditions)))
        {
            content = getText(R.string.terms_and_conditions_content).toString();
            header = "Terms and conditions";
        }
        else if(name.equals(getResources().getString(R.string.privacy_policy)))
        {
            content = getText(R.string.privacy_policy_content).toString();
            header = "Privacy policy";
        }
        else
        {
            content = null;
            header = null;
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.DialogTheme)
                        .setMessage(content)
                        .setPositiveButton(getResources().getString(R.string.ok), null)
                        .setCancelable(false)
                        .setTitle(header);
        Dialog dialog = builder.create();
        dialog.show();
    }

    private boolean isNullOrEmpty(String text)
    {
        return text == null || text.isEmpty();
    }

    private void setupTermsText()
    {
        // The whole sentence gets the default colour first. The two phrases inside it are then
        // made clickable.
        SpannableString termsAndPolicyText = new SpannableString(
                getResources().getString(R.string.accept_terms_and_policy));
        termsAndPolicyText.setSpan(new ForegroundColorSpan(getResources().getColor(
                R.color.colorFontDefaultMaybe)), 0,
                termsAndPolicyText.length(), 0);

        final String termsCondition =
                getResources().getString(R.string.terms_and_conditions);
        final String privacyPolicy = getResources().getString(R.string.privacy_policy);
        // indexOf gives the first occurrence, so accept_terms_and_policy must contain both phrases
        // exactly. For example, a phrase of length 5 found at index 9 is spanned over 9 to 14, end
        // exclusive.
        final int termsConditionStart = termsAndPolicyText.toString().indexOf(termsCondition);
        final int termsConditionEnd = termsConditionStart + termsCondition.length();
        final int privacyPolicyStart = termsAndPolicyText.toString().indexOf(privacyPolicy);
        final int privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length();

        ClickableSpan conditionSpan  = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showTermsDialog(termsCondition);
                view.invalidate();
            }
        };

        ClickableSpan policySpan  = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showTermsDialog(privacyPolicy);
                view.invalidate();
            }
        };

        termsAndPolicyText.setSpan(conditionSpan, termsConditionStart, termsConditionEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsAndPolicyText.setSpan(policySpan, privacyPolicyStart, privacyPolicyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTVTermsAndPolicy.setText(termsAndPolicyText);
        mTVTermsAndPolicy.setTextColor(getResources().getColor(R.color.colorFontDefaultMaybe));
        mTVTermsAndPolicy.setLinkTextColor(getResources().getColor(R.color.colorFontDefaultMaybe));
        // Without LinkMovementMethod the TextView does not deliver touches to its ClickableSpans,
        // and the links would not respond.
        mTVTermsAndPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar set on the line above, so it is not null here.
        getSupportActionBar().setTitle(getResources().getString(R.string.registration));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void showProgressDialog()
    {
        // Each attempt creates a new dialog. The field keeps the latest one for hideProgress and
        // onDestroy.
        progressDialog = new ProgressDialog(this, R.style.DialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getResources().getString(R.string.please_wait));
        progressDialog.show();
    }

    @Override
    @ViewCallback
    public void showRegistrationSuccess()
    {
        String message = getResources().getString(R.string.you_can_now_login);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.DialogTheme)
                    .setMessage(message)
                    .setPositiveButton(getResources().getString(R.string.ok), null)
                    .setCancelable(false)
                    .setTitle(getResources().getString(R.string.you_are_registered));

        Dialog dialog = builder.create();
        // The dialog cannot be cancelled, so dismissing it means pressing OK, which closes the
        // registration screen.
        dialog.setOnDismissListener(new Dialog.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface)
            {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    @ViewCallback
    public void showUserAlreadyExists()
    {
        AppUtils.showInfoDialog(RegistrationActivity.this,
                R.string.oops, R.string.user_with_this_mail_already_exists);
    }

    @Override
    @ViewCallback
    public void showGenericError()
    {
        AppUtils.showInfoDialog(RegistrationActivity.this,
                R.string.oops, R.string.something_gone_wrong);
    }

    @Override
    @ViewCallback
    public void hideProgress()
    {
        // Reached only through the presenter after registerUser, and this class always calls
        // showProgressDialog just before registerUser, so the field is set.
        progressDialog.dismiss();
    }

}
