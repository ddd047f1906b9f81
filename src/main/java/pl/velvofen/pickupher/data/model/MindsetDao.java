/*
 * Maps Mindset objects to the MINDSET table for greenDAO. createTable and dropTable manage the
 * schema, bindValues copies an entity's fields into an insert or update statement, and readEntity
 * and readKey rebuild objects from cursor rows. The Properties ordinals, the column order in
 * createTable and the bind and cursor indexes must stay in step. The id string is the primary key
 * and is supplied by the caller.
 */
package pl.velvofen.pickupher.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "MINDSET".
 */
public class MindsetDao extends AbstractDao<Mindset, String> {

    public static final String TABLENAME = "MINDSET";

    /**
     * Properties of entity Mindset.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable and the cursor offsets read by
         * readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Belief = new Property(1, String.class, "belief", false, "BELIEF");
    }


    public MindsetDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public MindsetDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeated
        // call does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MINDSET\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BELIEF\" TEXT);"); // 1: belief
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MINDSET\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Mindset entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below is stored
        // as NULL rather than keeping the previous entity's value; a null id then fails the NOT
        // NULL primary key.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String belief = entity.getBelief();
        if (belief != null) {
            stmt.bindString(2, belief);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Mindset entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android statement; both must
        // change together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String belief = entity.getBelief();
        if (belief != null) {
            stmt.bindString(2, belief);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Mindset readEntity(Cursor cursor, int offset) {
        // Cursor columns count from offset starting at 0, while statement parameters above start
        // at 1, so id is cursor column offset+0 but parameter 1.
        Mindset entity = new Mindset( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // belief
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Mindset entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBelief(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(Mindset entity, long rowId) {
        // The key is the caller-set text id, so the SQLite row id is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Mindset entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Mindset entity) {
        // Unlike getKey, this dereferences entity without a null check.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
