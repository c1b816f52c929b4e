/*
 * Wraps a layout whose only bound view is a DailyReportTempoGraphView, exposed as a public final
 * field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;

import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.rhythm_tempo.graph.tempo.DailyReportTempoGraphView;

public abstract class DailyReportTempoBinding extends ViewDataBinding {

    @NonNull
    public final DailyReportTempoGraphView dailyReportTempoGraphView;

    public DailyReportTempoBinding(DataBindingComponent bindingComponent, View root_, @NonNull DailyReportTempoGraphView dailyReportTempoGraphView) {
        // The 0 means no observable fields are watched, so nothing here triggers a rebind.
        super(bindingComponent, root_, 0);
        this.dailyReportTempoGraphView = dailyReportTempoGraphView;
    }
}
