/*
 * Holds two untyped slots, first and second, and each group of methods casts them to the pair it
 * needs: a WorkDatabase_Impl with a RecordDao for the record insert and dependency queries, a lock
 * object with a map for the tracker methods, a byte stream with its DataOutputStream for
 * serialize, an AnalyticsConfig with an app id for initAnalytics, and a zzku with a
 * BillingLogClient for the billing log calls. The constructors fill the slots for some of these
 * groups, and the public fields can be set directly for the others. Calling a method on an
 * instance whose slots hold another pair ends in a ClassCastException, or in a
 * NullPointerException where the method reads first!!.
 */
package app.home.collect.internal

import dbutil.CursorQueryUtil
import billing.BillingLogClient
import billing.BillingLogger
import billing.ProtoSerializer
import encoding.ProtoEncoding
import destination.TransportDestination
import transport.TransportFactory
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import appevents.AppEventLogger
import appevents.AppEventTask
import collection.ArrayBackedMap
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzks
import com.google.android.gms.internal.play_billing.zzku
import com.google.android.gms.internal.play_billing.zzli
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.internal.play_billing.zzlq
import crash.CrashShield
import event.EventRecord
import work.RecordHolder
import sdk.SdkConfig
import sdk.SeekBarFocusState
import settings.AnalyticsConfig
import model.RecordDao
import model.RecordEntry
import model.RecordKey
import model.RecordWriter
import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

// The library-internal uses that the decompiler merged into app.home.collect.WorkHelper: WorkManager's
// dependency queries, work-item tracker and record writer, the Play Billing library's event logger, an
// event-record serializer and an analytics SDK's start-up. Nothing in the app creates them (the
// WorkManager copy under app/work names the kind-10 tracker), and the library classes they name are
// not public under these names, so this file stays out of the build.
class WorkHelperInternals : BillingLogger, RecordWriter {

    /**
     * The slot that the methods read first: the database, the lock, the byte stream, the analytics
     * config or the billing client info, depending on how the instance was built.
     */
    @JvmField
    var first: Any? = null

    /**
     * The partner of first: the DAO, the tracked map, the data stream wrapping first, the app id
     * or the billing log client.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves both slots null, so they must be assigned before any method runs.
     */
    constructor()

    // Takes the two slots in reverse order.
    constructor(
        second: Any?,
        first: Any?,
        reversed: Boolean
    ) {
        this.first = first
        this.second = second
    }

    /**
     * Builds the billing-logger pairing, with the log client in second and the client info in
     * first.
     */
    constructor(
        context: Context,
        clientInfo: zzku
    ) {
        // The client is created before the try, so a failed transport set-up still leaves a usable
        // object in second, only marked disabled.
        val slot = BillingLogClient()
        try {
            // The factory is initialized with the context before instance() is read.
            TransportFactory.initialize(context)
            val destination = TransportDestination.PLAY_BILLING
            val proto = ProtoEncoding("proto")
            slot.transport = TransportFactory.instance().transportFor(destination)
                .getTransport("PLAY_BILLING_LIBRARY", proto, ProtoSerializer())
        } catch (t: Throwable) {
            // Any Throwable during transport set-up disables the client rather than failing
            // construction.
            slot.disabled = true
        }
        second = slot
        first = clientInfo
    }

