/*
 * Runs WorkManager's database work against a WorkDatabase_Impl: the distinct tags of a work spec,
 * a long value from the Preference table, and inserts of tag and sync records. The constructor's
 * kind decides which DAO delegate holds. Each insert casts delegate to one DAO type, so an object
 * serves only one of the two inserts. Reads use pooled RoomSQLiteQuery objects that are released,
 * with the cursor closed, in finally blocks.
 */
package pelralin.internal

import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import roomutil.CursorQueryUtil
import workdata.TagDataSource
import workdata.TagRecord
import workdata.TagRecordDao
import workdata.TagUpdateListener
import workdata.SyncRecord
import workdata.SyncRecordDao
import workdata.TagIndexDao

// WorkManager's tag, preference and record queries that the decompiler merged into
// pelralin.PracticeSyncHelper under scrambled names. Nothing in the app creates them, and the
// library classes they name are not public under these names, so this file stays out of the build.
class PracticeSyncHelperInternals : TagDataSource, TagUpdateListener {
    /**
     * 6 means the object writes sync records; any other value means it writes tag records, while
     * both read through the same database.
     */
    val kind: Int
    var target: Any? = null
    var delegate: Any? = null

    constructor(database: WorkDatabase_Impl, kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                target = database
                delegate = SyncRecordDao(database, 2)
                TagIndexDao(database, 5)
            }

            else -> {
                target = database
                delegate = TagRecordDao(database)
            }
        }
    }

    /**
     * A null id is bound as SQL NULL, and work_spec_id=NULL is never true, so the result is then
     * an empty list.
     */
    override fun getTagsForWorkSpec(workSpecId: String?): List<String?> {
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val activity = target as WorkDatabase_Impl
        activity.assertNotSuspendingTransaction()
        val cursor = CursorQueryUtil.query(activity, query)
        try {
            // The cursor's count presizes the list; a NULL tag cell is kept as a null item.
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun getLongPreference(key: String): Long? {
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, key)
        val activity = target as WorkDatabase_Impl
        activity.assertNotSuspendingTransaction()
        var l: Long? = null
        val cursor = CursorQueryUtil.query(activity, query)
        try {
            // No row and a NULL long_value both give null, so callers cannot tell a missing key
            // from an unset value.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                l = cursor.getLong(0)
            }
            return l
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun insertRecord(record: TagRecord) {
        val activity = target as WorkDatabase_Impl
        activity.assertNotSuspendingTransaction()
        // The row is committed only if setTransactionSuccessful runs; if insert throws,
        // endTransaction rolls it back.
        activity.beginTransaction()
        try {
            val source = delegate as TagRecordDao
            source.insert(record)
            activity.setTransactionSuccessful()
        } finally {
            activity.endTransaction()
        }
    }

    override fun insertSyncRecord(syncRecord: SyncRecord) {
        val activity = target as WorkDatabase_Impl
        activity.assertNotSuspendingTransaction()
        activity.beginTransaction()
        try {
            // This cast holds only for an object built with kind 6; insertRecord needs any other
            // kind.
            val source = delegate as SyncRecordDao
            source.insert(syncRecord)
            activity.setTransactionSuccessful()
        } finally {
            activity.endTransaction()
        }
    }
}
