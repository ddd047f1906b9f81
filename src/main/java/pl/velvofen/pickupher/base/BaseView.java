package pl.velvofen.pickupher.base;

/**
 * Marker for the views that presenters drive.
 */
public interface BaseView {
}
