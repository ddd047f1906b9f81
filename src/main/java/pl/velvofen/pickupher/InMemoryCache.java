package pl.velvofen.pickupher;

import java.util.HashMap;

/**
 * Values kept for the life of the app graph, by key.
 */
public class InMemoryCache {
    private final HashMap<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
