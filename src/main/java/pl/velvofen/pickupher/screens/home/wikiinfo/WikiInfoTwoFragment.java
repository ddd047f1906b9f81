/*
 * Shows the second wiki page by inflating fragment_wiki_info_two without attaching it to the
 * container.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import pl.velvofen.pickupher.R;

public class WikiInfoTwoFragment extends Fragment {

  public WikiInfoTwoFragment() {
    // Required empty public constructor
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the view to the container; attaching
    // here as well would add it twice.
    View view = inflater.inflate(R.layout.fragment_wiki_info_two, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

}
