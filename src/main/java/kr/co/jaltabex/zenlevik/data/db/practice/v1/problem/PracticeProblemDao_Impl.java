/*
 * Stores practice problems in the practice_problem table, where each row ties a swing_id and a
 * problem_type_id to a problem score, a severity and a normalized score. The constructor prepares
 * insert, delete, update and upsert adapters that bind the six columns. Each write method runs one
 * adapter inside its own transaction. Two suspending reads bind their arguments into a pooled
 * query and map cursor rows into entities: one returns a single row for a swing and problem type,
 * the other returns every row for a swing. Scores are written through bindDouble and read back
 * with getFloat.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.problem;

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


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PracticeProblemDao_Impl implements PracticeProblemDao {

    /**
     * Database shared by every adapter and query here, and the source of the transaction calls
     * around each write.
     */
    private final RoomDatabase __db;

    /**
     * Used by insert and insertAll; OR REPLACE makes a clashing row be replaced instead of failing
     * the insert.
     */
    private final EntityInsertionAdapter<PracticeProblemEntity> __insertionAdapterOfPracticeProblemEntity;

    /**
     * Used by delete, which matches on id only.
     */
    private final EntityDeletionOrUpdateAdapter<PracticeProblemEntity> __deletionAdapterOfPracticeProblemEntity;

    /**
     * Used by update, which matches on the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<PracticeProblemEntity> __updateAdapterOfPracticeProblemEntity;

    /**
     * Room runs the plain INSERT first and, when the key already exists, falls back to the plain
     * UPDATE.
     */
    private final EntityUpsertionAdapter<PracticeProblemEntity> __upsertionAdapterOfPracticeProblemEntity;

    public PracticeProblemDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfPracticeProblemEntity = new EntityInsertionAdapter<PracticeProblemEntity>(db) {
            @Override
            public String createQuery() {
                // The column order fixes the parameter numbers used in bind: 1 id, 2 swing_id, 3
                // problem_type_id, 4 problem_score, 5 severity, 6 normalized_score. nullif makes
                // an id of 0 NULL, so SQLite assigns the key.
                return "INSERT OR REPLACE INTO `practice_problem` (`id`,`swing_id`,`problem_type_id`,`problem_score`,`severity`,`normalized_score`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeProblemEntity entity) {
                statement.bindLong(1, entity.getId());
                // swing_id is the only nullable column bound here, and it needs an explicit
                // bindNull because bindString rejects null.
                if (entity.getSwingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwingId());
                }
                statement.bindLong(3, entity.getProblemTypeId());
                // Scores go in as REAL values via bindDouble; the readers use getFloat, so any
                // precision beyond float is lost when reading.
                statement.bindDouble(4, entity.getProblemScore());
                statement.bindLong(5, entity.getSeverity());
                statement.bindDouble(6, entity.getNormalizedScore());
            }
        };
        this.__deletionAdapterOfPracticeProblemEntity = new EntityDeletionOrUpdateAdapter<PracticeProblemEntity>(db) {
            @Override
            public String createQuery() {
                // Only the id is bound; the other fields of the entity play no part in the delete.
                return "DELETE FROM `practice_problem` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeProblemEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfPracticeProblemEntity = new EntityDeletionOrUpdateAdapter<PracticeProblemEntity>(db) {
            @Override
            public String createQuery() {
                // id appears both in SET and in WHERE with the same value, so the key stays fixed
                // and the other five columns are rewritten. OR REPLACE removes any other row that
                // would break a unique constraint.
                return "UPDATE OR REPLACE `practice_problem` SET `id` = ?,`swing_id` = ?,`problem_type_id` = ?,`problem_score` = ?,`severity` = ?,`normalized_score` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeProblemEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSwingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwingId());
                }
                statement.bindLong(3, entity.getProblemTypeId());
                statement.bindDouble(4, entity.getProblemScore());
                statement.bindLong(5, entity.getSeverity());
                statement.bindDouble(6, entity.getNormalizedScore());
                // The seventh parameter repeats the id for the WHERE clause.
                statement.bindLong(7, entity.getId());
            }
        };
        this.__upsertionAdapterOfPracticeProblemEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<PracticeProblemEntity>(db) {
            @Override
            public String createQuery() {
                // This is a plain INSERT with no conflict clause, so a duplicate key fails and
                // lets the upsert switch to the UPDATE below.
                return "INSERT INTO `practice_problem` (`id`,`swing_id`,`problem_type_id`,`problem_score`,`severity`,`normalized_score`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeProblemEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSwingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwingId());
                }
                statement.bindLong(3, entity.getProblemTypeId());
                statement.bindDouble(4, entity.getProblemScore());
                statement.bindLong(5, entity.getSeverity());
                statement.bindDouble(6, entity.getNormalizedScore());
            }
        }, new EntityDeletionOrUpdateAdapter<PracticeProblemEntity>(db) {
            @Override
            public String createQuery() {
                // This runs only for entities whose insert hit an existing key.
                return "UPDATE `practice_problem` SET `id` = ?,`swing_id` = ?,`problem_type_id` = ?,`problem_score` = ?,`severity` = ?,`normalized_score` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PracticeProblemEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSwingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSwingId());
                }
                statement.bindLong(3, entity.getProblemTypeId());
                statement.bindDouble(4, entity.getProblemScore());
                statement.bindLong(5, entity.getSeverity());
                statement.bindDouble(6, entity.getNormalizedScore());
                statement.bindLong(7, entity.getId());
            }
        });
    }

    /**
     * Returns no converters, because every column maps to a long, int, float or String directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getPracticeProblem(String swingId, int problemTypeId, Continuation<? super PracticeProblemEntity> continuation) {
        // There is no ORDER BY or LIMIT, so if several rows share this swing and problem type,
        // only the first one the cursor yields is returned.
        final String _sql = "SELECT * FROM practice_problem WHERE swing_id = ? AND problem_type_id = ?";
        // query with two bind arguments
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null swingId binds NULL, which never equals anything in SQL, so the query then returns
        // null.
        if (swingId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, swingId);
        }
        // The int problemTypeId is widened and bound as a long for comparison with
        // problem_type_id.
        _statement.bindLong(2, problemTypeId);
        final Continuation<? super PracticeProblemEntity> _cont = continuation;
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // The read runs outside a transaction; its result resumes the continuation.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<PracticeProblemEntity>() {
            @Override
            public PracticeProblemEntity call() {
                Cursor _cursor = DBUtil.query(PracticeProblemDao_Impl.this.__db, _statement, false, null);
                PracticeProblemEntity _result;
                try {
                    // All six column indexes are resolved by name up front, and a missing column
                    // throws before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
                    int _cursorIndexOfProblemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_type_id");
                    int _cursorIndexOfProblemScore = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_score");
                    int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
                    int _cursorIndexOfNormalizedScore = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_score");
                    // moveToFirst returns false when nothing matched, which leads to a null
                    // result.
                    if (_cursor.moveToFirst()) {
                        long id = _cursor.getLong(_cursorIndexOfId);
                        String rowSwingId = _cursor.isNull(_cursorIndexOfSwingId) ? null : _cursor.getString(_cursorIndexOfSwingId);
                        int rowProblemTypeId = _cursor.getInt(_cursorIndexOfProblemTypeId);
                        // problem_score and normalized_score are narrowed to float here, matching
                        // the entity constructor's parameters.
                        float problemScore = _cursor.getFloat(_cursorIndexOfProblemScore);
                        int severity = _cursor.getInt(_cursorIndexOfSeverity);
                        float normalizedScore = _cursor.getFloat(_cursorIndexOfNormalizedScore);
                        // The argument order must match the constructor: id, swing id, problem
                        // type, score, severity, normalized score.
                        _result = new PracticeProblemEntity(id, rowSwingId, rowProblemTypeId, problemScore, severity, normalizedScore);
                    } else {
                        _result = null;
                    }
                } finally {
                    // The cursor is closed and the pooled statement released even if mapping
                    // throws, so the statement cannot be reused afterwards.
                    _cursor.close();
                    _statement.release();
                }
                return _result;
            }
        }, _cont);
    }

    @Override
    public Object getPracticeProblemListBySwingId(String swingId, Continuation<? super List<PracticeProblemEntity>> continuation) {
        // This is the same swing_id filter as the single-row query, but every matching row is
        // kept; their order is not fixed, since there is no ORDER BY.
        final String _sql = "SELECT * FROM practice_problem WHERE swing_id = ?";
        // query with one bind argument
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null swingId binds NULL, so the result is then an empty list.
        if (swingId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, swingId);
        }
        final Continuation<? super List<PracticeProblemEntity>> _cont = continuation;
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<PracticeProblemEntity>>() {
            @Override
            public List<PracticeProblemEntity> call() {
                Cursor _cursor = DBUtil.query(PracticeProblemDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfSwingId = CursorUtil.getColumnIndexOrThrow(_cursor, "swing_id");
                    int _cursorIndexOfProblemTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_type_id");
                    int _cursorIndexOfProblemScore = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_score");
                    int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
                    int _cursorIndexOfNormalizedScore = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_score");
                    // The list is presized from the row count. No match yields an empty list,
                    // never null.
                    List<PracticeProblemEntity> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once. For example, three matching rows give three entities in cursor
                    // order.
                    while (_cursor.moveToNext()) {
                        _result.add(new PracticeProblemEntity(_cursor.getLong(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfSwingId) ? null : _cursor.getString(_cursorIndexOfSwingId), _cursor.getInt(_cursorIndexOfProblemTypeId), _cursor.getFloat(_cursorIndexOfProblemScore), _cursor.getInt(_cursorIndexOfSeverity), _cursor.getFloat(_cursorIndexOfNormalizedScore)));
                    }
                    // Returning inside try still closes the cursor and releases the statement in
                    // finally.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _cont);
    }

    @Override
    public Object insertAll(final List<? extends PracticeProblemEntity> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                List<Long> insertAndReturnIdsList;
                PracticeProblemDao_Impl.this.__db.beginTransaction();
                try {
                    // One transaction covers the whole list. If any entity fails, none of them are
                    // kept, because endTransaction rolls back unless setTransactionSuccessful ran.
                    // The ids come back in input order.
                    insertAndReturnIdsList = PracticeProblemDao_Impl.this.__insertionAdapterOfPracticeProblemEntity.insertAndReturnIdsList(list);
                    PracticeProblemDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    PracticeProblemDao_Impl.this.__db.endTransaction();
                }
                return insertAndReturnIdsList;
            }
        }, continuation);
    }

    @Override
    public Object upsertAll(final List<? extends PracticeProblemEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PracticeProblemDao_Impl.this.__db.beginTransaction();
                try {
                    // Each entity is inserted, or updated in place when its id already exists.
                    PracticeProblemDao_Impl.this.__upsertionAdapterOfPracticeProblemEntity.upsert(list);
                    PracticeProblemDao_Impl.this.__db.setTransactionSuccessful();
                    // The finally block still ends the transaction after this return, committing
                    // because success was marked just before.
                    return Unit.INSTANCE;
                } finally {
                    PracticeProblemDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(PracticeProblemEntity practiceItem) {
        // This blocking method refuses to run from within a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Matches on id only; a missing id changes nothing and raises no error.
            this.__deletionAdapterOfPracticeProblemEntity.handle(practiceItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insert(final PracticeProblemEntity practiceItem, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                Long lInsertAndReturnId;
                PracticeProblemDao_Impl.this.__db.beginTransaction();
                try {
                    // The row id assigned or replaced by the insert is boxed into a Long for the
                    // continuation.
                    lInsertAndReturnId = Long.valueOf(PracticeProblemDao_Impl.this.__insertionAdapterOfPracticeProblemEntity.insertAndReturnId(practiceItem));
                    PracticeProblemDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    PracticeProblemDao_Impl.this.__db.endTransaction();
                }
                return lInsertAndReturnId;
            }
        }, continuation);
    }

    @Override
    public void update(PracticeProblemEntity practiceItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A missing id leaves the table unchanged without an error.
            this.__updateAdapterOfPracticeProblemEntity.handle(practiceItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object upsert(final PracticeProblemEntity practiceItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PracticeProblemDao_Impl.this.__db.beginTransaction();
                try {
                    // The single-entity form of upsertAll, with the same insert-then-update
                    // fallback inside one transaction.
                    PracticeProblemDao_Impl.this.__upsertionAdapterOfPracticeProblemEntity.upsert(practiceItem);
                    PracticeProblemDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PracticeProblemDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
