package pl.velvofen.pickupher.screens.home.motivation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.i_2;
import androidx.annotation.l1_2;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.c_2;
import butterknife.internal.g_2;

import com.google.android.material.tabs.TabLayout;

import pl.velvofen.pickupher.R;

public class MotivationFragment_ViewBinding implements Unbinder {
  private MotivationFragment target;

  private View loginButton;

  @l1_2
  public MotivationFragment_ViewBinding(final MotivationFragment target, View source) {
    this.target = target;

    target.mTabLayout = g_2.f(source, R.id.tl_approaches, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = g_2.f(source, R.id.vp_approaches, "field 'mViewPager'", ViewPager.class);
    target.mRLMotivationNotLogged = g_2.f(source, R.id.rl_motivation_not_logged, "field 'mRLMotivationNotLogged'", RelativeLayout.class);
    loginButton = g_2.e(source, R.id.btn_login, "method 'openLoginActivity'");
    loginButton.setOnClickListener(new c_2() {
      @Override
      public void b(View p0) {
        target.openLoginActivity();
      }
    });
  }

  @i_2
  @Override
  public void a() {
    MotivationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRLMotivationNotLogged = null;

    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
