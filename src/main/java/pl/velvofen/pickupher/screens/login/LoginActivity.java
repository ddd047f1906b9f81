/*
 * Login screen that offers email-and-password sign-in, Google sign-in, or skipping straight to the
 * home screen. onCreate first injects the presenter; if the presenter reports a logged-in user,
 * the activity jumps to HomeActivity. Otherwise it builds the UI, hands the raw lines resource to
 * the presenter and prepares Google sign-in. Click handlers check the input and the network, show
 * a non-cancelable progress dialog and delegate to the presenter, which answers through the
 * LoginContract.View methods. The Google path goes through onActivityResult and Firebase before it
 * reaches the presenter.
 */
package pl.velvofen.pickupher.screens.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.splashscreen.SplashScreen;

import annotations.ViewCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.io.InputStream;

import javax.inject.Inject;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;
import pl.velvofen.pickupher.screens.forgotpassword.ForgotPasswordActivity;
import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.registration.RegistrationActivity;
import pl.velvofen.pickupher.utils.AppUtils;

public class LoginActivity extends BaseActivity implements LoginContract.View
{

    /**
     * Links the Google sign-in intent started in onBtnSignInWithGoogleClick to its result in
     * onActivityResult; results with any other request code are ignored there.
     */
    private static final int RC_SIGN_IN = 100;
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Filled by the members injector during injectDependencies, which assigns the field directly,
     * so it must not be private.
     */
    @Inject LoginPresenter mLoginPresenter;

    /**
     * ButterKnife.bind fills these in onCreate; they stay null when the signed-in shortcut skips
     * binding.
     */
    @BindView(R.id.btn_sing_in_with_google) Button mBtnSignInWithGoogle;
    @BindView(R.id.btn_login) Button mBtnLogin;
    @BindView(R.id.tv_skip_auth) TextView mTVSkipAuth;
    @BindView(R.id.tv_forgot_password) ImageView mIVForgotPassword;
    @BindView(R.id.tv_register_new_account) TextView mTVRegisterNewAccount;
    @BindView(R.id.et_email) EditText mETEmail;
    @BindView(R.id.et_password) EditText mETPassword;
    @BindView(R.id.fl_sing_in_google) FrameLayout mRLLoginWithGoogle;

    private InputStream rawLinesStream;

    /**
     * Created only on the not-signed-in path of onCreate; every handler and callback that shows,
     * retitles or dismisses it relies on that path having run.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Used only for the Google credential sign-in; the presenter gets its FirebaseAuth separately
     * through injection.
     */
    private FirebaseAuth mAuth;

    @Override
    @ViewCallback
    public void onLoginCancelled() {

    }

    @Override
    @ViewCallback
    public void goToHome()
    {
        openHome();
    }

    /**
     * Puts the localized message on the first line and the address on the second.
     */
    @Override
    @ViewCallback
    public void showVerificationEmailSent(String userEmail)
    {
        AppUtils.showPlainTextDialog(this, getResources()
                .getString(R.string.verification_email_was_sent) + "\n" + userEmail);
    }

    @Override
    @ViewCallback
    public void showSomethingWentWrong()
    {
        AppUtils.showInfoDialog(this, R.string.oops, R.string.something_gone_wrong);
    }

    @Override
    @ViewCallback
    public void hideProgress()
    {
        mProgressDialog.dismiss();
    }

    @Override
    @ViewCallback
    public void showNoSuchUser()
    {
        AppUtils.showInfoDialog(this, R.string.oops, R.string.no_such_user);
    }

    @Override
    @ViewCallback
    public void updateProgressMessage() {
        mProgressDialog.setTitle(getString(R.string.just_few_seconds));
    }

    @Override
    @ViewCallback
    public void showWrongCredentials()
    {
        AppUtils.showInfoDialog(this, R.string.oops, R.string.wrong_credentials);
    }

