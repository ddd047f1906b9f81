/*
 * ButterKnife binding that writes the buy button and the tv_benefit_3 text view from
 * Purchase75ItemFragment's layout into its fields, and clears both in unbind.
 */
package pl.velvofen.pickupher.screens.buylines.pruchaseitem;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class Purchase75ItemFragment_ViewBinding implements Unbinder {
  private Purchase75ItemFragment target;

  @UiThread
  public Purchase75ItemFragment_ViewBinding(Purchase75ItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected type, so the
    // layout must contain both views.
    target.mTVYouSave = Utils.findRequiredViewAsType(source, R.id.tv_benefit_3, "field 'mTVYouSave'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Purchase75ItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVYouSave = null;
    target.mBtnBuy = null;
  }
}
