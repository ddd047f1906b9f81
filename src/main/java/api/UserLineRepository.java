package api;

import java.util.List;

import pl.velvofen.pickupher.data.model.UserLine;

/**
 * Local store of the lines the user submitted.
 */
public interface UserLineRepository {
    void add(UserLine userLine);

    List<UserLine> getAll();
}
