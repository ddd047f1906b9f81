/*
 * Looks up CoachActivity's toolbar and answers label by id in a view tree and stores them on the
 * activity; unbind clears both and works once per binding.
 */
package pl.velvofen.pickupher.screens.coach;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class CoachActivity_ViewBinding implements Unbinder {
  private CoachActivity target;

  @UiThread
  public CoachActivity_ViewBinding(CoachActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachActivity_ViewBinding(CoachActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent from the tree, naming the quoted field in the
    // error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    target.mTVAnswersLeft = Utils.findRequiredViewAsType(source, R.id.tv_answers_left, "field 'mTVAnswersLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTVAnswersLeft = null;
  }
}
