/*
 * Maps practice_swing_abnormality rows to PracticeSwingAbnormalityEntity objects and back for a
 * Room database. The constructor builds four statement adapters around the shared RoomDatabase.
 * Every write method runs its adapter inside a begin/setTransactionSuccessful/end transaction, so
 * a thrown error rolls the change back. Delete and update block the caller's thread. The lookup,
 * insert and upsert methods instead hand a Callable to CoroutinesRoom.execute and return its
 * suspended result. Insert, update and upsert statements bind the eleven columns in the order of
 * their SQL column lists and store each boolean flag as 1 or 0.
 */
package kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality;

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

public final class PracticeSwingAbnormalityDao_Impl implements PracticeSwingAbnormalityDao {
    /**
     * Shared by every method: the adapters are built on it, and its transaction calls frame each
     * write. The anonymous Callables reach it through getDb.
     */
    private final RoomDatabase __db;

    /**
     * Runs a DELETE keyed only on the entity's id; used by delete.
     */
    private final EntityDeletionOrUpdateAdapter<PracticeSwingAbnormalityEntity> __deletionAdapterOfPracticeSwingAbnormalityEntity;

    /**
     * Runs INSERT OR REPLACE, so inserting an entity whose id already exists replaces that row;
     * used by insert and insertAll.
     */
    private final EntityInsertionAdapter<PracticeSwingAbnormalityEntity> __insertionAdapterOfPracticeSwingAbnormalityEntity;

    /**
     * Runs UPDATE OR REPLACE matched on id; used by update.
     */
    private final EntityDeletionOrUpdateAdapter<PracticeSwingAbnormalityEntity> __updateAdapterOfPracticeSwingAbnormalityEntity;

    /**
     * Pairs a plain INSERT with a plain UPDATE; used by upsert and upsertAll.
     */
    private final EntityUpsertionAdapter<PracticeSwingAbnormalityEntity> __upsertionAdapterOfPracticeSwingAbnormalityEntity;

