/*
 * Mutable holder for a text id and a belief string, which MindsetDao maps to the MINDSET table;
 * the no-argument constructor leaves both null.
 */
package pl.velvofen.pickupher.data.model;

public class Mindset implements DomainModel {
    private String id;
    private String belief;

    public Mindset(String id, String belief) {
        this.id = id;
        this.belief = belief;
    }

    public String getBelief() {
        return belief;
    }

    public String getId() {
        return id;
    }

    public void setBelief(String belief) {
        this.belief = belief;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Mindset() {
    }

}
