/*
 * Handles the refusal on the second rating dialog. It logs an event named after the layout
 * variant, stores a higher refusal count and today's date as the last prompt day, then closes the
 * dialog. In RatingPrompter.maybeShowRatingDialog, that stored date blocks another prompt today,
 * and a count of two stops prompting.
 */
package pl.velvofen.pickupher.utils;

import android.app.AlertDialog;
import android.view.View;

class RateLaterListener implements View.OnClickListener {
    final RateFirstAcceptListener listener;
    final boolean isNewLayout;
    final AlertDialog dialog;

    RateLaterListener(final RateFirstAcceptListener listener, final boolean isNewLayout, final AlertDialog dialog) {
        this.listener = listener;
        this.isNewLayout = isNewLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (isNewLayout) {
            listener.prompter.logEvent(listener.analytics, "RATING_DIALOG_2_NEW_REFUSED");
        } else {
            listener.prompter.logEvent(listener.analytics, "RATING_DIALOG_2_REFUSED");
        }

        // The pre-increment also updates the prompter's cached field before it is stored, so 1
        // becomes 2 in both places.
        listener.prompter.setRefusalCount(++listener.prompter.refusalCount);//Change refuse rate count , that has effect next time ask
        listener.prompter.preferences.setPromptRateDay(listener.prompter.todayDate);
        dialog.dismiss();
    }
}
