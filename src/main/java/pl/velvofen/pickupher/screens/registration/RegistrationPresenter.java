/*
 * Creates a Firebase account for an email and password, then reports the outcome to the attached
 * view. On success it writes a user record under "users" keyed by the account's uid and stores the
 * terms version and registration date in preferences. The listeners run asynchronously after
 * registerUser has returned, and each path calls hideProgress before its outcome callback. The
 * lifecycle methods are empty.
 */
package pl.velvofen.pickupher.screens.registration;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Date;

import javax.inject.Inject;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.model.User;

public class RegistrationPresenter extends BasePresenter<RegistrationContract.View>
        implements RegistrationContract.Presenter
{

    private FirebaseAuth auth;
    private FirebaseDatabase database;
    private DatabaseReference usersReference;
    private AppPrefs preferences;

    @Inject
    public RegistrationPresenter(FirebaseAuth firebaseAuth,
                          FirebaseDatabase firebaseDatabase,
                          AppPrefs appPrefs)
    {
        this.auth = firebaseAuth;
        this.database = firebaseDatabase;
        this.preferences = appPrefs;
        // The "users" reference is resolved once here, and every saveUser call writes beneath it.
        this.usersReference = database.getReference("users");
    }

    @Override
    public void onStart() { }

    @Override
    public void onStop() { }

    @Override
    public void onPause() { }

    @Override
    public void onResume() { }

    @Override
    public void registerUser(String email, String password)
    {
        auth.createUserWithEmailAndPassword(email, password)
                .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        // A success result without a user is handled like a failure: the progress
                        // dialog is hidden and the generic error is shown.
                        if(authResult.getUser() == null)
                        {
                            view.hideProgress();
                            view.showGenericError();
                        }
                        else
                        {
                            view.hideProgress();
                            // The database write is started but its result is not observed here,
                            // so showRegistrationSuccess follows at once.
                            saveUser(authResult.getUser());
                            view.showRegistrationSuccess();
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        view.hideProgress();

                        // A collision means the email already belongs to an account. Every other
                        // exception gets the generic message.
                        if(exception instanceof FirebaseAuthUserCollisionException)
                        {
                            view.showUserAlreadyExists();
                        }
                        else
                        {
                            view.showGenericError();
                        }
                    }
                });
    }

    private void saveUser(FirebaseUser firebaseUser)
    {
        // The registration date is stored as the default Date.toString text, and that same string
        // goes to preferences below.
        User user = new User(firebaseUser.getEmail(),
                1,
                new Date().toString());

        String userId = firebaseUser.getUid();
        preferences.setAcceptedTermsVersion(1);
        preferences.setRegistrationDate(user.getRegistrationDate());

        // Keying the record by uid gives each account one record, and a later setValue on the same
        // uid replaces it.
        usersReference.child(userId).setValue(user);
    }
}
