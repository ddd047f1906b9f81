/*
 * Fragment showing the 75-lines offer; it works like the 50 one but inflates its own layout and
 * has no newInstance, so product id and price arrive only through arguments set by whoever creates
 * it. A click asks the host, cast to Purchase75Listener in onAttach, to buy the 75 pack.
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

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.HomeScreenHost;

public class Purchase75ItemFragment extends Fragment {

    private static final String PRODUCT_ID_ARG = "ARG_PRODUCT_ID";
    private static final String PRICE_ARG = "ARG_PRICE";

    @BindView(R.id.btn_buy)
    Button mBtnBuy;
    @BindView(R.id.tv_benefit_3)
    TextView mTVYouSave;

    private String productId;
    private String price;
    private Purchase75Listener listener;

    public Purchase75ItemFragment(){}

    private void onBuyClicked(View view) {
        // The fixed 75-pack id is sent whatever productId came in the arguments.
        listener.purchaseProduct75("pl.velvofen.pickupher.secret_lines_new75");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Purchase75Listener makes this cast throw
        // ClassCastException.
        listener = (Purchase75ItemFragment.Purchase75Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments price stays null, and the button text in onCreateView then gets "
        // null" appended.
        if (getArguments() != null) {
            productId = getArguments().getString(PRODUCT_ID_ARG);
            price = getArguments().getString(PRICE_ARG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase75_item, container, false);
        ButterKnife.bind(this, view);

        String text = mBtnBuy.getText().toString() + " " + price;
        mBtnBuy.setText(text);
        mBtnBuy.setOnClickListener(v -> onBuyClicked(v));

        return view;
    }

    public interface Purchase75Listener extends HomeScreenHost {
        void purchaseProduct75(String productId);
    }
}
