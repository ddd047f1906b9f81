/*
 * Binds the fragment's empty-state hint and list view to their layout views, and sets both fields
 * back to null on unbind.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class MindsetFragment_ViewBinding implements Unbinder {
    private MindsetFragment target;

    @UiThread
    public MindsetFragment_ViewBinding(MindsetFragment target, View source) {
        this.target = target;

        // Throws if source has no view with this id or the view has another type; the quoted
        // string names the field in that error.
        target.mTVAddMindset = Utils.findRequiredViewAsType(source, R.id.tv_add_mindset, "field 'mTVAddMindset'", TextView.class);
        target.mRVMindsets = Utils.findRequiredViewAsType(source, R.id.rv_mindsets, "field 'mRVMindsets'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MindsetFragment target = this.target;
        // A second unbind call fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that any later call hits the check above.
        this.target = null;

        target.mTVAddMindset = null;
        target.mRVMindsets = null;
    }
}