    /**
     * Handles only the Google sign-in request. The dialog is shown before the result is read.
     * getResult(ApiException.class) throws when no account was obtained, and that path dismisses
     * the dialog and shows a toast. On success, firebaseAuthWithGoogle continues with the dialog
     * still showing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            showProgressDialog();
            final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                firebaseAuthWithGoogle(task.getResult(ApiException.class));
            } catch (com.google.android.gms.common.api.ApiException e) {
                mProgressDialog.dismiss();
                Toast.makeText(this, R.string.sign_in_with_google_fail, Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.tv_register_new_account)
    public void onBtnCreateAccountClick() {
        startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Checks run in order: both fields non-empty, then the email matching Patterns.EMAIL_ADDRESS,
     * then the network. The first failing check shows its own dialog and nothing is sent; for
     * example, a well-formed email with an empty password stops at please_fill_all_fields.
     */
    @OnClick(R.id.btn_login)
    public void onBtnLoginClick() {
        if (areFieldsFilled()) {
            if (isEmailValid(mETEmail.getText().toString())) {
                if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                    showProgressDialog();
                    // reloadCurrentUser is asked for just before signInWithEmail; the presenter
                    // then owns the outcome and closes the dialog through hideProgress.
                    mLoginPresenter.reloadCurrentUser();
                    mLoginPresenter.signInWithEmail(mETEmail.getText().toString(), mETPassword.getText().toString());
                } else {
                    AppUtils.showInfoDialog(LoginActivity.this, R.string.oops, R.string.no_internet_connection);
                }
            } else {
                AppUtils.showInfoDialog(LoginActivity.this, R.string.oops, R.string.email_format_not_correct);
            }
        } else {
            AppUtils.showInfoDialog(LoginActivity.this, R.string.oops, R.string.please_fill_all_fields);
        }
    }

    /**
     * Network is checked first; the sign-in intent's result comes back in onActivityResult under
     * RC_SIGN_IN.
     */
    @OnClick(R.id.btn_sing_in_with_google)
    public void onBtnSignInWithGoogleClick() {
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
        } else {
            AppUtils.showInfoDialog(LoginActivity.this, R.string.oops, R.string.no_internet_connection);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The AndroidX SplashScreen API requires installSplashScreen to be called before
        // super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // Injection must come before isUserSignedIn, because that check reads mLoginPresenter.
        injectDependencies();

        // A signed-in user goes straight home, and this activity finishes without setting a layout
        // or binding views.
        if (isUserSignedIn()) {
            openHome();
        } else {
            setContentView(R.layout.activity_login);
            ButterKnife.bind(this);
            mAuth = FirebaseAuth.getInstance();
            setupPresenter(mLoginPresenter, this);

            rawLinesStream = getResources().openRawResource(R.raw.lines);
            mLoginPresenter.loadRawLines(rawLinesStream);

            mProgressDialog = new ProgressDialog(LoginActivity.this, R.style.DialogTheme);

            configureGoogleSignIn();
            startGoogleButtonAnimation();
        }
    }

    private boolean isUserSignedIn() {
        return mLoginPresenter.isUserLoggedIn();
    }

    private void injectDependencies() {
        DaggerLoginComponent.builder()
                .appComponent(((PickUpHerApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * Turns the account's ID token into a Firebase credential, passing null as the access token,
     * and signs in with mAuth; the listener is tied to this activity. On success, the user's email
     * goes to the presenter; on failure, the dialog is dismissed here and a toast is shown.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        final AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(LoginActivity.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            mLoginPresenter.onUserAuthenticated(user.getEmail());
                        } else {
                            // If sign in fails, display a message to the user.
                            mProgressDialog.dismiss();
                            Toast.makeText(LoginActivity.this, R.string.sign_in_with_google_fail, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private boolean isEmailValid(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private boolean areFieldsFilled() {
        return !isEmptyText(mETEmail.getText().toString()) && !isEmptyText(mETPassword.getText().toString());
    }

    /**
     * Only null or zero length counts as empty, so a field holding just spaces passes
     * areFieldsFilled.
     */
    private boolean isEmptyText(String input) {
        return input == null || input.isEmpty();
    }

    /**
     * Animates the frame around the Google button, not the button itself.
     */
    private void startGoogleButtonAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.infinite_scale);
        mRLLoginWithGoogle.startAnimation(animation);
    }

    /**
     * finish removes the login screen, so pressing back from home does not return here.
     */
    private void openHome() {
        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        overridePendingTransition(R.anim.trans_in_up, R.anim.trans_stay_in);
        finish();
    }

    /**
     * The ID token requested for default_web_client_id is what firebaseAuthWithGoogle turns into a
     * credential; without requestIdToken that step has no token to use.
     */
    private void configureGoogleSignIn() {
        final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Non-cancelable, so the user cannot close it while sign-in is running; hideProgress and the
     * Google failure paths dismiss it.
     */
    private void showProgressDialog() {
        mProgressDialog.setCancelable(false);
        mProgressDialog.setTitle(getResources().getString(R.string.please_wait));
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    @OnClick(R.id.tv_forgot_password)
    public void onTVForgotPasswordClick() {
        startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    /**
     * Opens home with no sign-in at all.
     */
    @OnClick(R.id.tv_skip_auth)
    public void onTVSkipAuthClick() {
        openHome();
    }
}
