package pl.velvofen.pickupher.data.model;

/**
 * Read by Gson from the raw answers JSON; the field names are the JSON keys.
 */
public class Answer {
    private int questionId;
    private String category;
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public String getCategory() {
        return category;
    }

    public int getQuestionId() {
        return questionId;
    }
}
