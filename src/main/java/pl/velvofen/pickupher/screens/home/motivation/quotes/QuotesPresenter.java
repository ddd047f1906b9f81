package pl.velvofen.pickupher.screens.home.motivation.quotes;

import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import app.prefs.AppPrefs;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.model.Quote;

/**
 * Picks one quote per day from a JSON resource. The quote index and the last visit day are kept in
 * AppPrefs.
 */
public class QuotesPresenter extends BasePresenter<QuotesContract.View> implements QuotesContract.Presenter{

    private AppPrefs storage; // Storage access instance.

    /**
     * Constructor used by dependency injection.
     * @param storage injected by HomeComponent instance.
     *
     * @see pl.velvofen.pickupher.screens.home.HomeComponent
     * */
    @Inject
    public QuotesPresenter(AppPrefs storage) {
        this.storage = storage;
    }

    /**
     * Method that reads quotes from file and transforms it into String format.
     * @param inputStream from which data are loaded.
     * @return string representation of quotes loaded from file.
     * */
    private String readStream(InputStream inputStream) {
        // On a read error the text read so far is returned, which may be empty. The error is only
        // printed.
        Writer writer = new StringWriter();
        final char[] buffer = new char[1024];
        try {
            final Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1)
                writer.write(buffer, 0, n);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed on every path, so the caller must not reuse it.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return writer.toString();
    }

    /**
     * Parses quotes in String format into List< Quote > representation.
     * @param rawQuotes in JSON string format.
     *
     * @return List of Quotes on succes.
     *
     * @see Quote for Quote POJO description.
     * */
    private List<Quote> parseQuotes(String rawQuotes) {
        // Expects a JSON array of Quote objects.
        Quote[] quotesArray =
                new GsonBuilder()
                .create()
                .fromJson(rawQuotes, Quote[].class);
        // Fixed-size list backed by the array; add or remove throws UnsupportedOperationException.
        return Arrays.asList(quotesArray);
    }

    /**
     * Just picks next quote index and returns this quote.
     * @param quotes from which quotes are picked.
     * @return selected Quote according to array index or count.
     *
     * @see #isNewDay()
     * @see #parseQuotes(String)
     * @see #readStream(InputStream)
     */
    private Quote pickQuote(List<Quote> quotes) {
        int currentQuoteId;
        int nextQuoteId;
        // The id is stored as a string and must parse as an int.
        currentQuoteId = Integer.parseInt(storage.getQuoteId());
        nextQuoteId = currentQuoteId + 1;
        // Indices run 0..100 and wrap, so the list needs at least 101 entries. Stored "5" shows
        // quote 6 and saves "6", which the rest of the day shows again. Stored "100" wraps to "0".
        if (nextQuoteId > 100) {
            currentQuoteId = 100;
            nextQuoteId = 0;
        }
        storage.setQuoteId(String.valueOf(nextQuoteId));
        return quotes.get(nextQuoteId);
    }

    /**
     * Looks up if recent date when quote was picked or watched is not the same as today.
     * @return true if new day just has came.
     * @see #storage
     * @see Calendar methods.
     * */
    private boolean isNewDay() {
        // The year and the day of the year are compared.
        String lastVisitQuoteDate = storage.getLastVisitQuoteDate();

        // setup current date
        int dateOfYear = Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        String currentDay = String.valueOf(dateOfYear);

        // store it as time last visit
        storage.setLastVisitQuoteDate(currentDay);

        return !lastVisitQuoteDate.equals(currentDay);
    }


    /***************************************************************************************************
     *  PUBLIC METHODS 
     ****************************************************************************************************/

    @Override
    public void onResume() {
        // doing nothing
    }

    @Override
    public void onPause() {
        // doing nothing
    }

    @Override
    public void onStart() {
        // doing nothing
    }

    @Override
    public void onStop() {
        // doing nothing
    }

    /**
     * Method that performs picking quote from file.
     * @param inputStream from which data are loaded.
     * @see QuotesModule
     * @see QuotesComponentImpl
     * @see QuotesFragment
     */
    @Override
    public void loadQuotes(InputStream inputStream) {
        // The whole file is parsed again on every call.
        List<Quote> quotes = parseQuotes(readStream(inputStream));

        // if it's a new Day then select new Quote based on already selected
        // else display the last Quote watched today (if app was closed).
        Quote quoteToDisplay = isNewDay()
                ? pickQuote(quotes)
                : quotes.get(Integer.parseInt(storage.getQuoteId()));

        // The view must already be attached through setupPresenter.
        view.showQuote(quoteToDisplay);
    }
}
