/*
 * Builds a list of Line models from a response body by casting each parser result to Line.
 */
package pl.velvofen.pickupher.utils;

import java.util.ArrayList;
import java.util.List;

import pl.velvofen.pickupher.data.model.Line;

import retrofit2.Response;

public class LineList extends ModelList<Line> {

    public LineList(ModelType type, Response<Object> response) {
        super(type, response);
    }

    @Override
    List<Line> createList() {
        return new ArrayList<>();
    }

    @Override
    Line createItem(ObjectParser parser, Object item, String key) {
        // The entry key is unused, and the parser must be a LineParser for this cast to hold.
        return (Line)parser.parse(item);
    }
}
