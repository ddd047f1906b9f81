/*
 * Passes each LineRepository call to LineDao. There is no update; add's insert-or-replace rewrites
 * a line whose key already exists.
 */
package repository;

import java.util.ArrayList;
import java.util.List;

import api.LineRepository;
import pl.velvofen.pickupher.data.model.Line;
import pl.velvofen.pickupher.data.model.LineDao;

/**
 * LineRepository over the local LineDao.
 */
public class LineRepositoryImpl implements LineRepository {
    private final LineDao dao;

    public LineRepositoryImpl(LineDao dao) {
        this.dao = dao;
    }

    @Override
    public void add(Line line) {
        dao.insertOrReplace(line);
    }

    @Override
    public void remove(Line line) {
        dao.delete(line);
    }

    @Override
    public void clear() {
        dao.deleteAll();
    }

    @Override
    public List<Line> getAll() {
        // A new list is returned, so callers can change it freely.
        return new ArrayList<>(dao.loadAll());
    }

    @Override
    public void replaceAll(List<Line> lines) {
        // The table is emptied first, so lines absent from the new list are gone afterwards.
        dao.deleteAll();
        dao.insertOrReplaceInTx(lines);
    }
}
