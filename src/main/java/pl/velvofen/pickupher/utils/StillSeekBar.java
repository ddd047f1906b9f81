/*
 * A seek bar that ignores touch, so its progress changes only through code.
 */
package pl.velvofen.pickupher.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class StillSeekBar extends AppCompatSeekBar {

    public StillSeekBar(Context context) {
        super(context);
    }

    public StillSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StillSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
