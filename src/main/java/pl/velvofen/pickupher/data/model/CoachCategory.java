/*
 * Holds a coaching category, one of four Type values, with its question count; both are fixed at
 * construction and read-only after.
 */
package pl.velvofen.pickupher.data.model;

public class CoachCategory {
    private Type type;
    private int questionsCount;

    public CoachCategory(Type type, int questionsCount) {
        this.type = type;
        this.questionsCount = questionsCount;
    }

    public int getQuestionsCount() {
        return questionsCount;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        TEXTING, DATES, APPROACHES, RELATIONSHIP
    }
}
