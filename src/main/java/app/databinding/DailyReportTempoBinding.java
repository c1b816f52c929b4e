package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import databinding.BindingComponent;
import databinding.ViewBindingHolder;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.tempo.DailyReportTempoGraphView;

/**
 * Holder whose only view is the tempo graph.
 */
public abstract class DailyReportTempoBinding extends ViewBindingHolder {

    @NonNull
    public final DailyReportTempoGraphView tempoGraph;

    /**
     * The graph is required and fixed for the holder's lifetime.
     */
    public DailyReportTempoBinding(BindingComponent bindingComponent, View root_, @NonNull DailyReportTempoGraphView dailyReportTempoGraphView) {
        super(bindingComponent, root_, 0);
        this.tempoGraph = dailyReportTempoGraphView;
    }
}
