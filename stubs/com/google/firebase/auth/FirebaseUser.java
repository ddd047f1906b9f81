// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): an account of the in-memory
// sign-in service (see FirebaseAuth).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** Fails once the account is gone (after FirebaseAuth.reset()). */
    public Task<Void> reload() {
        if (!FirebaseAuth.getInstance().exists(this)) {
            return Tasks.forException(FirebaseAuth.noSuchUser());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> sendEmailVerification() {
        FirebaseAuth.verificationMails.add(email);
        return Tasks.forResult(null);
    }
}
