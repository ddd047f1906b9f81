/*
 * Connects RandomLineFragment's annotated fields and click handlers to the views in its inflated
 * layout. The constructor looks up each view by id and assigns it to the fragment. It also
 * attaches debouncing click listeners to the copy and favourite icons, which call onCopyClicked
 * and onFavClicked. unbind undoes all of this, so the fragment no longer holds the views or
 * receives their clicks.
 */
package pl.velvofen.pickupher.screens.home.randomline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import pl.velvofen.pickupher.R;

public class RandomLineFragment_ViewBinding implements Unbinder {
    private RandomLineFragment target;

    private View copyView;
    private View favView;

    @UiThread
    public RandomLineFragment_ViewBinding(final RandomLineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has another type, and the quoted text names the field in that
        // message.
        target.mTVCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'mTVCounter'", TextView.class);
        target.mCProgressBar = Utils.findRequiredViewAsType(source, R.id.cpb, "field 'mCProgressBar'", CircularProgressBar.class);
        target.mTVLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTVLine'", TextView.class);
        target.mTVFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTVFrom'", TextView.class);
        target.mLLContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLLContainer'", LinearLayout.class);
        target.mTVFromLabel = Utils.findRequiredViewAsType(source, R.id.tv_from_label, "field 'mTVFromLabel'", TextView.class);
        target.mTVCategories = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'mTVCategories'", TextView.class);
        View view;
        // The copy and favourite views are kept in fields so that unbind can later remove the
        // listeners set here.
        view = Utils.findRequiredView(source, R.id.iv_copy, "field 'mIVCopy' and method 'onCopyClicked'");
        target.mIVCopy = Utils.castView(view, R.id.iv_copy, "field 'mIVCopy'", ImageView.class);
        copyView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // does not copy twice or toggle the favourite twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fav, "field 'mIVFav' and method 'onFavClicked'");
        target.mIVFav = Utils.castView(view, R.id.iv_fav, "field 'mIVFav'", ImageView.class);
        favView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RandomLineFragment target = this.target;
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTVCounter = null;
        target.mCProgressBar = null;
        target.mTVLine = null;
        target.mTVFrom = null;
        target.mLLContainer = null;
        target.mTVFromLabel = null;
        target.mTVCategories = null;
        target.mIVCopy = null;
        target.mIVFav = null;

        copyView.setOnClickListener(null);
        copyView = null;
        favView.setOnClickListener(null);
        favView = null;
    }
}
