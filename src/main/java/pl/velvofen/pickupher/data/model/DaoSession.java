/*
 * Builds a greenDAO session over the five entity DAOs from the configurations DaoMaster
 * registered. Each configuration is cloned before its identity scope is set, so sessions with
 * different scope types never share one object cache. The DAOs are then built against this session
 * and registered by entity class, so the typed getters and the generic session methods reach the
 * same DAO.
 */
package pl.velvofen.pickupher.data.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, all over the same database.
 */
public class DaoSession extends AbstractDaoSession {

    private final GirlDao girlDao;
    private final LineDao lineDao;
    private final MindsetDao mindsetDao;
    private final TopLineDao topLineDao;
    private final UserLineDao userLineDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class the master did not register, which would throw at
        // clone; DaoMaster registers all five.
        DaoConfig girlDaoConfig = daoConfigMap.get(GirlDao.class).clone();
        girlDaoConfig.initIdentityScope(type);
        DaoConfig lineDaoConfig = daoConfigMap.get(LineDao.class).clone();
        lineDaoConfig.initIdentityScope(type);
        DaoConfig mindsetDaoConfig = daoConfigMap.get(MindsetDao.class).clone();
        mindsetDaoConfig.initIdentityScope(type);
        DaoConfig topLineDaoConfig = daoConfigMap.get(TopLineDao.class).clone();
        topLineDaoConfig.initIdentityScope(type);
        DaoConfig userLineDaoConfig = daoConfigMap.get(UserLineDao.class).clone();
        userLineDaoConfig.initIdentityScope(type);

        girlDao = new GirlDao(girlDaoConfig, this);
        lineDao = new LineDao(lineDaoConfig, this);
        mindsetDao = new MindsetDao(mindsetDaoConfig, this);
        topLineDao = new TopLineDao(topLineDaoConfig, this);
        userLineDao = new UserLineDao(userLineDaoConfig, this);

        // Maps each entity class to its DAO, so generic calls such as insert(entity) on the
        // session find the right table.
        registerDao(Girl.class, girlDao);
        registerDao(Line.class, lineDao);
        registerDao(Mindset.class, mindsetDao);
        registerDao(TopLine.class, topLineDao);
        registerDao(UserLine.class, userLineDao);
    }

    public GirlDao getGirlDao() {
        return girlDao;
    }

    public LineDao getLineDao() {
        return lineDao;
    }

    public MindsetDao getMindsetDao() {
        return mindsetDao;
    }

    public TopLineDao getTopLineDao() {
        return topLineDao;
    }

    public UserLineDao getUserLineDao() {
        return userLineDao;
    }
}
