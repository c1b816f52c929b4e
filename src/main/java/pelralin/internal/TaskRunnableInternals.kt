/*
 * Runs one of several library calls on a target object, picked by the type code fixed at
 * construction. run casts target to the class that code expects and then makes a single call or
 * field update, so a target of another class throws ClassCastException. Codes with no branch, such
 * as 3, 8, 13 or anything above 18, make run do nothing.
 */
package pelralin.internal

import app.dispatch.TaskDispatcher
import app.dispatch2.DebugTraceLog
import app.dispatch2.FrameListener
import app.profile.ProfileWriteExecutor
import app.runnables.PendingTask
import android.content.Context
import android.os.HandlerThread
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.MuxerWrapper
import androidx.work.CoroutineWorker
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.perf.metrics.AppStartTrace
import java.util.Locale

// The library-internal types (media3 effect, audio sink, DASH, muxer and extractor, handler threads,
// PendingTask handles, material text fields, profile installer, activity, WorkManager, Firestore and
// Performance internals under scrambled names) that the decompiler merged into pelralin.TaskRunnable;
// nothing in the app creates them, and the library classes they name are not public under these
// names, so this file stays out of the build.
class TaskRunnableInternals(val target:kotlin.Any?, val type:kotlin.Int):java.lang.Runnable {
    override fun run() { when(type) {
        1-> { val processor=target as androidx.media3.effect.h_2
        val listener=FrameListener(processor, 1)
        processor.a.e(listener) }
        2-> { val task=target as PendingTask
        val handle=task.handle
        if(handle!=null) {
            // Cancels only a handle that is neither canceled nor running, then clears task.current
            // whether or not it cancelled.
            val state=handle.state; if((state.isCanceled or state.isRunning) != true) handle.cancel() }
        task.current=null }
        4-> { val sink=target as DefaultAudioSink
        // Acts only once k0 has reached 300000; because k0 is set back to 0, l1 is set again only
        // after k0 climbs to that value anew.
        if(sink.k0>=300000L) { sink.s.`this$0`.l1=true; sink.k0=0L } }
        5-> (target as DashMediaSource).z(false)
        9-> (target as app.widget.ProgressOverlayView).update(true)
        6-> { val muxer=target as MuxerWrapper
        // The o flag makes this branch run at most once per muxer: a second run finds o true and
        // does nothing.
        if(!muxer.o) {
            muxer.o=true; val listener=muxer.c; val timeoutMs=muxer.g
            val traceEvents=DebugTraceLog.events
            synchronized(DebugTraceLog::class.java) {}
            val locale=Locale.US
            val message=TaskDispatcher.concatLongPair(timeoutMs, "Abort: no output sample written in the last ", " milliseconds. DebugTrace: \"Tracing disabled\"")
            // The message built around g and the code 7002 are wrapped into one ExportException,
            // which is passed to j.c after e() has been called on the same object.
            val exception=ExportException.d(java.lang.IllegalStateException(message),7002)
            val transformerInternal=(listener as androidx.media3.transformer.y_2.b_2).`this$0`.o; transformerInternal.e()
            transformerInternal.j.c(4,2,exception).b()
        }
        }
        // quitSafely lets messages that are already due be handled before the looper stops;
        // messages dated later are dropped.
        7-> (target as HandlerThread).quitSafely()
        10-> (target as TextInputLayout).d.requestLayout()
        11-> (target as androidx.media3.exoplayer.source.k_2).c0=true
        12-> { val executor=ProfileWriteExecutor()
        val diagnostics=androidx.profileinstaller.c_2.a
        androidx.profileinstaller.c_2.b(target as Context,executor,diagnostics,false) }
        14-> androidx.activity.i_2.a(target as androidx.activity.i_2)
        15-> CoroutineWorker.b(target as CoroutineWorker)
        16-> FirestoreClient.y(target as FirestoreClient)
        17-> TransactionRunner.b(target as TransactionRunner)
        18-> AppStartTrace.e(target as AppStartTrace)
    } }
}
