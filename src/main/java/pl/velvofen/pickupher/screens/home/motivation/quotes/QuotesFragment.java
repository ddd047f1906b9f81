package pl.velvofen.pickupher.screens.home.motivation.quotes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.ViewCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.base.BaseFragment;
import pl.velvofen.pickupher.base.HomeScreenHost;
import pl.velvofen.pickupher.data.model.Quote;
import pl.velvofen.pickupher.screens.home.HomeActivity;

/**
 * Shows one quote per visit. The presenter decides which quote to show; this fragment only
 * supplies the raw resource and renders the result.
 */
public class QuotesFragment extends BaseFragment implements QuotesContract.View {

    @BindView(R.id.tv_quote)
    TextView mTVQuote; // quote text view

    @BindView(R.id.tv_quote_author)
    TextView mTVQuoteAuthor; // author of quote text view

    @Inject
    QuotesPresenter mQuotePresenter; // Quotes Presenter instance

    private QuotesFragment.HostComponentProvider host; // Component Provider instance.
    private List<Quote> quotes; // List with available quotes.

    /**
     * Injects dependencies through the quotes component.
     */
    private void injectDependencies() {
        // The component depends on the host's HomeComponent, so host must already be set; onAttach
        // runs before onCreate, which calls this.
        QuotesComponent quotesComponent = QuotesComponentImpl.builder()
                .homeComponent(host.getHomeComponent())
                .build();
        quotesComponent.inject(this);
    }


    /**
     * Public accessor that creates new instance of this class.
     * @return new QuotesFragment instance.
     */
    public static QuotesFragment newInstance() {
        return new QuotesFragment();
    }

    /**
     * Method that loads quotes from file.
     * It reads the file from raw resources directory, then passes it to the presenter for further
     * actions.
     * @see QuotesPresenter#loadQuotes(InputStream) for implementation.
     */
    private void loadQuotes() {
        // The presenter closes this stream after reading it, so it is opened anew on every load.
        InputStream inputStream = getResources().openRawResource(R.raw.quotes);
        mQuotePresenter.loadQuotes(inputStream); // load the quotes
    }

    /**
     * Invoked by presenter, whenever a quote is selected.
     * Displays the quote and it's author.
     * @param quote to be displayed.
     */
    @Override
    @ViewCallback
    public void showQuote(Quote quote) {
        mTVQuote.setText(quote.getQuotation());
        mTVQuoteAuthor.setText(quote.getAuthor());
    }

    /**
     * Used to load quotes as soon as this fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the file is read and parsed again each time the fragment becomes
        // visible. The presenter decides whether a new quote is picked.
        loadQuotes(); // load quotes
    }

    /**
     * Set up Component host reference.
     * @param context that is used to set up the reference.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must be a HomeActivity; any other host throws ClassCastException
        // here.
        host = (HomeActivity)context;
    }

    /**
     * Method used to inject dependencies and set up presenter.
     * @param savedInstanceState saved instance state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // Injection must come first, or mQuotePresenter is still null when handed to
        // setupPresenter.
        setupPresenter(mQuotePresenter, this);
    }

    /**
     * Inflates view and binds view elements with ButterKnife.
     * @param inflater instance.
     * @param container of the view.
     * @param savedInstanceState of the view.
     * @return created view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quotes, container, false);
        // Fills mTVQuote and mTVQuoteAuthor. showQuote needs them, and it is reached from onStart,
        // which runs after onCreateView.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Local component provider implementation.
     * This interface should be implemented
     * by any activity that wishes to use
     * QuotesComponentImpl in childs.
     */
    public interface HostComponentProvider extends HomeScreenHost { }
}
