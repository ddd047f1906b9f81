/*
 * Binds a mindset row's text view and options icon to the row layout, and sets both fields back to
 * null on unbind.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class MindsetsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MindsetsAdapter.ViewHolder target;

    @UiThread
    public MindsetsAdapter$ViewHolder_ViewBinding(MindsetsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or holds a view of another type.
        target.mTVMindset = Utils.findRequiredViewAsType(source, R.id.tv_mindset, "field 'mTVMindset'", TextView.class);
        target.mIVMenuMindset = Utils.findRequiredViewAsType(source, R.id.iv_mindset_item_options, "field 'mIVMenuMindset'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MindsetsAdapter.ViewHolder target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTVMindset = null;
        target.mIVMenuMindset = null;
    }
}
