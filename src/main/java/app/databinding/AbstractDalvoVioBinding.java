/*
 * Exposes the panels, side layouts and charts of a tempo chart layout as public final fields. Most
 * come from the constructor, but chartView is looked up by id under the root. The second panel is
 * also published as ixraToCharViewMaskingView.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView;

public abstract class AbstractDalvoVioBinding extends ViewDataBinding {
    public final View firstPanel;
    public final kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView chartView;
    public final View secondPanel;
    public final View ixraToCharViewMaskingView;
    public final View thirdPanel;
    public final View fourthPanel;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final DalvoVioView tempoChart;

    /**
     * The plain panels are renamed by position: topLeftPanel becomes firstPanel, and
     * fixedHeightPanel1 to 3 become secondPanel to fourthPanel.
     */
    public AbstractDalvoVioBinding(DataBindingComponent bindingComponent, View root, View topLeftPanel, View fixedHeightPanel1, View fixedHeightPanel2, View fixedHeightPanel3, ConstraintLayout leftLayout, ConstraintLayout rightLayout, DalvoVioView chart) {
        super(bindingComponent, root, 0);
        this.firstPanel = topLeftPanel;
        // Searches the root's hierarchy for R.id.chart_view, leaving the field null if that id is
        // not there. tempoChart is a separate field, filled from the chart argument.
        this.chartView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.chart_view);
        this.secondPanel = fixedHeightPanel1;
        this.ixraToCharViewMaskingView = this.secondPanel;
        this.thirdPanel = fixedHeightPanel2;
        this.fourthPanel = fixedHeightPanel3;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tempoChart = chart;
    }
}
