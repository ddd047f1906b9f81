/*
 * Declares the local mindset store: add, remove or update one mindset, clear or list all, or
 * replace them all.
 */
package app.api;

import java.util.List;

import pl.velvofen.pickupher.data.model.Mindset;

/**
 * Local store of the user's mindsets.
 */
public interface MindsetRepository {
    void add(Mindset mindset);

    void remove(Mindset mindset);

    void update(Mindset mindset);

    void clear();

    List<Mindset> getAll();

    void replaceAll(List<Mindset> mindsets);
}
