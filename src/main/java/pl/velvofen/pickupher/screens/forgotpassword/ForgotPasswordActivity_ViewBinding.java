package pl.velvofen.pickupher.screens.forgotpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.i_2;
import androidx.annotation.l1_2;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.c_2;
import butterknife.internal.g_2;

import pl.velvofen.pickupher.R;

/**
 * Finds the screen's views under source and routes clicks on the reset button to resetPassword.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View resetPasswordView;

  @l1_2
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The window's decor view is the root, so all views come from the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @l1_2
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = g_2.f(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    target.mTVHooray = g_2.f(source, R.id.tv_hooray, "field 'mTVHooray'", TextView.class);
    target.mTVMessagePasswordRecovery = g_2.f(source, R.id.tv_message_before_after_pass_recovery, "field 'mTVMessagePasswordRecovery'", TextView.class);
    view = g_2.e(source, R.id.btn_reset_resend_password, "field 'mBtnResetResendPassword' and method 'resetPassword'");
    target.mBtnResetResendPassword = g_2.c(view, R.id.btn_reset_resend_password, "field 'mBtnResetResendPassword'", Button.class);
    resetPasswordView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void b(View v) {
        target.resetPassword();
      }
    });
    target.mETEmail = g_2.f(source, R.id.et_email, "field 'mETEmail'", EditText.class);
  }

  @Override
  @i_2
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTVHooray = null;
    target.mTVMessagePasswordRecovery = null;
    target.mBtnResetResendPassword = null;
    target.mETEmail = null;

    // The listener is removed so the button's listener no longer refers to the activity.
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
  }
}
