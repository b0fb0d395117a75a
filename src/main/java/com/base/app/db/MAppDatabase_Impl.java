/*
 * Implements MAppDatabase over four tables, products, AiMessages, Topics and ChatMessages, using
 * Room's open-helper and DAO classes. createOpenHelper supplies a delegate that creates, drops and
 * validates the schema at version 2 and passes lifecycle events on to the registered callbacks.
 * Each DAO accessor builds its implementation once per database object and caches it.
 * clearAllTables, createInvalidationTracker, the schema delegate and the type-converter map each
 * list the same four tables or DAOs, so a table added in one place has to be added in the others.
 */
package com.base.app.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.base.app.db.dao.AiMessageDao;
import com.base.app.db.dao.AiMessageDao_Impl;
import com.base.app.db.dao.ChatMessageDao;
import com.base.app.db.dao.ChatMessageDao_Impl;
import com.base.app.db.dao.ProductDao;
import com.base.app.db.dao.ProductDao_Impl;
import com.base.app.db.dao.TopicDao;
import com.base.app.db.dao.TopicDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MAppDatabase_Impl extends MAppDatabase {
    /**
     * Cached DAOs. They are volatile so that the unlocked first read in each accessor sees a fully
     * built object that another thread published.
     */
    private volatile AiMessageDao _aiMessageDao;
    private volatile ChatMessageDao _chatMessageDao;
    private volatile ProductDao _productDao;
    private volatile TopicDao _topicDao;

    @Override // com.base.app.db.MAppDatabase
    public AiMessageDao aiMessageDao() {
        AiMessageDao ai;
        if (this._aiMessageDao != null) {
            return this._aiMessageDao;
        }
        // Locks on this database and checks again, so two threads racing on the first call still
        // share one AiMessageDao_Impl; the local holds the value read under the lock.
        synchronized (this) {
            if (this._aiMessageDao == null) {
                this._aiMessageDao = new AiMessageDao_Impl(this);
            }
            ai = this._aiMessageDao;
        }
        return ai;
    }

    @Override // com.base.app.db.MAppDatabase
    public ChatMessageDao chatMessageDao() {
        ChatMessageDao chat;
        if (this._chatMessageDao != null) {
            return this._chatMessageDao;
        }
        // Same once-only pattern as aiMessageDao, for ChatMessageDao_Impl.
        synchronized (this) {
            if (this._chatMessageDao == null) {
                this._chatMessageDao = new ChatMessageDao_Impl(this);
            }
            chat = this._chatMessageDao;
        }
        return chat;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws IllegalStateException here on the main thread unless the builder allowed
        // main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes run in one transaction, so either every table is emptied or, if one
            // statement fails, none is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `products`");
            writableDatabase.execSQL("DELETE FROM `AiMessages`");
            writableDatabase.execSQL("DELETE FROM `Topics`");
            writableDatabase.execSQL("DELETE FROM `ChatMessages`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended. The full WAL checkpoint writes the deletions
            // into the main file. VACUUM, which SQLite refuses inside a transaction, runs only
            // when the connection reports none open, so it is skipped while an outer transaction
            // is still running.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // No shadow-table or view mappings are given; observers can watch only the four table
        // names passed here.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "products", "AiMessages", "Topics", "ChatMessages");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the schema version; opening a file at another version sends Room through its
        // migration handling.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // products uses a caller-set INTEGER id and a non-null price.
                db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `price` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AiMessages ids come from AUTOINCREMENT, ChatMessages ids are TEXT values the
                // caller supplies, and Topics keys on typeId, which has no NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AiMessages` (`message` TEXT, `createTime` INTEGER, `senderType` INTEGER, `userId` TEXT, `typeId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Topics` (`typeId` INTEGER, `name` TEXT, `imgUrl` TEXT, `randColor` TEXT, `lastTime` INTEGER, `lastContent` TEXT, `welcomeMessage` TEXT, PRIMARY KEY(`typeId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessages` (`id` TEXT NOT NULL, `message` TEXT, `createTime` INTEGER, `senderType` INTEGER, `userId` TEXT, `typeId` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash. On each open Room compares it with the first
                // hash passed to RoomOpenHelper below, so the two copies of this string must stay
                // equal.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8cd01bb3d9005b068d9eaa0ae72b692f')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used for destructive migration: drops the four tables, then notifies each
                // callback through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `products`");
                db.execSQL("DROP TABLE IF EXISTS `AiMessages`");
                db.execSQL("DROP TABLE IF EXISTS `Topics`");
                db.execSQL("DROP TABLE IF EXISTS `ChatMessages`");
                // mCallbacks holds the callbacks given to the builder, such as the one
                // MAppDatabase adds, and is checked for null before use.
                if (MAppDatabase_Impl.this.mCallbacks != null) {
                    int size = MAppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MAppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (MAppDatabase_Impl.this.mCallbacks != null) {
                    int size = MAppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MAppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference and invalidation tracker are set up before the callbacks
                // run, so queries and observers started from a callback already work.
                MAppDatabase_Impl.this.mDatabase = db;
                MAppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MAppDatabase_Impl.this.mCallbacks != null) {
                    int size = MAppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MAppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before a migration alters tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
                // Column arguments are name, type, not-null, primary-key position (0 when not part
                // of the key), default value and where the column came from; here id is a non-null
                // INTEGER at key position 1.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
                TableInfo expectedProducts = new TableInfo("products", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingProducts = TableInfo.read(db, "products");
                // Each table's check returns early, so a mismatch in products hides any later
                // mismatches until it is corrected.
                if (!expectedProducts.equals(existingProducts)) {
                    return new RoomOpenHelper.ValidationResult(false, "products(com.base.app.db.entity.ProductEntity).\n Expected:\n" + expectedProducts + "\n Found:\n" + existingProducts);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(6);
                hashMap2.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                hashMap2.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                hashMap2.put("senderType", new TableInfo.Column("senderType", "INTEGER", false, 0, null, 1));
                hashMap2.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                hashMap2.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo expectedAiMessages = new TableInfo("AiMessages", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingAiMessages = TableInfo.read(db, "AiMessages");
                if (!expectedAiMessages.equals(existingAiMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "AiMessages(com.base.app.db.entity.AiMessageModel).\n Expected:\n" + expectedAiMessages + "\n Found:\n" + existingAiMessages);
                }
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(7);
                // typeId is at key position 1 but nullable, matching the CREATE statement above.
                hashMap3.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 1, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1));
                hashMap3.put("randColor", new TableInfo.Column("randColor", "TEXT", false, 0, null, 1));
                hashMap3.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", false, 0, null, 1));
                hashMap3.put("lastContent", new TableInfo.Column("lastContent", "TEXT", false, 0, null, 1));
                hashMap3.put("welcomeMessage", new TableInfo.Column("welcomeMessage", "TEXT", false, 0, null, 1));
                TableInfo expectedTopics = new TableInfo("Topics", hashMap3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingTopics = TableInfo.read(db, "Topics");
                if (!expectedTopics.equals(existingTopics)) {
                    return new RoomOpenHelper.ValidationResult(false, "Topics(com.base.app.db.entity.TopicModel).\n Expected:\n" + expectedTopics + "\n Found:\n" + existingTopics);
                }
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(6);
                // Unlike AiMessages, ChatMessages keys on a non-null TEXT id.
                hashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap4.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                hashMap4.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                hashMap4.put("senderType", new TableInfo.Column("senderType", "INTEGER", false, 0, null, 1));
                hashMap4.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                hashMap4.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, 1));
                TableInfo expectedChatMessages = new TableInfo("ChatMessages", hashMap4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingChatMessages = TableInfo.read(db, "ChatMessages");
                // The last table's test is inverted: success is returned only after all four
                // tables have matched.
                if (expectedChatMessages.equals(existingChatMessages)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "ChatMessages(com.base.app.db.entity.ChatMessageModel).\n Expected:\n" + expectedChatMessages + "\n Found:\n" + existingChatMessages);
            }
        }, "8cd01bb3d9005b068d9eaa0ae72b692f", "2e617ff75973a951cf378d8e8f1e72bd");
        // Wraps the RoomOpenHelper as the callback of a helper configuration named after the
        // database, then lets the builder's factory create the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so version changes are handled only by migrations or
        // fallback settings given to the builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares it needs,
        // so Room can check that they were supplied.
        HashMap hashMap = new HashMap();
        hashMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
        hashMap.put(AiMessageDao.class, AiMessageDao_Impl.getRequiredConverters());
        hashMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
        hashMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.base.app.db.MAppDatabase
    public ProductDao productDao() {
        ProductDao product;
        if (this._productDao != null) {
            return this._productDao;
        }
        // Same once-only construction as aiMessageDao, for ProductDao_Impl.
        synchronized (this) {
            if (this._productDao == null) {
                this._productDao = new ProductDao_Impl(this);
            }
            product = this._productDao;
        }
        return product;
    }

    @Override // com.base.app.db.MAppDatabase
    public TopicDao topicDao() {
        TopicDao topic;
        if (this._topicDao != null) {
            return this._topicDao;
        }
        // And again for TopicDao_Impl; all four accessors share the lock on this object.
        synchronized (this) {
            if (this._topicDao == null) {
                this._topicDao = new TopicDao_Impl(this);
            }
            topic = this._topicDao;
        }
        return topic;
    }
}
