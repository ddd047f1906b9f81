package pl.velvofen.pickupher.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Read by Gson from the raw questions JSON; id, category and question are the JSON keys.
 * Parcelable because the questions of a category travel to QuestionsActivity as an extra.
 */
public class Question implements Parcelable {
    private int id;
    private String category;
    private String question;
    private boolean wasSeen;
    private int displayId;

    public String getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public boolean getWasSeen() {
        return wasSeen;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public void setWasSeen(boolean wasSeen) {
        this.wasSeen = wasSeen;
    }

    /**
     * The row text of the questions list: the display number, then the question.
     */
    @Override
    public String toString() {
        return displayId + ". " + question;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(category);
        dest.writeString(question);
        dest.writeInt(wasSeen ? 1 : 0);
        dest.writeInt(displayId);
    }

    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            Question q = new Question();
            q.id = in.readInt();
            q.category = in.readString();
            q.question = in.readString();
            q.wasSeen = in.readInt() != 0;
            q.displayId = in.readInt();
            return q;
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
