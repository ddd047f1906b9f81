package pl.velvofen.pickupher.base.data;

import android.content.Context;

import pl.velvofen.pickupher.data.model.DaoMaster;

/**
 * Opens the app's greenDAO database; the tables are made on first open by DaoMaster.OpenHelper.
 */
public class DatabaseOpenHelper extends DaoMaster.OpenHelper {

    public DatabaseOpenHelper(Context context, String name) {
        super(context, name);
    }
}
