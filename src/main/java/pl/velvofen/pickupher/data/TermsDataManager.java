/*
 * Writes a signed-in user's terms acceptance and newsletter choice to fields under the Firebase
 * path users/<uid>. The constructor resolves six field references once, and only when a user is
 * signed in at that moment. The public methods write through those references without checking
 * them again. So a manager created while signed out holds null references, and both public methods
 * require sign-in at construction.
 */
package pl.velvofen.pickupher.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TermsDataManager {

    private FirebaseDatabase database;
    private FirebaseAuth auth;
    private DatabaseReference termsVersionRef;
    private DatabaseReference termsDateRef;
    private DatabaseReference emailRef;
    private DatabaseReference newsletterRef;
    private DatabaseReference newsletterDateRef;
    private DatabaseReference registrationDateRef;

    public TermsDataManager(FirebaseDatabase firebaseDatabase, FirebaseAuth auth) {
	this.database = firebaseDatabase;
	this.auth = auth;
	initRefs();
    }

    /**
     * All six references point at sibling fields of one user node. For example, uid "u1" gives
     * users/u1/acceptedTermsVersion, users/u1/email and so on.
     */
    private void initRefs() {
	if (isLoggedIn()) {
	    final String userKey = auth.getCurrentUser().getUid();
	    termsVersionRef = database.getReference("users").child(userKey).child("acceptedTermsVersion");
	    termsDateRef = database.getReference("users").child(userKey).child("acceptedTermsDate");
	    emailRef = database.getReference("users").child(userKey).child("email");
	    newsletterRef = database.getReference("users").child(userKey).child("acceptedNewsletter");
	    newsletterDateRef = database.getReference("users").child(userKey).child("newsletterSettingsChangeDate");
	    registrationDateRef = database.getReference("users").child(userKey).child("registrationDate");
	}
    }

    private boolean isLoggedIn() {
	return auth.getCurrentUser() != null;
    }

    /**
     * The four writes are separate setValue calls, not one atomic update, so a failure part-way
     * can leave some fields written and others not.
     */
    private void writeTermsAcceptance(int version, String email) {
	termsVersionRef.setValue(version);
	emailRef.setValue(email);
	// The acceptance time is stored as Date.toString() text, in local time, not as a timestamp
	// number.
	termsDateRef.setValue(new Date().toString());
	// registrationDate is rewritten on every acceptance, in day/month/four-digit-year form with
	// slashes, using the default time zone.
	String registrationDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	registrationDateRef.setValue(registrationDate);
    }

    private void writeNewsletterSetting(boolean accepted) {
	// The flag and its change time are written separately, and each call refreshes the date even
	// if the flag value is unchanged.
	newsletterRef.setValue(accepted);
	newsletterDateRef.setValue(new Date().toString());
    }

    public void setNewsletterAccepted(boolean accepted) {
	// Depends on newsletterRef and newsletterDateRef, which are set only if a user was signed in
	// when this manager was built.
	writeNewsletterSetting(accepted);
    }

    public void acceptTerms(int version, String email) {
	// Stores the version number and email together with the acceptance and registration dates in a
	// single call.
	writeTermsAcceptance(version, email);
    }

}
