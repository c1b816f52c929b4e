/*
 * Runs one of five unrelated actions on a stored target, with the integer kind choosing which
 * action and how the target is cast. Kind 0 releases an AnchorView. Kind 1 fires a Player trigger
 * at most once. Kind 2 marks a transcoder's performance trace as cancelled and stops it. Kind 3
 * runs a Runner under ObjectRetentionGuard. Any other kind calls into a CalendarView. The caller
 * must pair each kind with a target of the matching type, or run() throws ClassCastException.
 */
package app.runnables;

import com.kizitonwose.calendarview.CalendarView;

import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceWrapper;

import app.home.collect.WorkHelper;
import app.res.styleable.Transcoder;
import app.runnables.runner.Runner;
import app.runnables.trace.TraceAttribute;
import app.support2.CommonUtils;
import app.watch.ObjectRetentionGuard;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 3 have their own case, and every other value falls to the default CalendarView
     * branch.
     */
    public final int kind;
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AnchorView) this.target).release();
                return;
            case 1:
                Player player = (Player) this.target;
                if (!player.triggered) {
                    // The flag is set before handleTrigger, so later runs of this task, or of
                    // another task on the same Player, skip the trigger.
                    player.triggered = true;
                    Player.handleTrigger(player);
                    return;
                }
                return;
            case 2:
                Transcoder transcoder = (Transcoder) ((WorkHelper) this.target).owner;
                // Throws NullPointerException here if the WorkHelper has no owner, before any
                // trace call is made.
                transcoder.getClass();
                ((FirebasePerformanceWrapper) transcoder.performanceWrapper).addAttributes(new TraceAttribute("TRANSCODING_RESULT", "CANCEL"));
                ((FirebasePerformanceWrapper) transcoder.performanceWrapper).stopTrace();
                CommonUtils.logMessage("TAG_DEBUG", "transcoding is cancel.");
                return;
            case 3:
                // the runner is skipped once the guard has marked this task as crashing
                if (!ObjectRetentionGuard.isCrashing(this)) {
                    try {
                        // The check is repeated. The inner catch passes failures from execute() to
                        // the guard, and the outer catch takes anything thrown by the check or by
                        // the inner handler.
                        if (!ObjectRetentionGuard.isCrashing(this)) {
                            try {
                                ((Runner) this.target).execute();
                            } catch (Throwable th) {
                                ObjectRetentionGuard.handleThrowable(this, th);
                            }
                        }
                    } catch (Throwable th) {
                        ObjectRetentionGuard.handleThrowable(this, th);
                    }
                }
                return;
            default:
                // Reached for every kind other than 0 to 3.
                CalendarView.n0((CalendarView) this.target).i();
                return;
        }
    }
}
