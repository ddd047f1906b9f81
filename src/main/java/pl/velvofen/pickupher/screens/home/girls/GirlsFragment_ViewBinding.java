/*
 * Looks up the girls screen's views in an inflated layout, stores them in GirlsFragment's fields
 * and routes taps on the login button to openLoginActivity. unbind reverses all of it. The
 * constructor runs once per inflated view, and unbind exactly once after it.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class GirlsFragment_ViewBinding implements Unbinder {
  private GirlsFragment target;

  private View loginButtonView;

  @UiThread
  public GirlsFragment_ViewBinding(final GirlsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is absent or the view
    // has another type.
    target.mRVGirls = Utils.findRequiredViewAsType(source, R.id.rv_girls, "field 'mRVGirls'", RecyclerView.class);
    target.mTVNoGirlsMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_girls, "field 'mTVNoGirlsMessage'", TextView.class);
    target.mFLGirlsLogged = Utils.findRequiredViewAsType(source, R.id.fl_girls_logged, "field 'mFLGirlsLogged'", FrameLayout.class);
    target.mRLGirlsNotLogged = Utils.findRequiredViewAsType(source, R.id.rl_girls_not_logged, "field 'mRLGirlsNotLogged'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'openLoginActivity'");
    loginButtonView = view;
    // The debouncing listener ignores taps that arrive before its re-enable, posted to the main
    // thread, has run, so a quick double tap calls openLoginActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openLoginActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlsFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVGirls = null;
    target.mTVNoGirlsMessage = null;
    target.mFLGirlsLogged = null;
    target.mRLGirlsNotLogged = null;

    // The listener captures the fragment, so clearing it stops the button from keeping the
    // fragment reachable.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
