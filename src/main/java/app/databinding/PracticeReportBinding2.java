/*
 * Holds the views of a practice report image screen for subclasses to fill in. They are a blur
 * image, a guide line, a skeleton line, a posture image view, a plain image and their container.
 * The constructor only stores each view in a public final field, and the count of 0 passed to
 * ViewDataBinding means no observable fields are watched. The class adds no binding logic, so any
 * drawing or updating of these views happens in other code.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jgabrielfreitas.core.BlurImageView;

import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult.PracticeReportProImageView;

public abstract class PracticeReportBinding2 extends ViewDataBinding {

    /**
     * A constant zero that nothing in this class reads.
     */
    public static final int NO_ID = 0;
    // views
    public final com.jgabrielfreitas.core.BlurImageView blurImage;
    public final kr.co.jaltabex.zenlevik.view.common.GuideLineView guideLine;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView imageView;
    public final kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult.PracticeReportProImageView postureView;
    public final kr.co.jaltabex.zenlevik.view.common.SkeletonLineView skeletonLine;

    /**
     * The parameters run in a different order from the field declarations. Callers must pass views
     * by parameter position, because every view type except the container and plain image is
     * distinct, while those two cannot be swapped without a cast error at the call site.
     */
    public PracticeReportBinding2(DataBindingComponent bindingComponent, View view,
                                  BlurImageView blurImage,
                                  GuideLineView guideLine, ConstraintLayout container,
                                  ImageView imageView,
                                  PracticeReportProImageView postureView,
                                  SkeletonLineView skeletonLine) {
        // Passing 0 as the field count means onFieldChange is never driven by observable data for
        // this binding.
        super(bindingComponent, view, 0);
        this.blurImage = blurImage;
        this.guideLine = guideLine;
        this.container = container;
        this.imageView = imageView;
        this.postureView = postureView;
        this.skeletonLine = skeletonLine;
    }
}
