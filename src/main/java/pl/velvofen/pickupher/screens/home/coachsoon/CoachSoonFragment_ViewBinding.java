/*
 * Connects the fragment's single label field to its inflated layout for ButterKnife. The
 * constructor finds the required TextView by id and stores it in the fragment. unbind clears that
 * field and its own target reference, so a second unbind throws IllegalStateException.
 */
package pl.velvofen.pickupher.screens.home.coachsoon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class CoachSoonFragment_ViewBinding implements Unbinder {
  private CoachSoonFragment target;

  @UiThread
  public CoachSoonFragment_ViewBinding(CoachSoonFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // is not a TextView.
    target.mTVAvaialbbeOn = Utils.findRequiredViewAsType(source, R.id.tv_pickup_coach_is, "field 'mTVAvaialbbeOn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachSoonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVAvaialbbeOn = null;
  }
}
