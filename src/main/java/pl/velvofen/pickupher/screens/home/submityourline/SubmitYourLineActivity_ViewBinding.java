/*
 * Finds the screen's views by id, stores them in the activity's fields and attaches listeners that
 * call the activity's text-change and submit handlers. The constructor does all lookups and
 * wiring, and unbind reverses them once. The view and watcher references kept in fields exist so
 * unbind can remove exactly the listeners this class added.
 */
package pl.velvofen.pickupher.screens.home.submityourline;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.velvofen.pickupher.R;

public class SubmitYourLineActivity_ViewBinding implements Unbinder {
  private SubmitYourLineActivity target;

  private View userLineView;

  private TextWatcher userLineWatcher;

  private View userNickView;

  private TextWatcher userNickWatcher;

  private View submitButtonView;

  @UiThread
  public SubmitYourLineActivity_ViewBinding(SubmitYourLineActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    SubmitYourLineActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. Each listener is then detached using the exact watcher or view
    // saved at bind time, since removeTextChangedListener matches by object.
    target.mToolbar = null;
    target.mETUserLine = null;
    target.mETUserNick = null;
    target.mTIPUserLine = null;
    target.mTIPUserNick = null;
    target.mBtnSubmitLine = null;
    target.mTVLineAlreadySent = null;
    target.mTVSubmitYourLineDescription = null;

    ((TextView) userLineView).removeTextChangedListener(userLineWatcher);
    userLineWatcher = null;
    userLineView = null;
    ((TextView) userNickView).removeTextChangedListener(userNickWatcher);
    userNickWatcher = null;
    userNickView = null;
    // Clearing the click listener drops the anonymous listener that holds a reference to the
    // activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }

  @UiThread
  public SubmitYourLineActivity_ViewBinding(final SubmitYourLineActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tie_user_line, "field 'mETUserLine' and method 'onTextChangedOnUserLineEditText'");
    target.mETUserLine = Utils.castView(view, R.id.tie_user_line, "field 'mETUserLine'", TextInputEditText.class);
    userLineView = view;
    userLineWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only onTextChanged forwards. The other two TextWatcher callbacks are required by the
        // interface and left empty.
        target.onTextChangedOnUserLineEditText();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(userLineWatcher);
    view = Utils.findRequiredView(source, R.id.tie_user_nick, "field 'mETUserNick' and method 'onTextChangedOnUserNickEditText'");
    target.mETUserNick = Utils.castView(view, R.id.tie_user_nick, "field 'mETUserNick'", TextInputEditText.class);
    userNickView = view;
    userNickWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChangedOnUserNickEditText();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(userNickWatcher);
    target.mTIPUserLine = Utils.findRequiredViewAsType(source, R.id.tip_user_line, "field 'mTIPUserLine'", TextInputLayout.class);
    target.mTIPUserNick = Utils.findRequiredViewAsType(source, R.id.tip_user_nick, "field 'mTIPUserNick'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_line, "field 'mBtnSubmitLine' and method 'tryToSubmitLine'");
    target.mBtnSubmitLine = Utils.castView(view, R.id.btn_submit_line, "field 'mBtnSubmitLine'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener ignores further taps until its reset runs on the main thread, so a
    // fast double tap calls tryToSubmitLine once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tryToSubmitLine();
      }
    });
    target.mTVLineAlreadySent = Utils.findRequiredViewAsType(source, R.id.tv_line_already_sent, "field 'mTVLineAlreadySent'", TextView.class);
    target.mTVSubmitYourLineDescription = Utils.findRequiredViewAsType(source, R.id.tv_submit_your_line_description, "field 'mTVSubmitYourLineDescription'", TextView.class);
  }
}
