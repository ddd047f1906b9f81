// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): a credential from another
// identity provider (here only Google's id token).
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
