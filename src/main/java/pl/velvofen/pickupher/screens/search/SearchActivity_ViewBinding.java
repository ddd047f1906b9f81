/*
 * Fills SearchActivity's view fields by id from a root view and clears them again in unbind. The
 * one-argument constructor uses the window's decor view as the root, and the two-argument form
 * does the lookups. Only the toolbar may be absent; every other view must exist and have the
 * expected type.
 */
package pl.velvofen.pickupher.screens.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class SearchActivity_ViewBinding implements Unbinder {

  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view holds the whole window, so any view set by setContentView is found under it.
    this(target, target.getWindow().getDecorView());
  }

  
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Optional lookup: mToolbar becomes null when the layout has no R.id.tb.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    // A required lookup throws, naming the quoted field in its message, when the id is missing or
    // the view has another type.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSearchView'", SearchView.class);
    target.mRVSearches = Utils.findRequiredViewAsType(source, R.id.rv_searches, "field 'mRVSearches'", RecyclerView.class);
    target.mIVBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIVBack'", ImageView.class);
    target.mIVSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIVSearchIcon'", ImageView.class);
    target.mTVClearAllSearches = Utils.findRequiredViewAsType(source, R.id.tv_clear_all, "field 'mTVClearAllSearches'", TextView.class);
  }

  
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.mToolbar = null;
    target.mSearchView = null;
    target.mRVSearches = null;
    target.mIVBack = null;
    target.mIVSearchIcon = null;
    target.mTVClearAllSearches = null;
  }
}
