/*
 * Base for lists built from a Retrofit response whose body Gson parsed into a map of entries. Each
 * entry value becomes one item, using the parser chosen by type and the subclass's createItem.
 */
package pl.velvofen.pickupher.utils;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

import pl.velvofen.pickupher.data.model.DomainModel;

import retrofit2.Response;

public abstract class ModelList<T extends DomainModel> implements DataSource<T> {

    private List<T> items;

    /**
     * populate runs from the constructor, so createList and createItem execute before any subclass
     * fields are initialised.
     */
    public ModelList(ModelType type, Response<Object> response) {
        populate(type, response);
    }

    private void populate(ModelType type, Response<Object> response){
        // If the body is missing or not a map, items stays null and getData returns null.
        if (response != null && response.body() instanceof LinkedTreeMap && response.body() != null) {
            items = createList();
            LinkedTreeMap result = (LinkedTreeMap) response.body();
            final ObjectParser parser = ObjectParser.create(type);
            // Items follow the map's key order, which for a LinkedTreeMap is insertion order.
            for (Object key : result.keySet()) {
                items.add(createItem(parser, result.get(key), (String)key));
            }
        }
    }

    @Override
    public List<T> getData() {
        return items;
    }

    abstract List<T> createList();
    abstract T createItem(ObjectParser parser, Object item, String key);

    public static enum ModelType{
        GIRL, LINE, MINDSET, TOP_LINE
    }
}
