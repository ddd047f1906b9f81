package pl.velvofen.pickupher.base;

/**
 * Holds the attached view; the base activity and fragment forward their lifecycle here.
 */
public abstract class BasePresenter<V> {
    protected V view;

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onPause();

    public abstract void onResume();

    public void onDestroy() {
    }
}
