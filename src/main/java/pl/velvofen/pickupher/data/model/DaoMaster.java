/*
 * Sets up the greenDAO schema at version 1 for five entities: girls, lines, mindsets, top lines
 * and user lines. The constructor registers each DAO's configuration, newSession turns them into a
 * DaoSession, and the nested OpenHelper builds every table when the database file is first
 * created.
 */
package pl.velvofen.pickupher.data.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given both to the master and to the open helper, so the stored database version matches this
     * schema.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        GirlDao.createTable(db, ifNotExists);
        LineDao.createTable(db, ifNotExists);
        MindsetDao.createTable(db, ifNotExists);
        TopLineDao.createTable(db, ifNotExists);
        UserLineDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        GirlDao.dropTable(db, ifExists);
        LineDao.dropTable(db, ifExists);
        MindsetDao.dropTable(db, ifExists);
        TopLineDao.dropTable(db, ifExists);
        UserLineDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GirlDao.class);
        registerDaoClass(LineDao.class);
        registerDaoClass(MindsetDao.class);
        registerDaoClass(TopLineDao.class);
        registerDaoClass(UserLineDao.class);
    }

    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same row twice yields the same
        // Java object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // False gives plain CREATE TABLE without IF NOT EXISTS; onCreate runs only on a new
            // database, where no tables exist yet.
            createAllTables(db, false);
        }
    }
}
