/*
 * A LinearLayout that measures itself square, with its height following its width.
 */
package pl.velvofen.pickupher.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GridViewSquareItem extends LinearLayout {

    public GridViewSquareItem(Context context) {
        super(context);
    }

    public GridViewSquareItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewSquareItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec means an EXACTLY width of 200 px also fixes
        // the height at 200 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);   // height follows width
    }

}
