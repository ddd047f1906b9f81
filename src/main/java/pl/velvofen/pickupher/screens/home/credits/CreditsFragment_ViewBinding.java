/*
 * Connects the fragment's list view field to its inflated layout for ButterKnife. The constructor
 * finds the required ListView by id and stores it in the fragment. unbind clears that field and
 * its own target reference, so a second unbind throws IllegalStateException.
 */
package pl.velvofen.pickupher.screens.home.credits;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class CreditsFragment_ViewBinding implements Unbinder {
  private CreditsFragment target;

  @UiThread
  public CreditsFragment_ViewBinding(CreditsFragment target, View source) {
    this.target = target;

    // The lookup fails at bind time if lv_from_users is missing or is not a ListView.
    target.mLVFromYou = Utils.findRequiredViewAsType(source, R.id.lv_from_users, "field 'mLVFromYou'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLVFromYou = null;
  }
}
