/*
 * Asks Firebase Auth to send a password reset email and reports the outcome to the attached view
 * asynchronously. On success the view hides its progress, shows the hooray label and the recovery
 * message, and relabels the button to resend. On failure it hides the progress and tells an
 * unknown user apart from other errors.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

import pl.velvofen.pickupher.base.BasePresenter;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordContract.ForgotPasswordView> implements ForgotPasswordContract.PasswordResetPresenter {

    private FirebaseAuth auth;

    public ForgotPasswordPresenter(FirebaseAuth firebaseAuth) {
        auth = firebaseAuth;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void sendResetEmail(String email) {
        auth.sendPasswordResetEmail(email).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // hideProgress comes first in both branches so the blocking dialog is closed
                // before any other dialog appears.
                view.hideProgress();
                view.showHooray();
                view.showRecoveryMessage();
                view.showResendButton();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                view.hideProgress();
                // An invalid-user exception means no usable account matches the address and is
                // reported as user not found; any other exception gets the generic message.
                if (e instanceof FirebaseAuthInvalidUserException) {
                    view.showUserNotFound();
                } else {
                    view.showGenericError();
                }
            }
        });
    }
}
