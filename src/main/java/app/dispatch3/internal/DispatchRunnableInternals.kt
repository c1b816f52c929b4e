/*
 * Runs one of several unrelated library tasks, chosen by kind, on whatever thread executes it. Two
 * longer tasks are split into private methods. One loads emoji metadata from a font request and
 * reports to a listener under the target's lock. The other moves a media sequence loader on to its
 * next item. No kind shares state with another.
 */
package app.dispatch3.internal

import android.graphics.Typeface
import android.os.Looper
import android.os.Trace
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.D_2
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.v_2
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import java.nio.MappedByteBuffer
import p7.o0_2
import app.support2.F_2

// Library internals (the tooltip balloon's deferred show (kind 18), media3 DASH, transformer and analytics steps, fragment and toolbar
// internals, App Check, Firestore and Performance tasks, an emoji font load) that the decompiler
// merged into app.dispatch3.DispatchRunnable; nothing in the app creates them, and the classes
// they name are not public under these names, so this file stays out of the build.
class DispatchRunnableInternals(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Kinds that are not listed, such as 0, 5, 7, 9, 10 and 20, do nothing.
     */
    override fun run() {
        when (kind) {
            18 -> {
                // The TaskRunnable of kind 21 is posted with no delay to the main looper, so it
                // runs on the main thread after the message currently being handled.
                val handler = android.os.Handler(Looper.getMainLooper())
                val coachMark = target as app.coachmark.CoachMark
                val task = app.dispatch2.TaskRunnable(coachMark, 21)
                coachMark.owner.javaClass
                handler.postDelayed(task, 0L)
            }
            1 -> (target as o0_2).cancel(null)
            2 -> {
                val collector = target as H0.t_2
                val eventTime = collector.g0()
                // Reports event 1028 with the current event time, then calls d on the collector's
                // f.
                collector.l0(eventTime, 1028, S.d_2(eventTime, 7))
                collector.f.d()
            }
            3 -> (target as DashMediaSource).A()
            4 -> exportNextComposition(target as v_2.a_2)
            6 -> (target as M0.j.a_2).c()
            8 -> {
                val session = target as P0.e_2
                // Every read and write of l, m and n happens under session.a. The nested lock on
                // the same object is re-entrant, so it cannot deadlock.
                synchronized(session.a) {
                    if (!session.m) {
                        // When m is not set, l counts down once. Reaching exactly 0 calls a(), and
                        // going below 0 stores an IllegalStateException in n. For example, l=1
                        // becomes 0 and triggers a(), while l=0 becomes -1 and records the error.
                        val remaining = --session.l
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(session.a) {
                                    session.n = error
                                }
                            } else {
                                session.a()
                            }
                        }
                    }
                }
            }
            11 -> D_2.c(4, target as ArrayList<*>)
            12 -> Fragment.b(target as Fragment)
            13 -> DefaultTokenRefresher.b(target as DefaultTokenRefresher)
            14 -> (target as ListenerRegistration).remove()
            15 -> AppStartTrace.c(target as AppStartTrace)
            16 -> TransportManager.a(target as TransportManager)
            17 -> loadEmojiMetadataAndBuild(target as androidx.emoji2.text.e_2.b_2)
            19 -> (target as Toolbar).n()
        }
    }

    /**
     * Loads the emoji font and its metadata and reports the outcome to the listener in h. If h is
     * already null, the method returns before any work starts.
     */
    private fun loadEmojiMetadataAndBuild(target: androidx.emoji2.text.e_2.b_2) {
        synchronized(target.d) {
            if (target.h == null) {
                return
            }
        }
        try {
            val fontResult: P.l_2 = target.c()
            val resultCode: Int = fontResult.e
            // For result code 2, the lock is taken and released with nothing done inside.
            if (resultCode == 2) {
                synchronized(target.d) { }
            }
            // Any nonzero code, 2 included, throws here; the throwable handler below reports it to
            // the listener.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadataRepo: m0.h_2 = try {
                // The trace sections are nested, and each endSection sits in a finally block, so
                // every begin is matched even when the font or buffer cannot be opened.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                target.c.javaClass
                val typeface: Typeface? = K.e_2.a.b(target.a, arrayOf(fontResult), 0)
                val buffer: MappedByteBuffer? = K.l_2.d(target.a, fontResult.a)
                // A null typeface or a null buffer throws here; the throwable handler below turns
                // it into a failure callback.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    m0.h_2(typeface, F_2.k(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // h is read again under the lock, because it may have been cleared while the font was
            // loading; a null listener receives nothing.
            synchronized(target.d) {
                val loadedListener: androidx.emoji2.text.c_2.h_2? = target.h
                loadedListener?.b(metadataRepo)
            }
            // target.b() runs after both the success callback and the failure callback.
            target.b()
        } catch (throwable: Throwable) {
            synchronized(target.d) {
                val loadedListener: androidx.emoji2.text.c_2.h_2? = target.h
                loadedListener?.a(throwable)
            }
            target.b()
        }
    }

    /**
     * Moves the loader to its next sequence item, unless s is set. A RuntimeException becomes an
     * ExportException with code 1000 and is passed to the loader's b.
     */
    private fun exportNextComposition(target: v_2.a_2) {
        try {
            val loader = target.`this$0`
            if (!loader.s) {
                loader.h()
                // Adds the finished item's u to the running total in c before the item's asset
                // loader m is released.
                target.c += loader.u
                loader.m.release()
                loader.k = false
                // Increments the index and wraps it at the end of the sequence, counting each full
                // pass in q. For example, with 3 items, l=2 becomes 3, which is reset to 0, and q
                // goes up by one.
                if (++loader.l == loader.a.size) {
                    // Wrap around to the first item of the sequence.
                    loader.l = 0
                    loader.q++
                }
                val item = loader.a[loader.l] as androidx.media3.transformer.l_2
                val factory = loader.b
                // The !! requires that this runs on a thread with a Looper; without one it throws
                // NullPointerException, which is not a RuntimeException caught below.
                val looper = Looper.myLooper()!!
                loader.m = factory.a(item, looper, loader, loader.c)
                loader.m.start()
            }
        } catch (e: RuntimeException) {
            target.`this$0`.b(ExportException.a(e, 1000))
        }
    }
}
