/*
 * Unchecked exception carrying a caller-given message and nothing else.
 */
package pl.velvofen.pickupher.utils;

public class FragmentNotSetupException extends RuntimeException {
    public FragmentNotSetupException(String message) {
        super(message);
    }
}
