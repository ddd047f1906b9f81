/*
 * Maps a Gson tree map holding one record onto a new Mindset, reading only the id and belief keys.
 */
package pl.velvofen.pickupher.utils;

import com.google.gson.internal.LinkedTreeMap;

import pl.velvofen.pickupher.data.model.Mindset;

public class MindsetParser extends ObjectParser<LinkedTreeMap, Mindset> {

    @Override
    public Mindset parse(LinkedTreeMap source) {
        Mindset mindset = new Mindset();
        for (Object key : source.keySet()) {
            final String stringKey = (String)key;
            // The value is cast to String for every key before matching, so any non-string value
            // throws, even under a key that is ignored.
            final String value = (String)source.get(key);
            switch (stringKey) {
                case "id":
                    mindset.setId((String) source.get(key));
                    break;
                case "belief":
                    mindset.setBelief(value);
                    break;
            }
        }
        return mindset;
    }
}
