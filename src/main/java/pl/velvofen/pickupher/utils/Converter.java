/*
 * Generic one-way mapping from a source of type T to a result of type R.
 */
package pl.velvofen.pickupher.utils;

public abstract class Converter<T, R> {
    public abstract R convert(T source);
}
