/*
 * Hosts the home screen's list of girls. It shows the list when the host reports a signed-in user
 * and a login prompt otherwise, and it acts as the adapter's GirlActionListener. The fragment must
 * be attached first: onAttach stores the HomeActivity as host, onCreate uses host to build the
 * presenter, and onCreateView asks host for the sign-in state. Call and SMS taps store the chosen
 * number in phoneNumber, check it, then either act at once or request the permission and act in
 * onRequestPermissionsResult. Editing remembers the row index in editPosition so a later
 * updateGirl can replace that row.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.screens.home.HomeActivity;
import pl.velvofen.pickupher.screens.home.editgirl.EditGirlActivity;
import pl.velvofen.pickupher.screens.login.LoginActivity;

import annotations.ViewCallback;

public class GirlsFragment extends BaseFragment implements GirlsContract.View, GirlsAdapter.GirlActionListener {

    public static final String TAG = GirlsFragment.class.getSimpleName();
    /**
     * Key under which onEditGirl passes the Girl to EditGirlActivity.
     */
    public static final String EXTRA_UPDATE_GIRL = "pl.velvofen.pickupher.screens.home.categories.INTENT_EXTRA_UPDATE_GIRL";
    @BindView(R.id.rl_girls_not_logged)
    RelativeLayout mRLGirlsNotLogged;
    private GirlsHost host;
    @Inject
    GirlsPresenter presenter;
    @BindView(R.id.fl_girls_logged)
    FrameLayout mFLGirlsLogged;
    @BindView(R.id.rv_girls)
    RecyclerView mRVGirls;
    @BindView(R.id.tv_no_girls)
    TextView mTVNoGirlsMessage;
    private GirlsAdapter girlsAdapter;
    /**
     * Shared between the click handlers and the permission callback, which has no other way to
     * know which number was picked.
     */
    private String phoneNumber;
    /**
     * Set by onEditGirl and read by updateGirl; only the most recent edit is remembered.
     */
    private int editPosition;

    public GirlsFragment () {

    }

    private boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasSmsPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Same rule as NewGirlActivity.isValid: a number ends in a digit; the contact button's label,
     * stored when no contact was picked, does not.
     */
    private boolean hasPhoneNumber() {
        return phoneNumber != null && !phoneNumber.isEmpty() && Character.isDigit(phoneNumber.charAt(phoneNumber.length() - 1));
    }

    /**
     * Needs host, so it must run after onAttach; the presenter comes from host.getHomeComponent().
     */
    private void injectDependencies() {
        GirlsComponentImpl.builder()
                .homeComponent(host.getHomeComponent())
                .build()
                .inject(this);
    }

    public static GirlsFragment newInstance() {
        return new GirlsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_girls, container, false);

        ButterKnife.bind(this, view);

        // Only a signed-in user gets the recycler and a load. Otherwise girlsAdapter stays null
        // and only the login prompt is shown.
        if (host.isSignedIn()) {
            mFLGirlsLogged.setVisibility(View.VISIBLE);
            setupRecycler();
            loadGirls();
        } else {
            mRLGirlsNotLogged.setVisibility(View.VISIBLE);

        }
        return view;
    }

    private void loadGirls() {
        presenter.loadGirls(getActivity());
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        mRVGirls.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; showGirls later replaces it, and addGirl appends
        // to whatever list is current.
        girlsAdapter = new GirlsAdapter(getActivity(), new ArrayList<Girl>(), this);
        mRVGirls.setAdapter(girlsAdapter);
    }

    private void showNoPhoneDialog() {

        new AlertDialog.Builder(getActivity(), R.style.DialogTheme)
                .setMessage(getContext().getResources().getString(R.string.no_phone_assigned))
                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {

                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void onEditGirl(final Girl girl, final int position) {
        editPosition = position;
        Intent editGirlIntent = new Intent(getActivity(), EditGirlActivity.class);
        editGirlIntent.putExtra(EXTRA_UPDATE_GIRL, girl);
        // The request is started on the activity, not the fragment, so the 1003 result is
        // delivered to the activity's onActivityResult.
        getActivity().startActivityForResult(editGirlIntent, 1003);
        getActivity().overridePendingTransition(R.anim.trans_in_up, R.anim.trans_stay_in);
    }

    public void updateGirl(Girl girl) {
        // Writes into the row index saved by the last onEditGirl call.
        girlsAdapter.updateGirl(girl, editPosition);
    }

    @Override
    public void onCallClicked(final Girl girl) {
        phoneNumber = girl.getPhoneNumber();
        // The number is checked before the permission, so a missing number shows the dialog even
        // when the permission is granted.
        if (!hasPhoneNumber()) {
            showNoPhoneDialog();
        } else if (hasCallPermission()) {
            callGirl();
        } else {
            // Request code 1004 routes the grant back to callGirl.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1004);
        }
    }

    @Override
    public void hideEmptyMessage() {
        // Called by the adapter before every add.
        mTVNoGirlsMessage.setVisibility(View.GONE);
    }

    @ViewCallback
    @Override
    public void showGirls(final List<Girl> girls) {
        // The adapter keeps this list and mutates it on later adds and removals.
        girlsAdapter.replaceGirls(girls);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.btn_login)
    public void openLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // Finishing removes the home activity from the back stack, so pressing back from login
        // does not return here.
        getActivity().finish();
    }

    public void addGirl(Girl girl) {
        girlsAdapter.addGirl(girl);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to anything other than
        // HomeActivity, even though the field is typed GirlsHost.
        host = (HomeActivity) context;
    }

    @Override
    public void onGirlDeleted(final Girl girl) {
        // The adapter has already removed the row; here the presenter is asked to delete the
        // stored record.
        presenter.deleteGirl(girl);
    }

    @Override
    public void onSmsClicked(final Girl girl) {
        phoneNumber = girl.getPhoneNumber();
        if (!hasPhoneNumber()) {
            showNoPhoneDialog();
        } else if (hasSmsPermission()) {
            sendSms();
        } else {
            // Request code 1005 routes the grant back to sendSms.
            requestPermissions(new String[]{Manifest.permission.SEND_SMS}, 1005);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1004 comes from onCallClicked and 1005 from onSmsClicked; both keep phoneNumber set.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1004) {
                callGirl();
            } else if (requestCode == 1005) {
                sendSms();
            }
        }
    }

    public void callGirl() {
        // Builds a tel: URI from phoneNumber, which onCallClicked has checked.
        String uri = "tel:" + phoneNumber;
        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in; it does not
        // place the call.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setupPresenter, which receives the injected presenter field.
        injectDependencies();
        setupPresenter(presenter, this);
    }

    public void sendSms() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("vnd.android-dir/mms-sms");
        // Uri.fromParts puts the number in the scheme-specific part of an sms: URI.
        intent.setData(Uri.fromParts("sms", phoneNumber, null));
        startActivity(intent);
    }

    @ViewCallback
    @Override
    public void showNoGirls() {
        // showNoGirls and showEmptyState both reveal the same message. One is part of
        // GirlsContract.View, the other of the adapter's listener.
        mTVNoGirlsMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        mTVNoGirlsMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Narrows HomeScreenHost for this fragment without adding methods.
     */
    public interface GirlsHost extends HomeScreenHost {
    }
}
