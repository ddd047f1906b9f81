/*
 * Connects LoginActivity's fields and click handlers to the views in its layout. The constructor
 * finds each required view by id and casts it to the field's type. Five of the views also get a
 * debouncing click listener that calls the matching activity method, and the other three are only
 * assigned. unbind undoes all of this once: it clears the fields and listeners and nulls the
 * target, so a second call throws.
 */
package pl.velvofen.pickupher.screens.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a repeated call.
   */
  private LoginActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners.
   */
  private View btnSignInWithGoogleView;

  private View btnLoginView;

  private View tvSkipAuthView;

  private View tvForgotPasswordView;

  private View tvRegisterNewAccountView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set, as it is
    // when onCreate calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_sing_in_with_google, "field 'mBtnSignInWithGoogle' and method 'onBtnSignInWithGoogleClick'");
    target.mBtnSignInWithGoogle = Utils.castView(view, R.id.btn_sing_in_with_google, "field 'mBtnSignInWithGoogle'", Button.class);
    btnSignInWithGoogleView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSignInWithGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onBtnLoginClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip_auth, "field 'mTVSkipAuth' and method 'onTVSkipAuthClick'");
    target.mTVSkipAuth = Utils.castView(view, R.id.tv_skip_auth, "field 'mTVSkipAuth'", TextView.class);
    tvSkipAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTVSkipAuthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'mIVForgotPassword' and method 'onTVForgotPasswordClick'");
    // This id is cast to ImageView, so the layout view with this id must be an ImageView or
    // castView throws.
    target.mIVForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'mIVForgotPassword'", ImageView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTVForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_new_account, "field 'mTVRegisterNewAccount' and method 'onBtnCreateAccountClick'");
    target.mTVRegisterNewAccount = Utils.castView(view, R.id.tv_register_new_account, "field 'mTVRegisterNewAccount'", TextView.class);
    tvRegisterNewAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCreateAccountClick();
      }
    });
    // These three views get no listener, so unbind only clears their fields.
    target.mETEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mETEmail'", EditText.class);
    target.mETPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mETPassword'", EditText.class);
    target.mRLLoginWithGoogle = Utils.findRequiredViewAsType(source, R.id.fl_sing_in_google, "field 'mRLLoginWithGoogle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBtnSignInWithGoogle = null;
    target.mBtnLogin = null;
    target.mTVSkipAuth = null;
    target.mIVForgotPassword = null;
    target.mTVRegisterNewAccount = null;
    target.mETEmail = null;
    target.mETPassword = null;
    target.mRLLoginWithGoogle = null;

    btnSignInWithGoogleView.setOnClickListener(null);
    btnSignInWithGoogleView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSkipAuthView.setOnClickListener(null);
    tvSkipAuthView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    tvRegisterNewAccountView.setOnClickListener(null);
    tvRegisterNewAccountView = null;
  }
}
