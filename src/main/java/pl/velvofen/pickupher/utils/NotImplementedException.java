/*
 * A checked exception, unlike the others here, with one fixed message.
 */
package pl.velvofen.pickupher.utils;

public class NotImplementedException extends Exception {

    private static final String MESSAGE = "This method is not implemented yes!";

    public NotImplementedException() {
        super(MESSAGE);
    }
}
