/*
 * Maps the Girl entity to the GIRL table for greenDAO, with every column stored as TEXT and the
 * String id as the primary key. Writes go through values(), which lists the eight fields in the
 * same order as the Properties ordinals and the CREATE TABLE columns. Both bindValues overloads
 * bind that array to statement parameters 1 to 8. Reads go the other way, from cursor columns
 * offset+0 to offset+7 into the setters. The Properties ordinals, the table's column order,
 * values() and readEntity must therefore always be changed together.
 */
package pl.velvofen.pickupher.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "GIRL".
 */
public class GirlDao extends AbstractDao<Girl, String> {

    public static final String TABLENAME = "GIRL";

    /**
     * Properties of entity Girl.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, and it must match the index used in
         * readEntity and the slot in values(). For example, Age is 2, is read at offset + 2 and is
         * bound as parameter 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Age = new Property(2, String.class, "age", false, "AGE");
        public final static Property PhoneNumber = new Property(3, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Chemistry = new Property(5, String.class, "chemistry", false, "CHEMISTRY");
        public final static Property Hotness = new Property(6, String.class, "hotness", false, "HOTNESS");
        public final static Property ImagePath = new Property(7, String.class, "imagePath", false, "IMAGE_PATH");
    }


    public GirlDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public GirlDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "GIRL" (...), so
        // calling it on a database that already has the table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GIRL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"AGE\" TEXT," + // 2: age
                "\"PHONE_NUMBER\" TEXT," + // 3: phoneNumber
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"CHEMISTRY\" TEXT," + // 5: chemistry
                "\"HOTNESS\" TEXT," + // 6: hotness
                "\"IMAGE_PATH\" TEXT);"); // 7: imagePath
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIRL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Girl entity) {
        // Clearing first sets every parameter to NULL. A field that is null in the entity is then
        // written as NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
        String[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // SQLite parameters count from 1 while the array counts from 0. For example,
                // values[0], the id, goes to parameter 1, and values[7], the image path, goes to
                // parameter 8.
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Girl entity) {
        // This does the same binding as the DatabaseStatement overload above, for when greenDAO
        // works on a plain Android SQLiteStatement, so a change to one must also be made to the
        // other.
        stmt.clearBindings();
        String[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    /** The column values in Properties order. */
    private static String[] values(Girl entity) {
        return new String[]{entity.getId(), entity.getName(), entity.getAge(), entity.getPhoneNumber(),
                entity.getDescription(), entity.getChemistry(), entity.getHotness(), entity.getImagePath()};
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, and offset is where those columns start in
        // the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Girl readEntity(Cursor cursor, int offset) {
        Girl entity = new Girl();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Girl entity, int offset) {
        // A NULL column is mapped to null before getString is tried, so a field that was null when
        // bound comes back null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAge(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoneNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChemistry(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHotness(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImagePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(Girl entity, long rowId) {
        // The key is the text id set before the insert, so the SQLite row id passed in is not
        // used.
        return entity.getId();
    }

    @Override
    public String getKey(Girl entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Girl entity) {
        // Unlike getKey, this does not check for a null entity, so callers must pass one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing GIRL rows through this DAO.
        return true;
    }

}
