package repository;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import pl.velvofen.pickupher.data.model.UserLine;
import pl.velvofen.pickupher.data.model.UserLineDao;

/**
 * ApiService over the local UserLineDao.
 */
public class UserLineRepositoryImpl implements ApiService {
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
        return new ArrayList<>(dao.loadAll());
    }
}
