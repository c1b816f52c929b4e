/*
 * Declares the abstract holder for a daily-report layout's views. The constructor hands the root
 * and component to ViewDataBinding with zero observed fields, then stores eight views in final
 * fields. Four of them are also published under a second set of final fields that point at the
 * very same objects, so code reading either name sees one view, and the pairing is fixed at
 * construction.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.common.DailyReportDataNotExistView;

public abstract class DailyReportBindingBase extends ViewDataBinding {
   public final ConstraintLayout containerMain;

   public final DailyReportDataNotExistView dataNotExistView;

   public final ConstraintLayout containerSecond;

   public final FrameLayout frameContent;

   public final GFTextView textFirst;

   public final GFTextView textSecond;

   public final FrameLayout frameSecond;

   public final GFTextView textThird;

   /**
    * Three FrameLayout and GFTextView arguments sit side by side, so keep callers in this exact
    * order.
    */
  // The same views under the names the improved-problem card reads.
  public final ConstraintLayout dailyReportImprovedContentLayout;
  public final FrameLayout dailyReportImprovedProblemChartContainer;
  public final GFTextView dailyReportImprovedVideoContainerTitle;
  public final FrameLayout dailyReportImprovedProblemVideoContainer;

   public DailyReportBindingBase(DataBindingComponent bindingComponent, View root,
        ConstraintLayout containerMain, DailyReportDataNotExistView dataNotExistView,
        ConstraintLayout containerSecond, FrameLayout frameContent, GFTextView textFirst,
        GFTextView textSecond, FrameLayout frameSecond, GFTextView textThird) {
    // The 0 tells ViewDataBinding that this layout has no observable fields to track.
    super(bindingComponent, root, 0);
    this.containerMain = containerMain;
    this.dataNotExistView = dataNotExistView;
    this.containerSecond = containerSecond;
    this.frameContent = frameContent;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.frameSecond = frameSecond;
    this.textThird = textThird;
    // The aliases copy references, not views: frameContent becomes the chart container and
    // frameSecond the video container. Swapping those two same-typed arguments would compile and
    // quietly swap chart and video.
    this.dailyReportImprovedContentLayout = containerSecond;
    this.dailyReportImprovedProblemChartContainer = frameContent;
    this.dailyReportImprovedVideoContainerTitle = textThird;
    this.dailyReportImprovedProblemVideoContainer = frameSecond;
  }
}
