/*
 * Binds HomeActivity's view fields to views found under a root view, and routes clicks on three of
 * them to activity methods. The constructor looks up each view by id and stores it on the
 * activity. It also keeps its own reference to each of the three clickable views so that unbind
 * can detach their listeners. unbind clears every field on the activity and drops the target, so
 * it may run only once. After it runs, the activity's view fields are null.
 */
package pl.velvofen.pickupher.screens.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import pl.velvofen.pickupher.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HomeActivity target;

  private View addGeneralView;

  private View todaysLineView;

  private View infoAAView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no root given, lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated type, so
    // the layout must contain all twelve ids used here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", Toolbar.class);
    target.mCLRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mCLRoot'", RelativeLayout.class);
    // Views that also get a click handler are fetched untyped first, so the same View can be cast
    // for the field and kept in a member for unbind.
    view = Utils.findRequiredView(source, R.id.rl_add_general, "field 'mAddGeneral' and method 'addNewItem'");
    target.mAddGeneral = Utils.castView(view, R.id.rl_add_general, "field 'mAddGeneral'", LinearLayout.class);
    addGeneralView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so addNewItem
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewItem();
      }
    });
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nv, "field 'mNavView'", NavigationView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDrawer'", DrawerLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAdView'", AdView.class);
    target.mTVSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'mTVSignIn'", TextView.class);
    target.mTVAddGeneralText = Utils.findRequiredViewAsType(source, R.id.tv_add_content, "field 'mTVAddGeneralText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_todays_line, "field 'mIVTodaysLine' and method 'onTodaysLineClicked'");
    target.mIVTodaysLine = Utils.castView(view, R.id.iv_todays_line, "field 'mIVTodaysLine'", ImageView.class);
    todaysLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTodaysLineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_aa, "field 'mIVInfoAA' and method 'onInfoAAClicked'");
    target.mIVInfoAA = Utils.castView(view, R.id.iv_info_aa, "field 'mIVInfoAA'", ImageView.class);
    infoAAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoAAClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCLRoot = null;
    target.mAddGeneral = null;
    target.mNavView = null;
    target.mDrawer = null;
    target.mFragmentContainer = null;
    target.mFab = null;
    target.mAdView = null;
    target.mTVSignIn = null;
    target.mTVAddGeneralText = null;
    target.mIVTodaysLine = null;
    target.mIVInfoAA = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they capture
    // as target.
    addGeneralView.setOnClickListener(null);
    addGeneralView = null;
    todaysLineView.setOnClickListener(null);
    todaysLineView = null;
    infoAAView.setOnClickListener(null);
    infoAAView = null;
  }
}
