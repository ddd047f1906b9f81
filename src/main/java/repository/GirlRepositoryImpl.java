/*
 * Passes each GirlRepository call to GirlDao. add uses insert-or-replace, so adding a girl whose
 * key already exists overwrites that row.
 */
package repository;

import java.util.ArrayList;
import java.util.List;

import app.api.GirlRepository;
import pl.velvofen.pickupher.data.model.Girl;
import pl.velvofen.pickupher.data.model.GirlDao;

/**
 * GirlRepository over the local GirlDao.
 */
public class GirlRepositoryImpl implements GirlRepository {
    private final GirlDao dao;

    public GirlRepositoryImpl(GirlDao dao) {
        this.dao = dao;
    }

    @Override
    public void add(Girl girl) {
        dao.insertOrReplace(girl);
    }

    @Override
    public void remove(Girl girl) {
        dao.delete(girl);
    }

    @Override
    public void update(Girl girl) {
        dao.update(girl);
    }

    @Override
    public void clear() {
        dao.deleteAll();
    }

    @Override
    public List<Girl> getAll() {
        // Copied into a new list, so callers may change the result without changing the DAO's
        // list.
        return new ArrayList<>(dao.loadAll());
    }

    @Override
    public void replaceAll(List<Girl> girls) {
        // Every row is deleted before the new list is written in one transaction. Duplicate keys
        // in the list leave the last one.
        dao.deleteAll();
        dao.insertOrReplaceInTx(girls);
    }
}
