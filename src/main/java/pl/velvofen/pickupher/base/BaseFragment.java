/*
 * Binds a presenter and its view to a fragment page and relays each fragment lifecycle callback to
 * it, skipping them while no presenter is set.
 */
package pl.velvofen.pickupher.base;

import androidx.fragment.app.Fragment;

/**
 * Attaches the page's presenter and forwards the fragment lifecycle to it.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The hosting activity's home component and sign-in state; not assigned in this class.
     */
    protected HomeScreenHost homeScreenHost;
    private BasePresenter<?> presenter;

    protected <V> void setupPresenter(BasePresenter<V> presenter, V view) {
        this.presenter = presenter;
        presenter.view = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        // The presenter hears of pause, stop and destroy before super runs, and of start and
        // resume after it.
        if (presenter != null) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (presenter != null) {
            presenter.onStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
