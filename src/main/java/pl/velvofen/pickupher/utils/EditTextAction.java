/*
 * An AppCompatEditText that rewrites its editor options so most keyboard actions become Done and
 * the action key stays visible.
 */
package pl.velvofen.pickupher.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextAction extends AppCompatEditText {

    public EditTextAction(Context context) {
        super(context);
    }

    public EditTextAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection conn = super.onCreateInputConnection(outAttrs);
        int imeActions = outAttrs.imeOptions&EditorInfo.IME_MASK_ACTION;
        // IME_ACTION_DONE is 6, so this matches any action sharing bit 2 or 4. NEXT (5) gives 5 &
        // 6 = 4 and is replaced, while NONE (1) and UNSPECIFIED (0) give 0 and stay. XOR clears
        // exactly the set action bits before Done is added.
        if ((imeActions&EditorInfo.IME_ACTION_DONE) != 0) {
            // replace the current action with IME_ACTION_DONE
            outAttrs.imeOptions ^= imeActions;
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
        }
        // Clearing this flag makes the keyboard show the action key instead of Enter.
        if ((outAttrs.imeOptions&EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return conn;
    }
}
