/*
 * Holds a practice report screen's views as public final fields for the binding that extends it: a
 * blurred image, a guide-line view, a skeleton line view, a pro image view, a plain image and
 * their constraint container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jgabrielfreitas.core.BlurImageView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult.PracticeReportProImageView;

/**
 * Base binding of PracticeReportBinding: holds the views it binds as final fields.
 */
public abstract class PracticeReportBase extends ViewDataBinding {
  public final BlurImageView guideLine;
  public final GuideLineView imageGuideline;
  public final ConstraintLayout guideLineView;
  public final ImageView image;
  public final PracticeReportProImageView guideView;
  public final SkeletonLineView practiceGuideView;

  /**
   * guideLine holds the BlurImageView and guideView holds the PracticeReportProImageView. Each
   * parameter is stored in the field of the same name, and the 0 tells the superclass there are no
   * observable fields.
   */
  protected PracticeReportBase(DataBindingComponent bindingComponent, View root, BlurImageView guideLine, GuideLineView imageGuideline, ConstraintLayout guideLineView, ImageView image, PracticeReportProImageView guideView, SkeletonLineView practiceGuideView) {
    super(bindingComponent, root, 0);
    this.guideLine = guideLine;
    this.imageGuideline = imageGuideline;
    this.guideLineView = guideLineView;
    this.image = image;
    this.guideView = guideView;
    this.practiceGuideView = practiceGuideView;
  }
}
