/*
 * Lists the distinct names stored under the FROM_USERS key in the application's in-memory cache.
 * onCreateView inflates the layout and binds the list view. Each onStart then reads the cached
 * list again, drops duplicates and sets a new ArrayAdapter that shows each name with the
 * item_from_you row layout.
 */
package pl.velvofen.pickupher.screens.home.credits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import pl.velvofen.pickupher.PickUpHerApplication;
import pl.velvofen.pickupher.R;

public class CreditsFragment extends Fragment {

    public final static String TAG = "CreditsFragment";

    @BindView(R.id.lv_from_users)
    ListView mLVFromYou;


    public static CreditsFragment newInstance() {
        return new CreditsFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cached value is cast to ArrayList<String>; a value of another type throws
        // ClassCastException here. A null value makes the HashSet constructor below throw
        // NullPointerException.
        ArrayList<String> fromUsers = (ArrayList<String>) ((PickUpHerApplication) getActivity().getApplication())
                .getInMemoryCache().get("FROM_USERS");
        // Passing through a HashSet removes duplicates but not in list order, e.g. [A, B, A]
        // becomes two rows, A and B, in hash order.
        Set<String> uniqueFromUsers = new HashSet<>(fromUsers);
        ArrayList<String> filteredList = new ArrayList<>(uniqueFromUsers);
        ArrayAdapter<String> itemsAdapter =
                new ArrayAdapter<>(getContext(),
                        R.layout.item_from_you, filteredList);

        mLVFromYou.setAdapter(itemsAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_credits, container, false);
        ButterKnife.bind(this, root);
        return root;
    }
}
