/*
 * Binds ForgotPasswordActivity's view fields to views found under a root view and routes the reset
 * button's clicks to resetPassword. unbind reverses both steps and can run only once.
 */
package pl.velvofen.pickupher.screens.forgotpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View resetPasswordView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the string names the
    // field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    target.mTVHooray = Utils.findRequiredViewAsType(source, R.id.tv_hooray, "field 'mTVHooray'", TextView.class);
    target.mTVMessagePasswordRecovery = Utils.findRequiredViewAsType(source, R.id.tv_message_before_after_pass_recovery, "field 'mTVMessagePasswordRecovery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_resend_password, "field 'mBtnResetResendPassword' and method 'resetPassword'");
    target.mBtnResetResendPassword = Utils.castView(view, R.id.btn_reset_resend_password, "field 'mBtnResetResendPassword'", Button.class);
    // Kept so that unbind can detach the click listener.
    resetPasswordView = view;
    // The debouncing listener ignores a click that follows too soon after one already handled, so
    // a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPassword();
      }
    });
    target.mETEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mETEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTVHooray = null;
    target.mTVMessagePasswordRecovery = null;
    target.mBtnResetResendPassword = null;
    target.mETEmail = null;

    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
  }
}
