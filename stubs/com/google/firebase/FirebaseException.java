// Stand-in for Firebase (com.google.firebase:firebase-common): base of the Firebase exceptions.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
