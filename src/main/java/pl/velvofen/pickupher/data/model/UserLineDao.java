/*
 * Maps UserLine objects to the USER_LINE table for greenDAO, storing the text id as primary key
 * plus the line text, nick and send date as nullable text. createTable and dropTable manage the
 * schema; bindValues writes an entity's four fields into an insert or update statement; readEntity
 * and readKey read them back from a cursor starting at a given column offset, either into a new
 * object or into an existing one. The Properties ordinals, createTable's column order, the bind
 * indexes starting at 1 and the offset-based cursor indexes all follow the same id, userLine,
 * userNick, sendDate order.
 */
package pl.velvofen.pickupher.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "USER_LINE".
 */
public class UserLineDao extends AbstractDao<UserLine, String> {

    public static final String TABLENAME = "USER_LINE";

    /**
     * Properties of entity UserLine.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 give each property's column position; queries built on these constants
         * use the ID, USER_LINE, USER_NICK and SEND_DATE column names.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserLine = new Property(1, String.class, "userLine", false, "USER_LINE");
        public final static Property UserNick = new Property(2, String.class, "userNick", false, "USER_NICK");
        public final static Property SendDate = new Property(3, String.class, "sendDate", false, "SEND_DATE");
    }


    public UserLineDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public UserLineDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // An empty constraint makes a second call fail because the table already exists; IF NOT
        // EXISTS makes it a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_LINE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_LINE\" TEXT," + // 1: userLine
                "\"USER_NICK\" TEXT," + // 2: userNick
                "\"SEND_DATE\" TEXT);"); // 3: sendDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LINE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserLine entity) {
        // Clearing sets every parameter to NULL, so a null field skipped below is stored as NULL;
        // a null id violates the NOT NULL primary key.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String userLine = entity.getUserLine();
        if (userLine != null) {
            stmt.bindString(2, userLine);
        }
 
        String userNick = entity.getUserNick();
        if (userNick != null) {
            stmt.bindString(3, userNick);
        }
 
        String sendDate = entity.getSendDate();
        if (sendDate != null) {
            stmt.bindString(4, sendDate);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserLine entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android statement; keep both
        // identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String userLine = entity.getUserLine();
        if (userLine != null) {
            stmt.bindString(2, userLine);
        }
 
        String userNick = entity.getUserNick();
        if (userNick != null) {
            stmt.bindString(3, userNick);
        }
 
        String sendDate = entity.getSendDate();
        if (sendDate != null) {
            stmt.bindString(4, sendDate);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, so it sits at offset itself; with offset
        // 2, the id is cursor column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserLine readEntity(Cursor cursor, int offset) {
        // Cursor columns offset+0 to offset+3 feed the four-argument constructor, which keeps the
        // stored id instead of generating a new UUID.
        UserLine entity = new UserLine( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userLine
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userNick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // sendDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserLine entity, int offset) {
        // Overwrites every field of an existing object in place, setting fields to null for NULL
        // columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserLine(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserLine entity, long rowId) {
        // Rows are keyed by the entity's own id, so the SQLite row id is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserLine entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserLine entity) {
        // Unlike getKey, a null entity is not handled here and causes a NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
