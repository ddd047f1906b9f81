// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): outcome of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
