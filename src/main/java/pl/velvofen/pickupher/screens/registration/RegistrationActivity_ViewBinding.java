/*
 * Connects RegistrationActivity's layout to its fields and click handlers. The constructor finds
 * each id under the source view, which is the window's decor view when only the activity is
 * passed. It stores each view in the matching activity field and gives the register button and
 * terms checkbox click listeners that forward to the activity's methods. unbind reverses every
 * assignment and detaches both listeners, and it may run only once per binding.
 */
package pl.velvofen.pickupher.screens.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  private View registerButtonView;

  private View rulesCheckBoxView;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change shows up at bind time rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'tryToRegisterUser'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    registerButtonView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not start two
    // registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryToRegisterUser();
      }
    });
    target.mETEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mETEmail'", EditText.class);
    target.mETPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mETPassword'", EditText.class);
    target.mETPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.et_password_confirmation, "field 'mETPasswordConfirmation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_terms_privacy_policy, "field 'mCheckBoxRules' and method 'setTermsAndPolicyApprovalState'");
    target.mCheckBoxRules = Utils.castView(view, R.id.cb_terms_privacy_policy, "field 'mCheckBoxRules'", CheckBox.class);
    rulesCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setTermsAndPolicyApprovalState();
      }
    });
    target.mTVTermsAndPolicy = Utils.findRequiredViewAsType(source, R.id.tv_terms_privacy_policy, "field 'mTVTermsAndPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // target doubles as a flag. A second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtnRegister = null;
    target.mETEmail = null;
    target.mETPassword = null;
    target.mETPasswordConfirmation = null;
    target.mCheckBoxRules = null;
    target.mTVTermsAndPolicy = null;

    // Detaching the listeners drops the last references from these views back to the activity.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    rulesCheckBoxView.setOnClickListener(null);
    rulesCheckBoxView = null;
  }
}
