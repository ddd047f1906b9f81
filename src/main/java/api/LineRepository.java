package api;

import java.util.List;

import pl.velvofen.pickupher.data.model.Line;

/**
 * Local store of the user's favourite lines.
 */
public interface LineRepository {
    void add(Line line);

    void remove(Line line);

    void clear();

    List<Line> getAll();

    void replaceAll(List<Line> lines);
}
