/*
 * Reads and fully replaces the stored top lines through TopLineDao; there is no single add or
 * remove.
 */
package repository;

import java.util.ArrayList;
import java.util.List;

import api.TopLineRepository;
import pl.velvofen.pickupher.data.model.TopLine;
import pl.velvofen.pickupher.data.model.TopLineDao;

/**
 * TopLineRepository over the local TopLineDao.
 */
public class TopLineRepositoryImpl implements TopLineRepository {
    private final TopLineDao dao;

    public TopLineRepositoryImpl(TopLineDao dao) {
        this.dao = dao;
    }

    @Override
    public List<TopLine> getAll() {
        return new ArrayList<>(dao.loadAll());
    }

    @Override
    public void replaceAll(List<TopLine> topLines) {
        // The old rows are cleared so ids missing from the new list are not kept.
        dao.deleteAll();
        dao.insertOrReplaceInTx(topLines);
    }
}
