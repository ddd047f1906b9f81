/*
 * Keeps a user's mindsets in a local MindsetRepository and mirrors add, update and remove to the
 * Firebase path users/<uid>/my_mindsets. The constructor resolves that path once, from the user
 * signed in at that time. Each mutating public method writes the repository first and then
 * attempts the Firebase call. That call is skipped when nobody is signed in or the path is unset.
 * clear, getAll and replaceAll touch only the repository.
 */
package pl.velvofen.pickupher.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import javax.inject.Inject;

import app.api.MindsetRepository;
import pl.velvofen.pickupher.data.model.Mindset;

public class MindsetDataManager {
    private DatabaseReference mindsetsRef;
    private FirebaseDatabase database;
    private FirebaseAuth auth;
    private MindsetRepository cache;

    @Inject
    public MindsetDataManager(FirebaseDatabase firebaseDatabase, FirebaseAuth auth, MindsetRepository cache) {
	this.database = firebaseDatabase;
	this.auth = auth;
	this.cache = cache;
	// The path is fixed here, so a manager built while signed out keeps a null mindsetsRef and
	// never writes to Firebase, even after a later sign-in.
	initMindsetsRef();
    }

    private void initMindsetsRef() {
	if (isLoggedIn()) {
	    final String userKey = auth.getCurrentUser().getUid();
	    // For example, uid "u1" gives users/u1/my_mindsets, with each mindset stored under its own
	    // id.
	    mindsetsRef = database.getReference("users").child(userKey).child("my_mindsets");
	}
    }

    private void removeMindsetFromFirebase(Mindset remove) {
	if (isLoggedIn() && mindsetsRef != null) {
	    // Removes the whole node for this id, so it relies on the same id that was used when
	    // saving.
	    mindsetsRef.child(remove.getId()).removeValue();
	}
    }

    private boolean isLoggedIn() {
	return auth.getCurrentUser() != null;
    }

    private void saveMindsetToFirebase(Mindset mindset) {
	if (isLoggedIn() && mindsetsRef != null) {
	    // setValue overwrites the node for this id with the serialized Mindset.
	    mindsetsRef.child(mindset.getId()).setValue(mindset);
	}
    }

    private void updateMindsetInFirebase(Mindset mindset) {
	if (isLoggedIn() && mindsetsRef != null) {
	    // This behaves the same as a save, replacing the whole node rather than merging individual
	    // fields.
	    mindsetsRef.child(mindset.getId()).setValue(mindset);
	}
    }

    public void addMindset(Mindset mindset) {
	// The local write happens even when the Firebase write is skipped, so the two stores can
	// differ while the user is signed out.
	cache.add(mindset);
	saveMindsetToFirebase(mindset);
    }

    public void clear() {
	// Only the local store is emptied, and Firebase keeps its records.
	cache.clear();
    }

    public void removeMindset(Mindset mindset) {
	cache.remove(mindset);
	removeMindsetFromFirebase(mindset);
    }

    public List<Mindset> getAll() {
	return cache.getAll();
    }

    public void replaceAll(List<Mindset> mindsets) {
	// Replaces only local data, and nothing is pushed to Firebase.
	cache.replaceAll(mindsets);
    }

    public void updateMindset(Mindset mindset) {
	// The repository is updated first, then the Firebase node with the same id is overwritten.
	cache.update(mindset);
	updateMindsetInFirebase(mindset);
    }
}
