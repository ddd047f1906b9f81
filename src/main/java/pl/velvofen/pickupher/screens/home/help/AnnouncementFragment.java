/*
 * Shows an announcement screen: newInstance makes a fragment with no arguments, and onCreateView
 * inflates its layout and binds it with ButterKnife.
 */
package pl.velvofen.pickupher.screens.home.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import pl.velvofen.pickupher.R;

public class AnnouncementFragment extends Fragment {
    public static final String TAG = "a";

    public static AnnouncementFragment newInstance() {

        return new AnnouncementFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_announcmenet, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

}
