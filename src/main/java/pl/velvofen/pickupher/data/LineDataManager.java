/*
 * Keeps the user's favourite lines in a local LineRepository and mirrors add and remove to the
 * Firebase path users/<uid>/fav_lines. The path is resolved once in the constructor from the
 * signed-in user. Both addLine and removeLine first require the line's favourite flag to be true
 * and throw before touching anything otherwise. A valid call then changes the repository before
 * attempting the Firebase write, which is skipped when nobody is signed in or the path was never
 * set. clear, getAll and replaceAll act only on the repository.
 */
package pl.velvofen.pickupher.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import javax.inject.Inject;

import api.LineRepository;
import pl.velvofen.pickupher.data.model.FirebaseLine;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.utils.Converter;
import pl.velvofen.pickupher.utils.FavoriteLineException;
import pl.velvofen.pickupher.utils.NoFavoriteLineException;

public class LineDataManager {
    private static final String ADD_NOT_FAVORITE_MESSAGE = "isFavorite() for Line you are trying to add returns false!";
    private static final String REMOVE_NOT_FAVORITE_MESSAGE = "isFavorite() for Line you are trying to remove returns false!";
    private DatabaseReference linesRef;
    private LineRepository cache;
    private FirebaseDatabase database;
    private FirebaseAuth auth;

    @Inject
    public LineDataManager(FirebaseDatabase firebaseDatabase, FirebaseAuth auth, LineRepository cache) {
	this.cache = cache;
	this.database = firebaseDatabase;
	this.auth = auth;
	// If no user is signed in at this point, linesRef stays null and every later Firebase write
	// from this instance is skipped.
	initLinesRef();
    }

    private void initLinesRef() {
	if (isLoggedIn()) {
	    final String userKey = auth.getCurrentUser().getUid();
	    // For example, uid "u1" gives users/u1/fav_lines, with one child per line id.
	    linesRef = database.getReference("users").child(userKey).child("fav_lines");
	}
    }

    private void removeLineFromFirebase(Line remove) {
	if (isLoggedIn() && linesRef != null) {
	    linesRef.child(remove.getId()).removeValue();
	}
    }

    private boolean isLoggedIn() {
	return auth.getCurrentUser() != null;
    }

    private void saveLineToFirebase(Line line) {
	// The converter copies only the id, so the Firebase node records which lines are favourites
	// but holds none of the line's other fields.
	Converter<Line, FirebaseLine> converter = new Converter<Line, FirebaseLine>() {
	    @Override
	    public FirebaseLine convert(Line line) {
		FirebaseLine firebaseLine = new FirebaseLine();
		firebaseLine.setId(line.getId());
		return firebaseLine;
	    }
	};
	if (isLoggedIn() && linesRef != null) {
	    FirebaseLine firebaseLine = converter.convert(line);
	    // setValue replaces any existing node for this id. Saving the same line twice leaves one
	    // entry.
	    linesRef.child(line.getId()).setValue(firebaseLine);
	}
    }

    public void addLine(Line line) {
	// A line whose favourite flag is false is rejected with an exception before the repository or
	// Firebase is changed.
	if (!line.getFavorite()) {
	    throw new NoFavoriteLineException(ADD_NOT_FAVORITE_MESSAGE);
	}
	cache.add(line);
	saveLineToFirebase(line);
    }

    public void clear() {
	cache.clear();
    }

    public void removeLine(Line line) {
	if (!line.getFavorite()) {
	    // Removal has the same precondition: the flag must still be true when removeLine is
	    // called, so callers must remove the line before clearing the flag.
	    throw new FavoriteLineException(REMOVE_NOT_FAVORITE_MESSAGE);
	}
	// The local copy is removed first, and the Firebase node keyed by the line id is deleted
	// afterwards if possible.
	cache.remove(line);
	removeLineFromFirebase(line);
    }

    public List<Line> getAll() {
	return cache.getAll();
    }

    public void replaceAll(List<Line> lines) {
	// Only the repository is replaced, and Firebase favourites are not synced to match.
	cache.replaceAll(lines);
    }
}
