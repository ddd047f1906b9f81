/*
 * Looks up the row views of item_girl by id, stores them in a GirlsViewHolder's fields, and clears
 * those fields on unbind. Each lookup throws an exception naming the field if the id is absent or
 * the view has another type. unbind may run only once per binding.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.utils.StillSeekBar;

public class GirlsAdapter$GirlsViewHolder_ViewBinding implements Unbinder {
  private GirlsAdapter.GirlsViewHolder target;

  @UiThread
  public GirlsAdapter$GirlsViewHolder_ViewBinding(GirlsAdapter.GirlsViewHolder target,
      View source) {
    // Keeping the holder lets unbind find the fields to clear and detect a second call.
    this.target = target;

    target.mTVGirlNameAge = Utils.findRequiredViewAsType(source, R.id.tv_girl_name_age, "field 'mTVGirlNameAge'", TextView.class);
    target.mTVGirlDescription = Utils.findRequiredViewAsType(source, R.id.tv_girl_description, "field 'mTVGirlDescription'", TextView.class);
    target.mCIVAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCIVAvatar'", CircleImageView.class);
    target.mCIVAvatarPlaceholder = Utils.findRequiredViewAsType(source, R.id.civ_avatar_placeholder, "field 'mCIVAvatarPlaceholder'", CircleImageView.class);
    target.mSBHotness = Utils.findRequiredViewAsType(source, R.id.sb_hotness, "field 'mSBHotness'", StillSeekBar.class);
    target.mIVCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'mIVCall'", ImageView.class);
    target.mIVSms = Utils.findRequiredViewAsType(source, R.id.btn_sms, "field 'mIVSms'", ImageView.class);
    target.mSBChemistry = Utils.findRequiredViewAsType(source, R.id.sb_chemistry, "field 'mSBChemistry'", StillSeekBar.class);
    target.mIVGirlItemOptions = Utils.findRequiredViewAsType(source, R.id.iv_girl_item_options, "field 'mIVGirlItemOptions'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GirlsAdapter.GirlsViewHolder target = this.target;
    // A second unbind lands here, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views while the holder object itself
    // lives on.
    target.mTVGirlNameAge = null;
    target.mTVGirlDescription = null;
    target.mCIVAvatar = null;
    target.mCIVAvatarPlaceholder = null;
    target.mSBHotness = null;
    target.mIVCall = null;
    target.mIVSms = null;
    target.mSBChemistry = null;
    target.mIVGirlItemOptions = null;
  }
}
