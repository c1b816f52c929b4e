/*
 * Keeps typed references to a layout's views: a top divider, a vertical separator, a title text
 * and three ConstraintLayout panels. Each panel is also published under a second field name that
 * points at the same object, so the six panel fields hold only three views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View toptDivider;

    @NonNull
    public final ConstraintLayout firstPanel;
    @NonNull
    public final ConstraintLayout aiReportPostureAnalysisFailLayout;

    @NonNull
    public final ConstraintLayout secondPanel;
    @NonNull
    public final ConstraintLayout aiReportPostureAnalysisFailMainLayout;

    @NonNull
    public final View separatorVerticalWidth8;

    @NonNull
    public final GFTextView titleText;

    @NonNull
    public final ConstraintLayout footerPanel;
    @NonNull
    public final ConstraintLayout aiReportPostureFakePerfectLayout;

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View root_, @NonNull View toptDivider, @NonNull ConstraintLayout firstPanel, @NonNull ConstraintLayout secondPanel, @NonNull View separatorVerticalWidth8, @NonNull GFTextView titleText, @NonNull ConstraintLayout footerPanel) {
        // Passing 0 declares no observable fields for ViewDataBinding to watch.
        super(bindingComponent, root_, 0);
        this.toptDivider = toptDivider;
        this.firstPanel = firstPanel;
        // Alias pairs are firstPanel with aiReportPostureAnalysisFailLayout, secondPanel with
        // aiReportPostureAnalysisFailMainLayout, and footerPanel with
        // aiReportPostureFakePerfectLayout; a change made through either name shows on the same
        // view.
        this.aiReportPostureAnalysisFailLayout = this.firstPanel;
        this.secondPanel = secondPanel;
        this.aiReportPostureAnalysisFailMainLayout = this.secondPanel;
        this.separatorVerticalWidth8 = separatorVerticalWidth8;
        this.titleText = titleText;
        this.footerPanel = footerPanel;
        this.aiReportPostureFakePerfectLayout = this.footerPanel;
    }
}
