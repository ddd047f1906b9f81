/*
 * Adjusts like counters for shared top lines in Firebase and serves the list itself from a local
 * TopLineRepository. The counters live at top_lines/<id> as plain integers. The reference is
 * resolved once in the constructor, and only when a user is signed in. Increment and decrement
 * each run a Firebase transaction on one line's node, and both are skipped when the user is signed
 * out now or was at construction. getAll and replaceAll never touch Firebase.
 */
package pl.velvofen.pickupher.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import java.util.List;

import javax.inject.Inject;

import api.TopLineRepository;
import pl.velvofen.pickupher.data.model.TopLine;

public class TopLineDataManager {
    private DatabaseReference topLinesRef;
    private TopLineRepository cache;
    private FirebaseDatabase database;
    private FirebaseAuth auth;

    @Inject
    public TopLineDataManager(FirebaseDatabase firebaseDatabase, FirebaseAuth auth, TopLineRepository cache) {
	this.cache = cache;
	this.database = firebaseDatabase;
	this.auth = auth;
	// The reference is fixed here, so a manager built while signed out never changes counters,
	// even after the user signs in later.
	initTopLinesRef();
    }

    private void initTopLinesRef() {
	if (isLoggedIn()) {
	    // This is a global node shared by all users, not one under the user's own path.
	    topLinesRef = database.getReference("top_lines");
	}
    }

    private boolean isLoggedIn() {
	return auth.getCurrentUser() != null;
    }

    public void incrementLikes(final TopLine topLine) {
	if (isLoggedIn() && topLinesRef != null) {
	    // A transaction is used so that concurrent likes from different clients are not lost.
	    // Firebase reruns doTransaction if the server value changed in the meantime.
	    topLinesRef.child(topLine.getId()).runTransaction(new Transaction.Handler() {
		@NonNull
		@Override
		public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
		    // getValue returns null both when the node is absent and on a first run before the
		    // server value is known locally.
		    Integer likes = mutableData.getValue(Integer.class);
		    if (likes == null) {
			// An absent counter starts at 1. For example, an absent value becomes 1, and 4 becomes
			// 5.
			mutableData.setValue(1);
		    } else {
			mutableData.setValue(likes + 1);
		    }
		    // Returning success asks Firebase to commit the new value. A conflicting concurrent
		    // change triggers another run instead.
		    return Transaction.success(mutableData);
		}

		@Override
		public void onComplete(@Nullable DatabaseError databaseError, boolean committed, @Nullable DataSnapshot dataSnapshot) {
		    // Transaction completed
		}
	    });
	}
    }

    public List<TopLine> getAll() {
	// Reads only the local repository, so the like counts shown come from whatever was last stored
	// there, not live from Firebase.
	return cache.getAll();
    }

    public void decrementLikes(final TopLine topLine) {
	if (isLoggedIn() && topLinesRef != null) {
	    topLinesRef.child(topLine.getId()).runTransaction(new Transaction.Handler() {
		@NonNull
		@Override
		public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
		    // Runs under the same transaction rules as incrementLikes, so this value may also be a
		    // local guess that Firebase later retries.
		    Integer likes = mutableData.getValue(Integer.class);
		    if (likes == null) {
			// An absent counter is written as 0 rather than decremented.
			mutableData.setValue(0);
		    } else {
			// For example, 3 becomes 2. There is no lower bound here, so a value of 0 becomes -1.
			mutableData.setValue(likes - 1);
		    }
		    return Transaction.success(mutableData);
		}

		@Override
		public void onComplete(@Nullable DatabaseError databaseError, boolean committed, @Nullable DataSnapshot dataSnapshot) {
		    // Transaction completed
		}
	    });
	}
    }

    public void replaceAll(List<TopLine> topLines) {
	// Only the local repository is replaced, and Firebase counters are unaffected.
	cache.replaceAll(topLines);
    }
}
