/*
 * Unchecked exception carrying only a caller-supplied message, so callers need not declare it.
 */
package pl.velvofen.pickupher.utils;

public class ActivityNotSetupException extends RuntimeException {
    public ActivityNotSetupException(String message) {
        super(message);
    }
}
