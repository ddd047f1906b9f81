package pl.velvofen.pickupher.data.model;

/**
 * Read by Gson from the raw quotes JSON; the field names are the JSON keys.
 */
public class Quote {
    private String quotation;
    private String author;

    public String getAuthor() {
        return author;
    }

    public String getQuotation() {
        return quotation;
    }
}
