/*
 * Hosts the profile screen. On attach it keeps the hosting activity. On create it builds a
 * ProfileComponent from that host's HomeComponent, injects the presenter and hands it to
 * setupPresenter. On view creation it inflates the profile layout and binds views to it.
 */
package pl.velvofen.pickupher.screens.home.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.screens.home.HomeActivity;

public class ProfileFragment extends BaseFragment implements ProfileContract.View {

    public static final String TAG = "d";

    @Inject ProfilePresenter mProfilePresenter;

    private ProfileListener host;



    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the attaching context to be a HomeActivity; any other context throws
        // ClassCastException here.
        host = (HomeActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on host being set in onAttach, which runs before onCreate.
        DaggerProfileComponent.builder()
                .homeComponent(host.getHomeComponent())
                .build()
                .inject(this);

        // Runs after injection so that the presenter passed on is already set.
        setupPresenter(mProfilePresenter, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binds against the freshly inflated view, because the fragment's view is not yet attached
        // anywhere.
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Contract the host activity fulfils. It adds nothing to HomeScreenHost, which is where
     * getHomeComponent comes from.
     */
    public interface ProfileListener extends HomeScreenHost {

    }

}
