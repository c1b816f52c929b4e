/*
 * Runs one of nineteen actions chosen by an integer kind, casting target and arg to the types each
 * branch needs, so a mismatched pairing throws ClassCastException. The branches share no state
 * with each other. They refresh a settings toggle, handle media3 player, audio-sink and muxer
 * callbacks, and hand work to Crashlytics, Firestore, a background queue and app-start tracing.
 * They also swap a renderer's surface, centre and mark segmented tabs, show the keyboard, notify
 * work listeners and carry cancellation between futures. Any kind not listed, negative or above
 * 17, falls to the last branch.
 */
package app.drasaza.listener

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.transformer.y_2
import androidx.media3.transformer.z_2
import checks.Checks
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.BackgroundQueue
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import app.databinding.SettingsBindingBase
import dispatch.DailyReportEvents
import events.EventDispatcher
import futures.BaseFuture
import futures.SettableResult
import java.util.ArrayList
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import mediautil.MediaUtil
import playback.CombinedTimeline
import playback.PlaybackReport
import rendering.SurfaceRenderer
import ui.runnables.DispatchRunnable
import app.tab.SegmentedTabView
import transform.MediaItemSequence
import work.WorkListener
import work.WorkProcessor
import work.WorkRunner
import workmodel.WorkId

/** Runs one of several small actions, selected by [kind], on [target] with [arg]. */
class ActionRunnable(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val binding = target as SettingsBindingBase
                val view = arg as DrasaZaSettingSelectView
                // The flag is read from the view's current recordSetting when this runs, so the
                // toggle shows the latest stored value rather than the one at posting time.
                binding.toggle.setToggleState(view.recordSetting.isFeedbackTimeMultipleSwingEnable)
            }
            1 -> {
                val commandDescription = arg as DailyReportEvents
                val executor = target as androidx.media3.effect.r_2
                // Any Exception from run goes to executor.b instead of leaving run; Errors are not
                // caught.
                try {
                    commandDescription.run()
                } catch (e: Exception) {
                    executor.b(e)
                }
            }
            2 -> {
                val player = target as androidx.media3.exoplayer.e_2
                val readingInfo = arg as androidx.media3.exoplayer.g_2.d_2
                player.H -= readingInfo.c
                if (readingInfo.d) {
                    player.I = readingInfo.e
                    player.J = true
                }
                val n = player.H
                if (n == 0) {
                    val finalPeriodInfo = readingInfo.b.timeline
                    // Going from a non-empty current timeline to an empty one resets j0 to -1 and
                    // k0 to 0.
                    if (!player.i0.timeline.isEmpty() && finalPeriodInfo.isEmpty()) {
                        player.j0 = -1
                        player.k0 = 0L
                    }
                    if (!finalPeriodInfo.isEmpty()) {
                        val timelines = (finalPeriodInfo as CombinedTimeline).timelines.toList()
                        // The combined timeline must hold exactly one child per entry of player.o,
                        // and checkState throws before any holder changes. Child i is then stored
                        // on holder i, in order.
                        Checks.checkState(timelines.size == player.o.size)
                        for (i in 0 until timelines.size) {
                            val holder =
                                player.o.get(i) as androidx.media3.exoplayer.e_2.d_2
                            holder.b = timelines.get(i)
                        }
                    }
                    var positionDiscontinuity = true
                    val oldMaskingPosition: Long
                    // The discontinuity flag starts true. It is cleared when J is not raised, or
                    // when both period id and position match i0's requested ones. For example, the
                    // same id with position 5000 against a requested 5000 gives false and the
                    // fixed constant as position.
                    if (player.J) {
                        if (readingInfo.b.periodId.equals(player.i0.periodId) &&
                            readingInfo.b.position == player.i0.requestedPosition
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For a non-empty timeline where periodId.b() is false, fillPeriod
                            // writes into player.n and its offset is added to the position:
                            // position 2000 with offset 500 gives 2500.
                            if (!finalPeriodInfo.isEmpty() && !readingInfo.b.periodId.b()) {
                                val period = player.n
                                finalPeriodInfo.fillPeriod(readingInfo.b.periodId.a, period)
                                oldMaskingPosition = readingInfo.b.position + period.offset
                            } else {
                                oldMaskingPosition = readingInfo.b.position
                            }
                        } else {
                            oldMaskingPosition = -9223372036854775807L
                        }
                    } else {
                        oldMaskingPosition = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // J is cleared before D0, so the next batch that reaches zero starts without
                    // it.
                    player.J = false
                    player.D0(
                        readingInfo.b,
                        1,
                        positionDiscontinuity,
                        player.I,
                        oldMaskingPosition,
                        -1,
                        false,
                    )
                }
            }
            3 -> {
                val dispatcher = target as androidx.media3.exoplayer.audio.a_2
                val listener = dispatcher.b
                listener.`this$0`.r.j(arg as AudioSink.a_2)
            }
            4 -> {
                val listener = arg as AudioSink.a_2
                val audioSinkListener =
                    (target as androidx.media3.exoplayer.audio.c_2.b_2).`this$0`.b1
                // Nothing is posted when a is null. Otherwise a DispatchRunnable carrying the
                // listener is posted through a rather than called directly.
                val listenerInvocationHandler = audioSinkListener.a
                if (listenerInvocationHandler != null) {
                    listenerInvocationHandler.post(DispatchRunnable(0, audioSinkListener, listener))
                }
            }
            5 -> {
                val muxerController = target as z_2
                // The resolutions go to n.a.f first. Width and height are then copied only when
                // non-null, so a missing value keeps the previous one, and o is cleared.
                val videoResolutions = (arg as com.google.common.collect.g_2.a_2<*>).i()
                val presentation = muxerController.d
                val width = presentation.b
                val height = presentation.c
                val muxerWrapper = muxerController.e.`this$0`
                muxerWrapper.n.a.f(videoResolutions)
                if (width != null) {
                    muxerWrapper.n.g = width
                }
                if (height != null) {
                    muxerWrapper.n.n = height
                }
                muxerWrapper.o = null
                // The step depends on s: 1 moves to 2, 2 to 3, 3 to 4 and 5 to 6. State 6 sets n.p
                // to 1 and calls y_2.a, and every unlisted state calls y_2.a directly.
                when (muxerWrapper.s) {
                    1 -> {
                        muxerWrapper.s = 2
                        val audioPipeline = muxerWrapper.q!!
                        val audioList = audioPipeline.a()
                        val muxerWrapperSampleData = ArrayList<MediaItemSequence>()
                        // Every sequence in q.a is rebuilt item by item. Only the first item of
                        // each sequence has its clipping start recomputed as toTimeUnits(0) plus
                        // the old start, converted back. Every item gets builder.b set to true.
                        for (indices in audioPipeline.a.indices) {
                            val dataList = audioPipeline.a[indices].items
                            val sampleData = ArrayList<androidx.media3.transformer.l_2>()
                            for (index in dataList.indices) {
                                val data = dataList[index]
                                val builder = data.a()
                                if (index == 0) {
                                    val info = data.a
                                    val clippingBuilder = info.clipping.buildUpon()
                                    val clipping = info.clipping
                                    val start = MediaUtil.toTimeUnits(0L) + clipping.start
                                    clippingBuilder.setStart(MediaUtil.fromTimeUnits(start))
                                    val newClipping = clippingBuilder.build()
                                    val entryBuilder = info.buildUpon()
                                    entryBuilder.setClipping(newClipping)
                                    builder.b(entryBuilder.build())
                                }
                                builder.b = true
                                sampleData.add(builder.a())
                            }
                            muxerWrapperSampleData.add(
                                MediaItemSequence(sampleData))
                        }
                        audioList.b(muxerWrapperSampleData)
                        audioList.a()
                        val wrapper = muxerWrapper.p!!
                        // p.q must be exactly 1 before it becomes 2; checkState throws otherwise.
                        Checks.checkState(wrapper.q == 1)
                        wrapper.q = 2
                        throw NullPointerException()
                    }
                    2 -> {
                        muxerWrapper.p = null
                        muxerWrapper.s = 3
                        throw NullPointerException()
                    }
                    3 -> {
                        muxerWrapper.s = 4
                        throw NullPointerException()
                    }
                    5 -> {
                        muxerWrapper.s = 6
                        val videoPipeline = muxerWrapper.q
                        Checks.checkNotNull(videoPipeline)
                        val pipelineSample = videoPipeline.a.get(0).items.get(0)
                        Checks.checkNotNull(null)
                        val result = pipelineSample.a.clipping
                        throw NullPointerException()
                    }
                    6 -> {
                        muxerWrapper.n.p = 1
                        y_2.a(muxerWrapper)
                    }
                    else -> {
                        y_2.a(muxerWrapper)
                    }
                }
            }
            6 -> {
                val editLoginEditText = target as GFInput
                val text = arg as String
                editLoginEditText.setGfInputText(text)
            }
            7 -> {
                val transferListener = target as EventDispatcher
                val listener = transferListener.listener.`this$0`.r
                val mediaSourceEventListener = arg as PlaybackReport
                listener.W(mediaSourceEventListener)
            }
            8 -> {
                val renderer = target as SurfaceRenderer

                // The old texture and surface are kept aside, and the new Surface is installed and
                // announced to every listener before the old ones are released. On a first call
                // both old values may be null, and nothing is released.
                val oldSurfaceTexture: SurfaceTexture? = renderer.surfaceTexture
                val oldSurface: Surface? = renderer.surface

                val newSurfaceTexture = arg as SurfaceTexture
                val newSurface = Surface(newSurfaceTexture)
                renderer.surfaceTexture = newSurfaceTexture
                renderer.surface = newSurface

                val listenerSet = renderer.listeners
                for (listener in listenerSet) {
                    listener.onSurfaceChanged(newSurface)
                }

                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val keysAndValues = arg as Map<String, String>
                // Kinds 9 to 13 pass target and arg straight to a static helper on the target's
                // class and add no logic of their own.
                CrashlyticsCore.i(target as CrashlyticsCore, keysAndValues)
            }
            10 -> {
                CrashlyticsCore.c(target as CrashlyticsCore, arg as Throwable)
            }
            11 -> {
                val firestoreClient = target as FirestoreClient
                @Suppress("UNCHECKED_CAST")
                val values = arg as List<Nothing>
                FirestoreClient.q(values, firestoreClient)
            }
            12 -> {
                val runnable = arg as Runnable
                BackgroundQueue.a(target as BackgroundQueue, runnable)
            }
            13 -> {
                val trace = target as AppStartTrace
                val traceMetricBuilder = arg as TraceMetric.Builder
                AppStartTrace.a(trace, traceMetricBuilder)
            }
            14 -> {
                val segment = (target as android.view.View?)!!
                val container = arg as android.widget.HorizontalScrollView

                // left is measured from the segment's parent, and the centre comes from the system
                // display width. For example, left 600, width 200 and a screen 1080 wide give 700
                // - 540 = 160 as the scroll x.
                val segmentCenterInParent = segment.left + (segment.width / 2)
                val screenCenter = android.content.res.Resources.getSystem().displayMetrics.widthPixels / 2
                val scrollDelta = segmentCenterInParent - screenCenter

                container.smoothScrollTo(scrollDelta, 0)
            }
            15 -> {
                val segmentedBar = target as GFSegmentedButtonTabLayout
                val segment = arg as SegmentedTabView
                // The indicator takes the segment's left and right edges. invalidate then asks for
                // a redraw, so the indicator moves on the next draw.
                segmentedBar.indicatorLeft = segment.left
                segmentedBar.indicatorRight = segment.right
                segmentedBar.invalidate()
            }
            16 -> {
                val editText = target as android.widget.EditText

                val activity = arg as SydeTroWritingActivity
                // Focus is requested first because showSoftInput acts on the focused view.
                // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                editText.requestFocus()
                val inputMethodManager = (activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                val imm = inputMethodManager as android.view.inputmethod.InputMethodManager
                imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
            }
            17 -> {
                val processor = target as WorkProcessor
                val id = arg as WorkId
                // Listeners are walked while processor.lock is held, so changes made under the
                // same lock cannot interleave. Each onExecuted(id, false) call also runs inside
                // the lock.
                synchronized(processor.lock) {
                    @Suppress("UNCHECKED_CAST")
                    for (listener in processor.listeners as ArrayList<WorkListener>) {
                        listener.onExecuted(id, false)
                    }
                }
            }
            else -> {
                val runner = target as WorkRunner
                val pendingFuture = arg as SettableResult
                // Cancellation flows only one way. pendingFuture is cancelled with interruption
                // allowed only when resultFuture already holds a Cancelled value, and a completed
                // or pending result leaves it untouched.
                if (runner.resultFuture.value is BaseFuture.Cancelled) {
                    pendingFuture.cancel(true)
                }
            }
        }
    }
}
