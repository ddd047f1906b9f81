/*
 * Binds the categories grid and the top-lines container of an inflated fragment layout. The
 * constructor looks up both views by id and routes clicks on the container to onTopLinesClick, and
 * unbind() releases them.
 */
package pl.velvofen.pickupher.screens.home.categories;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class LinesCategoriesFragment_ViewBinding implements Unbinder {
  private LinesCategoriesFragment target;

  private View topLinesView;

  @UiThread
  public LinesCategoriesFragment_ViewBinding(final LinesCategoriesFragment target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the layout, naming the field or method in the
    // message.
    target.mGVCategories = Utils.findRequiredViewAsType(source, R.id.gv_categories, "field 'mGVCategories'", GridView.class);
    topLinesView = Utils.findRequiredView(source, R.id.fl_top_lines_container, "method 'onTopLinesClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // top-lines screen twice.
    topLinesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopLinesClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws, because the first one set target to null.
    final LinesCategoriesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mGVCategories = null;

    topLinesView.setOnClickListener(null);
    topLinesView = null;
  }
}
