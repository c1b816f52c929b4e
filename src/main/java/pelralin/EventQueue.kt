/*
 * Keeps events in an in-memory deque that is backed by a database through TrackerEventHandler, so
 * queued events outlive the process and are removed only after a send. offerEvent loads the stored
 * rows once through trimAndLoad, appends the new record and inserts any record that has no row
 * yet. drainBatch takes up to 50 records from the head, hands them to a SendTask, deletes their
 * rows on success and puts them back on failure. The methods are synchronized on the queue, and
 * EventSender also reads pendingEvents directly to decide when to wait. The caps keep the deque
 * below 2048 entries and the table near 8192 rows.
 */
package pelralin

import android.content.Context
import app.delegate.TrackerEventHandler
import app.support2.DebugConfig
import java.util.ArrayDeque
import kotlin.math.min

private const val MAX_BATCH_SIZE = 50
/**
 * Once the deque holds this many events, offerEvent calls dropOldest before adding the next one.
 */
private const val MAX_PENDING_EVENT_COUNT = 2048
private const val MAX_STORED_EVENT_COUNT = 8192
/**
 * Extra rows deleted beyond the overflow when the table is trimmed at load time.
 */
private const val ADDITIONAL_TRUNCATE_ENTRY_COUNT = 100
/**
 * dropOldest trims the deque down to this count, so reaching 2048 drops 100 events and leaves room
 * before the cap is hit again.
 */
private const val MAX_ACTIVE_PENDING = 1948
private const val DB_PELRALIN_EVENTS = "PELRALIN_EVENTS"

class EventQueue(context: Context) {

    /**
     * Set at the start of trimAndLoad, so the stored rows are loaded at most once per instance.
     */
    @Volatile
    var initialized: Boolean = false

    val pendingEvents = ArrayDeque<EventRecord>()

    val database = TrackerEventHandler(context)

    @Synchronized
    @Throws(InterruptedException::class)
    fun drainBatch(task: EventSender.SendTask) {
        val maxBatchSize = MAX_BATCH_SIZE
        val size = min(maxBatchSize.toInt(), pendingEvents.size)
        val batched = ArrayList<EventRecord>(size)
        val undelivered: MutableList<EventRecord> = ArrayList<EventRecord>(size)
        for (i in 0..<size) {
            try {
                batched.add(pendingEvents.pop())
            } catch (ex: Exception) {
                return
            }
        }
        try {
            // sendBatch may mark records invalid. The send counts as successful whenever it
            // returns without throwing.
            task.sendBatch(batched)
            val rowIds = ArrayList<Long>(batched.size)
            for (i in batched.indices) {
                val record = batched[i]
                // A rowId of -1 means the record was never inserted, so it has no row to delete.
                if (record.rowId > -1) {
                    rowIds.add(record.rowId)
                }
            }
            if (!rowIds.isEmpty()) {
                database.deleteEntries(rowIds)
            }
        } catch (ex: Exception) {
            // On failure every record in the batch is flagged as a retry and queued for re-adding.
            // The error is then rethrown as InterruptedException, which SendTask.run takes as the
            // signal to back off.
            for (record in batched) {
                record.retry = true
            }
            undelivered.addAll(batched)
            throw InterruptedException(ex.message)
        } finally {
            // put failed events back at the head, keeping their order
            var i = undelivered.size - 1
            while (i >= 0) {
                if (!undelivered[i].invalid) {
                    pendingEvents.offerFirst(undelivered[i])
                }
                i--
            }
        }
    }

