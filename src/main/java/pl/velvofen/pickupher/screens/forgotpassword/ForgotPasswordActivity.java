/*
 * Screen for requesting a password reset email. onCreate injects the presenter, attaches this view
 * to it and binds the views. A tap on the button checks the email format and the network, shows a
 * blocking progress dialog and asks the presenter to send the email. The presenter then calls back
 * into the view methods here to close the dialog and show the result or an error.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.utils.AppUtils;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordContract.ForgotPasswordView {

    @BindView(R.id.tb)
    Toolbar mToolbar;

    @BindView(R.id.tv_hooray)
    TextView mTVHooray;

    @BindView(R.id.tv_message_before_after_pass_recovery)
    TextView mTVMessagePasswordRecovery;

    @BindView(R.id.btn_reset_resend_password)
    Button mBtnResetResendPassword;

    @BindView(R.id.et_email)
    EditText mETEmail;

    @javax.inject.Inject
    ForgotPasswordPresenter mForgotPasswordPresenter;

    private ProgressDialog progressDialog;

    /**
     * A new component is built on the application's AppComponent for each activity instance; this
     * must run before setupPresenter, which would otherwise receive a null presenter.
     */
    private void injectDependencies() {
        ForgotPasswordComponent.builder()
                .dependencyComponent(((PickUpHerApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);
    }

    private boolean isValidEmail(CharSequence target) {
        // Uses Android's built-in email pattern; an empty field does not match, so it leads to the
        // format error dialog.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setTitle(getResources().getString(R.string.recover_password));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void showProgress(){
        // A non-cancelable dialog is created for each attempt and kept so that hideProgress and
        // onDestroy can dismiss it.
        progressDialog = new ProgressDialog(this, R.style.DialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getResources().getString(R.string.please_wait));
        progressDialog.show();
    }

    @annotations.ViewCallback
    @Override
    public void showResendButton() {
        // Only the label changes; a tap still runs resetPassword and sends another email.
        mBtnResetResendPassword.setText(getResources().getString(R.string.resend_cl));
    }

    @annotations.ViewCallback
    @Override
    public void showGenericError() {
        AppUtils.showInfoDialog(this, R.string.oops, R.string.something_gone_wrong);
    }

    @annotations.ViewCallback
    @Override
    public void hideProgress() {
        // Depends on showProgress having run first, since progressDialog is null until then.
        progressDialog.dismiss();
    }

    @annotations.ViewCallback
    @Override
    public void showRecoveryMessage() {
        mTVMessagePasswordRecovery.setText(getResources().getString(R.string.message_after_pass_recovery));
    }

    @annotations.ViewCallback
    @Override
    public void showUserNotFound() {
        AppUtils.showInfoDialog(this, R.string.oops, R.string.no_such_user);
    }

    @annotations.ViewCallback
    @Override
    public void showHooray() {
        mTVHooray.setVisibility(View.VISIBLE);
        mTVHooray.startAnimation(AnimationUtils.loadAnimation(this, R.anim.wobble_animation));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The toolbar Up arrow also comes through here, so both exits play the same slide
        // transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        injectDependencies();
        setupPresenter(mForgotPasswordPresenter, this);

        // Must follow setContentView because binding looks up the inflated views, and must precede
        // setupToolbar, which uses mToolbar.
        ButterKnife.bind(this);
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        // Null when no reset was ever started; dismissing keeps a showing dialog from outliving
        // the window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @annotations.ViewCallback
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.btn_reset_resend_password)
    public void resetPassword() {
        // Checks run in order, format first and then network; either failure shows an info dialog
        // and sends nothing.
        String email = mETEmail.getText().toString();
        if (isValidEmail(email)) {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                showProgress();
                mForgotPasswordPresenter.sendResetEmail(email);
            } else {
                AppUtils.showInfoDialog(this, R.string.oops, R.string.no_internet_connection);
            }
        } else {
            AppUtils.showInfoDialog(this, R.string.oops, R.string.email_format_not_correct);
        }
    }
}
