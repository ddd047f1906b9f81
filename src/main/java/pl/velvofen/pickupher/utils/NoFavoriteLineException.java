/*
 * Unchecked exception holding just the message it is given.
 */
package pl.velvofen.pickupher.utils;

public class NoFavoriteLineException extends RuntimeException {
    public NoFavoriteLineException(String message) {
        super(message);
    }
}
