/*
 * Fills a line row holder's six view fields from the row view and sets them to null on unbind.
 * ButterKnife.bind in the holder's constructor creates it with the inflated item_line view, and
 * every id must exist in that row with the given type or construction throws.
 */
package pl.velvofen.pickupher.screens.home.secret_lines;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.velvofen.pickupher.R;

public class SecretLinesAdapter$LinesViewHolder_ViewBinding implements Unbinder {
  private SecretLinesAdapter.LinesViewHolder target;

  @UiThread
  public SecretLinesAdapter$LinesViewHolder_ViewBinding(SecretLinesAdapter.LinesViewHolder target,
      View source) {
    this.target = target;

    target.mTVLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTVLine'", TextView.class);
    target.mIVFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'mIVFav'", ImageView.class);
    target.mIVCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'mIVCopy'", ImageView.class);
    target.mTVFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTVFrom'", TextView.class);
    // The field names differ from the ids: the vote count reads tv_number_of_fav and the vote
    // container reads ll_top.
    target.mTVVoteCount = Utils.findRequiredViewAsType(source, R.id.tv_number_of_fav, "field 'mTVVoteCount'", TextView.class);
    target.mLLVoteContainer = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLLVoteContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretLinesAdapter.LinesViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVLine = null;
    target.mIVFav = null;
    target.mIVCopy = null;
    target.mTVFrom = null;
    target.mTVVoteCount = null;
    target.mLLVoteContainer = null;
  }
}
