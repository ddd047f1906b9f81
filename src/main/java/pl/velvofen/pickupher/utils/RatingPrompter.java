package pl.velvofen.pickupher.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import pl.velvofen.pickupher.R;

/***
 * This class manages the rate dialog and its input events.
 *
 */
public class RatingPrompter {

    /**
     * Stored state lives in preferences; these fields are a snapshot that loadState refreshes on
     * each maybeShowRatingDialog and requestRatingDialog call. refusalCount and todayDate are package-visible because
     * RateLaterListener increments and reads them.
     */
    RatePrefs preferences;
    private String lastPromptDate;
    private boolean hasRated;
    int refusalCount;
    private int launchCount;
    String todayDate;

    @Inject
    public RatingPrompter(RatePrefs preferences, AppPrefs appPrefs) {
        this.preferences = preferences;
    }


    final void logEvent(FirebaseAnalytics analytics, final String eventName) {
        if (analytics != null) {
            analytics.logEvent(eventName, new Bundle());
        }
    }

    private void loadState() {
        // The prompt cadence is keyed on the app launch count, not on how often the dialog was
        // shown.
        launchCount = preferences.getAppLaunchCount();
        refusalCount = preferences.getRefuseRateCount();
        hasRated = preferences.isRated();
        lastPromptDate = preferences.getPromptRateDay();
    }

    private void showRatingDialog(Context currentContext) {

        final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(currentContext);

        LayoutInflater li = LayoutInflater.from(currentContext);
        final View promptView = li.inflate(R.layout.dialog_do_you_like_the_app, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(currentContext);
        final TextView userName = promptView.findViewById(R.id.tv_rate_hello_user);
        final TextView noLikeTxtView = promptView.findViewById(R.id.btn_no);
        // Not cancelable, so the dialog closes only through its buttons and each prompt ends in a
        // logged answer.
        final AlertDialog dialogPopup = alert.setView(promptView)
                .setCancelable(false)
                .create();

        userName.setText(currentContext.getString(R.string.hello));
        logEvent(analytics, "RATING_PROMPTED");


        noLikeTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent(analytics, "RATING_DIALOG_1_REFUSED");
                // Change refuse rate count , that has effect next time ask
                setRefusalCount(++refusalCount);
                // Storing today's day makes maybeShowRatingDialog skip any further prompt until
                // the day string changes.
                preferences.setPromptRateDay(todayDate);
                dialogPopup.dismiss();
                Toast.makeText(currentContext, "Thank you for feedback!", Toast.LENGTH_SHORT).show();
            }
        });

        Button yesLikeTxtView = promptView.findViewById(R.id.btn_yes);

        yesLikeTxtView.setOnClickListener(new RateFirstAcceptListener(this, analytics, dialogPopup, currentContext));

        dialogPopup.show();

    }

    /**
     * Reads storage directly, not the cached launchCount field.
     */
    public int getLaunchCount() {
        return preferences.getAppLaunchCount();
    }


    /**
     * Shows the dialog without the day, rated, refusal or tab checks.
     */
    public void requestRatingDialog(Context ctx) {
        loadState();
        todayDate = new SimpleDateFormat("dd-MMM-yy").format(new Date());
        showRatingDialog(ctx);
    }

    public void setLaunchCount(int launchCount) {
        preferences.setAppLaunchCount(launchCount);
    }

    public void markRated() {
        preferences.setRated(true);
    }

    /***
     * Stores how many times the user has refused to rate the app.
     * The dialog is no longer shown after the second refusal.
     * @param refusalCount number of refusals so far
     */
    public void setRefusalCount(int refusalCount) {
        preferences.setRefuseRateCount(refusalCount);
    }

    /***
     * Use to tell, if a dialog should be shown, method calculate if it hasn't been already shown somewhen today
     * @param tab - where tab can be "home" , "girls", "Lines"
     * @param currentContext - context of activity, used to build the dialog and access local resources
     */
    public void maybeShowRatingDialog(MainTab tab, Context currentContext) {
        loadState();

        // The day is compared as a string with the stored one, so changing this pattern makes the
        // old stored day never match. The month abbreviation follows the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yy");
        Date date = new Date();
        todayDate = simpleDateFormat.format(date);

        // Prompt only if not already prompted today, never rated, and refused fewer than two
        // times.
        if (!todayDate.equals(lastPromptDate) && !hasRated && (refusalCount < 2)) {
            switch (tab) {
                case HOME:
                    // HOME prompts at launch counts 0, 3, 6…; GIRLS and LINES at even counts.
                    // Count 0 qualifies on every tab, and other tabs never prompt.
                    if (launchCount % 3 == 0) {
                        showRatingDialog(currentContext);
                    }
                    break;
                case GIRLS:
                    if (launchCount % 2 == 0) {
                        showRatingDialog(currentContext);
                    }
                    break;
                case LINES:
                    if (launchCount % 2 == 0) {
                        showRatingDialog(currentContext);
                    }
                    break;
            }


        }
    }
}
