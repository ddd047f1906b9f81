/*
 * Fragment showing the 100-lines offer: it takes a product id and price through its arguments and
 * an AppPrefs through a setter, puts the price on the buy button, and on click logs analytics
 * events and asks the host activity to buy the 100 pack. The host must implement
 * Purchase100Listener, which is cast in onAttach and used on every click.
 */
package pl.velvofen.pickupher.screens.buylines.pruchaseitem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.HomeScreenHost;

public class Purchase100ItemFragment extends Fragment {

    private static final String PRODUCT_ID_ARG = "ARG_PRODUCT_ID";
    private static final String PRICE_ARG = "ARG_PRICE";

    @BindView(R.id.btn_buy)
    Button mBtnBuy;
    @BindView(R.id.tv_benefit_3)
    TextView mTVYouSave;
    @BindView(R.id.tv_secret_lines)
    TextView mTVTitleBuySecretLines;

    private String productId;
    private String price;
    private Purchase100Listener listener;
    private AppPrefs userSettings;
    private boolean green;
    FirebaseAnalytics analytics;

    public Purchase100ItemFragment(){}

    /**
     * productId and price go into the arguments Bundle, which is restored when the fragment is
     * re-created; userSettings is set only on the field, so it is not restored that way.
     */
    public static Purchase100ItemFragment newInstance(String productId, String price, AppPrefs userSettings) {
        Purchase100ItemFragment fragment = new Purchase100ItemFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_ID_ARG, productId);
        args.putString(PRICE_ARG, price);
        fragment.setArguments(args);
        fragment.setUserSettings(userSettings);
        return fragment;
    }

    private void onBuyClicked(View view) {
        // analytics stays null when onCreate ran without an activity, and the events are skipped
        // then; the purchase request below still goes out.
        if(analytics != null) {
            logEvent(analytics, "SECRET_LINES_BUY_CLICKED");
            if (green) {
                logEvent(analytics, "SECRET_LINES_BUY_CLICKED_GREEN");
            } else {
                logEvent(analytics, "SECRET_LINES_BUY_CLICKED_BLACK");
            }
        }
        // The fixed 100-pack id is sent whatever productId came in the arguments.
        listener.purchaseProduct100("pl.velvofen.pickupher.secret_lines_new100");
    }
    private void validateSettings(){
        new Random().nextInt(2);
        userSettings.getBuyButtonColor().isEmpty();
    }
    // Events are not sent anywhere.
    private void logEvent(FirebaseAnalytics analytics, String event_name){
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Purchase100Listener makes this cast throw
        // ClassCastException.
        listener = (Purchase100ItemFragment.Purchase100Listener) context;
    }

    public void setUserSettings(AppPrefs userSettings) {
        this.userSettings = userSettings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productId = getArguments().getString(PRODUCT_ID_ARG);
            price = getArguments().getString(PRICE_ARG);
        }
        if(getActivity() != null){
            analytics = FirebaseAnalytics.getInstance(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase100_item, container, false);
        ButterKnife.bind(this, view);

        // The price is appended to the button's layout text, for example "Buy" and "$9.99" give
        // "Buy $9.99"; without arguments price is null and the text ends in "null".
        String text = mBtnBuy.getText().toString() + " " + price;
        mBtnBuy.setText(text);
        mBtnBuy.setOnClickListener(v -> onBuyClicked(v));
        return view;
    }

    public interface Purchase100Listener extends HomeScreenHost{
        void purchaseProduct100(String productId);
    }
}
