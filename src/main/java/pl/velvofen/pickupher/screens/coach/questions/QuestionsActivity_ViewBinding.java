/*
 * Binds the view fields of QuestionsActivity and its watch-ad click handler to the views of the
 * activity window. The constructor looks each view up by id and type and fails at once if one is
 * missing or of another type. unbind clears the same fields and the listener, and may run only
 * once.
 */
package pl.velvofen.pickupher.screens.coach.questions;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class QuestionsActivity_ViewBinding implements Unbinder {
  private QuestionsActivity target;

  private View watchAdContainer;

  @UiThread
  public QuestionsActivity_ViewBinding(QuestionsActivity target) {
    // Uses the decor view, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsActivity_ViewBinding(final QuestionsActivity target, View source) {
    this.target = target;

    View view;
    target.mRVQuestions = Utils.findRequiredViewAsType(source, R.id.rv_questions, "field 'mRVQuestions'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    target.mTVAnswersLeft = Utils.findRequiredViewAsType(source, R.id.tv_answers_left, "field 'mTVAnswersLeft'", TextView.class);
    target.mTVWatchAdOnContainer = Utils.findRequiredViewAsType(source, R.id.tv_watch_ad, "field 'mTVWatchAdOnContainer'", TextView.class);
    // The container is kept in a field so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.rl_watch_ad_container, "field 'mRLWatchAdContainer' and method 'onWatchAdViewClick'");
    target.mRLWatchAdContainer = Utils.castView(view, R.id.rl_watch_ad_container, "field 'mRLWatchAdContainer'", RelativeLayout.class);
    watchAdContainer = view;
    // Debounced, so a burst of taps yields a single call to onWatchAdViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchAdViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVQuestions = null;
    target.mToolbar = null;
    target.mTVAnswersLeft = null;
    target.mTVWatchAdOnContainer = null;
    target.mRLWatchAdContainer = null;

    watchAdContainer.setOnClickListener(null);
    watchAdContainer = null;
  }
}
