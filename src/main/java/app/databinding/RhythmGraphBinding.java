package app.databinding;

import android.view.View;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.rhythm.DailyReportRhythmGraphView;

/**
 * Base binding holding one rhythm graph view; no observable fields are tracked.
 */
public abstract class RhythmGraphBinding extends ViewBindingHolder {
    public final DailyReportRhythmGraphView rhythmGraph;

    public RhythmGraphBinding(BindingComponent bindingComponent, View p, DailyReportRhythmGraphView rhythmGraph) {
        super(bindingComponent, p, 0);
        this.rhythmGraph = rhythmGraph;
    }
}
