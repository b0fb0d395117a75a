/*
 * Declares the Room database behind four DAOs and hands out one shared instance of it. The first
 * getInstance call builds it with Room.databaseBuilder while holding a lock on the class. The
 * field is volatile, so later callers read it without locking.
 */
package com.base.app.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.base.app.db.dao.AiMessageDao;
import com.base.app.db.dao.ChatMessageDao;
import com.base.app.db.dao.ProductDao;
import com.base.app.db.dao.TopicDao;

public abstract class MAppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    private static volatile MAppDatabase mAppDatabase = null;
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {


        @Override // androidx.room.migration.Migration
        public void migrate(SupportSQLiteDatabase database) {
        }
    };
    /**
     * Name of the database file; changing it makes Room open a different, empty file instead of
     * the existing data.
     */
    private static String DATABASE_NAME = "sangxiang";//数据库别名

    public static final class Companion {
        private Companion() {
        }

        public final MAppDatabase getInstance(Context context) {
            if (MAppDatabase.mAppDatabase == null) {
                synchronized (MAppDatabase.class) {
                    // Checked again inside the lock because another thread may have built the
                    // instance while this one was waiting.
                    if (MAppDatabase.mAppDatabase == null) {
                        MAppDatabase.mAppDatabase = Room.databaseBuilder(context, MAppDatabase.class, MAppDatabase.DATABASE_NAME).addCallback(new RoomDatabase.Callback() {
                            @Override // androidx.room.RoomDatabase.Callback
                            public void onCreate(SupportSQLiteDatabase db) {
                                // Only the default behaviour runs here, but registering the
                                // callback still adds it to the list the database invokes on
                                // create and open.
                                super.onCreate(db);
                            }
                        }).build();
                    }
                }
            }
            return MAppDatabase.mAppDatabase;
        }

    }

    /**
     * The same shared instance as Companion.getInstance, for callers that use the class itself.
     */
    public static MAppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public abstract AiMessageDao aiMessageDao();

    public abstract ChatMessageDao chatMessageDao();

    public abstract ProductDao productDao();

    public abstract TopicDao topicDao();
}
