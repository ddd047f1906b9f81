// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): failure when wrong password or unusable credential.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
