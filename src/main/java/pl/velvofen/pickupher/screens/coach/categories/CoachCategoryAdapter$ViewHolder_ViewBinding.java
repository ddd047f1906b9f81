/*
 * Finds the title, question-count and image views inside one category row by id and stores them on
 * the ViewHolder; unbind clears all three and works once per binding.
 */
package pl.velvofen.pickupher.screens.coach.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class CoachCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoachCategoryAdapter.ViewHolder target;

  /**
   * Reached from the ViewHolder constructor's ButterKnife.bind with itemView as source, so all
   * three ids must exist in the row layout.
   */
  @UiThread
  public CoachCategoryAdapter$ViewHolder_ViewBinding(CoachCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTVCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'mTVCategoryTitle'", TextView.class);
    target.mTVQuestionsIncluded = Utils.findRequiredViewAsType(source, R.id.tv_how_many_questions, "field 'mTVQuestionsIncluded'", TextView.class);
    target.mIVCategoryImage = Utils.findRequiredViewAsType(source, R.id.iv_category_image, "field 'mIVCategoryImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachCategoryAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVCategoryTitle = null;
    target.mTVQuestionsIncluded = null;
    target.mIVCategoryImage = null;
  }
}
