/*
 * Presenter that passes the mindset add, update, delete and load requests on to the data manager.
 * loadMindsets returns the manager's list as is, and when the list holds at least one item it
 * tells the view to hide its empty-state hint. Its lifecycle hooks do nothing.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import java.util.List;

import javax.inject.Inject;

import pl.velvofen.pickupher.base.BasePresenter;
import pl.velvofen.pickupher.data.MindsetDataManager;
import pl.velvofen.pickupher.data.model.Mindset;

public class MindsetPresenter extends BasePresenter<MindsetContract.ViewContract> implements MindsetContract.PresenterContract {

    @Inject
    MindsetDataManager mMindsetsDataManager;

    public MindsetPresenter(MindsetDataManager mindsetDataManager) {
        mMindsetsDataManager = mindsetDataManager;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void updateMindset(Mindset mindset) {
        mMindsetsDataManager.updateMindset(mindset);
    }

    @Override
    public void deleteMindset(Mindset mindset) {
        mMindsetsDataManager.removeMindset(mindset);
    }

    @Override
    public List<Mindset> loadMindsets() {
        // Returned without copying, so the fragment and its adapter go on to share this list.
        List<Mindset> mindsets = mMindsetsDataManager.getAll();
        
        // An empty list leaves the hint as it is.
        if(mindsets.size() > 0) {
            // Uses the view held by BasePresenter, so a view must be set before a non-empty list
            // is loaded.
            view.hideEmptyView();
        }
        return mindsets;
    }

    @Override
    public void addMindset(Mindset newMindset) {
        mMindsetsDataManager.addMindset(newMindset);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
    }

}
