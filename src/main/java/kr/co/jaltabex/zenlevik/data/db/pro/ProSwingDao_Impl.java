/*
 * Maps ProSwingEntity objects to rows of the pro_swing table and back. All write adapters and
 * shared statements are built once in the constructor against a single RoomDatabase and reused by
 * every call. Suspending methods pass a Callable to CoroutinesRoom.execute, which runs writes with
 * its transaction flag set and reads as queries; delete and update instead block on the calling
 * thread. Each write runs between beginTransaction and endTransaction, and only a successful step
 * reaches setTransactionSuccessful, so an exception rolls the change back. Reads look up column
 * indexes by name and build entities, turning NULL text into null and the 0/1 download flag into a
 * boolean.
 */
package kr.co.jaltabex.zenlevik.data.db.pro;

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
import androidx.room.SharedSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProSwingDao_Impl implements ProSwingDao {
    /**
     * Every adapter and statement below is created against this handle, and it also supplies the
     * transaction calls each method makes.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<ProSwingEntity> __deletionAdapterOfProSwingEntity;
    private final EntityInsertionAdapter<ProSwingEntity> __insertionAdapterOfProSwingEntity;
    /**
     * Compiled once and reused through acquire and release; it deletes by setting_pro_id, not by
     * the id key.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteProSwing;
    /**
     * Reused statement that sets the download flag on every row sharing one setting_pro_id.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateProDataDownLoaded;
    /**
     * Pairs a plain INSERT with an UPDATE by id; upsert tries the insert first and runs the update
     * only when the insert fails on a unique-constraint conflict.
     */
    private final EntityUpsertionAdapter<ProSwingEntity> __upsertionAdapterOfProSwingEntity;
    private final EntityDeletionOrUpdateAdapter<ProSwingEntity> __updateAdapterOfProSwingEntity;

    public ProSwingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Used by insert and insertAll; on a key or unique conflict, OR REPLACE deletes the old
        // row and inserts the new one, so every column takes the new entity's value.
        this.__insertionAdapterOfProSwingEntity = new EntityInsertionAdapter<ProSwingEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL. For example, id 0 becomes NULL while id
                // 12 stays 12, so entities whose id is still 0 never write a literal key of 0.
                return "INSERT OR REPLACE INTO `pro_swing` (`id`,`setting_pro_id`,`result_json`,`dir_type`,`club_type`,`version`,`media_path`,`is_complete_data_downloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProSwingEntity entity) {
                // Bind indexes follow the column list of the query, from 1 for id through 8 for
                // is_complete_data_downloaded.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSettingProId());
                // Nullable text columns need an explicit bindNull; the remaining fields bind as
                // integers.
                if (entity.getResultJson() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResultJson());
                }
                statement.bindLong(4, entity.getDirType());
                statement.bindLong(5, entity.getClubType());
                statement.bindLong(6, entity.getVersion());
                if (entity.getMediaPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMediaPath());
                }
                // The boolean is stored as 1 or 0, and the readers below treat any nonzero value
                // as true.
                statement.bindLong(8, entity.isCompleteDataDownloaded() ? 1L : 0L);
            }
        };
        this.__deletionAdapterOfProSwingEntity = new EntityDeletionOrUpdateAdapter<ProSwingEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so the other fields of the passed entity have no effect on
                // which row is removed.
                return "DELETE FROM `pro_swing` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProSwingEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfProSwingEntity = new EntityDeletionOrUpdateAdapter<ProSwingEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE here means that if the updated values collide with another row's
                // unique column, that other row is deleted so the update can go through.
                return "UPDATE OR REPLACE `pro_swing` SET `id` = ?,`setting_pro_id` = ?,`result_json` = ?,`dir_type` = ?,`club_type` = ?,`version` = ?,`media_path` = ?,`is_complete_data_downloaded` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProSwingEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSettingProId());
                if (entity.getResultJson() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResultJson());
                }
                statement.bindLong(4, entity.getDirType());
                statement.bindLong(5, entity.getClubType());
                statement.bindLong(6, entity.getVersion());
                if (entity.getMediaPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMediaPath());
                }
                statement.bindLong(8, entity.isCompleteDataDownloaded() ? 1L : 0L);
                // Parameter 9 repeats the id from parameter 1, so the row is found by the entity's
                // own id and its key is written back unchanged.
                statement.bindLong(9, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteProSwing = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row for one setting_pro_id; zero matches is not an error.
                return "DELETE FROM pro_swing WHERE setting_pro_id =?";
            }
        };
        this.__preparedStmtOfUpdateProDataDownLoaded = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter 1 is the 0/1 flag and parameter 2 is the setting_pro_id filter.
                return "UPDATE pro_swing SET is_complete_data_downloaded = ? WHERE setting_pro_id = ?";
            }
        };
        // The insert half has no OR REPLACE, so a conflict raises an exception, which lets the
        // adapter switch to the update half instead of deleting the existing row.
        this.__upsertionAdapterOfProSwingEntity = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<ProSwingEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT INTO `pro_swing` (`id`,`setting_pro_id`,`result_json`,`dir_type`,`club_type`,`version`,`media_path`,`is_complete_data_downloaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProSwingEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSettingProId());
                if (entity.getResultJson() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResultJson());
                }
                statement.bindLong(4, entity.getDirType());
                statement.bindLong(5, entity.getClubType());
                statement.bindLong(6, entity.getVersion());
                if (entity.getMediaPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMediaPath());
                }
                statement.bindLong(8, entity.isCompleteDataDownloaded() ? 1L : 0L);
            }
        }, new EntityDeletionOrUpdateAdapter<ProSwingEntity>(__db) {
            @Override
            public String createQuery() {
                // Unlike the standalone update adapter, this one has no OR REPLACE, so a collision
                // with another row's unique column fails rather than deleting that row.
                return "UPDATE `pro_swing` SET `id` = ?,`setting_pro_id` = ?,`result_json` = ?,`dir_type` = ?,`club_type` = ?,`version` = ?,`media_path` = ?,`is_complete_data_downloaded` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProSwingEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSettingProId());
                if (entity.getResultJson() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getResultJson());
                }
                statement.bindLong(4, entity.getDirType());
                statement.bindLong(5, entity.getClubType());
                statement.bindLong(6, entity.getVersion());
                if (entity.getMediaPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getMediaPath());
                }
                statement.bindLong(8, entity.isCompleteDataDownloaded() ? 1L : 0L);
                statement.bindLong(9, entity.getId());
            }
        });
    }

    /**
     * Blocking call that binds only the entity's id; if no row has that id, nothing is deleted and
     * no error is raised.
     */
    @Override
    public void delete(ProSwingEntity entity) {
        // Fails fast when a suspending transaction is active, since this blocking method is not
        // meant to run inside one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfProSwingEntity.handle(entity);
            // Without this mark, endTransaction rolls the delete back; an exception from handle
            // skips this line and so undoes the change.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The true flag makes CoroutinesRoom run the callable as a transactional write; the result is
     * the rowid SQLite reports for the inserted or replacing row.
     */
    @Override
    public Object insert(final ProSwingEntity proSwingEntity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                Long id;
                ProSwingDao_Impl.this.__db.beginTransaction();
                try {
                    id = ProSwingDao_Impl.this.__insertionAdapterOfProSwingEntity.insertAndReturnId(proSwingEntity);
                    ProSwingDao_Impl.this.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    ProSwingDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Blocking update keyed by the entity's id; when no row has that id, nothing changes and no
     * error is raised.
     */
    @Override
    public void update(ProSwingEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfProSwingEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The argument is bound to setting_pro_id, so every row of that setting pro is removed. For
     * example, argument 5 deletes all rows whose setting_pro_id is 5.
     */
    @Override
    public Object deleteProSwing(final long proSwingId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out the shared compiled statement, so the release in the outer
                // finally is what lets later calls reuse it.
                SupportSQLiteStatement statement = ProSwingDao_Impl.this.__preparedStmtOfDeleteProSwing.acquire();
                statement.bindLong(1, proSwingId);
                try {
                    ProSwingDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ProSwingDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ProSwingDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ProSwingDao_Impl.this.__preparedStmtOfDeleteProSwing.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Reads every row with no filter or ORDER BY, so list order is whatever SQLite returns; an
     * empty table gives an empty list, not null.
     */
    @Override
    public Object getAllProQuasaVex(Continuation<? super List<ProSwingEntity>> continuation) {
        // The query object comes from a shared pool and is released in the callable's finally, so
        // each returned call runs the query only once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pro_swing", 0);
        // false runs the read outside a transaction; CoroutinesRoom cancels the CancellationSignal
        // when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ProSwingEntity>>() {
            @Override
            public List<ProSwingEntity> call() {
                // false skips copying the result into memory first, so the cursor is read in place
                // and must be closed in the finally.
                Cursor cursor = DBUtil.query(ProSwingDao_Impl.this.__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop; a missing column throws
                    // IllegalArgumentException rather than reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int settingProIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setting_pro_id");
                    int resultJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_json");
                    int dirTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dir_type");
                    int clubTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "club_type");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int mediaPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_path");
                    int isCompleteDataDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_complete_data_downloaded");
                    // Pre-sizes the list to the cursor's row count.
                    ArrayList<ProSwingEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor arguments follow the column order; the isNull checks keep
                        // NULL text as null, and the flag reads 1 as true and 0 as false.
                        list.add(new ProSwingEntity(cursor.getLong(idIndex), cursor.getLong(settingProIdIndex), cursor.isNull(resultJsonIndex) ? null : cursor.getString(resultJsonIndex), cursor.getInt(dirTypeIndex), cursor.getInt(clubTypeIndex), cursor.getInt(versionIndex), cursor.isNull(mediaPathIndex) ? null : cursor.getString(mediaPathIndex), cursor.getInt(isCompleteDataDownloadedIndex) != 0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Returns the query object to the pool, so it must not be touched after this
                    // point.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up a single row by setting pro, direction type and club type.
     */
    @Override
    public Object getProData(final long settingProId, final int dirType, final int clubType, Continuation<? super ProSwingEntity> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pro_swing WHERE setting_pro_id=? AND dir_type=? AND club_type=?", 3);
        _statement.bindLong(1, settingProId);
        _statement.bindLong(2, dirType);
        _statement.bindLong(3, clubType);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<ProSwingEntity>() {
            @Override
            public ProSwingEntity call() {
                ProSwingEntity proSwingEntity;
                Cursor cursor = DBUtil.query(ProSwingDao_Impl.this.__db, _statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int settingProIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setting_pro_id");
                    int resultJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_json");
                    int dirTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dir_type");
                    int clubTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "club_type");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int mediaPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_path");
                    int isCompleteDataDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_complete_data_downloaded");
                    // Only the first row is mapped; if several rows share the three values, the
                    // others are ignored in whatever order SQLite returned them.
                    if (cursor.moveToFirst()) {
                        proSwingEntity = new ProSwingEntity(cursor.getLong(idIndex), cursor.getLong(settingProIdIndex), cursor.isNull(resultJsonIndex) ? null : cursor.getString(resultJsonIndex), cursor.getInt(dirTypeIndex), cursor.getInt(clubTypeIndex), cursor.getInt(versionIndex), cursor.isNull(mediaPathIndex) ? null : cursor.getString(mediaPathIndex), cursor.getInt(isCompleteDataDownloadedIndex) != 0);
                    } else {
                        // No match yields null rather than an exception.
                        proSwingEntity = null;
                    }
                    return proSwingEntity;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getSelectedProQuasaVex(final long settingProId, Continuation<? super List<ProSwingEntity>> continuation) {
        // Same row mapping as getAllProQuasaVex, limited to one setting pro; no match gives an
        // empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pro_swing WHERE setting_pro_id =?", 1);
        // Bound before execute; the pooled query keeps the value until release in the callable's
        // finally.
        _statement.bindLong(1, settingProId);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<ProSwingEntity>>() {
            @Override
            public List<ProSwingEntity> call() {
                Cursor cursor = DBUtil.query(ProSwingDao_Impl.this.__db, _statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int settingProIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setting_pro_id");
                    int resultJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_json");
                    int dirTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dir_type");
                    int clubTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "club_type");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int mediaPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_path");
                    int isCompleteDataDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_complete_data_downloaded");
                    ArrayList<ProSwingEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ProSwingEntity(cursor.getLong(idIndex), cursor.getLong(settingProIdIndex), cursor.isNull(resultJsonIndex) ? null : cursor.getString(resultJsonIndex), cursor.getInt(dirTypeIndex), cursor.getInt(clubTypeIndex), cursor.getInt(versionIndex), cursor.isNull(mediaPathIndex) ? null : cursor.getString(mediaPathIndex), cursor.getInt(isCompleteDataDownloadedIndex) != 0));
                    }
                    return list;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts every entity in one transaction, so a failure partway rolls all of them back. The
     * ids come back in list order, and an empty list commits nothing and returns an empty list.
     */
    @Override
    public Object insertAll(final List<? extends ProSwingEntity> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                List<Long> ids;
                ProSwingDao_Impl.this.__db.beginTransaction();
                try {
                    ids = ProSwingDao_Impl.this.__insertionAdapterOfProSwingEntity.insertAndReturnIdsList(list);
                    ProSwingDao_Impl.this.__db.setTransactionSuccessful();
                    return ids;
                } finally {
                    ProSwingDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The id argument filters on setting_pro_id, so the flag changes on every row of that setting
     * pro at once, and zero matches changes nothing.
     */
    @Override
    public Object updateProDataDownLoaded(final long proSwingId, final boolean isCompleteDataDownloaded, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = ProSwingDao_Impl.this.__preparedStmtOfUpdateProDataDownLoaded.acquire();
                // true binds 1 and false binds 0, the same encoding the insert and update adapters
                // use.
                statement.bindLong(1, isCompleteDataDownloaded ? 1L : 0L);
                statement.bindLong(2, proSwingId);
                try {
                    ProSwingDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ProSwingDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ProSwingDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ProSwingDao_Impl.this.__preparedStmtOfUpdateProDataDownLoaded.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns Unit, so the caller does not learn whether the insert path or the update path ran.
     */
    @Override
    public Object upsert(final ProSwingEntity proSwingEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ProSwingDao_Impl.this.__db.beginTransaction();
                try {
                    ProSwingDao_Impl.this.__upsertionAdapterOfProSwingEntity.upsert(proSwingEntity);
                    ProSwingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProSwingDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertAll(final List<? extends ProSwingEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ProSwingDao_Impl.this.__db.beginTransaction();
                try {
                    // Each entity is upserted in turn inside this one transaction, so a failure on
                    // any one rolls back the whole batch.
                    ProSwingDao_Impl.this.__upsertionAdapterOfProSwingEntity.upsert(list);
                    ProSwingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProSwingDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The list is empty because every column binds and reads as a long, an int, a boolean or a
     * String with no conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
