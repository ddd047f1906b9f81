/*
 * Builds a list of Girl models from a response body by casting each parser result to Girl.
 */
package pl.velvofen.pickupher.utils;

import java.util.ArrayList;
import java.util.List;

import pl.velvofen.pickupher.data.model.Girl;

import retrofit2.Response;

public class GirlList extends ModelList<Girl> {

    public GirlList(ModelType type, Response<Object> response) {
        super(type, response);
    }

    @Override
    List<Girl> createList() {
        return new ArrayList<>();
    }

    @Override
    Girl createItem(ObjectParser parser, Object item, String key) {
        // The entry key is unused, and the parser must be a GirlParser for this cast to hold.
        return (Girl)parser.parse(item);
    }
}
