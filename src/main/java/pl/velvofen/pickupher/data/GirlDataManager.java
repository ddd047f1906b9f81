/*
 * Keeps a user's girl records in a local GirlRepository and mirrors add, update and remove to the
 * Firebase path users/<uid>/my_girls. The constructor resolves that path once, from whoever is
 * signed in at that moment. Each mutating public method changes the repository first and then
 * attempts the Firebase write. The write is skipped when no user is signed in or when the path was
 * never resolved. Reads, clear and replaceAll act only on the repository.
 */
package pl.velvofen.pickupher.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import javax.inject.Inject;

import app.api.GirlRepository;
import pl.velvofen.pickupher.data.model.Girl;

public class GirlDataManager {
    private DatabaseReference girlsRef;
    private FirebaseDatabase database;
    private FirebaseAuth auth;
    private GirlRepository cache;

    @Inject
    public GirlDataManager(FirebaseDatabase firebaseDatabase, FirebaseAuth auth, GirlRepository cache) {
	this.database = firebaseDatabase;
	this.auth = auth;
	this.cache = cache;
	// The reference is fixed here, so if nobody was signed in at construction, girlsRef stays null
	// for this instance's lifetime. A later sign-in does not enable Firebase writes.
	initGirlsRef();
    }

    private void initGirlsRef() {
	if (isLoggedIn()) {
	    final String userKey = auth.getCurrentUser().getUid();
	    // For example, uid "u1" yields users/u1/my_girls, and each girl is stored under a child
	    // named by her id.
	    girlsRef = database.getReference("users").child(userKey).child("my_girls");
	}
    }

    private void removeGirlFromFirebase(Girl remove) {
	if (isLoggedIn() && girlsRef != null) {
	    // Deletes the whole node keyed by the girl's id, so the id must match the one used when
	    // she was saved.
	    girlsRef.child(remove.getId()).removeValue();
	}
    }

    private boolean isLoggedIn() {
	return auth.getCurrentUser() != null;
    }

    private void saveGirlToFirebase(Girl girl) {
	if (isLoggedIn() && girlsRef != null) {
	    // setValue replaces the entire node for this id with the serialized Girl.
	    girlsRef.child(girl.getId()).setValue(girl);
	}
    }

    private void updateGirlInFirebase(Girl girl) {
	if (isLoggedIn() && girlsRef != null) {
	    // This writes exactly like saveGirlToFirebase, so an update overwrites the whole node
	    // rather than merging fields.
	    girlsRef.child(girl.getId()).setValue(girl);
	}
    }

    public void addGirl(Girl girl) {
	// The repository is written first, so the local copy changes even when the Firebase write is
	// skipped.
	cache.add(girl);
	saveGirlToFirebase(girl);
    }

    public void clear() {
	// Only the local repository is emptied, and the Firebase records are left as they are.
	cache.clear();
    }

    public void removeGirl(Girl girl) {
	cache.remove(girl);
	removeGirlFromFirebase(girl);
    }

    public List<Girl> getAll() {
	return cache.getAll();
    }

    public void replaceAll(List<Girl> girls) {
	// The swap happens only in the local repository, and nothing is written to Firebase.
	cache.replaceAll(girls);
    }

    public void updateGirl(Girl girl) {
	// The repository is updated before the Firebase overwrite of the same id.
	cache.update(girl);
	updateGirlInFirebase(girl);
    }
}