    // The kind picks which pair of backing objects is created.
    constructor(kind: Int) {
        // Kind 10 gives the lock and LinkedHashMap that isTracked, removeAllForWorkSpec,
        // removeWorkItem and getOrCreateTracker synchronize on and cast. Any kind other than 9 or
        // 10 gives the stream pair for serialize.
        when (kind) {
            9 -> {
                first = AtomicReference<Any?>()
                second = ArrayBackedMap<Any?, Any?>()
            }
            10 -> {
                first = Object()
                second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                // 512 is only the starting capacity, and the buffer grows for larger records.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
        }
    }

    /**
     * The insert runs inside a transaction. setTransactionSuccessful is reached only if insert
     * returns normally, and endTransaction in finally rolls a throwing insert back.
     */
    override fun insertRecord(record: RecordEntry) {
        val database = (first as WorkDatabase_Impl)
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as RecordDao).insert(record)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns the ids of work specs that list workSpecId as a prerequisite, in cursor order.
     */
    override fun getDependentIds(
        workSpecId: String?
    ): ArrayList<String?> {
        val valueHolder = RoomSQLiteQuery.g(
            1,
            "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        )
        // A null id is bound as SQL NULL, and prerequisite_id=NULL matches no row, so null gives
        // an empty list.
        if (workSpecId == null) valueHolder.bindNull(1) else valueHolder.bindString(1, workSpecId)
        val database = (first as WorkDatabase_Impl)
        database.assertNotSuspendingTransaction()
        val sender = CursorQueryUtil.query(database, valueHolder)
        return try {
            // The list is presized to the cursor's row count.
            val builder = ArrayList<String?>(sender.count)
            while (sender.moveToNext()) {
                // A NULL column becomes a null entry rather than being skipped.
                builder.add(if (sender.isNull(0)) null else sender.getString(0))
            }
            builder
        } finally {
            // Closing the cursor and releasing the query happen in finally, so both run even when
            // reading a row throws.
            sender.close()
            valueHolder.release()
        }
    }

    /**
     * True when no dependency row of workSpecId points at a prerequisite whose state is anything
     * but 2. For example, one prerequisite in state 2 and one in state 0 gives COUNT 1, the
     * comparison gives 0, and the result is false.
     */
    override fun hasCompletedPrerequisites(
        workSpecId: String?
    ): Boolean {
        val query = RoomSQLiteQuery.g(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN" +
                " (SELECT id FROM workspec WHERE state!=2)"
        )
        if (workSpecId == null) query.bindNull(1) else query.bindString(1, workSpecId)
        val database = (first as WorkDatabase_Impl)
        database.assertNotSuspendingTransaction()
        val cursor = CursorQueryUtil.query(database, query)
        return try {
            // An empty cursor yields false. A null id matches no rows, so COUNT is 0, the
            // comparison is 1, and the result is true.
            if (cursor.moveToFirst()) (cursor.getInt(0) != 0) else false
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * True when at least one dependency row names workSpecId as its prerequisite. A null id
     * matches nothing and gives false.
     */
    override fun hasDependents(workSpecId: String?): Boolean {
        val statement = RoomSQLiteQuery.g(
            1,
            "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?"
        )
        if (workSpecId == null) statement.bindNull(1) else statement.bindString(1, workSpecId)
        val database = (first as WorkDatabase_Impl)
        database.assertNotSuspendingTransaction()
        val cursor = CursorQueryUtil.query(database, statement)
        return try {
            val isPersistentDirectory: Boolean = if (cursor.moveToFirst()) {
                cursor.getInt(0) != 0
            } else {
                false
            }
            isPersistentDirectory
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * The lookup locks on first, so it needs the kind-10 style pair; an unset first throws at
     * first!!.
     */
    fun isTracked(key: RecordKey): Boolean = synchronized(first!!) {
        (second as MutableMap<Any?, Any?>).containsKey(key)
    }

    /**
     * reset() clears the shared buffer, so each call returns only this record's bytes. Layout:
     * name, a 0 byte, tag (empty when null), a 0 byte, two 8-byte times, then the payload. Name
     * "ab" with a null tag and a 3-byte payload gives 2+1+0+1+16+3 = 23 bytes.
     */
    fun serialize(record: EventRecord): ByteArray {
        val stream = (first as ByteArrayOutputStream)
        stream.reset()
        val output = (second as DataOutputStream)
        try {
            // writeBytes keeps only the low byte of each char, so characters above 0xFF are
            // truncated.
            output.writeBytes(record.name)
            output.writeByte(0)
            output.writeBytes(record.tag ?: "")
            output.writeByte(0)
            output.writeLong(record.startTime)
            output.writeLong(record.endTime)
            output.write(record.payload)
            output.flush()
            return stream.toByteArray()
        } catch (e: IOException) {
            // The IOException is rethrown unchecked, since the method declares no exceptions.
            throw RuntimeException(e)
        }
    }

    /**
     * Starts the app-event task only when the config in first is non-null and enabled and the SDK
     * setting is also enabled.
     */
    fun initAnalytics() {
        val config = first as AnalyticsConfig?
        val isConfigEnabled = config != null && config.isEnabled
        var settingEnabled = false
        // When CrashShield already marks the class as crashing, the setting is not read and
        // settingEnabled stays false, so nothing starts.
        if (!CrashShield.isCrashing(SeekBarFocusState::class.java)) {
            try {
                SeekBarFocusState.ensureInitialized()
                settingEnabled = SeekBarFocusState.setting.isEnabled()
            } catch (t: Throwable) {
                // A throw while reading the setting is handed to CrashShield and also leaves
                // settingEnabled false.
                CrashShield.handleThrowable(SeekBarFocusState::class.java, t)
            }
        }
        if (isConfigEnabled && settingEnabled) {
            var logger: Any? = null
            if (!CrashShield.isCrashing(AppEventLogger::class.java)) {
                try {
                    logger = AppEventLogger.instance
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(AppEventLogger::class.java, t)
                }
            }
            val appId = second as String
            logger!!
            if (!CrashShield.isCrashing(AppEventLogger::class.java)) {
                try {
                    // Starts the task only once per process.
                    if (!AppEventLogger.started) {
                        // The flag is set before the task is queued, so a second call does not
                        // queue it again.
                        AppEventLogger.started = true
                        SdkConfig.getExecutor().execute(AppEventTask(appId))
                    }
                } catch (t: Throwable) {
                    CrashShield.handleThrowable(AppEventLogger::class.java, t)
                }
            }
        }
    }

    /**
     * Removes and returns every holder whose key belongs to workSpecId. For example, keys
     * (A,1),(B,1),(A,2) with id A leave (B,1) and return the two A holders.
     */
    fun removeAllForWorkSpec(
        workSpecId: String
    ): List<RecordHolder> = synchronized(first!!) {
        val map = (second as MutableMap<RecordKey, RecordHolder>)
        // The matches are collected first and removed afterwards, because removing from the map
        // while iterating it would throw ConcurrentModificationException.
        val remaining = mutableMapOf<RecordKey, RecordHolder>()
        for ((key, value) in map) {
            if (key.workSpecId == workSpecId) {
                remaining.put(key, value)
            }
        }
        for (value in remaining.keys) {
            (second as MutableMap<RecordKey, RecordHolder>).remove(value)
        }
        // mutableMapOf keeps insertion order, so the result follows the tracked map's iteration
        // order.
        remaining.values.toList()
    }

    /**
     * Returns null when the key is not tracked.
     */
    fun removeWorkItem(key: RecordKey): RecordHolder? {
        return synchronized(first!!) {
            val mutableMap = (second as MutableMap<RecordKey, RecordHolder>)
            mutableMap.remove(key)
        }
    }

    /**
     * Lookup and creation happen under one lock, so concurrent callers with the same key get the
     * same holder.
     */
    fun getOrCreateTracker(key: RecordKey): RecordHolder {
        synchronized(first!!) {
            val tracker = (second as MutableMap<RecordKey, RecordHolder>)
            return tracker.getOrPut(key) { RecordHolder(key) }
        }
    }

    /**
     * A null event is dropped. Otherwise the message is built from the current client info in
     * first plus the event and passed to the log client, and any failure is logged instead of
     * thrown.
     */
    fun logEvent(event: zzjz?) {
        if (event == null) return
        try {
            val bld = zzlk.zzc()
            bld.zzo(first as zzku)
            bld.zza(event)
            (second as BillingLogClient).log(bld.zzf() as zzlk)
        } catch (t: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", t)
        }
    }

    fun logEventWithCode(event: zzjz?, code: Int) {
        try {
            val clientInfo = first as zzku
            val bldr = clientInfo.zzn() as zzks
            bldr.zza(code)
            // first is replaced by a copy that carries the code, so the code stays on every later
            // log from this instance, not only on this one.
            first = bldr.zzf() as zzku
            // logEvent reads the updated first. With a null event the code is still stored but
            // nothing is sent.
            this.logEvent(event)
        } catch (t: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * A null details value is dropped before any message is built.
     */
    fun logEventWithDetails(details: zzkd?) {
        if (details == null) {
            return
        }
        try {
            val bld = zzlk.zzc()
            bld.zzo(first as zzku)
            bld.zzm(details)
            (second as BillingLogClient).log(bld.zzf() as zzlk)
        } catch (t: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Unlike the other log methods, this one passes type on without a null check; any throw is
     * caught and logged.
     */
    fun logEventWithType(type: zzlq?) {
        try {
            val client = second as BillingLogClient
            val builder = zzlk.zzc()
            builder.zzo(first as zzku)
            builder.zzp(type)
            client.log(builder.zzf() as zzlk)
        } catch (t: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", t)
        }
    }
}
