/*
 * Fragment that only inflates the no-connection layout for the buy-lines screen; it takes no
 * arguments and has no logic.
 */
package pl.velvofen.pickupher.screens.buylines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import pl.velvofen.pickupher.R;

public class NoConnectionFragment extends Fragment {

    public static final String TAG = "j";

    public static NoConnectionFragment newInstance(){
        return new NoConnectionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.fragment_buy_lines_no_connection, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
