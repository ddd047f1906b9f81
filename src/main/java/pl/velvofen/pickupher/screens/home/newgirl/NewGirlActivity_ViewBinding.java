/*
 * Binds NewGirlActivity's widget fields to the views in its layout. Clicks on the avatar, the
 * contact button and the add image are routed to openGallery, openContacts and addGirl. The
 * constructor looks up each view by id and fails on a missing view or a wrong type. It keeps the
 * three clickable views so unbind can detach their listeners. unbind works once: it nulls every
 * bound field on the activity and every stored view, and a second call throws.
 */
package pl.velvofen.pickupher.screens.home.newgirl;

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

public class NewGirlActivity_ViewBinding implements Unbinder {
  private NewGirlActivity target;

  /**
   * These three view references exist only so unbind can remove the click listeners set on them.
   */
  private View avatarView;

  private View pickContactView;

  private View addGirlView;

  @UiThread
  public NewGirlActivity_ViewBinding(NewGirlActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGirlActivity_ViewBinding(final NewGirlActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the id is absent under source or the
    // view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    target.mTVChemistry = Utils.findRequiredViewAsType(source, R.id.tv_chemistry, "field 'mTVChemistry'", TextView.class);
    target.mTVHotness = Utils.findRequiredViewAsType(source, R.id.tv_hotness, "field 'mTVHotness'", TextView.class);
    target.mSBChemistry = Utils.findRequiredViewAsType(source, R.id.sb_chemistry, "field 'mSBChemistry'", SeekBar.class);
    target.mSBHotness = Utils.findRequiredViewAsType(source, R.id.sb_hotness, "field 'mSBHotness'", SeekBar.class);
    // Click targets are first fetched as a plain View so that the same view can be cast into the
    // field and also receive the listener. The description names both uses, so a failed lookup
    // reports each of them.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'mCIVAvatar' and method 'openGallery'");
    target.mCIVAvatar = Utils.castView(view, R.id.civ_avatar, "field 'mCIVAvatar'", CircleImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task posted
    // to the view re-enables them. A quick double tap therefore calls openGallery only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pick_contact, "field 'mBtnPickContact' and method 'openContacts'");
    target.mBtnPickContact = Utils.castView(view, R.id.btn_pick_contact, "field 'mBtnPickContact'", Button.class);
    pickContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openContacts();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create_girl, "field 'mIVAddGirl' and method 'addGirl'");
    target.mIVAddGirl = Utils.castView(view, R.id.iv_create_girl, "field 'mIVAddGirl'", ImageView.class);
    addGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addGirl();
      }
    });
    target.mETGirlName = Utils.findRequiredViewAsType(source, R.id.et_girl_name, "field 'mETGirlName'", EditText.class);
    target.mETGirlsAge = Utils.findRequiredViewAsType(source, R.id.et_girl_age, "field 'mETGirlsAge'", EditText.class);
    target.mEGirlsDescription = Utils.findRequiredViewAsType(source, R.id.tie_girl_description, "field 'mEGirlsDescription'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGirlActivity target = this.target;
    // A null target means unbind already ran. Clearing target before resetting the fields makes
    // any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTVChemistry = null;
    target.mTVHotness = null;
    target.mSBChemistry = null;
    target.mSBHotness = null;
    target.mCIVAvatar = null;
    target.mBtnPickContact = null;
    target.mIVAddGirl = null;
    target.mETGirlName = null;
    target.mETGirlsAge = null;
    target.mEGirlsDescription = null;

    // Each listener captures the activity, so listeners are removed before the view references are
    // dropped; otherwise the views would keep the activity reachable.
    avatarView.setOnClickListener(null);
    avatarView = null;
    pickContactView.setOnClickListener(null);
    pickContactView = null;
    addGirlView.setOnClickListener(null);
    addGirlView = null;
  }
}
