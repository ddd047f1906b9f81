/*
 * Fragment that lists the user's mindset beliefs and lets them be added, edited and deleted
 * through dialogs and a per-row popup menu. onAttach takes the host activity, and onCreate builds
 * the component from the host's home component and injects the presenter. onCreateView binds the
 * views and installs an empty adapter, and onStart loads the stored list and gives that same list
 * object to the adapter. Each dialog change is applied to the adapter first and then passed to the
 * presenter for storage. The adapter calls back here to toggle the empty-state hint and to start
 * edits and deletes.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.data.model.Mindset;
import pl.velvofen.pickupher.screens.home.HomeActivity;

public class MindsetFragment extends BaseFragment implements MindsetContract.ViewContract, MindsetsAdapter.MindsetActionListener {
    public static final String TAG = "MindsetFragment";

    @BindView(R.id.tv_add_mindset)
    TextView mTVAddMindset;

    @BindView(R.id.rv_mindsets)
    RecyclerView mRVMindsets;

    /**
     * Set by the component in injectDependencies. It is package-private so the members injector
     * can assign it.
     */
    @Inject
    MindsetPresenter mMindsetPresenter;

    /**
     * Created in onCreateView, so the dialogs and onStart need the view to exist before they use
     * it.
     */
    private MindsetsAdapter adapter;

    /**
     * Set in onAttach, where the cast requires the host to be a HomeActivity.
     */
    private MindsetFragmentHost home;
    /**
     * Placeholder list from onCreate until onStart replaces it with the presenter's list, which
     * the adapter then shares.
     */
    private List<Mindset> mindsets;
    /**
     * Shared by both dialogs and set once the 500-character toast has shown. Nothing in this class
     * resets it, so the toast appears at most once per fragment instance.
     */
    private boolean maxLengthWarned;

    private void injectDependencies() {
        // Needs home from onAttach; onCreate calls this, and onCreate runs after onAttach in the
        // fragment lifecycle.
        MindsetComponentImpl.builder().homeComponent(home.getHomeComponent()).build().inject(this);
    }

    /**
     * Only null or zero-length text counts as empty, so text made only of spaces is accepted as a
     * belief.
     */
    private boolean isEmptyText(String text) {
        return text == null || text.isEmpty();
    }

    public static MindsetFragment newInstance() {
        return new MindsetFragment();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRVMindsets.setLayoutManager(layoutManager);
        // Starts with an empty list; the list loaded in onStart replaces it through setMindsets.
        adapter = new MindsetsAdapter(getActivity(), new ArrayList<>(), this);
        mRVMindsets.setAdapter(adapter);
    }

    /**
     * Forces the soft keyboard open before the dialog shows so the field can be typed in at once;
     * both dialog buttons hide it again.
     */
    @Override
    public void onMindsetEdit(Mindset mindset, int position) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        showEditMindsetDialog(mindset, position);
    }

    /**
     * Edits oldMindset in place. On Done with non-empty text, that same object gets the new
     * belief, the adapter row at position is redrawn, and the presenter stores it. Cancel leaves
     * the belief unchanged, and the dialog cannot be dismissed any other way.
     */
    public void showEditMindsetDialog(Mindset oldMindset,int position) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(),R.style.DialogTheme).setCancelable(false);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_mindset, null);
        builder.setView(dialogView);

        EditText editText = dialogView.findViewById(R.id.et_mindset);
        // Input stops at 500 characters; the watcher below warns when that cap is reached.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(500)});
        editText.setText(oldMindset.getBelief());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int maxLength = 500;
                // The length equals 500 only at the cap because the filter blocks any more input.
                // For example, typing the 500th character shows the toast once.
                if (editText.length() == maxLength && !maxLengthWarned) {
                    maxLengthWarned = true;
                    Toast.makeText(getActivity(), R.string.mindset_value_too_long, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        builder.setTitle(R.string.add_belief_note_mindset);


        builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Empty text is ignored, so pressing Done on a cleared field keeps the old belief;
                // the keyboard is hidden either way.
                if (!isEmptyText(editText.getText().toString())) {
                    oldMindset.setBelief(editText.getText().toString());
                    adapter.updateMindset(oldMindset, position);
                    mMindsetPresenter.updateMindset(oldMindset);
                }
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        builder.create().show();

    }

    /**
     * On Done with non-empty text, creates a new Mindset, appends it to the adapter, and then asks
     * the presenter to store it.
     */
    @SuppressLint("RestrictedApi")
    public void showAddMindsetDialog() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(),R.style.DialogTheme).setCancelable(false);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_mindset, null);
        builder.setView(dialogView);

        EditText editText = dialogView.findViewById(R.id.et_mindset);
        editText.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(500)  // Max number of characters allowed
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int maxLength = 500;
                if (editText.length() == maxLength && !maxLengthWarned) {
                    Toast.makeText(getActivity(), R.string.mindset_value_too_long, Toast.LENGTH_LONG).show();
                    maxLengthWarned = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        builder.setTitle(R.string.add_belief_note_mindset);


        builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (!isEmptyText(editText.getText().toString())) {
                    // Hides the hint before the first item is added. After onStart this is the same
                    // list object the adapter holds, so adapter.addMindset below also grows it.
                    if(mindsets.size()==0){mTVAddMindset.setVisibility(View.GONE);}
                    Mindset newMindset = new Mindset();
                    // Each new item gets a random UUID string as its id.
                    newMindset.setId(UUID.randomUUID().toString());
                    newMindset.setBelief(editText.getText().toString());
                    // The adapter is updated first so the row appears at once, and its addMindset
                    // also calls hideEmptyView on this fragment.
                    adapter.addMindset(newMindset);
                    mMindsetPresenter.addMindset(newMindset);
                }
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });

        builder.create().show();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloaded on every start; the presenter hides the empty hint when the loaded list is
        // non-empty.
        mindsets = mMindsetPresenter.loadMindsets();
        // The adapter and the fragment now share this list, so inserts and removals made by the
        // adapter also show through mindsets.
        adapter.setMindsets(mindsets);
    }

    @Override
    @annotations.ViewCallback
    public void hideEmptyView() {
        mTVAddMindset.setVisibility(View.GONE);
    }

    /**
     * Called by the adapter when a removal leaves the list empty.
     */
    @Override
    public void showEmptyView() {
        mTVAddMindset.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMindsetDelete(Mindset mindset) {
        // The adapter has already removed the row before calling this, so only storage is updated
        // here.
        mMindsetPresenter.deleteMindset(mindset);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.home = (HomeActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectDependencies();
        // Runs after injection because mMindsetPresenter is still null before injectDependencies.
        this.setupPresenter(mMindsetPresenter, this);
        // Keeps mindsets non-null before onStart, since the add dialog reads its size.
        mindsets = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mindset, container, false);

        ButterKnife.bind(this, root);
        // Must follow bind because it uses mRVMindsets.
        setupRecyclerView();

        return root;
    }

    /**
     * Host contract; its getHomeComponent result is passed in as the HomeComponent dependency.
     */
    public interface MindsetFragmentHost extends HomeScreenHost {
    }
}
