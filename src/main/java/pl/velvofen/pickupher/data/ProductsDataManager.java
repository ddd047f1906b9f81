/*
 * Records purchase-related facts in Firebase for the signed-in user: a buy trial, a secret-lines
 * purchase and a registration in a notifications list. The products reference is resolved once in
 * the constructor and only if a user is signed in then. Because of that, the two purchase methods
 * depend on the sign-in state both at construction and at call time. The notifications reference
 * is resolved on each registration call instead.
 */
package pl.velvofen.pickupher.data;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Date;

import pl.velvofen.pickupher.data.model.BuyTrial;
import pl.velvofen.pickupher.data.model.SecretLinesProduct;

public class ProductsDataManager {
    private DatabaseReference productsRef;
    private DatabaseReference notificationsRef;
    private FirebaseDatabase database;
    private FirebaseAuth auth;

    public ProductsDataManager(FirebaseDatabase firebaseDatabase, FirebaseAuth auth) {
	this.database = firebaseDatabase;
	this.auth = auth;
	initProductsRef();
    }

    private void initProductsRef() {
	if (isLoggedIn()) {
	    // This is the shared products root, not a per-user path. If nobody is signed in at
	    // construction, it stays null.
	    productsRef = database.getReference("products");
	}
    }

    private boolean isLoggedIn() {
	return auth.getCurrentUser() != null;
    }

    public boolean addBuyTrial() {
	// This checks sign-in now, but productsRef comes from construction, so it must also have been
	// set when this manager was built.
	if (auth.getCurrentUser() == null) {
	    return false;
	}
	String userKey = auth.getCurrentUser().getUid();
	// The timestamp is Date.toString(), in the form "EEE MMM dd HH:mm:ss zzz yyyy" and in local
	// time.
	BuyTrial buyTrial = new BuyTrial(userKey, new Date().toString());
	// Writes to products/buy_trials/<uid>, so each user has at most one trial entry and a repeat
	// call overwrites it.
	productsRef.child("buy_trials").child(userKey).setValue(buyTrial);
	return true;
    }

    public void addSecretLinesPurchase(String purchaseToken, String orderId, String secretLinesProductId) {
	// Splits on a literal dot and keeps the last segment. For example, "a.b.lines_pack" becomes
	// "lines_pack", and an id with no dot is kept whole.
	String[] split = secretLinesProductId.split("\\.");
	String secretLinesProductIdWithoutPackjageName = split[split.length - 1];
	// Requires a signed-in user, since getCurrentUser() is dereferenced without a check, and
	// requires productsRef to have been set at construction.
	final String userKey = auth.getCurrentUser().getUid();
	SecretLinesProduct secretWodkaProduct = new SecretLinesProduct(purchaseToken, orderId);
	// The purchase goes to products/<uid>/<last segment>, so buying the same product again
	// overwrites the earlier token and order id.
	productsRef.child(userKey).child(secretLinesProductIdWithoutPackjageName).setValue(secretWodkaProduct);
	Log.d("BUY_LINES - ProductsDataManager - addUserBoughtSecretLines", "Buying info added to Firebase " + secretLinesProductId);
    }

    public void registerNotificationUser() {
	// The reference is reassigned on every call, whether or not a user is signed in.
	notificationsRef = database.getReference("aa_notifications_list");
	if (isLoggedIn()) {
	    String userKey = auth.getCurrentUser().getUid();
	    // The uid is written as both key and value, so repeated registrations leave the same
	    // single entry.
	    notificationsRef.child(userKey).setValue(userKey);
	}
    }
}
