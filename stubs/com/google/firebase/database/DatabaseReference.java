// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): a path into
// the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(childPath);
    }

    public Task<Void> setValue(Object value) {
        FirebaseDatabase.write(path, FirebaseDatabase.toTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Runs the handler on the caller's thread, holding the tree's lock while it decides. */
    public void runTransaction(Transaction.Handler handler) {
        Transaction.Result result;
        Object value;
        synchronized (FirebaseDatabase.lock()) {
            MutableData data = new MutableData(FirebaseDatabase.toTree(FirebaseDatabase.read(path)));
            result = handler.doTransaction(data);
            if (result.success) {
                FirebaseDatabase.write(path, result.data.value);
            }
            value = FirebaseDatabase.toTree(FirebaseDatabase.read(path));
        }
        handler.onComplete(null, result.success, new DataSnapshot(value));
    }
}
