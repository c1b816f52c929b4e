/*
 * Implements data access for the practice_swing_debug_info table, where each row holds an id, a
 * swing_id and a debug_info text. The constructor builds four Room statement adapters that turn an
 * entity's fields into SQL parameters. Each write method runs one of these adapters inside its own
 * database transaction. The lookup runs a one-argument SELECT and maps the first row back into an
 * entity. Insert, upsert and the query are suspending calls routed through CoroutinesRoom.execute,
 * while delete and update block the calling thread.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;




import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PracticeSwingDebugInfoDao_Impl implements PracticeSwingDebugInfoDao {

    /**
     * Database that every adapter and query here runs against; it also provides the begin,
     * mark-successful and end transaction calls wrapped around each write.
     */
    private final RoomDatabase __db;

    /**
     * Used by insert and insertAll; because of OR REPLACE, a row that clashes on a unique key is
     * removed and replaced rather than the insert failing.
     */
    private final EntityInsertionAdapter<PracticeSwingDebugInfoEntity> __insertionAdapterOfPracticeSwingDebugInfoEntity;

    /**
     * Used by delete; rows are matched on id alone.
     */
    private final EntityDeletionOrUpdateAdapter<PracticeSwingDebugInfoEntity> __deletionAdapterOfPracticeSwingDebugInfoEntity;

    /**
     * Used by update; rows are matched on the entity's current id.
     */
    private final EntityDeletionOrUpdateAdapter<PracticeSwingDebugInfoEntity> __updateAdapterOfPracticeSwingDebugInfoEntity;

    /**
     * Pairs a plain INSERT with a plain UPDATE: Room tries the insert first and, when the key
     * already exists, runs the update instead.
     */
    private final EntityUpsertionAdapter<PracticeSwingDebugInfoEntity> __upsertionAdapterOfPracticeSwingDebugInfoEntity;

    public PracticeSwingDebugInfoDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfPracticeSwingDebugInfoEntity = new EntityInsertionAdapter<PracticeSwingDebugInfoEntity>(db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity with id 0 has its key chosen
                // by SQLite instead of being stored as 0. Any other id, such as 42, is written as
                // given and replaces an existing row 42.
                return "INSERT OR REPLACE INTO `practice_swing_debug_info` (`id`,`swing_id`,`debug_info`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeSwingDebugInfoEntity entity) {
                statement.bindLong(1, entity.getId());
                // Nullable text is bound as an explicit NULL, since bindString does not accept
                // null. Parameter indexes 1 to 3 follow the column order of the INSERT.
                if (entity.getSwingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwingId());
                }
                if (entity.getDebugInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDebugInfo());
                }
            }
        };
        this.__deletionAdapterOfPracticeSwingDebugInfoEntity = new EntityDeletionOrUpdateAdapter<PracticeSwingDebugInfoEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `practice_swing_debug_info` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeSwingDebugInfoEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfPracticeSwingDebugInfoEntity = new EntityDeletionOrUpdateAdapter<PracticeSwingDebugInfoEntity>(db) {
            @Override
            public String createQuery() {
                // id is bound both as the new value and in the WHERE clause, so only swing_id and
                // debug_info of the matching row change. OR REPLACE removes any other row that a
                // unique constraint would clash with.
                return "UPDATE OR REPLACE `practice_swing_debug_info` SET `id` = ?,`swing_id` = ?,`debug_info` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeSwingDebugInfoEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSwingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwingId());
                }
                if (entity.getDebugInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDebugInfo());
                }
                statement.bindLong(4, entity.getId());
            }
        };
        this.__upsertionAdapterOfPracticeSwingDebugInfoEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<PracticeSwingDebugInfoEntity>(db) {
            @Override
            public String createQuery() {
                // There is no OR REPLACE here on purpose: the insert must fail on a duplicate key
                // so the upsert can switch to the UPDATE below.
                return "INSERT INTO `practice_swing_debug_info` (`id`,`swing_id`,`debug_info`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeSwingDebugInfoEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSwingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwingId());
                }
                if (entity.getDebugInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDebugInfo());
                }
            }
        }, new EntityDeletionOrUpdateAdapter<PracticeSwingDebugInfoEntity>(db) {
            @Override
            public String createQuery() {
                // This fallback runs only for entities whose insert hit an existing key, and it
                // rewrites that row's two text columns.
                return "UPDATE `practice_swing_debug_info` SET `id` = ?,`swing_id` = ?,`debug_info` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeSwingDebugInfoEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSwingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwingId());
                }
                if (entity.getDebugInfo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDebugInfo());
                }
                statement.bindLong(4, entity.getId());
            }
        });
    }

    /**
     * Returns no converters, because every column maps directly to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getPracticeDebugInfoBySwingId(String swingId, Continuation<? super PracticeSwingDebugInfoEntity> continuation) {
        // There is no ORDER BY or LIMIT, so if several rows share the swing id, only the first one
        // the cursor yields is mapped.
        final String _sql = "SELECT * FROM practice_swing_debug_info WHERE swing_id = ?";
        // query with one bind argument
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null swingId binds NULL, and swing_id = NULL is never true in SQL, so the lookup then
        // finds nothing and yields null.
        if (swingId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, swingId);
        }
        final Continuation<? super PracticeSwingDebugInfoEntity> _cont = continuation;
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read is not wrapped in a transaction; the Callable runs the query and
        // its return value resumes the continuation.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<PracticeSwingDebugInfoEntity>() {
            @Override
            public PracticeSwingDebugInfoEntity call() {
                Cursor _cursor = DBUtil.query(PracticeSwingDebugInfoDao_Impl.this.__db, _statement, false, null);
                PracticeSwingDebugInfoEntity _result;
                try {
                    // Column positions are looked up by name, throwing if a column is absent,
                    // rather than relying on the column order of SELECT *.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
                    int _cursorIndexOfDebugInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "debug_info");
                    // No matching row gives null rather than an exception.
                    if (_cursor.moveToFirst()) {
                        _result = new PracticeSwingDebugInfoEntity(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfSwingId) ? null : _cursor.getString(_cursorIndexOfSwingId), _cursor.isNull(_cursorIndexOfDebugInfo) ? null : _cursor.getString(_cursorIndexOfDebugInfo));
                    } else {
                        _result = null;
                    }
                } finally {
                    // The cursor is closed and the pooled statement released even when mapping
                    // throws; _statement must not be touched after release.
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, _cont);
    }

    @Override
    public Object insertAll(final List<? extends PracticeSwingDebugInfoEntity> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                List<Long> insertAndReturnIdsList;
                // All rows share one transaction. If the third of three entities fails,
                // endTransaction rolls back the first two as well, because
                // setTransactionSuccessful was never reached.
                PracticeSwingDebugInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // The returned row ids are in the same order as the entities in list.
                    insertAndReturnIdsList = PracticeSwingDebugInfoDao_Impl.this.__insertionAdapterOfPracticeSwingDebugInfoEntity.insertAndReturnIdsList(list);
                    PracticeSwingDebugInfoDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    PracticeSwingDebugInfoDao_Impl.this.__db.endTransaction();
                }
                return insertAndReturnIdsList;
            }
        }, continuation);
    }

    @Override
    public Object upsertAll(final List<? extends PracticeSwingDebugInfoEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PracticeSwingDebugInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // Each entity is inserted, or updated if its id already exists, through the
                    // two paired adapters.
                    PracticeSwingDebugInfoDao_Impl.this.__upsertionAdapterOfPracticeSwingDebugInfoEntity.upsert(list);
                    PracticeSwingDebugInfoDao_Impl.this.__db.setTransactionSuccessful();
                    // Returning from inside try still runs the finally block, which commits
                    // because success was already marked.
                    return Unit.INSTANCE;
                } finally {
                    PracticeSwingDebugInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(PracticeSwingDebugInfoEntity practiceItem) {
        // This is a blocking method, so it first checks that it is not being called from within a
        // suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Only the id of practiceItem is used; an id with no row deletes nothing and raises no
            // error.
            this.__deletionAdapterOfPracticeSwingDebugInfoEntity.handle(practiceItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insert(final PracticeSwingDebugInfoEntity practiceItem, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                Long lInsertAndReturnId;
                PracticeSwingDebugInfoDao_Impl.this.__db.beginTransaction();
                try {
                    // The adapter's primitive row id is boxed to fit the Callable<Long> result.
                    lInsertAndReturnId = Long.valueOf(PracticeSwingDebugInfoDao_Impl.this.__insertionAdapterOfPracticeSwingDebugInfoEntity.insertAndReturnId(practiceItem));
                    PracticeSwingDebugInfoDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    PracticeSwingDebugInfoDao_Impl.this.__db.endTransaction();
                }
                return lInsertAndReturnId;
            }
        }, continuation);
    }

    @Override
    public void update(PracticeSwingDebugInfoEntity practiceItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An entity whose id matches no row updates nothing and raises no error.
            this.__updateAdapterOfPracticeSwingDebugInfoEntity.handle(practiceItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object upsert(final PracticeSwingDebugInfoEntity practiceItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PracticeSwingDebugInfoDao_Impl.this.__db.beginTransaction();
                try {
                    PracticeSwingDebugInfoDao_Impl.this.__upsertionAdapterOfPracticeSwingDebugInfoEntity.upsert(practiceItem);
                    PracticeSwingDebugInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PracticeSwingDebugInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
