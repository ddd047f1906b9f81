/*
 * Pairs a user key with a date string; both are set once in the constructor and only read after
 * that.
 */
package pl.velvofen.pickupher.data.model;

public class BuyTrial {
    private String userKey;
    private String date;

    public BuyTrial(String userKey, String date) {
        this.userKey = userKey;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getUserKey() {
        return userKey;
    }
}
