/*
 * Holds direct references to the views of one laid-out screen, so callers can reach them without
 * looking them up by id. A subclass or the data binding library passes ten views to the
 * constructor, and each is stored in a final field. Three pairs of fields point at the same
 * object, so a change made through one name shows through the other.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.common.DailyReportDataNotExistView;

public abstract class DailyReportEmptyBindingBase extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout dailyReportTempoDistributionGraphContainer;
	public final DailyReportDataNotExistView dataNotExistView;
	public final GFTextView dailyReportTempoDistributionTempoInfoClickArea;
	public final GFTextView titleTextView;
	public final GFTextView dailyReportTempoDistributionToSampleReport;
	public final FrameLayout contentLayout;
	public final ConstraintLayout listLayout;
	public final GFTextView messageTextView;
	public final ConstraintLayout bottomLayout;
	public final GFTextView actionTextView;
	public final GFTextView dailyReportTempoDistributionSubTitle;
	public final ConstraintLayout dailyReportTempoDistributionContentLayout;

	public DailyReportEmptyBindingBase(final DataBindingComponent bindingComponent,
			final View root_, final ConstraintLayout rootLayout,
			final DailyReportDataNotExistView dataNotExistView,
			final GFTextView titleTextView, final FrameLayout contentLayout,
			final ConstraintLayout listLayout, final GFTextView messageTextView,
			final ConstraintLayout bottomLayout, final GFTextView actionTextView,
			final GFTextView tempoInfoClickArea, final GFTextView toSampleReport) {
		// The zero tells ViewDataBinding that this binding observes no data fields, so no field
		// change ever triggers a rebind from here.
		super(bindingComponent, root_, 0);
		this.rootLayout = rootLayout;
		// Both fields refer to one ConstraintLayout. For example, hiding
		// dailyReportTempoDistributionGraphContainer also hides rootLayout.
		this.dailyReportTempoDistributionGraphContainer = this.rootLayout;
		this.dataNotExistView = dataNotExistView;
		this.dailyReportTempoDistributionTempoInfoClickArea = tempoInfoClickArea;
		this.titleTextView = titleTextView;
		this.dailyReportTempoDistributionToSampleReport = toSampleReport;
		this.contentLayout = contentLayout;
		this.listLayout = listLayout;
		this.messageTextView = messageTextView;
		this.bottomLayout = bottomLayout;
		this.actionTextView = actionTextView;
		// dailyReportTempoDistributionSubTitle shares messageTextView's view, and
		// dailyReportTempoDistributionContentLayout shares listLayout's view.
		this.dailyReportTempoDistributionSubTitle = messageTextView;
		this.dailyReportTempoDistributionContentLayout = listLayout;
	}
}
