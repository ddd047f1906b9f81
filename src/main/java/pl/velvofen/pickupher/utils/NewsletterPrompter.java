/*
 * Shows a newsletter opt-in dialog once the app has been launched enough times, and stores the
 * user's choice. checkAndShow reads the launch count and a stored prompt day from RatePrefs, and a
 * handled flag from AppPrefs. When all conditions pass, it sets that flag and builds the dialog,
 * whose two controls write the answer through TermsDataManager.
 */
package pl.velvofen.pickupher.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import app.prefs.AppPrefs;
import app.prefs.RatePrefs;
import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.TermsDataManager;

public class NewsletterPrompter {

    RatePrefs settings;
    AppPrefs preferences;
    TermsDataManager repository;
    private String todayDate;
    private int launchCount;

    @Inject
    public NewsletterPrompter(RatePrefs settings, AppPrefs preferences, TermsDataManager repository) {
        this.settings = settings;
        this.repository = repository;
        this.preferences = preferences;
    }

    private void showDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_newsletter, null);
        TextView tvReject = dialogView.findViewById(R.id.tv_reject_newsletter);
        Button btnAccept = dialogView.findViewById(R.id.btn_accept_newsletter);
        // The dialog is not cancelable, so back or an outside tap cannot close it; only the reject
        // and accept controls dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context)
            .setView(dialogView)
            .setCancelable(false)
            .create();
        tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repository.setNewsletterAccepted(false);
                dialog.dismiss();
            }
        });

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repository.setNewsletterAccepted(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void checkAndShow(Context context) {
        launchCount = settings.getAppLaunchCount();
        // Today is formatted as day, short month name and two-digit year in the default locale,
        // then compared as a string with the stored prompt day, so both must use this pattern to
        // match.
        todayDate = new SimpleDateFormat("dd-MMM-yy").format(new Date());
        String promptRateDay = settings.getPromptRateDay();
        boolean handled = preferences.isNewsletterHandled();

        // Example: a launch count of 3, a date other than the prompt day and no earlier handling
        // shows the dialog. A count of 2, or the prompt day itself, does not.
        if (launchCount > 2 && !todayDate.equals(promptRateDay) && !handled) {
            // The flag is set before showing, so later calls never show the dialog again, whatever
            // happens to this one.
            preferences.setNewsletterHandled(true);
            showDialog(context);
        }
    }
}
