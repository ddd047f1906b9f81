/*
 * Declares the contract for storing girls locally: add, remove, update, clear, list, or replace
 * every stored girl.
 */
package app.api;

import java.util.List;

import pl.velvofen.pickupher.data.model.Girl;

/**
 * Local store of the user's girls.
 */
public interface GirlRepository {
    void add(Girl girl);

    void remove(Girl girl);

    void update(Girl girl);

    void clear();

    List<Girl> getAll();

    void replaceAll(List<Girl> girls);
}
