/*
 * Runs one of several unrelated deferred actions, picked by an integer kind, with three untyped
 * slots that each branch casts to the types it needs. Kinds 0 to 6 pass the slots on to calls on
 * other classes. Kind 7 attaches an emoji balloon to a comment's report button. Kind 8 flips and
 * places a tooltip arrow next to its anchor view. Any other kind reports a task failure. The
 * creator must fill the slots with the types the chosen branch casts to, or run throws
 * ClassCastException.
 */
package app.callbacks5

import S0.k_2
import android.graphics.Rect
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import app.community.comment.SydeTroCommentInfoItem
import app.databinding.AbstractPanelBinding
import app.dispatch2.ActivityTransitionHelper
import app.support.SurfaceSupport
import app.view2.setDebouncedClickListener
import clicks.ClickHandler
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.onesignal.core.internal.application.impl.ApplicationService
import com.skydoves.balloon.radius.RadiusLayout
import app.support2.CommonUtils
import sydetro.comment.CommentViewHolder
import compat.ViewCompatHelper
import emoji.EmojiBalloonFactory
import java.util.concurrent.Semaphore
import kotlin.NoWhenBranchMatchedException
import lambdas.IndexedCallback
import player.SyncCallback
import tasks.TaskFailureListener
import tasks.TaskRunner
import tooltip.ArrowOrientation
import tooltip.ArrowOrientationRule
import tooltip.CoachMark
import ui.runnables.TransactionFactory

/**
 * All four fields are fixed at construction, and what each slot means depends only on kind.
 */
class TaggedRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The Pair in second is unpacked here: its first element must be an Int.
                val outer = (first as androidx.media3.exoplayer.j.a_2).`this$0`
                outer.h.X(
                    (second as Pair<*, *>).first as Int,
                    second.second as androidx.media3.exoplayer.source.h_2.b_2,
                    third as k_2?
                )
            }
            1 -> {
                val shutterView = first as PlayerView.e_2
                val sv = second as SurfaceView
                // When rootSurfaceControl is null, nothing in this branch runs, including the
                // Runnable in third.
                val scb = sv.rootSurfaceControl
                if (scb != null) {
                    // The sync group is stored on shutterView and the surface is added to it
                    // before third runs, and the transaction is applied only after third has run.
                    shutterView.a = ActivityTransitionHelper.createSyncGroup()
                    CommonUtils.checkStateFlag(shutterView.a!!.add(scb, SyncCallback(0)))
                    (third as Runnable).run()
                    SurfaceSupport.applyTransaction(scb, TransactionFactory.create())
                }
            }
            // Kinds 2 to 6 pass the three slots in order to a static helper, and the nullable
            // casts show which slots may hold null.
            2 -> CrashlyticsCore.g(first as CrashlyticsCore, second as String?, third as String?)
            3 -> FirestoreClient.c(
                first as FirestoreClient,
                second as BundleReader,
                third as LoadBundleTask?
            )
            4 -> {
                AsyncQueue.b(first as Runnable, second as Array<Throwable?>, third as Semaphore?)
            }
            5 -> {
                TransportManager.c(first as TransportManager, second as TraceMetric, third as ApplicationProcessState?)
            }
            6 -> ApplicationService.a(first as ApplicationService, second as Runnable, third as ApplicationService)
            7 -> {
                val binding = first as AbstractPanelBinding
                val component1 = second as CommentViewHolder
                val notes = third as SydeTroCommentInfoItem
                val context = binding.d.context
                // The same balloon that is built here is handed to the click handler, so each
                // click reuses one balloon for this comment.
                val balloon = EmojiBalloonFactory.createEmojiBalloon(context, IndexedCallback(4, component1, notes))
                val view = binding.sydeTroCommentReportEmoticonDefault
                view.setDebouncedClickListener(ClickHandler(component1, balloon, binding, 2))
            }
            8 -> {
                val tip = first as CoachMark
                val data = tip.builder
                val startView = second as View

                // With ALIGN_FIXED, the arrow keeps its configured orientation and only its
                // position is updated below.
                if (data.arrowOrientationRule != ArrowOrientationRule.ALIGN_FIXED) {
                    val startRect = Rect()
                    startView.getGlobalVisibleRect(startRect) // Visible bounds of the anchor

                    val balloonLocation = intArrayOf(0, 0)
                    tip.bodyWindow.contentView.getLocationOnScreen(balloonLocation) // The tooltip itself

                    // Flip the arrow when the tooltip ended up on the other side of the anchor
                    if (data.arrowOrientation == ArrowOrientation.TOP && balloonLocation[1] < startRect.bottom) {
                        data.arrowOrientation = ArrowOrientation.BOTTOM
                    } else if (data.arrowOrientation == ArrowOrientation.BOTTOM && balloonLocation[1] > startRect.top) {
                        data.arrowOrientation = ArrowOrientation.TOP
                    }

                    // The horizontal check runs after the vertical one, so both axes can change in
                    // one run.
                    if (data.arrowOrientation == ArrowOrientation.START && balloonLocation[0] < startRect.right) {
                        data.arrowOrientation = ArrowOrientation.END
                    } else if (data.arrowOrientation == ArrowOrientation.END && balloonLocation[0] > startRect.left) {
                        data.arrowOrientation = ArrowOrientation.START
                    }

                    // Called once, after both axes have been checked.
                    tip.applyOrientation()
                }

                val idx = tip.binding
                val imageView: View = idx.arrow as ImageView
                var direction = data.arrowOrientation

                // Horizontal arrows are mirrored in right-to-left layouts
                if (data.isRtlLayout) {
                    // Only the local direction is swapped for right-to-left layouts, and
                    // data.arrowOrientation keeps its value.
                    when (direction.ordinal) {
                        2 -> direction = ArrowOrientation.END
                        3 -> direction = ArrowOrientation.START
                        else -> Unit
                    }
                }

                val card: View = idx.card as RadiusLayout
                // Each placement overlaps the card edge by one pixel. For example, with card.y 100
                // and height 50, case 0 puts the arrow at y 149. Only case 0 also sets the arrow's
                // elevation to zero.
                when (direction.ordinal) {
                    0 -> {
                        imageView.rotation = 180f
                        imageView.x = tip.getArrowX(startView)
                        imageView.y = card.y + card.height - 1
                        ViewCompatHelper.Api21.setElevation(imageView, 0f)
                        imageView.foreground = null
                    }
                    1 -> {
                        imageView.rotation = 0f
                        imageView.x = tip.getArrowX(startView)
                        imageView.y = card.y - data.arrowSize + 1
                        imageView.foreground = null
                    }
                    2 -> {
                        // Ordinal 2 places the arrow left of the card, so after the right-to-left
                        // swap above a START arrow lands on the right.
                        imageView.rotation = -90f
                        imageView.x = card.x - data.arrowSize + 1
                        imageView.y = tip.getArrowY(startView)
                        imageView.foreground = null
                    }
                    3 -> {
                        imageView.rotation = 90f
                        imageView.x = card.x + card.width - 1
                        imageView.y = tip.getArrowY(startView)
                        imageView.foreground = null
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // Arrow visibility is set from isVisibleArrow on the view in third, separately
                // from the placement above.
                val tipContainer = third as ImageView
                tipContainer.visibility = if (data.isVisibleArrow) View.VISIBLE else View.GONE
            }
            else -> {
                // Every kind outside 0 to 8 reaches this branch, so a wrong kind surfaces as a
                // failed cast here.
                val task = (first as TaskRunner.Task.Completion).`this$0`
                (second as TaskFailureListener).onTaskFailed(task, third as Throwable?)
            }
        }
    }
}
