/*
 * Finds the send-email button in the help layout and stores it in HelpFragment.btnSendEmail.
 * unbind clears that field and may be called only once.
 */
package pl.velvofen.pickupher.screens.home.help;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  @UiThread
  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no such id or the view is not a Button.
    target.btnSendEmail = Utils.findRequiredViewAsType(source, R.id.btn_send_email, "field 'btnSendEmail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendEmail = null;
  }
}
