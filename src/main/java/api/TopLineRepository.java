package api;

import java.util.List;

import pl.velvofen.pickupher.data.model.TopLine;

/**
 * Local store of the top lines' vote counts.
 */
public interface TopLineRepository {
    List<TopLine> getAll();

    void replaceAll(List<TopLine> topLines);
}
