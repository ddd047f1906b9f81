/*
 * Holds one line with its categories, favorite flag, source and two counters, and carries it
 * between components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the seven
 * fields in the same order and with matching types, because a Parcel is read back by position, not
 * by name.
 */
package pl.velvofen.pickupher.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Read by Gson from the raw lines JSON, so the field names are the JSON keys. Parcelable because
 * the lines of a category travel to the lines screens as an intent extra.
 */
public class Line implements DomainModel, Parcelable {
    private String id;
    private String line;
    private List<String> category;
    private boolean favorite;
    private String from;
    private int position;
    private int voteCount;

    public List<String> getCategory() {
        return category;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getLine() {
        return line;
    }

    public int getPosition() {
        return position;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(line);
        // writeStringList pairs with createStringArrayList below. A null list is read back as
        // null, and an empty list as an empty ArrayList.
        dest.writeStringList(category);
        // The flag is written as 1 or 0, and on reading any non-zero value means true.
        dest.writeInt(favorite ? 1 : 0);
        dest.writeString(from);
        dest.writeInt(position);
        dest.writeInt(voteCount);
    }

    public static final Parcelable.Creator<Line> CREATOR = new Parcelable.Creator<Line>() {
        @Override
        public Line createFromParcel(Parcel in) {
            // Fields are assigned directly, in the order they were written: id, line, category,
            // favorite, from, position, voteCount.
            Line l = new Line();
            l.id = in.readString();
            l.line = in.readString();
            l.category = in.createStringArrayList();
            l.favorite = in.readInt() != 0;
            l.from = in.readString();
            l.position = in.readInt();
            l.voteCount = in.readInt();
            return l;
        }

        @Override
        public Line[] newArray(int size) {
            // The Parcelable machinery uses this to make arrays of Line, for example when a Line[]
            // is parcelled.
            return new Line[size];
        }
    };
}
