/*
 * Single-method contract for sending; implementations carry their own message data.
 */
package pl.velvofen.pickupher.utils;

public interface Mailer {
    void send();
}
