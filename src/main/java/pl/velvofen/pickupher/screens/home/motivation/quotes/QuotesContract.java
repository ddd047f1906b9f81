package pl.velvofen.pickupher.screens.home.motivation.quotes;

import java.io.InputStream;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Quote;

/**
 * This interface is declind the contract of this screen,
 * which includes View and Presenter. That is they are responsible
 * to call inner methods.
 *
 * */
public interface QuotesContract {

    /**
     * That is View that takes part in the fragment creation.
     * It is responsible to display information.
     *
     * @see pl.velvofen.pickupher.screens.home.motivation.quotes.QuotesFragment for implementation.
     * @see #showQuote(Quote)
     */
    interface View extends BaseView {
        /**
         * Called by the presenter with the quote to render. Each loadQuotes produces one call.
         */
        void showQuote(Quote quote);
    }

    /**
     * That is Presenter that takes part in the fragment creation.
     * It is responsible for performing logic business.
     *
     * @see pl.velvofen.pickupher.screens.home.motivation.quotes.QuotesPresenter for implementation.
     * @see #loadQuotes(InputStream)
     */
    interface Presenter {
        /**
         * The implementation reads the stream to the end and closes it.
         */
        void loadQuotes(InputStream inputStream);
    }

}
