/*
 * Opens the database file through the configured helper factory, creates the one texts table when
 * the file is new, and ties that table to the invalidation tracker so LiveData queries re-run
 * after writes; textDao builds its DAO once per database.
 */
package app.evvitec.quick_copy.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.text.TextDao;
import app.data.text.TextDaoImpl;

/**
 * What Room's annotation processor would write for AppDatabase: Room.databaseBuilder loads it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile TextDao _textDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // text is the primary key, so TextDao's REPLACE insert overwrites equal texts;
                // isComment is stored as 0 or 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `texts` (`text` TEXT NOT NULL, `isComment` INTEGER NOT NULL, PRIMARY KEY(`text`))");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeping the open database and starting the tracker on it here is what lets later
                // writes reach LiveData observers.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "texts");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `texts`");
    }

    @Override
    public TextDao textDao() {
        // Volatile plus the second check inside the lock let only one TextDaoImpl be built even
        // when threads race.
        if (_textDao == null) {
            synchronized (this) {
                if (_textDao == null) {
                    _textDao = new TextDaoImpl(this);
                }
            }
        }
        return _textDao;
    }
}
