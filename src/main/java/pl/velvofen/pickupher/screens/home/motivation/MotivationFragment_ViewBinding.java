/*
 * Connects `MotivationFragment`'s views and login click handler to an inflated layout, and clears
 * them again in `unbind`. Construction looks up every view by id and assigns it to the fragment.
 * `unbind` nulls those fields and the listener, and a second call throws.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.velvofen.pickupher.R;

/**
 * Keeps the target and the login button only so `unbind` can detach them.
 */
public class MotivationFragment_ViewBinding implements Unbinder {
  private MotivationFragment target;

  private View loginButton;

  @UiThread
  public MotivationFragment_ViewBinding(final MotivationFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws instead of leaving
    // the field null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_approaches, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_approaches, "field 'mViewPager'", ViewPager.class);
    target.mRLMotivationNotLogged = Utils.findRequiredViewAsType(source, R.id.rl_motivation_not_logged, "field 'mRLMotivationNotLogged'", RelativeLayout.class);
    loginButton = Utils.findRequiredView(source, R.id.btn_login, "method 'openLoginActivity'");
    // The debouncing listener ignores rapid repeat taps, so one tap opens the login screen only
    // once.
    loginButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLoginActivity();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MotivationFragment target = this.target;
    // The target is cleared first, which is what makes a repeated `unbind` fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRLMotivationNotLogged = null;

    // Removing the listener stops a late click from calling into a fragment whose view is gone.
    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
