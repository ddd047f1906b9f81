/*
 * Binds the question text and checkmark views of a QuestionsAdapter row to the row layout. It
 * throws if either view is missing or of the wrong type, and clears both again in unbind, which
 * throws if called twice.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionsAdapter.ViewHolder target;

  @UiThread
  public QuestionsAdapter$ViewHolder_ViewBinding(QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only within the row view passed in.
    target.mTVQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTVQuestion'", TextView.class);
    target.mIVCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIVCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVQuestion = null;
    target.mIVCheck = null;
  }
}
