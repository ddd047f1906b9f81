/*
 * Binds WikiInfoFragment's pager and its three indicator views from an inflated layout, and routes
 * the try-coach button to onBtnTryToCoachClick. The constructor does every lookup at once and
 * throws if a required view is missing or has the wrong type. unbind reverses this work and may be
 * called only once.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class WikiInfoFragment_ViewBinding implements Unbinder {
  private WikiInfoFragment target;

  private View viewBtnTryCoach;

  @UiThread
  public WikiInfoFragment_ViewBinding(WikiInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mVPWiki = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mVPWiki'", ViewPager.class);
    target.mIVIndicatorOne = Utils.findRequiredViewAsType(source, R.id.iv_indicator_one, "field 'mIVIndicatorOne'", ImageView.class);
    target.mIVIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.iv_indicator_two, "field 'mIVIndicatorTwo'", ImageView.class);
    target.mIVIndicatorThree = Utils.findRequiredViewAsType(source, R.id.iv_indicator_three, "field 'mIVIndicatorThree'", ImageView.class);
    // The button is kept in a field because unbind must detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_try_coach, "method 'onBtnTryToCoachClick'");
    viewBtnTryCoach = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap gives a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnTryToCoachClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WikiInfoFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVPWiki = null;
    target.mIVIndicatorOne = null;
    target.mIVIndicatorTwo = null;
    target.mIVIndicatorThree = null;

    // Removing the listener stops the button from referring to the fragment.
    viewBtnTryCoach.setOnClickListener(null);
    viewBtnTryCoach = null;
  }
}
