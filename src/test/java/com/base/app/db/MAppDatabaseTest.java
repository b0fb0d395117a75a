package com.base.app.db;

import java.lang.reflect.Field;

/** Test helper for the app's shared database. */
public class MAppDatabaseTest {

    /** Closes the shared database and forgets it, as a new app process would. */
    public void restart() throws Exception {
        Field field = MAppDatabase.class.getDeclaredField("mAppDatabase");
        field.setAccessible(true);
        MAppDatabase db = (MAppDatabase) field.get(null);
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }
}
