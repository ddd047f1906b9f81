/*
 * Passes each MindsetRepository call to MindsetDao, one call per method. add inserts or replaces
 * by key, and update changes an existing row.
 */
package repository;

import java.util.ArrayList;
import java.util.List;

import app.api.MindsetRepository;
import pl.velvofen.pickupher.data.model.Mindset;
import pl.velvofen.pickupher.data.model.MindsetDao;

/**
 * MindsetRepository over the local MindsetDao.
 */
public class MindsetRepositoryImpl implements MindsetRepository {
    private final MindsetDao dao;

    public MindsetRepositoryImpl(MindsetDao dao) {
        this.dao = dao;
    }

    @Override
    public void add(Mindset mindset) {
        dao.insertOrReplace(mindset);
    }

    @Override
    public void remove(Mindset mindset) {
        dao.delete(mindset);
    }

    @Override
    public void update(Mindset mindset) {
        dao.update(mindset);
    }

    @Override
    public void clear() {
        dao.deleteAll();
    }

    @Override
    public List<Mindset> getAll() {
        // Copied into a new ArrayList, so callers can sort or edit it.
        return new ArrayList<>(dao.loadAll());
    }

    @Override
    public void replaceAll(List<Mindset> mindsets) {
        // Delete then bulk insert. The stored set equals the given list, with the last entry kept
        // for a repeated key.
        dao.deleteAll();
        dao.insertOrReplaceInTx(mindsets);
    }
}
