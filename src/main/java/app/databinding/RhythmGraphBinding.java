/*
 * Holds the single rhythm graph view of a layout in dailyReportRhythmGraphView, set once by the
 * constructor that subclasses call.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.rhythm.DailyReportRhythmGraphView;

public abstract class RhythmGraphBinding extends ViewDataBinding {
    public final DailyReportRhythmGraphView dailyReportRhythmGraphView;

    public RhythmGraphBinding(DataBindingComponent bindingComponent, View p, DailyReportRhythmGraphView rhythmGraph) {
        // No observable fields are tracked; only the view reference is kept.
        super(bindingComponent, p, 0);
        this.dailyReportRhythmGraphView = rhythmGraph;
    }
}
