/*
 * Static helpers shared by screens: a network check, a dp-to-pixel conversion, a fragment swap
 * inside a BaseActivity, and several AlertDialog variants. Every dialog uses R.style.DialogTheme
 * and is non-cancelable, so it closes only through its buttons. The variants differ in which
 * buttons exist, whether the text comes from a string resource or a raw string, and whether an
 * ActionListener is told which button was pressed.
 */
package pl.velvofen.pickupher.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import androidx.annotation.StringRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseActivity;

public class AppUtils {

    /**
     * Checks if network is available
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Convert dp to px
     */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     *
     * @param ctx - base activity reference
     * @param fragment - fragment to show
     * @param resID - id of the view to be replaced with a fragment layout
     * @param tag - tag to look for
     */
    public static void replaceFragment(BaseActivity ctx, Fragment fragment, @androidx.annotation.IdRes int resID, String tag) {
        ctx.getSupportFragmentManager().beginTransaction().replace(resID, fragment, tag).commit();
    }

    /**
     * Displays yes no dialog with confirm, cancel and title options.
     */
    public static void showConfirmDialog(Context context, @StringRes @Nullable int titleId,
                                         @StringRes int messageId, @StringRes int positiveTextId,
                                         @StringRes int negativeTextId, ActionListener listener) {
        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(messageId)
                .setNegativeButton(context.getResources().getText(negativeTextId), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton(context.getResources().getString(positiveTextId), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setTitle(titleId)
                .setMessage(messageId)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Simple YES NO dialog with custom theme and callback
     */
    public static void showYesNoDialog(Context context, @StringRes @Nullable int titleId, @StringRes int messageId, ActionListener listener) {
        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(messageId)
                .setNegativeButton(context.getResources().getText(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setTitle(titleId)
                .setMessage(messageId)
                .setCancelable(false)
                .create()
                .show();
    }



    /**
     * Passing null as the OK listener makes the button just dismiss the dialog, with nothing
     * reported back.
     */
    public static void showInfoDialog(Context context, @StringRes @Nullable int titleId, @StringRes int messageId) {
        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(messageId)
                .setPositiveButton(context.getResources().getString(R.string.ok), null)
                .setTitle(titleId)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * The single OK button routes to listener.onConfirm().
     */
    public static void showOkDialog(Context context, @StringRes @Nullable int titleId, @StringRes @Nullable int messageId, ActionListener listener) {
        // A null listener fails with NullPointerException only when OK is pressed, not when the
        // dialog is shown.
        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(messageId)
                .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setTitle(titleId)
                .setCancelable(false)
                .create()
                .show();
    }


    /**
     * Takes the message as a ready string rather than a resource id, for text built at runtime; OK
     * simply dismisses.
     */
    public static void showTextDialog(Context context, @StringRes @Nullable int titleId, String text) {
        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(text)
                .setPositiveButton(context.getResources().getString(R.string.ok), null)
                .setTitle(titleId)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Like showTextDialog, but OK calls listener.onConfirm().
     */
    public static void showTextDialogWithCallback(Context context, @StringRes @Nullable int titleId, String text, ActionListener listener) {
        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(text)
                .setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setTitle(titleId)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Shows a plain text dialog with an OK button and no title.
     */
    public static void showPlainTextDialog(Context context, String text) {
        // Like showTextDialog, but no title is set.
        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(text)
                .setPositiveButton(context.getResources().getString(R.string.ok), null)
                .setCancelable(false)
                .create()
                .show();
    }

}
