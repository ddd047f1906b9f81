package annotations;

/**
 * Marks a view method that the presenter calls back.
 */
public @interface ViewCallback {
}
