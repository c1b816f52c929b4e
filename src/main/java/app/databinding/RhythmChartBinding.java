/*
 * Exposes the views of a chart layout, with the DalvoVioView reachable under two field names.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView;

public abstract class RhythmChartBinding extends ViewDataBinding {

    @NonNull
    public final View ok;

    @NonNull
    public final DalvoVioView rhythmGraphView;

    @NonNull
    public final View separatorView22px;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final DalvoVioView rhythmChart;

    public RhythmChartBinding(DataBindingComponent bindingComponent, View root_, @NonNull View dividerView12px, @NonNull View dividerView20px, @NonNull View separatorView22px, @NonNull ConstraintLayout constraintLayout, @NonNull DalvoVioView dalvoVioView) {
        // Zero observable fields are registered with ViewDataBinding.
        super(bindingComponent, root_, 0);
        // ok holds the view passed as dividerView12px.
        this.ok = dividerView12px;
        // rhythmGraphView and rhythmChart both take dalvoVioView, so they are one object.
        this.rhythmGraphView = dalvoVioView;
        this.separatorView22px = separatorView22px;
        // The ConstraintLayout argument is stored as contentPanel.
        this.contentPanel = constraintLayout;
        this.rhythmChart = dalvoVioView;
    }
}