    /**
     * All four adapters are built once here from the same database, so every statement they
     * prepare targets the handle kept in __db.
     */
    public PracticeSwingAbnormalityDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfPracticeSwingAbnormalityEntity = new EntityInsertionAdapter<PracticeSwingAbnormalityEntity>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so 0 means no id yet rather than a real
                // key: an entity with id 0 is written with a NULL id, and one with id 7 is written
                // with 7.
                return "INSERT OR REPLACE INTO `practice_swing_abnormality` (`id`,`swing_id`,`is_club_absent`,`is_close_to_camera`,`is_close_to_top`,`is_close_to_start`,`is_close_to_end`,`is_video_quality_poor`,`is_problems_not_enough`,`is_problem_undefined`,`is_suspected_wrong_swing_direction`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity) {
                // Placeholders are bound by position, so these indexes must follow the column list
                // in createQuery exactly; swapping two lines would silently store flags in the
                // wrong columns.
                sqliteStatement.bindLong(1, practiceSwingAbnormalityEntity.getId());
                // A null swingId is written as SQL NULL rather than passed to bindString.
                if (practiceSwingAbnormalityEntity.getSwingId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, practiceSwingAbnormalityEntity.getSwingId());
                }
                // Each boolean becomes 1 for true and 0 for false; the read path in
                // getPracticeSwingAbnormality turns any nonzero value back into true.
                sqliteStatement.bindLong(3, practiceSwingAbnormalityEntity.isClubAbsent() ? 1 : 0);
                sqliteStatement.bindLong(4, practiceSwingAbnormalityEntity.isCloseToCamera() ? 1 : 0);
                sqliteStatement.bindLong(5, practiceSwingAbnormalityEntity.isCloseToTop() ? 1 : 0);
                sqliteStatement.bindLong(6, practiceSwingAbnormalityEntity.isCloseToStart() ? 1 : 0);
                sqliteStatement.bindLong(7, practiceSwingAbnormalityEntity.isCloseToEnd() ? 1 : 0);
                sqliteStatement.bindLong(8, practiceSwingAbnormalityEntity.isVideoQualityPoor() ? 1 : 0);
                sqliteStatement.bindLong(9, practiceSwingAbnormalityEntity.isProblemsNotEnough() ? 1 : 0);
                sqliteStatement.bindLong(10, practiceSwingAbnormalityEntity.isProblemUndefined() ? 1 : 0);
                sqliteStatement.bindLong(11, practiceSwingAbnormalityEntity.isSuspectedWrongSwingDirection() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfPracticeSwingAbnormalityEntity = new EntityDeletionOrUpdateAdapter<PracticeSwingAbnormalityEntity>(db) {
            @Override
            public String createQuery() {
                // Only the id picks the row, so the other fields of the entity passed to delete
                // play no part.
                return "DELETE FROM `practice_swing_abnormality` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity) {
                sqliteStatement.bindLong(1, practiceSwingAbnormalityEntity.getId());
            }
        };
        this.__updateAdapterOfPracticeSwingAbnormalityEntity = new EntityDeletionOrUpdateAdapter<PracticeSwingAbnormalityEntity>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that if the new values collide with another row's unique key,
                // SQLite deletes the colliding row instead of failing the update.
                return "UPDATE OR REPLACE `practice_swing_abnormality` SET `id` = ?,`swing_id` = ?,`is_club_absent` = ?,`is_close_to_camera` = ?,`is_close_to_top` = ?,`is_close_to_start` = ?,`is_close_to_end` = ?,`is_video_quality_poor` = ?,`is_problems_not_enough` = ?,`is_problem_undefined` = ?,`is_suspected_wrong_swing_direction` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity) {
                // Slot 1 rewrites id with the entity's own id; the row to change is chosen by slot
                // 12 below.
                sqliteStatement.bindLong(1, practiceSwingAbnormalityEntity.getId());
                if (practiceSwingAbnormalityEntity.getSwingId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, practiceSwingAbnormalityEntity.getSwingId());
                }
                sqliteStatement.bindLong(3, practiceSwingAbnormalityEntity.isClubAbsent() ? 1 : 0);
                sqliteStatement.bindLong(4, practiceSwingAbnormalityEntity.isCloseToCamera() ? 1 : 0);
                sqliteStatement.bindLong(5, practiceSwingAbnormalityEntity.isCloseToTop() ? 1 : 0);
                sqliteStatement.bindLong(6, practiceSwingAbnormalityEntity.isCloseToStart() ? 1 : 0);
                sqliteStatement.bindLong(7, practiceSwingAbnormalityEntity.isCloseToEnd() ? 1 : 0);
                sqliteStatement.bindLong(8, practiceSwingAbnormalityEntity.isVideoQualityPoor() ? 1 : 0);
                sqliteStatement.bindLong(9, practiceSwingAbnormalityEntity.isProblemsNotEnough() ? 1 : 0);
                sqliteStatement.bindLong(10, practiceSwingAbnormalityEntity.isProblemUndefined() ? 1 : 0);
                sqliteStatement.bindLong(11, practiceSwingAbnormalityEntity.isSuspectedWrongSwingDirection() ? 1 : 0);
                // Slot 12 feeds the WHERE clause, so an entity whose id matches no row changes
                // nothing.
                sqliteStatement.bindLong(12, practiceSwingAbnormalityEntity.getId());
            }
        };
        // EntityUpsertionAdapter first tries the insert adapter and, when that hits a unique-key
        // conflict, runs the update adapter on the same entity instead.
        this.__upsertionAdapterOfPracticeSwingAbnormalityEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<PracticeSwingAbnormalityEntity>(db) {
            @Override
            public String createQuery() {
                // Unlike the insertion adapter this has no OR REPLACE, so a duplicate id raises
                // the conflict that the upsertion adapter catches instead of replacing the row.
                return "INSERT INTO `practice_swing_abnormality` (`id`,`swing_id`,`is_club_absent`,`is_close_to_camera`,`is_close_to_top`,`is_close_to_start`,`is_close_to_end`,`is_video_quality_poor`,`is_problems_not_enough`,`is_problem_undefined`,`is_suspected_wrong_swing_direction`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity) {
                sqliteStatement.bindLong(1, practiceSwingAbnormalityEntity.getId());
                if (practiceSwingAbnormalityEntity.getSwingId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, practiceSwingAbnormalityEntity.getSwingId());
                }
                sqliteStatement.bindLong(3, practiceSwingAbnormalityEntity.isClubAbsent() ? 1 : 0);
                sqliteStatement.bindLong(4, practiceSwingAbnormalityEntity.isCloseToCamera() ? 1 : 0);
                sqliteStatement.bindLong(5, practiceSwingAbnormalityEntity.isCloseToTop() ? 1 : 0);
                sqliteStatement.bindLong(6, practiceSwingAbnormalityEntity.isCloseToStart() ? 1 : 0);
                sqliteStatement.bindLong(7, practiceSwingAbnormalityEntity.isCloseToEnd() ? 1 : 0);
                sqliteStatement.bindLong(8, practiceSwingAbnormalityEntity.isVideoQualityPoor() ? 1 : 0);
                sqliteStatement.bindLong(9, practiceSwingAbnormalityEntity.isProblemsNotEnough() ? 1 : 0);
                sqliteStatement.bindLong(10, practiceSwingAbnormalityEntity.isProblemUndefined() ? 1 : 0);
                sqliteStatement.bindLong(11, practiceSwingAbnormalityEntity.isSuspectedWrongSwingDirection() ? 1 : 0);
            }
        }, new EntityDeletionOrUpdateAdapter<PracticeSwingAbnormalityEntity>(db) {
            @Override
            public String createQuery() {
                // Plain UPDATE keyed on id, reached only after the insert above has conflicted.
                return "UPDATE `practice_swing_abnormality` SET `id` = ?,`swing_id` = ?,`is_club_absent` = ?,`is_close_to_camera` = ?,`is_close_to_top` = ?,`is_close_to_start` = ?,`is_close_to_end` = ?,`is_video_quality_poor` = ?,`is_problems_not_enough` = ?,`is_problem_undefined` = ?,`is_suspected_wrong_swing_direction` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity) {
                sqliteStatement.bindLong(1, practiceSwingAbnormalityEntity.getId());
                if (practiceSwingAbnormalityEntity.getSwingId() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, practiceSwingAbnormalityEntity.getSwingId());
                }
                sqliteStatement.bindLong(3, practiceSwingAbnormalityEntity.isClubAbsent() ? 1 : 0);
                sqliteStatement.bindLong(4, practiceSwingAbnormalityEntity.isCloseToCamera() ? 1 : 0);
                sqliteStatement.bindLong(5, practiceSwingAbnormalityEntity.isCloseToTop() ? 1 : 0);
                sqliteStatement.bindLong(6, practiceSwingAbnormalityEntity.isCloseToStart() ? 1 : 0);
                sqliteStatement.bindLong(7, practiceSwingAbnormalityEntity.isCloseToEnd() ? 1 : 0);
                sqliteStatement.bindLong(8, practiceSwingAbnormalityEntity.isVideoQualityPoor() ? 1 : 0);
                sqliteStatement.bindLong(9, practiceSwingAbnormalityEntity.isProblemsNotEnough() ? 1 : 0);
                sqliteStatement.bindLong(10, practiceSwingAbnormalityEntity.isProblemUndefined() ? 1 : 0);
                sqliteStatement.bindLong(11, practiceSwingAbnormalityEntity.isSuspectedWrongSwingDirection() ? 1 : 0);
                sqliteStatement.bindLong(12, practiceSwingAbnormalityEntity.getId());
            }
        });
    }

    /**
     * These static accessors let the anonymous Callables below reach the private fields of the
     * enclosing instance.
     */
    public static RoomDatabase getDb(PracticeSwingAbnormalityDao_Impl practiceSwingAbnormalityDao_Impl) {
        return practiceSwingAbnormalityDao_Impl.__db;
    }

    /**
     * Hands out the INSERT OR REPLACE adapter used by insert and insertAll.
     */
    public static EntityInsertionAdapter getInsertionAdapter(PracticeSwingAbnormalityDao_Impl practiceSwingAbnormalityDao_Impl) {
        return practiceSwingAbnormalityDao_Impl.__insertionAdapterOfPracticeSwingAbnormalityEntity;
    }

    /**
     * Hands out the insert-then-update adapter used by upsert and upsertAll.
     */
    public static EntityUpsertionAdapter getUpsertionAdapter(PracticeSwingAbnormalityDao_Impl practiceSwingAbnormalityDao_Impl) {
        return practiceSwingAbnormalityDao_Impl.__upsertionAdapterOfPracticeSwingAbnormalityEntity;
    }

    /**
     * No type converters are listed, because every column is bound as a long, a String or a 0/1
     * integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity) {
        // Room rejects this blocking call while a suspending transaction is in progress, so delete
        // must not be called from inside one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the delete back. The affected-row count from handle is dropped, so deleting a
            // missing id passes silently.
            this.__deletionAdapterOfPracticeSwingAbnormalityEntity.handle(practiceSwingAbnormalityEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Suspends until the query has run, then resolves to the first matching row, or to null when
     * nothing matches.
     */
    @Override
    public Object getPracticeSwingAbnormality(String swingId, Continuation<? super PracticeSwingAbnormalityEntity> continuation) {
        // The query object comes from Room's pool with room for one argument. It must be released
        // exactly once, which the finally block inside call does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM practice_swing_abnormality WHERE swing_id=?", 1);
        // With a null swingId the clause becomes swing_id=NULL, which is never true in SQL, so the
        // lookup returns null even when rows hold a NULL swing_id.
        if (swingId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, swingId);
        }
        // false runs the read without wrapping it in a transaction; the Callable's return value
        // becomes the suspended result.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<PracticeSwingAbnormalityEntity>() {
            @Override
            public PracticeSwingAbnormalityEntity call() {
                // Opens a cursor on the pooled query. The finally block below closes the cursor
                // and releases the query whether or not mapping succeeds.
                Cursor query = DBUtil.query(PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this), acquire, false, null);
                try {
                    // Indexes are looked up by name because SELECT * fixes no column order;
                    // getColumnIndexOrThrow fails if the table lacks one of these columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int swingIdIndex = CursorUtil.getColumnIndexOrThrow(query, "swing_id");
                    int clubAbsentIndex = CursorUtil.getColumnIndexOrThrow(query, "is_club_absent");
                    int closeToCameraIndex = CursorUtil.getColumnIndexOrThrow(query, "is_close_to_camera");
                    int closeToTopIndex = CursorUtil.getColumnIndexOrThrow(query, "is_close_to_top");
                    int closeToStartIndex = CursorUtil.getColumnIndexOrThrow(query, "is_close_to_start");
                    int closeToEndIndex = CursorUtil.getColumnIndexOrThrow(query, "is_close_to_end");
                    int videoQualityPoorIndex = CursorUtil.getColumnIndexOrThrow(query, "is_video_quality_poor");
                    int problemsNotEnoughIndex = CursorUtil.getColumnIndexOrThrow(query, "is_problems_not_enough");
                    int problemUndefinedIndex = CursorUtil.getColumnIndexOrThrow(query, "is_problem_undefined");
                    int suspectedWrongSwingDirectionIndex = CursorUtil.getColumnIndexOrThrow(query, "is_suspected_wrong_swing_direction");
                    // Stays null unless the cursor has a row, which is how an empty result becomes
                    // a null entity.
                    PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity = null;
                    // Only the first row is read; if several rows share this swingId, the rest are
                    // ignored, and which one comes first is up to SQLite.
                    if (query.moveToFirst()) {
                        long id = query.getLong(idIndex);
                        // A NULL swing_id maps back to a null String, mirroring bindNull on the
                        // write side.
                        String storedSwingId = query.isNull(swingIdIndex) ? null : query.getString(swingIdIndex);
                        // Any nonzero integer reads as true: 1 and 2 both give true, and only 0
                        // gives false.
                        boolean clubAbsent = query.getInt(clubAbsentIndex) != 0;
                        boolean closeToCamera = query.getInt(closeToCameraIndex) != 0;
                        boolean closeToTop = query.getInt(closeToTopIndex) != 0;
                        boolean closeToStart = query.getInt(closeToStartIndex) != 0;
                        boolean closeToEnd = query.getInt(closeToEndIndex) != 0;
                        boolean videoQualityPoor = query.getInt(videoQualityPoorIndex) != 0;
                        boolean problemsNotEnough = query.getInt(problemsNotEnoughIndex) != 0;
                        boolean problemUndefined = query.getInt(problemUndefinedIndex) != 0;
                        boolean suspectedWrongSwingDirection = query.getInt(suspectedWrongSwingDirectionIndex) != 0;
                        // The constructor arguments follow the same column order as the bind
                        // methods.
                        practiceSwingAbnormalityEntity = new PracticeSwingAbnormalityEntity(id, storedSwingId, clubAbsent, closeToCamera, closeToTop, closeToStart, closeToEnd, videoQualityPoor, problemsNotEnough, problemUndefined, suspectedWrongSwingDirection);
                    }
                    return practiceSwingAbnormalityEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsert(PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity, Continuation<? super Unit> continuation) {
        // true marks this as a transactional write; inside call, the
        // begin/setTransactionSuccessful/end sequence rolls the row back if upsert throws.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).beginTransaction();
                try {
                    // Inserts, or updates on a key conflict through the upsertion adapter.
                    // Resolves to Unit, so the caller gets no row id.
                    PracticeSwingAbnormalityDao_Impl.getUpsertionAdapter(PracticeSwingAbnormalityDao_Impl.this).upsert(practiceSwingAbnormalityEntity);
                    PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity, Continuation<? super Long> continuation) {
        // Resolves to the row id SQLite reports for the written row.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).beginTransaction();
                Long insertAndReturnId;
                try {
                    // Because the insertion SQL uses OR REPLACE, an existing id is replaced rather
                    // than rejected, and an id of 0 is stored through nullif as NULL.
                    insertAndReturnId = PracticeSwingAbnormalityDao_Impl.getInsertionAdapter(PracticeSwingAbnormalityDao_Impl.this).insertAndReturnId(practiceSwingAbnormalityEntity);
                    PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).setTransactionSuccessful();
                } finally {
                    PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).endTransaction();
                }
                return insertAndReturnId;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<? extends PracticeSwingAbnormalityEntity> list, Continuation<? super List<Long>> continuation) {
        // All entities go in through one transaction, so if any insert throws, none of the list is
        // kept.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).beginTransaction();
                List insertAndReturnIdsList;
                try {
                    // The ids come back one per entity, in list order.
                    insertAndReturnIdsList = PracticeSwingAbnormalityDao_Impl.getInsertionAdapter(PracticeSwingAbnormalityDao_Impl.this).insertAndReturnIdsList(list);
                    PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).setTransactionSuccessful();
                } finally {
                    PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).endTransaction();
                }
                return insertAndReturnIdsList;
            }
        }, continuation);
    }

    @Override
    public Object upsertAll(List<? extends PracticeSwingAbnormalityEntity> list, Continuation<? super Unit> continuation) {
        // Each entity is upserted in turn inside one shared transaction, so a failure part way
        // through rolls back the earlier ones too.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).beginTransaction();
                try {
                    PracticeSwingAbnormalityDao_Impl.getUpsertionAdapter(PracticeSwingAbnormalityDao_Impl.this).upsert(list);
                    PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PracticeSwingAbnormalityDao_Impl.getDb(PracticeSwingAbnormalityDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void update(PracticeSwingAbnormalityEntity practiceSwingAbnormalityEntity) {
        // Same blocking pattern as delete: rejected inside a suspending transaction, and rolled
        // back if handle throws.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The row is found by the entity's id. The returned count of changed rows is
            // discarded, so updating an id that is not stored changes nothing and raises no error.
            this.__updateAdapterOfPracticeSwingAbnormalityEntity.handle(practiceSwingAbnormalityEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
