/*
 * Fragment showing the 50-lines offer: newInstance stores product id and price as arguments,
 * onCreate reads them back, onCreateView adds the price to the buy button, and a click asks the
 * host, which must implement Purchase50Listener, to buy the 50 pack.
 */
package pl.velvofen.pickupher.screens.buylines.pruchaseitem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.HomeScreenHost;

public class Purchase50ItemFragment extends Fragment {

    private static final String PRODUCT_ID_ARG = "ARG_PRODUCT_ID";
    private static final String PRICE_ARG = "ARG_PRICE";

    @BindView(R.id.btn_buy)
    Button mBtnBuy;

    private String productId;
    private String price;
    private Purchase50Listener listener;
    private PurchaseItem purchaseItem;

    public Purchase50ItemFragment(){}

    public static Purchase50ItemFragment newInstance(String productId, String price) {
        Purchase50ItemFragment fragment = new Purchase50ItemFragment();
        Bundle args = new Bundle();
        args.putString(PRODUCT_ID_ARG, productId);
        args.putString(PRICE_ARG, price);
        // Bundle arguments are restored when the system re-creates the fragment, so the price
        // survives a rotation.
        fragment.setArguments(args);
        return fragment;
    }

    private void onBuyClicked(View view) {
        // The fixed 50-pack id is sent whatever productId came in the arguments.
        listener.purchaseProduct50("pl.velvofen.pickupher.secret_lines_new50");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Purchase50Listener, or this cast throws
        // ClassCastException.
        listener = (Purchase50ItemFragment.Purchase50Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productId = getArguments().getString(PRODUCT_ID_ARG);
            price = getArguments().getString(PRICE_ARG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_item, container, false);
        ButterKnife.bind(this, view);

        // Example: layout text "Buy" with price "$4.99" becomes "Buy $4.99"; with no arguments
        // price is null and "null" is appended.
        String text = mBtnBuy.getText().toString() + " " + price;
        mBtnBuy.setText(text);
        mBtnBuy.setOnClickListener(v -> onBuyClicked(v));
        return view;
    }

    public interface Purchase50Listener extends HomeScreenHost {
        void purchaseProduct50(String productId);
    }
}
