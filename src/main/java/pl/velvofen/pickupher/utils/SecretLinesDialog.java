/*
 * Dialog fragment offering the secret lines for purchase, with the product name on the buy button
 * and four reviewer opinions rotating in a text switcher. The host must call setListener and
 * setProductName before the dialog is created, because onCreateDialog and the click handlers read
 * both. A repeating RxJava timer drives the rotation on the main thread. It is disposed by the buy
 * button, the close button or onDestroyView, whichever comes first.
 */
package pl.velvofen.pickupher.utils;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Timed;
import pl.velvofen.pickupher.R;

public class SecretLinesDialog extends DialogFragment {

    public static final String TAG = "d";

    /**
     * Mutable holder for the rotation index, because the anonymous consumer can only capture an
     * effectively final local.
     */
    private class OpinionIndex{
        int index = 0;
    }

    // Receives the buy and close actions of the dialog
    private SecretLinesListener listener;
    /**
     * Null until onCreateDialog subscribes, which is why onDestroyView checks for null before
     * disposing.
     */
    private Disposable rotationTimer;
    private String productName;
    /**
     * Built at construction; the rotation logic assumes exactly four entries.
     */
    private String[] opinions = buildOpinions();

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final View root = LayoutInflater.from(getContext())
            .inflate(R.layout.dialog_buy_secret_lines, null, false);
        Button btnBuy = root.findViewById(R.id.btn_buy);
        ImageView ivClose = root.findViewById(R.id.iv_close_dialog);
        final TextSwitcher tsOpinions = root.findViewById(R.id.ts_opinions);
        // The switcher creates its child views through this factory, so every opinion gets the
        // same 12sp bold italic style.
        tsOpinions.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(root.getContext());
                textView.setTextSize(12);
                textView.setTypeface(null, Typeface.BOLD_ITALIC);
                return textView;
            }
        });
        tsOpinions.setText(opinions[0]);
        // A null productName would show as the text "null", so setProductName must be called
        // first.
        btnBuy.setText(getString(R.string.i_want_this_for) + " " + productName);
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set first, or this click throws NullPointerException. Buying
                // stops the rotation but does not dismiss the dialog.
                listener.onBuy();
                if (!rotationTimer.isDisposed()) {
                    rotationTimer.dispose();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClose();
                if (!rotationTimer.isDisposed()) {
                    rotationTimer.dispose();
                }
                dismiss();
            }
        });

        // Rotates the displayed opinion every 4 seconds
        final OpinionIndex index = new OpinionIndex();
        // Kept in a field so both buttons and onDestroyView can stop the rotation.
        rotationTimer = io.reactivex.Observable.interval(4000, TimeUnit.MILLISECONDS)
            .timeInterval()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Timed<Long>>() {
                // interval emits on a background scheduler, so observeOn moves each tick to the
                // main thread before the view is touched; the timing data from timeInterval is
                // never read.
                @Override
                public void accept(Timed<Long> longTimed) throws Exception {
                    // Index 3 is the last of the four opinions, so the cycle shows 0, 1, 2, 3 and
                    // then wraps to 0, with one step every 4 seconds and the first change 4
                    // seconds after opening.
                    if (index.index == 3) {
                        tsOpinions.setText(opinions[0]);
                        index.index = 0;
                    } else {
                        tsOpinions.setText(opinions[++index.index]);
                    }
                }
            });

        // The inflated view carries its own buttons, so the dialog is built without builder
        // buttons.
        return new AlertDialog.Builder(getContext())
            .setView(root)
            .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Back, an outside tap or the screen closing ends the dialog without a button.
        if (rotationTimer != null && !rotationTimer.isDisposed()) {
            rotationTimer.dispose();
        }
    }

    public void setListener(SecretLinesListener listener) {
        this.listener = listener;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    private String[] buildOpinions(){
        return new String[]{
            "\"I especially like the line about da Vinci and Mona Lisa :) Girls always reacting smile on this :)\" \n\n Reviewer1",
            "\"I already used some of the lines, one of the girl even said that I am very original with my texts\" \n\n Reviewer2",
            "\"There are some very nice lines, but also some I don't find useful. But generally, I recommend - 4/5\" \n\n Reviewer3",
            "\"I like these lines, but please add more, so I will be 100% happy :)\" \n\n Reviewer4"
        };
    }

    public interface SecretLinesListener {
        void onBuy();
        void onClose();
    }
}
