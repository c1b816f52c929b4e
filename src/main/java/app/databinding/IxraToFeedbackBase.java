/*
 * Abstract binding that holds the views of a practice feedback screen: an error template, text
 * views, progress bars and indicators, feedback item views, a chart view and their containers. A
 * subclass resolves most references and passes them into the constructor. Five more are looked up
 * again on the root with findViewById, and another five are second names for views already passed
 * in. The super call registers zero observed fields, so nothing here reacts to data changes, and
 * callers read the public final fields directly.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackItemView;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.IxraToPracticeChartView;

public abstract class IxraToFeedbackBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final GFErrorTemplate errorTemplate;
  /**
   * This field, the text area and the total count below are assigned scoreView, rootLayout and
   * rightValue in the constructor, so each of these pairs names one view object.
   */
  public final GFTextView practiceIxraToFeedbackCount;
  public final ConstraintLayout practiceIxraToFeedbackTextArea;
  public final GFTextView practiceIxraToFeedbackTotalCount;
  /**
   * This field and the loading view below are found by id on root rather than passed in.
   * findViewById returns null when root holds no such id, so check for null before use.
   */
  public final ConstraintLayout practiceRhythmFeedbackFailArea;
  public final kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall practiceIxraToFeedbackLoading;
  /**
   * This is one of four ProgressBar fields resolved by id on root in the constructor, and each is
   * null if the layout lacks that id.
   */
  public final android.widget.ProgressBar practiceIxraToFeedbackChartViewFullProgress;

  public final ConstraintLayout contentLayout;

  public final GFTextView titleView;
  public final android.widget.ProgressBar practiceIxraToFeedbackChartViewProgress;

  public final GFTextView subtitleView;
  /**
   * This is also resolved by id on root, so it can be null.
   */
  public final android.view.View practiceIxraToFeedbackCountWhiteBackground;

  public final PracticeIxraToFeedbackItemView leftFeedbackView;
  public final android.widget.ProgressBar practiceIxraToFeedbackDetailViewFullProgress;

  public final PracticeIxraToFeedbackItemView rightFeedbackView;
  public final android.widget.ProgressBar practiceIxraToFeedbackDetailViewProgress;

  public final ConstraintLayout chartContainer;

  public final IxraToPracticeChartView chartView;
  /**
   * Same object as chartView, copied from it once chartView is set.
   */
  public final IxraToPracticeChartView practiceRhythmChartPage;

  public final View divider;
  /**
   * Same object as divider, typed only as View.
   */
  public final View practiceRhythmTextDetailPage;

  public final LinearProgressIndicator leftProgress;

  public final LinearProgressIndicator rightProgress;

  public final ImageView leftIcon;

  public final GFTextView leftLabel;

  public final ConstraintLayout rightContainer;

  public final View rightDivider;

  public final View bottomDivider;

  public final LinearProgressIndicator leftBar;

  public final LinearProgressIndicator rightBar;

  public final ImageView rightIcon;

  public final GFTextView rightLabel;

  public final ConstraintLayout bottomLayout;

  public final GFTextView scoreView;

  public final GFTextView tempoView;

  public final GFTextView statusView;

  public final PracticeIxraToFeedbackItemView bottomFeedbackView;

  public final Group groupView;

  public final GFTextView leftValue;

  public final GFTextView rightValue;

  public final View footerDivider;

  public final GFTextView footerView;

  public final ConstraintLayout footerLayout;

  /**
   * Takes views already mapped by a subclass. root must be the inflated layout, because five
   * fields are searched for on it by id.
   */
  public IxraToFeedbackBase(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, GFErrorTemplate errorTemplate, ConstraintLayout contentLayout,
      GFTextView titleView, GFTextView subtitleView,
      PracticeIxraToFeedbackItemView leftFeedbackView,
      PracticeIxraToFeedbackItemView rightFeedbackView, ConstraintLayout chartContainer,
      IxraToPracticeChartView chartView, View divider,
      LinearProgressIndicator leftProgress, LinearProgressIndicator rightProgress,
      ImageView leftIcon, GFTextView leftLabel, ConstraintLayout rightContainer,
      View rightDivider, View bottomDivider, LinearProgressIndicator leftBar,
      LinearProgressIndicator rightBar, ImageView rightIcon, GFTextView rightLabel,
      ConstraintLayout bottomLayout, GFTextView scoreView, GFTextView tempoView,
      GFTextView statusView, PracticeIxraToFeedbackItemView bottomFeedbackView,
      Group groupView, GFTextView leftValue, GFTextView rightValue,
      View footerDivider, GFTextView footerView, ConstraintLayout footerLayout) {
    // Zero is the count of observed local fields, so no listener slots are allocated.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.errorTemplate = errorTemplate;
    this.practiceIxraToFeedbackChartViewFullProgress = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_feedback_chart_view_full_progress);
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.practiceIxraToFeedbackChartViewProgress = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_feedback_chart_view_progress);
    this.subtitleView = subtitleView;
    this.practiceIxraToFeedbackCountWhiteBackground = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_feedback_count_white_background);
    this.leftFeedbackView = leftFeedbackView;
    this.practiceIxraToFeedbackDetailViewFullProgress = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_feedback_detail_view_full_progress);
    this.rightFeedbackView = rightFeedbackView;
    this.practiceIxraToFeedbackDetailViewProgress = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_feedback_detail_view_progress);
    this.chartContainer = chartContainer;
    this.chartView = chartView;
    // This reads this.chartView, so it must come after that assignment, because Java rejects
    // reading a blank final field before it is set.
    this.practiceRhythmChartPage = this.chartView;
    this.divider = divider;
    this.practiceRhythmTextDetailPage = this.divider;
    this.leftProgress = leftProgress;
    this.rightProgress = rightProgress;
    this.leftIcon = leftIcon;
    this.leftLabel = leftLabel;
    this.rightContainer = rightContainer;
    this.rightDivider = rightDivider;
    this.bottomDivider = bottomDivider;
    this.leftBar = leftBar;
    this.rightBar = rightBar;
    this.rightIcon = rightIcon;
    this.rightLabel = rightLabel;
    this.bottomLayout = bottomLayout;
    this.scoreView = scoreView;
    this.tempoView = tempoView;
    this.statusView = statusView;
    this.bottomFeedbackView = bottomFeedbackView;
    this.groupView = groupView;
    this.leftValue = leftValue;
    this.rightValue = rightValue;
    this.footerDivider = footerDivider;
    this.footerView = footerView;
    this.footerLayout = footerLayout;
    // These three copy constructor arguments rather than this-qualified fields, so they do not
    // depend on the earlier assignments having run.
    this.practiceIxraToFeedbackCount = scoreView;
    this.practiceIxraToFeedbackTextArea = rootLayout;
    this.practiceIxraToFeedbackTotalCount = rightValue;
    // These lookups run after all passed-in views are stored, and each one searches the tree under
    // root again.
    this.practiceRhythmFeedbackFailArea = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_rhythm_feedback_fail_area);
    this.practiceIxraToFeedbackLoading = root.findViewById(kr.co.jaltabex.zenlevik.R.id.practice_ixra_to_feedback_loading);
  }
}
