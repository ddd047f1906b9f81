/*
 * Maps a Gson tree map holding one record onto a new Line, casting each known key's value to that
 * field's type.
 */
package pl.velvofen.pickupher.utils;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;
import java.util.Set;

import pl.velvofen.pickupher.data.model.Line;

public class LineParser extends ObjectParser<LinkedTreeMap, Line> {

    @Override
    public Line parse(LinkedTreeMap source) {
        Line line = new Line();
        for (String key : (Set<String>) source.keySet()) {
            switch (key) {
                case "line":
                    line.setLine((String) source.get(key));
                    break;
                case "category":
                    // Gson reads a JSON array as a List and a JSON boolean as Boolean, so these
                    // casts hold only when the payload uses those types.
                    line.setCategory((List<String>) source.get(key));
                    break;
                case "favorite":
                    line.setFavorite((Boolean) source.get(key));
                    break;
                case "id":
                    line.setId((String) source.get(key));
                    break;
            }
        }
        return line;
    }
}
