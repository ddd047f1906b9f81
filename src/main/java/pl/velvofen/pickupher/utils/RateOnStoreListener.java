/*
 * Handles the "rate" choice on the second dialog. It logs an event for the layout variant, marks
 * the app rated so that maybeShowRatingDialog no longer prompts, and opens the app's store page.
 * It first targets the Play Store app by package, and if no activity can handle that, it falls
 * back to the web page for the same package.
 */
package pl.velvofen.pickupher.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateOnStoreListener  implements View.OnClickListener {
    final RateFirstAcceptListener listener;
    final boolean isNewLayout;
    final AlertDialog dialog;

    RateOnStoreListener(final RateFirstAcceptListener listener, final boolean isNewLayout, final AlertDialog dialog) {
        this.listener = listener;
        this.isNewLayout = isNewLayout;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {

            if (isNewLayout) {
                listener.prompter.logEvent(listener.analytics, "RATING_DIALOG_2_NEW_ACCEPTED");
            } else {
                listener.prompter.logEvent(listener.analytics, "RATING_DIALOG_2_ACCEPTED");
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + listener.context.getPackageName()));
            intent.setPackage("com.android.vending");
            // The app is marked rated before launch, so the flag is stored even when startActivity
            // throws and the browser fallback runs.
            listener.prompter.markRated();
            listener.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + listener.context.getPackageName())));
        } finally {
            // The dialog is dismissed on both paths; an exception from the fallback launch still
            // propagates after this runs.
            dialog.dismiss();
        }
    }
}
