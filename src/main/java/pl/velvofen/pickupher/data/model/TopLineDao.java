/*
 * Maps TopLine objects to the TOP_LINE table for greenDAO, persisting only the text id as primary
 * key and the vote count; the other TopLine fields have no column. createTable and dropTable
 * manage the schema, bindValues writes an entity into a statement, and readEntity and readKey
 * rebuild it from cursor columns starting at a given offset. The Properties ordinals,
 * createTable's column order and the bind and cursor indexes must stay in step.
 */
package pl.velvofen.pickupher.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "TOP_LINE".
 */
public class TopLineDao extends AbstractDao<TopLine, String> {

    public static final String TABLENAME = "TOP_LINE";

    /**
     * Properties of entity TopLine.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "Id", true, "ID");
        /**
         * Ordinal 1 maps the votesCount field to VOTES_COUNT; no Property exists for favorite,
         * from or line.
         */
        public final static Property VotesCount = new Property(1, int.class, "votesCount", false, "VOTES_COUNT");
    }


    public TopLineDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public TopLineDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOP_LINE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: Id
                "\"VOTES_COUNT\" INTEGER NOT NULL );"); // 1: votesCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOP_LINE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TopLine entity) {
        // Cleared parameters read as NULL, so a null Id leaves parameter 1 NULL and the insert
        // fails the NOT NULL primary key.
        stmt.clearBindings();

        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
        // votesCount is a primitive int, so it is always bound, matching the NOT NULL column.
        stmt.bindLong(2, entity.getVotesCount());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TopLine entity) {
        // Mirrors the DatabaseStatement overload for a raw Android statement; both must change
        // together.
        stmt.clearBindings();

        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
        stmt.bindLong(2, entity.getVotesCount());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public TopLine readEntity(Cursor cursor, int offset) {
        // getInt is used without an isNull check because VOTES_COUNT is declared NOT NULL; the
        // two-argument constructor leaves favorite false and from and line null.
        TopLine entity = new TopLine( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Id
                cursor.getInt(offset + 1) // votesCount
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TopLine entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVotesCount(cursor.getInt(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(TopLine entity, long rowId) {
        // The id is supplied by the caller, so the row id is not used as the key.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(TopLine entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TopLine entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
