/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package pl.velvofen.pickupher.utils;

public class FavoriteLineException extends RuntimeException {
    public FavoriteLineException(String message) {
        super(message);
    }
}
