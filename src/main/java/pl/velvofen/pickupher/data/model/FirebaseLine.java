package pl.velvofen.pickupher.data.model;

/**
 * What a favourite line stores in Firebase: only its id.
 */
public class FirebaseLine {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
