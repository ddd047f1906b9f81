package pl.velvofen.pickupher.screens.forgotpassword;

import com.google.firebase.auth.FirebaseAuth;

import j7.a_2;
import z4.h_2;
import z4.i_2;

@h_2
public class ForgotPasswordModule {

    /**
     * Returns a new presenter per call, using the graph's FirebaseAuth.
     */
    @i_2
    @a_2
    ForgotPasswordPresenter providePresenter(FirebaseAuth firebaseAuth) {
        return new ForgotPasswordPresenter(firebaseAuth);
    }
}
