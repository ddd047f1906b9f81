/*
 * ButterKnife binding that finds the buy button in Purchase50ItemFragment's layout and assigns it
 * to mBtnBuy, with unbind setting it back to null.
 */
package pl.velvofen.pickupher.screens.buylines.pruchaseitem;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class Purchase50ItemFragment_ViewBinding implements Unbinder {
  private Purchase50ItemFragment target;

  @UiThread
  public Purchase50ItemFragment_ViewBinding(Purchase50ItemFragment target, View source) {
    this.target = target;

    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Purchase50ItemFragment target = this.target;
    // Clearing target before the field makes a second unbind call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBuy = null;
  }
}
