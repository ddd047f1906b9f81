/*
 * Binds a presenter and its view to an activity and relays each lifecycle callback to that
 * presenter, if one is set.
 */
package pl.velvofen.pickupher.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Attaches the screen's presenter and forwards the activity lifecycle to it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private BasePresenter<?> presenter;

    /**
     * Puts the view straight into the presenter's field; the shared V keeps their types matched.
     */
    protected <V> void setupPresenter(BasePresenter<V> presenter, V view) {
        this.presenter = presenter;
        presenter.view = view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Teardown hooks call the presenter before super, while the activity is still live; start
        // and resume call it after super.
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
