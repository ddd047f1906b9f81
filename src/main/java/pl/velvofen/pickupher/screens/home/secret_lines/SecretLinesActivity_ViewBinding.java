/*
 * Assigns the activity's five view fields from views found by id and clears them again on unbind.
 * findRequiredViewAsType throws if an id is missing from the layout or its view has a different
 * type, so the layout set by setContentView must contain all five. A binding can be unbound only
 * once.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import pl.velvofen.pickupher.R;

public class SecretLinesActivity_ViewBinding implements Unbinder {
  private SecretLinesActivity target;

  @UiThread
  public SecretLinesActivity_ViewBinding(SecretLinesActivity target) {
    // Searches under the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretLinesActivity_ViewBinding(SecretLinesActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    target.mRVLines = Utils.findRequiredViewAsType(source, R.id.rv_lines, "field 'mRVLines'", FastScrollRecyclerView.class);
    target.mTVCurrentSorting = Utils.findRequiredViewAsType(source, R.id.tv_current_sorting, "field 'mTVCurrentSorting'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
    target.mLLSorting = Utils.findRequiredViewAsType(source, R.id.ll_sorting_container, "field 'mLLSorting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretLinesActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRVLines = null;
    target.mTVCurrentSorting = null;
    target.mProgressBar = null;
    target.mLLSorting = null;
  }
}
