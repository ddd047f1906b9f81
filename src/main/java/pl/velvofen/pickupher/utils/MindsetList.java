/*
 * Builds a list of Mindset models from a response body by casting each parser result to Mindset.
 */
package pl.velvofen.pickupher.utils;

import java.util.ArrayList;
import java.util.List;

import pl.velvofen.pickupher.data.model.Mindset;

import retrofit2.Response;

public class MindsetList extends ModelList<Mindset> {

    public MindsetList(ModelType type, Response<Object> response) {
        super(type, response);
    }

    @Override
    List<Mindset> createList() {
        return new ArrayList<>();
    }

    @Override
    Mindset createItem(ObjectParser parser, Object item, String key) {
        // The entry key is unused, and the parser must be a MindsetParser for this cast to hold.
        return (Mindset)parser.parse(item);
    }
}
