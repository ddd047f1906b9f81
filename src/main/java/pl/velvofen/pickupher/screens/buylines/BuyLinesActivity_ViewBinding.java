/*
 * Binds the activity's four view fields by looking up their ids in a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set when binding happens.
 */
package pl.velvofen.pickupher.screens.buylines;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator3;

import pl.velvofen.pickupher.R;

public class BuyLinesActivity_ViewBinding implements Unbinder {
    private BuyLinesActivity target;

    @UiThread
    public BuyLinesActivity_ViewBinding(BuyLinesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyLinesActivity_ViewBinding(BuyLinesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has a different type. The
        // quoted field name is used in that error message.
        target.mVPPurchaseItems = Utils.findRequiredViewAsType(source, R.id.vp_buy_lines, "field 'mVPPurchaseItems'", ViewPager2.class);
        target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.ci_buy_lines, "field 'mCircleIndicator'", CircleIndicator3.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyLinesActivity target = this.target;
        // A second unbind throws because target was cleared by the first. Nulling the fields drops
        // the activity's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVPPurchaseItems = null;
        target.mCircleIndicator = null;
        target.mProgressBar = null;
        target.mToolbar = null;
    }
}
