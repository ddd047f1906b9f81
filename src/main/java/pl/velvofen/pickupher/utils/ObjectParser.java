/*
 * Base for parsers from a raw object to a model, with a factory that picks the parser for a
 * ModelList type.
 */
package pl.velvofen.pickupher.utils;

public abstract class ObjectParser<T,R> {

    abstract R parse(T object);

    /**
     * Each call returns a new parser; LINE, GIRL and MINDSET each map to their own parser class.
     */
    public static ObjectParser create(ModelList.ModelType type) {
        ObjectParser objectParser = null;
        switch (type) {
            case LINE:
                objectParser = new LineParser();
                break;
            case GIRL:
                objectParser = new GirlParser();
                break;
            case MINDSET:
                objectParser = new MindsetParser();
                break;
        }
        return objectParser;
    }
}
