/*
 * ButterKnife binding for Purchase100ItemFragment: the constructor looks up the three annotated
 * views in the inflated layout and writes them into the fragment's fields, and unbind clears them
 * again.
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

public class Purchase100ItemFragment_ViewBinding implements Unbinder {
  private Purchase100ItemFragment target;

  @UiThread
  public Purchase100ItemFragment_ViewBinding(Purchase100ItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message, so the layout must contain all three ids.
    target.mTVYouSave = Utils.findRequiredViewAsType(source, R.id.tv_benefit_3, "field 'mTVYouSave'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    target.mTVTitleBuySecretLines = Utils.findRequiredViewAsType(source, R.id.tv_secret_lines, "field 'mTVTitleBuySecretLines'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Purchase100ItemFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVYouSave = null;
    target.mBtnBuy = null;
    target.mTVTitleBuySecretLines = null;
  }
}
