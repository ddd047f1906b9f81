// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): a plain sign-in service that
// keeps its accounts in memory for the life of the process. Mails it would send are recorded.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Addresses a password-reset mail was sent to, in order. */
    public static final List<String> passwordResetMails = new CopyOnWriteArrayList<>();
    /** Addresses a verification mail was sent to, in order. */
    public static final List<String> verificationMails = new CopyOnWriteArrayList<>();

    private final Map<String, FirebaseUser> users = new HashMap<>();     // by lower-case email
    private final Map<String, String> passwords = new HashMap<>();       // none for Google accounts
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** For tests: forgets every account, the signed-in user and the recorded mails. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.users.clear();
            INSTANCE.passwords.clear();
            INSTANCE.currentUser = null;
        }
        passwordResetMails.clear();
        verificationMails.clear();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = email.toLowerCase(Locale.ROOT);
        if (users.containsKey(key)) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        passwords.put(key, password);
        return signIn(addUser(key));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = email.toLowerCase(Locale.ROOT);
        if (!users.containsKey(key)) {
            return Tasks.forException(noSuchUser());
        }
        if (!password.equals(passwords.get(key))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signIn(users.get(key));
    }

    /** A Google id token is a JWT; its "email" claim names the account, made on first use. The
     *  token's signature is not checked. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String email = null;
        try {
            String payload = credential.idToken.split("\\.")[1];
            JsonObject claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
            email = claims.get("email").getAsString();
        } catch (RuntimeException e) {
            // not a JWT with an email claim: falls through to the failure below
        }
        if (email == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        String key = email.toLowerCase(Locale.ROOT);
        return signIn(users.containsKey(key) ? users.get(key) : addUser(key));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!users.containsKey(email.toLowerCase(Locale.ROOT))) {
            return Tasks.forException(noSuchUser());
        }
        passwordResetMails.add(email);
        return Tasks.forResult(null);
    }

    synchronized boolean exists(FirebaseUser user) {
        return users.get(user.getEmail()) == user;
    }

    static FirebaseAuthInvalidUserException noSuchUser() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private FirebaseUser addUser(String email) {
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email);
        users.put(email, user);
        return user;
    }

    private Task<AuthResult> signIn(final FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
