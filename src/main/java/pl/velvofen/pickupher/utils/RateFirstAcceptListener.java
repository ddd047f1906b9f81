/*
 * Handles the "yes" answer on the first rating dialog that RatingPrompter.showRatingDialog builds.
 * It logs the acceptance, closes that dialog and opens a second one, choosing one of two layouts
 * at random. The layout flag goes to both RateOnStoreListener and RateLaterListener, so their
 * analytics events tell the two variants apart. Those listeners reach the prompter, analytics and
 * context through this object's package-visible fields.
 */
package pl.velvofen.pickupher.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

import pl.velvofen.pickupher.R;

class RateFirstAcceptListener implements View.OnClickListener {
    final RatingPrompter prompter;
    final FirebaseAnalytics analytics;
    final AlertDialog dialog;
    final Context context;

    RateFirstAcceptListener(final RatingPrompter prompter,
                            final FirebaseAnalytics analytics,
                            final AlertDialog dialog,
                            final Context context) {
        this.prompter = prompter;
        this.analytics = analytics;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        prompter.logEvent(analytics, "RATING_DIALOG_1_ACCEPTED");
        dialog.dismiss();

        // A fresh Random gives each acceptance an even chance of either layout, and this same flag
        // must go to both child listeners so the logged events match the layout the user saw.
        boolean isNewLayout = new Random().nextBoolean();

        int layoutResId;
        if(isNewLayout){
            layoutResId = R.layout.dialog_rate_app_two_chocies_v2;
        } else {
            layoutResId = R.layout.dialog_rate_app_two_chocies;
        }

        LayoutInflater li = LayoutInflater.from(context);
        // The view has no parent here because the AlertDialog becomes its container through
        // setView.
        final View rateOptionView = li.inflate(layoutResId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final TextView cancelBtnTxView = rateOptionView.findViewById(R.id.tv_cancel);
        final AlertDialog.Builder alert = builder.setView(rateOptionView);
        RelativeLayout rateDirectlyArea = rateOptionView.findViewById(R.id.rl_rate_on_google);
        // The dialog is not cancelable, so it closes only through one of the two click handlers
        // wired below, and each of them dismisses it.
        final AlertDialog rateNowDialog = alert.setCancelable(false).create();

        rateNowDialog.show();

        rateDirectlyArea.setOnClickListener(new RateOnStoreListener(this, isNewLayout, rateNowDialog));
        cancelBtnTxView.setOnClickListener(new RateLaterListener(this, isNewLayout, rateNowDialog));
    }
}
