/*
 * Static helpers that colour the action bar, toolbar and status bar from color resource ids,
 * resolving each through ContextCompat.getColor. The status bar methods cast the context to
 * AppCompatActivity, so they must be given an activity and not an application or other context.
 */
package pl.velvofen.pickupher.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

public class ThemeUtils {

    /**
     * Set action bar color
     */
    public static void setActionBarColor(Context context, androidx.appcompat.app.ActionBar actionBar, @androidx.annotation.ColorRes int colorId) {
        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, colorId)));
    }

    /**
     * Set light or dark status bar background
     */
    public static void setLightStatusBar(Context context, boolean darkStatusBar) {
        View decor = ((AppCompatActivity) context).getWindow().getDecorView();
        if (darkStatusBar) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Set status bar color.
     */
    public static void setStatusBarColor(Context context, @androidx.annotation.ColorRes int colorRes) {
        Activity activity = (AppCompatActivity) context;
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds for setStatusBarColor to have any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }


    /**
     * Set toolbar title color
     */
    public static void setToolbarTextColor(Context context, Toolbar toolbar, @androidx.annotation.ColorRes int colorRes) {
        toolbar.setTitleTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Set toolbar background color
     */
    public static void setToolbarBackgroundColor(Context context, Toolbar toolbar, @androidx.annotation.ColorRes int colorRes) {
        toolbar.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

}
