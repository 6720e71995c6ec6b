package app.data.text;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.ui.controls.data.entity.TextClip;

import c.i.b.e_2;
import app.db.coroutines.i_2;
import app.db.coroutines.j;
import app.db.coroutines.m;
import app.db.coroutines.n;
import app.db.coroutines.o;
import app.db.coroutines.q;
import app.db.coroutines.r;
import app.db.coroutines.t;
import app.db.coroutines.u;
import c.u.a.f_2;

import g.l;
import g.n.d_2;
import g.n.j.a.c_2;
import g.p.c.g_2;

import h.a.h_2;
import h.a.p0;
import h.a.v;
import h.a.w0;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Data access for the texts table. Writes batch every clip in one call, and reads map each row to
 * a TextClip.
 */
public final class TextDaoImpl implements TextDao {
    public final o __db;
    public final j<TextClip> __insertionAdapterOfTextClip;
    public final i_2<TextClip> __deletionAdapterOfTextClip;

    public TextDaoImpl(o __db) {
        this.__db = __db;
        this.__insertionAdapterOfTextClip = new j<TextClip>(__db) {
            @Override
            public String c() {
                // A conflicting row is replaced rather than failing the insert.
                return "INSERT OR REPLACE INTO `texts` (`text`,`isComment`) VALUES (?,?)";
            }

            @Override
            public void e(final f_2 statement, final TextClip value) {
                // A null text binds SQL NULL at index 1, and isComment is stored as 1 or 0.
                if (value.text == null) {
                    statement.o(1);
                } else {
                    statement.j(1, value.text);
                }
                statement.C(2, value.isComment ? 1 : 0);
            }
        };
        this.__deletionAdapterOfTextClip = new i_2<TextClip>(__db) {
            @Override
            public String c() {
                // Rows match by text alone, so every row with that text is deleted whatever its
                // isComment.
                return "DELETE FROM `texts` WHERE `text` = ?";
            }
        };
    }

    @Override
    public Object insert(final TextClip[] texts,
                         final d_2<? super l> uiLambda) {
        return c.s.f_2.a(__db, true, new Callable<l>() {
            @Override
            public l call() throws Exception {
                // j() sits in finally and runs whether the batch succeeds or throws; n() is
                // reached only after every clip has run.
                __db.a();
                __db.i();
                try {
                    j<TextClip> insertion = __insertionAdapterOfTextClip;
                    // One statement is reused for every clip and handed back to d() even when a
                    // clip throws.
                    f_2 statement = insertion.a();
                    try {
                        // An empty array executes nothing but still reaches n().
                        for (TextClip clip : texts) {
                            insertion.e(statement, clip);
                            statement.N();
                        }
                    } finally {
                        insertion.d(statement);
                    }
                    __db.n();
                    return l.a;
                } finally {
                    __db.j();
                }
            }
        }, uiLambda);
    }

    @Override
    public Object delete(final TextClip[] texts,
                         final d_2<? super l> uiLambda) {
        return c.s.f_2.a(__db, true, new Callable<l>() {
            @Override
            public l call() throws Exception {
                __db.a();
                __db.i();
                try {
                    // Same shape as insert: one reused statement, and j() in finally whatever the
                    // outcome.
                    t deletion = __deletionAdapterOfTextClip;
                    f_2 statement = deletion.a();
                    try {
                        for (TextClip clip : texts) {
                            if (clip.text == null) {
                                statement.o(1);
                            } else {
                                statement.j(1, clip.text);
                            }
                            statement.k();
                        }
                    } finally {
                        deletion.d(statement);
                    }
                    __db.n();
                    return l.a;
                } finally {
                    __db.j();
                }
            }
        }, uiLambda);
    }

    @Override
    public LiveData<List<TextClip>> observeTexts() {
        // The query has no placeholders, so there are zero bind arguments.
        final q statement = q.h("SELECT * FROM texts", 0);
        n tracker = __db.e_4;
        String[] tableNames = {"texts"};
        Callable<List<TextClip>> callable = new Callable<List<TextClip>>() {
            @Override
            public List<TextClip> call() throws Exception {
                final Cursor _cursor = c.s.x.b_2.b(__db, statement, false, null);
                try {
                    // Columns are found by name, so their order in the table does not matter.
                    final int _cursorIndexOfA = e_2.t(_cursor, "text");
                    final int _cursorIndexOfB = e_2.t(_cursor, "isComment");
                    // The list is sized from the row count so it does not regrow.
                    final List<TextClip> _result = new ArrayList<TextClip>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpA;
                        // A null text stays null, and isComment is true for any non-zero value.
                        if (_cursor.isNull(_cursorIndexOfA)) {
                            _tmpA = null;
                        } else {
                            _tmpA = _cursor.getString(_cursorIndexOfA);
                        }
                        final boolean _tmpB;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfB);
                        _tmpB = _tmp != 0;
                        final TextClip _item;
                        _item = new TextClip(_tmpA, _tmpB);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is released on finalize, not in call(), so call() can run again on the
                // same query.
                statement.release();
            }
        };
        m container = tracker.i;
        String[] resolvedNames = tracker.d(tableNames);
        for (String name : resolvedNames) {
            if (!tracker.a_4.containsKey(name.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + name);
            }
        }
        Objects.requireNonNull(container);
        return new r<>(container.b, container, false, callable, resolvedNames);
    }

    @Override
    public Object getTexts(final d_2<? super List<TextClip>> uiLambda) {
        try {
            final q statement = q.h("SELECT * FROM texts", 0);
            final CancellationSignal _cancellationSignal = new CancellationSignal();
            o db = __db;
            Callable<List<TextClip>> callable = new Callable<List<TextClip>>() {
                @Override
                public List<TextClip> call() throws Exception {
                    final Cursor _cursor = c.s.x.b_2.b(__db, statement, false, null);
                    try {
                        final int _cursorIndexOfA = e_2.t(_cursor, "text");
                        final int _cursorIndexOfB = e_2.t(_cursor, "isComment");
                        final List<TextClip> _result = new ArrayList<TextClip>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final String _tmpA;
                            if (_cursor.isNull(_cursorIndexOfA)) {
                                _tmpA = null;
                            } else {
                                _tmpA = _cursor.getString(_cursorIndexOfA);
                            }
                            final boolean _tmpB;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfB);
                            _tmpB = _tmp != 0;
                            final TextClip _item;
                            _item = new TextClip(_tmpA, _tmpB);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                        // Unlike observeTexts, this query is released after its single run.
                        statement.release();
                    }
                }
            };
            Object result;
            // When db.l() and db.h() both hold, the query runs on the calling thread and its list
            // is returned directly.
            if (db.l() && db.h()) {
                result = callable.call();
            } else {
                // Otherwise the query runs as a job on a dispatcher obtained from db, and the
                // caller may suspend until it finishes.
                g.n.f_2 context = ((c_2) uiLambda).b;
                g_2.c(context);
                u transaction = context.get(u.a_4);
                v dispatcher = e_2.z(db);
                h_2 continuation = new h_2<>(e.d.b.b.a.C(uiLambda), 1);
                continuation.q();
                w0 job = e.d.b.b.a.G(p0.a, dispatcher, null, new c.s.e_2(callable, continuation, null), 2, null);
                continuation.s(new c.s.d_2(_cancellationSignal, job));
                result = continuation.p();
                if (result == g.n.i.a.COROUTINE_SUSPENDED) {
                    g_2.e(uiLambda, "frame");
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from call() escape unwrapped even though the method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
