/*
 * Finds the fragment's RecyclerView by id in the given root view and stores it on the fragment;
 * unbind nulls it and works once per binding.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class CoachCategoriesFragment_ViewBinding implements Unbinder {
  private CoachCategoriesFragment target;

  @UiThread
  public CoachCategoriesFragment_ViewBinding(CoachCategoriesFragment target, View source) {
    this.target = target;

    target.mRVCategories = Utils.findRequiredViewAsType(source, R.id.rv_categories, "field 'mRVCategories'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachCategoriesFragment target = this.target;
    // A repeat unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRVCategories = null;
  }
}
