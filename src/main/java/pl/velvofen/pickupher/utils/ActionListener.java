/*
 * Callback contract with one confirm action and one cancel action for a caller to implement.
 */
package pl.velvofen.pickupher.utils;

public interface ActionListener {
    void onConfirm();
    void onCancel();
}
