/*
 * Only adds and lists user lines through UserLineDao; nothing here removes them.
 */
package repository;

import java.util.ArrayList;
import java.util.List;

import api.UserLineRepository;
import pl.velvofen.pickupher.data.model.UserLine;
import pl.velvofen.pickupher.data.model.UserLineDao;

/**
 * UserLineRepository over the local UserLineDao.
 */
public class UserLineRepositoryImpl implements UserLineRepository {
    private final UserLineDao dao;

    public UserLineRepositoryImpl(UserLineDao dao) {
        this.dao = dao;
    }

    @Override
    public void add(UserLine userLine) {
        dao.insertOrReplace(userLine);
    }

    @Override
    public List<UserLine> getAll() {
        // Returns a copy, so callers' edits don't reach the DAO's list.
        return new ArrayList<>(dao.loadAll());
    }
}
