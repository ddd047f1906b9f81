/*
 * Mutable holder for a line's id, vote count, favorite flag, author and text; TopLineDao stores
 * only the id and vote count, so favorite, from and line are lost on a database round trip.
 */
package pl.velvofen.pickupher.data.model;

public class TopLine implements DomainModel {
    private String Id;
    private int votesCount;
    private boolean favorite;
    private String from;
    private String line;

    /**
     * Leaves favorite false and from and line null until their setters are called.
     */
    public TopLine(String id, int votesCount) {
        Id = id;
        this.votesCount = votesCount;
    }

    /**
     * Returns the same field as isFavorite.
     */
    public boolean getFavorite() {
        return this.favorite;
    }

    public String getFrom() {
        return this.from;
    }

    public String getId() {
        return this.Id;
    }

    public String getLine() {
        return this.line;
    }

    public int getVotesCount() {
        return this.votesCount;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public void setVotesCount(int votesCount) {
        this.votesCount = votesCount;
    }

    public TopLine() {
    }

}
