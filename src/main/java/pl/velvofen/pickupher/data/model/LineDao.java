/*
 * Maps Line to the LINE table for greenDAO. Text fields are bound as strings, and the category
 * list is stored in one TEXT column through the shared Gson instance. Favorite, position and
 * voteCount go to NOT NULL INTEGER columns. bindValues writes parameters 1 to 7 in the column
 * order of createTable, and readEntity reads the same columns at offset+0 to offset+6. The
 * Properties ordinals, the table and both methods must therefore stay in step.
 */
package pl.velvofen.pickupher.data.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.lang.reflect.Type;
import java.util.List;

/**
 * DAO for table "LINE". The category list is kept in one TEXT column as a JSON array.
 */
public class LineDao extends AbstractDao<Line, String> {

    public static final String TABLENAME = "LINE";

    private static final Gson GSON = new Gson();
    /**
     * The TypeToken keeps the List<String> element type, which List.class would lose to erasure,
     * so fromJson builds a list of strings.
     */
    private static final Type CATEGORY_TYPE = new TypeToken<List<String>>() {}.getType();

    /**
     * Properties of entity Line.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Line = new Property(1, String.class, "line", false, "LINE");
        /**
         * This is declared as String because the column holds the JSON text, not the list the
         * entity carries.
         */
        public final static Property Category = new Property(2, String.class, "category", false, "CATEGORY");
        public final static Property Favorite = new Property(3, boolean.class, "favorite", false, "FAVORITE");
        /**
         * FROM is an SQL keyword, and the quoting in createTable is what lets it serve as a column
         * name.
         */
        public final static Property From = new Property(4, String.class, "from", false, "FROM");
        public final static Property Position = new Property(5, int.class, "position", false, "POSITION");
        public final static Property VoteCount = new Property(6, int.class, "voteCount", false, "VOTE_COUNT");
    }


    public LineDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public LineDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as 1 or 0. The NOT NULL columns hold because bindValues always binds
        // favorite, position and voteCount.
        db.execSQL("CREATE TABLE " + constraint + "\"LINE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LINE\" TEXT," + // 1: line
                "\"CATEGORY\" TEXT," + // 2: category
                "\"FAVORITE\" INTEGER NOT NULL ," + // 3: favorite
                "\"FROM\" TEXT," + // 4: from
                "\"POSITION\" INTEGER NOT NULL ," + // 5: position
                "\"VOTE_COUNT\" INTEGER NOT NULL );"); // 6: voteCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Line entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(2, line);
        }

        List<String> category = entity.getCategory();
        if (category != null) {
            // For example, a list holding "a" and "b" is stored as the text ["a","b"], and an
            // empty list is stored as [] and read back as an empty list. A null list leaves
            // parameter 3 NULL after clearBindings.
            stmt.bindString(3, GSON.toJson(category));
        }
        // This is always bound, so a false flag is stored as 0 and never as NULL.
        stmt.bindLong(4, entity.getFavorite() ? 1L: 0L);

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(5, from);
        }
        stmt.bindLong(6, entity.getPosition());
        stmt.bindLong(7, entity.getVoteCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Line entity) {
        // This does the same binding as the DatabaseStatement overload above, for a plain Android
        // SQLiteStatement, so keep the two in step.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String line = entity.getLine();
        if (line != null) {
            stmt.bindString(2, line);
        }

        List<String> category = entity.getCategory();
        if (category != null) {
            stmt.bindString(3, GSON.toJson(category));
        }
        stmt.bindLong(4, entity.getFavorite() ? 1L: 0L);

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(5, from);
        }
        stmt.bindLong(6, entity.getPosition());
        stmt.bindLong(7, entity.getVoteCount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Line readEntity(Cursor cursor, int offset) {
        Line entity = new Line();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Line entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLine(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL column gives a null list. Otherwise the JSON text is parsed back into a
        // List<String> using CATEGORY_TYPE.
        entity.setCategory(cursor.isNull(offset + 2) ? null : GSON.<List<String>>fromJson(cursor.getString(offset + 2), CATEGORY_TYPE));
        // Any non-zero stored value reads as true, matching the 1 that bindValues writes.
        entity.setFavorite(cursor.getShort(offset + 3) != 0);
        entity.setFrom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPosition(cursor.getInt(offset + 5));
        entity.setVoteCount(cursor.getInt(offset + 6));
    }

    @Override
    protected final String updateKeyAfterInsert(Line entity, long rowId) {
        // The text id is the key, so the SQLite row id is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(Line entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Line entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
