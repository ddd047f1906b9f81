/*
 * Connects the fragment's @BindView fields to views in the inflated layout and routes taps on the
 * notify button to onNotifyMeClicked; unbind undoes both. The constructor needs a view tree that
 * contains every listed id, and unbind may run only once.
 */
package pl.velvofen.pickupher.screens.home.approachanxiety;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class ApproachAnxietyAnnouncmentFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null here is how a second unbind is detected.
   */
  private ApproachAnxietyAnnouncmentFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View viewNotifyMe;

  @UiThread
  public ApproachAnxietyAnnouncmentFragment_ViewBinding(
      final ApproachAnxietyAnnouncmentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class, so a layout that drops one of these ids fails at bind time.
    target.mTVBeat = Utils.findRequiredViewAsType(source, R.id.tv_beat_approach_1, "field 'mTVBeat'", TextView.class);
    target.mTVApproach = Utils.findRequiredViewAsType(source, R.id.tv_beat_approach_2, "field 'mTVApproach'", TextView.class);
    target.mTVAnxiety = Utils.findRequiredViewAsType(source, R.id.tv_beat_approach_3, "field 'mTVAnxiety'", TextView.class);
    target.mTVEarly2022 = Utils.findRequiredViewAsType(source, R.id.tv_early_2022, "field 'mTVEarly2022'", TextView.class);
    // The view is looked up once and then cast, because the same view is both stored in a field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_notify_me, "field 'mBtnNofiyMe' and method 'onNotifyMeClicked'");
    target.mBtnNofiyMe = Utils.castView(view, R.id.btn_notify_me, "field 'mBtnNofiyMe'", Button.class);
    viewNotifyMe = view;
    // The debouncing listener ignores taps that come too close together, which keeps a quick
    // double tap from reaching onNotifyMeClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotifyMeClicked();
      }
    });
    target.mLLYouWillBeNotified = Utils.findRequiredViewAsType(source, R.id.ll_you_will_be_notified, "field 'mLLYouWillBeNotified'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproachAnxietyAnnouncmentFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTVBeat = null;
    target.mTVApproach = null;
    target.mTVAnxiety = null;
    target.mTVEarly2022 = null;
    target.mBtnNofiyMe = null;
    target.mLLYouWillBeNotified = null;

    // Without this line, the button's listener would still reference the fragment after unbind.
    viewNotifyMe.setOnClickListener(null);
    viewNotifyMe = null;
  }
}
