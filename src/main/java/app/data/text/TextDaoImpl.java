/*
 * Room data-access code for the texts table, storing each TextClip as a text column plus an
 * isComment flag kept as 1 or 0. The two adapters built in the constructor hold the
 * insert-or-replace and delete-by-text statements. Both are used by insert and delete, which wrap
 * them in one database transaction and pass the work to CoroutinesRoomKt.execute with the caller's
 * continuation. observeTexts and getTexts run the same SELECT and map every row back to a
 * TextClip. observeTexts returns LiveData that re-queries after Room reports a change to texts,
 * while getTexts reads the list once.
 */
package app.data.text;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.ui.controls.text.model.TextClip;

import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import app.db.coroutines.CoroutinesRoomKt;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TextDaoImpl implements TextDao {
    /**
     * Database shared by every statement and transaction here, and the source of the invalidation
     * tracker that observeTexts uses.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<TextClip> __insertionAdapterOfTextClip;
    public final EntityDeletionOrUpdateAdapter<TextClip> __deletionAdapterOfTextClip;

    public TextDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that collides with an existing unique or primary key
        // replaces that row instead of failing the batch.
        this.__insertionAdapterOfTextClip = new EntityInsertionAdapter<TextClip>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `texts` (`text`,`isComment`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TextClip value) {
                // Bind indexes start at 1 and follow the placeholders in order; a null text is
                // bound as SQL NULL instead of throwing.
                if (value.text == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.text);
                }
                // The readers below turn the stored value back with != 0, so any non-zero value in
                // the column reads as true.
                statement.bindLong(2, value.isComment ? 1 : 0);
            }
        };
        // Deletes match on text alone, so every row whose text equals the clip's is removed
        // whatever its isComment value; a null text binds NULL, and since NULL = NULL is never
        // true in SQL, such a clip deletes nothing.
        this.__deletionAdapterOfTextClip = new EntityDeletionOrUpdateAdapter<TextClip>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `texts` WHERE `text` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TextClip clip) {
                if (clip.text == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, clip.text);
                }
            }
        };
    }

    @Override
    public Object insert(final TextClip[] texts,
                         final Continuation<? super Unit> continuation) {
        return CoroutinesRoomKt.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction() sits in finally and runs whether the batch succeeds or throws;
                // setTransactionSuccessful() is reached only after every clip has run.
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // One statement is reused for every clip; an empty array executes nothing.
                    __insertionAdapterOfTextClip.insert(texts);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final TextClip[] texts,
                         final Continuation<? super Unit> continuation) {
        return CoroutinesRoomKt.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Same shape as insert: one reused statement, and endTransaction() in finally
                    // whatever the outcome.
                    __deletionAdapterOfTextClip.handleMultiple(texts);
                    // Skipped if any delete throws, and endTransaction without it rolls back the
                    // whole batch, so either every clip is deleted or none is.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<TextClip>> observeTexts() {
        // The query has zero arguments, so nothing is bound; the statement is reused on every
        // re-query and released only in the callable's finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM texts", 0);
        InvalidationTracker tracker = __db.getInvalidationTracker();
        // Only changes to the texts table cause the LiveData to query again.
        String[] tableNames = {"texts"};
        Callable<List<TextClip>> callable = new Callable<List<TextClip>>() {
            @Override
            public List<TextClip> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                try {
                    // Columns are found by name, so SELECT * works whatever the column order, and
                    // a missing column throws instead of reading the wrong one.
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfIsComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isComment");
                    // getCount sizes the list up front; an empty table gives an empty list, never
                    // null.
                    final List<TextClip> _result = new ArrayList<TextClip>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final boolean _tmpIsComment;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsComment);
                        _tmpIsComment = _tmp != 0;
                        final TextClip _item;
                        _item = new TextClip(_tmpText, _tmpIsComment);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws, but the statement stays
                    // open for the next run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // finalize runs only when the callable is garbage-collected, so the statement is
                // returned to Room's pool once nothing can re-run the query.
                statement.release();
            }
        };
        // The false flag means the query is not wrapped in a transaction; Room runs the callable
        // while the LiveData has an active observer and again after each change to texts.
        return tracker.createLiveData(tableNames, false, callable);
    }

    @Override
    public Object getTexts(final Continuation<? super List<TextClip>> continuation) {
        try {
            // Unlike observeTexts, this statement is used once and released in the callable's
            // finally block.
            final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM texts", 0);
            Callable<List<TextClip>> callable = new Callable<List<TextClip>>() {
                @Override
                public List<TextClip> call() throws Exception {
                    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
                    try {
                        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                        final int _cursorIndexOfIsComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isComment");
                        final List<TextClip> _result = new ArrayList<TextClip>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final boolean _tmpIsComment;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsComment);
                            _tmpIsComment = _tmp != 0;
                            final TextClip _item;
                            _item = new TextClip(_tmpText, _tmpIsComment);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                        statement.release();
                    }
                }
            };
            Object result;
            // When the database is open and in a transaction, the query runs on the calling thread
            // and its list is returned directly.
            if (__db.isOpen() && __db.inTransaction()) {
                result = callable.call();
            } else {
                // Otherwise the query runs on the database's query dispatcher, and the caller may
                // suspend until it finishes.
                result = CoroutinesRoomKt.execute(__db, false, callable, continuation);
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable from callable.call(), checked or not, leaves through sneakyThrow
            // unchanged, so the method needs no throws clause; the throw keyword only satisfies
            // the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original throwable propagates as it is.
        throw (T) thrown;
    }
}
