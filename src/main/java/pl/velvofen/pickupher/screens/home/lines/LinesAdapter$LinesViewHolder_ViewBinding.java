/*
 * Connects the six view fields of a LinesViewHolder to views in its item layout, and clears them
 * again. The constructor looks up each view by id under the source view. unbind sets every field
 * back to null and may run only once per binding.
 */
package pl.velvofen.pickupher.screens.home.lines;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class LinesAdapter$LinesViewHolder_ViewBinding implements Unbinder {
    private LinesAdapter.LinesViewHolder target;

    @UiThread
    public LinesAdapter$LinesViewHolder_ViewBinding(LinesAdapter.LinesViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted field name is used in that error message.
        target.mTVLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTVLine'", TextView.class);
        target.mIVFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'mIVFav'", ImageView.class);
        target.mIVCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'mIVCopy'", ImageView.class);
        target.mTVFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTVFrom'", TextView.class);
        target.mTVVoteCount = Utils.findRequiredViewAsType(source, R.id.tv_number_of_fav, "field 'mTVVoteCount'", TextView.class);
        target.mLLVoteContainer = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLLVoteContainer'", LinearLayout.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        LinesAdapter.LinesViewHolder target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTVLine = null;
        target.mIVFav = null;
        target.mIVCopy = null;
        target.mTVFrom = null;
        target.mTVVoteCount = null;
        target.mLLVoteContainer = null;
    }
}
