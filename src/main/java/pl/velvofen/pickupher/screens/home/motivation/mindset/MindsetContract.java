/*
 * Contract between the mindset screen's presenter, which loads and stores Mindset items, and its
 * view, which adds hideEmptyView to the base view methods.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import java.util.List;

import pl.velvofen.pickupher.base.BaseView;
import pl.velvofen.pickupher.data.model.Mindset;

public interface MindsetContract {
    interface PresenterContract {
        List<Mindset> loadMindsets();
        void addMindset(Mindset newMindset);
        void updateMindset(Mindset mindset);
        void deleteMindset(Mindset mindset);
    }

    interface ViewContract extends BaseView
    {
        void hideEmptyView();
    }
}
