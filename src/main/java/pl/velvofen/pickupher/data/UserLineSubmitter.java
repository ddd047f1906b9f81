package pl.velvofen.pickupher.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import api.UserLineRepository;
import pl.velvofen.pickupher.data.model.UserLine;
import pl.velvofen.pickupher.utils.Constants;

/**
 * Sends a line the user wrote to the database, keyed by the line's id, and keeps a copy in the
 * local store.
 */
public class UserLineSubmitter {
    private FirebaseDatabase database;
    private FirebaseAuth auth;
    private UserLineRepository cache;

    public UserLineSubmitter(FirebaseDatabase firebaseDatabase, FirebaseAuth auth, UserLineRepository cache) {
	this.database = firebaseDatabase;
	this.auth = auth;
	this.cache = cache;
    }

    public void submitLine(UserLine userLine) {
	database.getReference(Constants.DataKeys.USERS_SUBMITTED_LINES).child(userLine.getId()).setValue(userLine);
	cache.add(userLine);
    }
}
