package app.callbacks5.internal

import android.graphics.drawable.BitmapDrawable
import androidx.work.impl.WorkDatabase_Impl
import bitmapencode.BitmapFileEncoder
import bitmapencode.BitmapResourceWrapper
import bitmappool.BitmapStore
import dbutil.CursorQueryUtil
import encoding.EncodingOptions
import encoding.EncodingStrategy
import encoding.FileEncoder
import java.io.File
import app.domain.repo.QuasaVexRepository
import app.domain.repo.RalleRelRepository
import app.firebase.UserInfoState
import app.pro.repository.ReferenceRepository
import kr.co.jaltabex.zenlevik.data.db.swing.v1.config.SwingConfigEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import pro.ProSwingDefaultInfo
import resource.ResourceHandle
import workdb.WorkNameEntry
import workdb.WorkNameInsertAdapter
import workdb.WorkNameQueries

// The library-internal members (Glide's bitmap-drawable encoder and WorkManager's work-name DAO
// under scrambled names) that the decompiler merged into app.callbacks5.MoreButtonSheetListener;
// nothing in the app creates them, and the library types they implement are not public under
// these names, so this file stays out of the build.
class MoreButtonSheetListenerInternals(
    @JvmField var owner: Any?,
    @JvmField var delegate: Any?
) : FileEncoder, WorkNameQueries {
    override fun writeBitmapToFile(data: Any, file: File, options: EncodingOptions): Boolean {
        val drawable = (data as ResourceHandle<*>).get() as BitmapDrawable
        val wrapped = BitmapResourceWrapper(owner as BitmapStore, drawable.bitmap)
        return (delegate as BitmapFileEncoder).writeBitmapToFile(wrapped, file, options)
    }

    override fun insertInTransaction(tabEntity: WorkNameEntry) {
        val db = owner as WorkDatabase_Impl
        // Checked before the transaction begins. endTransaction in finally rolls the insert back
        // if insert throws, because setTransactionSuccessful is then never reached.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val inserter = delegate as WorkNameInsertAdapter
            inserter.insert(tabEntity)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun getEncodeStrategy(options: EncodingOptions): EncodingStrategy {
        // TRANSFORMED is returned whatever the options.
        return EncodingStrategy.TRANSFORMED
    }

    override fun getWorkNames(workSpecId: String?): ArrayList<String?> {
        val _statement = androidx.room.s_2.g(
            1,
            "SELECT name FROM workname WHERE work_spec_id=?"
        )

        if (workSpecId == null) {
            _statement.v0(1)
        } else {
            _statement.r(1, workSpecId)
        }

        val db = owner as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()

        val _cursor = CursorQueryUtil.query(db, _statement)
        try {
            // NULL names become null entries instead of being skipped, so the list size always
            // equals the row count.
            val _result = ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item = if (_cursor.isNull(0)) null else _cursor.getString(0)
                _result.add(_item)
            }
            return _result
        } finally {
            // Both are released even when reading a row throws.
            _cursor.close()
            _statement.release()
        }
    }

    // A use-case body that was merged into the listener too; nothing in the app calls it, and the
    // bulk swing flag it names exists in no class.
    suspend fun enqueueWorkNames(workSpecId: String, b: Boolean) {
        (owner as RalleRelRepository).setSwingFlag(workSpecId, b)
        val listSync = listOf(workSpecId)
        (delegate as QuasaVexRepository).setSwingsFlag(listSync, b)
    }
}