    @Synchronized
    fun offerEvent(bytes: ByteArray?) {
        if (!initialized) {
            trimAndLoad()
        }
        try {
            // The size is checked before the add, so the deque reaches 2048 only briefly.
            if (pendingEvents.size >= MAX_PENDING_EVENT_COUNT) {
                dropOldest()
            }
            val charset = EventRecord.CHARSET
            // fromBytes returns null for empty or oversized content, and the event is then
            // dropped. A null array throws from !!, and the catch returns before anything is
            // persisted.
            val record = EventRecord.EventRecordFactory.fromBytes(bytes)
            if (record == null) {
                if (DebugConfig.debugLogEnabled) {
                    "PelraLin." + "e"
                }
                return
            }
            pendingEvents.offer(record)
        } catch (exception: Exception) {
            return
        }
        // Reached only after a record was added; it inserts every queued record that still lacks a
        // row id.
        persistPending()
    }


    @Synchronized
    fun trimAndLoad() {
        if (initialized) {
            return
        }
        initialized = true
        val count = database.getEntryCount()
        // More than 8192 stored rows clears the whole table. From 2048 up to 8192 rows, only the
        // overflow plus 100 more rows are deleted.
        if (count > MAX_STORED_EVENT_COUNT) {
            if (!database.isDatabaseMissing()) {
                try {
                    (database.target as EventDbHelper).writableDatabase.delete(DB_PELRALIN_EVENTS, null, null)
                    if (DebugConfig.debugLogEnabled) {
                        "PelraLin." + "d"
                    }
                } catch (e: Exception) {
                    "exception : " + e.message
                    if (DebugConfig.debugLogEnabled) {
                        "PelraLin." + "d"
                    }
                }
            }
        } else if (!database.isDatabaseMissing()) {
            val entryCount = database.getEntryCount()
            if (entryCount >= MAX_PENDING_EVENT_COUNT) {
                try {
                    val writableDatabase = (database.target as EventDbHelper).writableDatabase
                    // Example: 3000 rows gives max(0, 3000-2048)+100 = 1052 rows deleted by the
                    // subquery, leaving 1948.
                    val truncated = Math.max(0, entryCount - MAX_PENDING_EVENT_COUNT) + ADDITIONAL_TRUNCATE_ENTRY_COUNT
                    writableDatabase.delete(
                        DB_PELRALIN_EVENTS,
                        "ID IN (SELECT ID FROM " + DB_PELRALIN_EVENTS + " LIMIT " + truncated + " )",
                        null
                    )
                    "truncate ("+DB_PELRALIN_EVENTS+") : "+truncated.toString()
                    if (DebugConfig.debugLogEnabled) {
                        "PelraLin." + "d"
                    }
                } catch (e: Exception) {
                    "exception : " + e.message
                    if (DebugConfig.debugLogEnabled) {
                        "PelraLin." + "d"
                    }
                }
            }
        }
        try {
            // Stored rows are appended after anything already queued. They keep their row ids, so
            // persistPending does not insert them again.
            pendingEvents.addAll(database.getEntries())
            "load : "+pendingEvents.size.toString()
            if (DebugConfig.debugLogEnabled) {
                "PelraLin." + "e"
            }
        } catch (ignored: Exception) {
        }
    }

    @Synchronized
    fun persistPending() {
        if (pendingEvents.isEmpty()) {
            return
        }
        try {
            for (record in pendingEvents) {
                if (record.rowId > -1) {
                    continue
                }
                // The returned id is stored on the record so that a later successful send can
                // delete the row.
                record.rowId = database.insertEntry(record)
            }
        } catch (exception: Exception) {
            "PelraLin." + "e"
        }
    }

    @Synchronized
    fun dropOldest() {
        // Called only when the deque holds at least 2048 entries, so excess is at least 100.
        // Records are removed from the head, the oldest end.
        val excess = pendingEvents.size - MAX_ACTIVE_PENDING
        val rowIds = ArrayList<Long>(excess)
        for (i in 0..<excess) {
            val record = pendingEvents.pop()
            if (record.rowId > -1) {
                rowIds.add(record.rowId)
            }
        }
        if (rowIds.size > 0) {
            // Dropped events that had been persisted lose their rows as well, so they are not
            // reloaded later.
            database.deleteEntries(rowIds)
        }
    }

}
