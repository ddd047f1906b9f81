/*
 * Uncaught-exception handler that reports the throwable to Firebase Crashlytics, closes the
 * HomeActivity task and ends the process.
 */
package pl.velvofen.pickupher.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import pl.velvofen.pickupher.screens.home.HomeActivity;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
            ((HomeActivity)context).finishAndRemoveTask();
            System.exit(0);
        } catch (Exception e1) {
            // If the context is not a HomeActivity, the cast throws and is caught here, so the
            // process still exits.
            System.exit(0);
        }
    }
}
