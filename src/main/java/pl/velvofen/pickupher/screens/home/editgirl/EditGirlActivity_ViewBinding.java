/*
 * Connects the activity's fields and click handlers to its layout for ButterKnife. The
 * two-argument constructor finds each required view and assigns it to the activity, and it sets
 * debouncing click listeners on the contact button, avatar and save icon that call openContacts,
 * openGallery and updateGirl. Those three views are kept in fields so unbind can remove their
 * listeners after it clears every bound field; a second unbind throws IllegalStateException.
 */
package pl.velvofen.pickupher.screens.home.editgirl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.velvofen.pickupher.R;

public class EditGirlActivity_ViewBinding implements Unbinder {
  private EditGirlActivity target;

  /**
   * Each of these three views is kept only so unbind can remove the click listener set on it.
   */
  private View pickContactView;

  private View avatarView;

  private View updateGirlView;

  @UiThread
  public EditGirlActivity_ViewBinding(EditGirlActivity target) {
    // Searching from the decor view covers the whole window, so the activity's bind call has to
    // come after setContentView for these ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGirlActivity_ViewBinding(final EditGirlActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    target.mTVChemistry = Utils.findRequiredViewAsType(source, R.id.tv_chemistry, "field 'mTVChemistry'", TextView.class);
    // Where one view is both a field and a click target, it is looked up once with
    // findRequiredView and then cast, so the same instance serves both.
    view = Utils.findRequiredView(source, R.id.btn_pick_contact, "field 'mBtnPickContact' and method 'openContacts'");
    target.mBtnPickContact = Utils.castView(view, R.id.btn_pick_contact, "field 'mBtnPickContact'", Button.class);
    pickContactView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap calls openContacts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openContacts();
      }
    });
    target.mTVHotness = Utils.findRequiredViewAsType(source, R.id.tv_hotness, "field 'mTVHotness'", TextView.class);
    target.mSBChemistry = Utils.findRequiredViewAsType(source, R.id.sb_chemistry, "field 'mSBChemistry'", SeekBar.class);
    target.mSBHotness = Utils.findRequiredViewAsType(source, R.id.sb_hotness, "field 'mSBHotness'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mCIVAvatar' and method 'openGallery'");
    target.mCIVAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mCIVAvatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openGallery();
      }
    });
    // Same debounced pattern; a double tap on the save icon does not run updateGirl twice.
    view = Utils.findRequiredView(source, R.id.iv_update_girl, "field 'mIVUpdateGirl' and method 'updateGirl'");
    target.mIVUpdateGirl = Utils.castView(view, R.id.iv_update_girl, "field 'mIVUpdateGirl'", ImageView.class);
    updateGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateGirl();
      }
    });
    target.mETGirlName = Utils.findRequiredViewAsType(source, R.id.et_girl_name, "field 'mETGirlName'", EditText.class);
    target.mETGirlsAge = Utils.findRequiredViewAsType(source, R.id.et_girl_age, "field 'mETGirlsAge'", EditText.class);
    target.mETGirlsDescription = Utils.findRequiredViewAsType(source, R.id.tie_girl_description, "field 'mETGirlsDescription'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGirlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTVChemistry = null;
    target.mBtnPickContact = null;
    target.mTVHotness = null;
    target.mSBChemistry = null;
    target.mSBHotness = null;
    target.mCIVAvatar = null;
    target.mIVUpdateGirl = null;
    target.mETGirlName = null;
    target.mETGirlsAge = null;
    target.mETGirlsDescription = null;

    // The anonymous listeners hold the activity through the final target parameter, so removing
    // them stops these views from keeping the activity reachable.
    pickContactView.setOnClickListener(null);
    pickContactView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    updateGirlView.setOnClickListener(null);
    updateGirlView = null;
  }
}
