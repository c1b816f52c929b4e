package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView;
import kr.co.jaltabex.zenlevik.view.common.SwingPlaneLineView;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareStepQuickButtonView;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareVideoProgressBar;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLineView;

/** Base binding holding the views of the posture compare screen. */
public abstract class PostureCompareBinding extends ViewDataBinding {

    /**
     * The public fields are final and set only in the constructor, so callers can read them but
     * never point them at another view.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final View view1;

    public final LinearLayout linearLayout1;

    /**
     * guideLineView1 and guideLineView2 belong to the same drawing set as swingMovementLineView1,
     * skeletonLineView1, swingPlaneLineView1, progressBar1 and playerView1. guideLineView3 and
     * guideLineView4 mirror that set with the fields numbered 2.
     */
    public final GuideLineView guideLineView1;

    public final ConstraintLayout constraintLayout1;

    public final SwingMovementLineView swingMovementLineView1;

    public final ImageView imageView3;

    public final View view2;

    public final GFTextView textView1;

    public final View view3;

    public final GuideLineView guideLineView2;

    public final PostureCompareVideoProgressBar progressBar1;

    public final GFTextView textView2;

    public final SkeletonLineView skeletonLineView1;

    public final SwingPlaneLineView swingPlaneLineView1;

    public final HorizontalScrollView scrollView1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    /**
     * There are four time line views, each inside its own HorizontalScrollView with two
     * LinearLayouts. scrollView1 holds timeLineView1, scrollView2 holds timeLineView2, and so on.
     */
    public final PostureCompareVideoTimeLineView timeLineView1;

    /**
     * playerView1 and playerView2 are separate Media3 PlayerView instances. A change made to one
     * player's overlays or time line needs the same change to its counterpart.
     */
    public final PlayerView playerView1;

    public final View view4;

    public final View view5;

    public final ConstraintLayout constraintLayout2;

    public final View view6;

    public final View view7;

    public final LinearLayout linearLayout4;

    public final View view8;

    public final LinearLayout linearLayout5;

    public final View view9;

    public final ImageView imageView4;

    public final LinearLayout linearLayout6;

    public final View view10;

    public final ImageView imageView5;

    public final LinearLayout linearLayout7;

    public final View view11;

    public final ImageView imageView6;

    public final LinearLayout linearLayout8;

    public final View view12;

    public final ImageView imageView7;

    public final LinearLayout linearLayout9;

    public final View view13;

    public final ImageView imageView8;

    public final GFTextView textView3;

    public final ConstraintLayout constraintLayout3;

    public final ConstraintLayout constraintLayout4;

    public final GFTextView textView4;

    public final View view14;

    public final HorizontalScrollView scrollView2;

    public final LinearLayout linearLayout10;

    public final LinearLayout linearLayout11;

    public final PostureCompareVideoTimeLineView timeLineView2;

    public final View view15;

    public final View view16;

    public final GFTextView textView5;

    public final View view17;

    public final HorizontalScrollView scrollView3;

    public final LinearLayout linearLayout12;

    public final LinearLayout linearLayout13;

    public final PostureCompareVideoTimeLineView timeLineView3;

    public final ImageView imageView9;

    public final View view18;

    public final ConstraintLayout constraintLayout5;

    public final ConstraintLayout constraintLayout6;

    public final GFTextView textView6;

    public final ConstraintLayout constraintLayout7;

    public final GFTextView textView7;

    public final ImageView imageView10;

    public final View view19;

    public final ConstraintLayout constraintLayout8;

    public final View view20;

    /**
     * quickButtonView1 is the only PostureCompareStepQuickButtonView here, so there is no
     * second-side counterpart to keep in step.
     */
    public final PostureCompareStepQuickButtonView quickButtonView1;

    public final ImageView imageView11;

    public final View view21;

    public final GFTextView textView8;

    public final View view22;

    public final View view23;

    public final View view24;

    public final LinearLayout linearLayout14;

    public final LinearLayout linearLayout15;

    public final View view25;

    public final GFTextView textView9;

    public final ImageView imageView12;

    public final ImageView imageView13;

    public final View view26;

    public final LinearLayout linearLayout16;

    public final GuideLineView guideLineView3;

    public final ConstraintLayout constraintLayout9;

    public final SwingMovementLineView swingMovementLineView2;

    public final ImageView imageView14;

    public final View view27;

    public final GFTextView textView10;

    public final View view28;

    public final GuideLineView guideLineView4;

    public final PostureCompareVideoProgressBar progressBar2;

    public final GFTextView textView11;

    public final SkeletonLineView skeletonLineView2;

    public final SwingPlaneLineView swingPlaneLineView2;

    public final HorizontalScrollView scrollView4;

    public final View view29;

    public final LinearLayout linearLayout17;

    public final LinearLayout linearLayout18;

    public final PostureCompareVideoTimeLineView timeLineView4;

    public final PlayerView playerView2;

    public final View view30;

    public final ConstraintLayout constraintLayout10;

    public final ConstraintLayout constraintLayout11;

    public final View view31;

    public final ImageView imageView15;

    public final View view32;

    public final LinearLayout linearLayout19;

    public final ImageView imageView16;

    /**
     * Any argument may be whatever view the caller found. This constructor does no null checks, so
     * a missing view surfaces only when a field is first used.
     */
    public PostureCompareBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            final ImageView imageView1,
            final ImageView imageView2,
            final View view1,
            final LinearLayout linearLayout1,
            final GuideLineView guideLineView1,
            final ConstraintLayout constraintLayout1,
            final SwingMovementLineView swingMovementLineView1,
            final ImageView imageView3,
            final View view2,
            final GFTextView textView1,
            final View view3,
            final GuideLineView guideLineView2,
            final PostureCompareVideoProgressBar progressBar1,
            final GFTextView textView2,
            final SkeletonLineView skeletonLineView1,
            final SwingPlaneLineView swingPlaneLineView1,
            final HorizontalScrollView scrollView1,
            final LinearLayout linearLayout2,
            final LinearLayout linearLayout3,
            final PostureCompareVideoTimeLineView timeLineView1,
            final PlayerView playerView1,
            final View view4,
            final View view5,
            final ConstraintLayout constraintLayout2,
            final View view6,
            final View view7,
            final LinearLayout linearLayout4,
            final View view8,
            final LinearLayout linearLayout5,
            final View view9,
            final ImageView imageView4,
            final LinearLayout linearLayout6,
            final View view10,
            final ImageView imageView5,
            final LinearLayout linearLayout7,
            final View view11,
            final ImageView imageView6,
            final LinearLayout linearLayout8,
            final View view12,
            final ImageView imageView7,
            final LinearLayout linearLayout9,
            final View view13,
            final ImageView imageView8,
            final GFTextView textView3,
            final ConstraintLayout constraintLayout3,
            final ConstraintLayout constraintLayout4,
            final GFTextView textView4,
            final View view14,
            final HorizontalScrollView scrollView2,
            final LinearLayout linearLayout10,
            final LinearLayout linearLayout11,
            final PostureCompareVideoTimeLineView timeLineView2,
            final View view15,
            final View view16,
            final GFTextView textView5,
            final View view17,
            final HorizontalScrollView scrollView3,
            final LinearLayout linearLayout12,
            final LinearLayout linearLayout13,
            final PostureCompareVideoTimeLineView timeLineView3,
            final ImageView imageView9,
            final View view18,
            final ConstraintLayout constraintLayout5,
            final ConstraintLayout constraintLayout6,
            final GFTextView textView6,
            final ConstraintLayout constraintLayout7,
            final GFTextView textView7,
            final ImageView imageView10,
            final View view19,
            final ConstraintLayout constraintLayout8,
            final View view20,
            final PostureCompareStepQuickButtonView quickButtonView1,
            final ImageView imageView11,
            final View view21,
            final GFTextView textView8,
            final View view22,
            final View view23,
            final View view24,
            final LinearLayout linearLayout14,
            final LinearLayout linearLayout15,
            final View view25,
            final GFTextView textView9,
            final ImageView imageView12,
            final ImageView imageView13,
            final View view26,
            final LinearLayout linearLayout16,
            final GuideLineView guideLineView3,
            final ConstraintLayout constraintLayout9,
            final SwingMovementLineView swingMovementLineView2,
            final ImageView imageView14,
            final View view27,
            final GFTextView textView10,
            final View view28,
            final GuideLineView guideLineView4,
            final PostureCompareVideoProgressBar progressBar2,
            final GFTextView textView11,
            final SkeletonLineView skeletonLineView2,
            final SwingPlaneLineView swingPlaneLineView2,
            final HorizontalScrollView scrollView4,
            final View view29,
            final LinearLayout linearLayout17,
            final LinearLayout linearLayout18,
            final PostureCompareVideoTimeLineView timeLineView4,
            final PlayerView playerView2,
            final View view30,
            final ConstraintLayout constraintLayout10,
            final ConstraintLayout constraintLayout11,
            final View view31,
            final ImageView imageView15,
            final View view32,
            final LinearLayout linearLayout19,
            final ImageView imageView16) {
        // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
        // never registers observers on its own.
        super(_bindingComponent, _root, 0);
        // Each argument is stored unchanged, so every field refers to the same view object the
        // caller passed in.
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.view1 = view1;
        this.linearLayout1 = linearLayout1;
        this.guideLineView1 = guideLineView1;
        this.constraintLayout1 = constraintLayout1;
        this.swingMovementLineView1 = swingMovementLineView1;
        this.imageView3 = imageView3;
        this.view2 = view2;
        this.textView1 = textView1;
        this.view3 = view3;
        this.guideLineView2 = guideLineView2;
        this.progressBar1 = progressBar1;
        this.textView2 = textView2;
        this.skeletonLineView1 = skeletonLineView1;
        this.swingPlaneLineView1 = swingPlaneLineView1;
        this.scrollView1 = scrollView1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.timeLineView1 = timeLineView1;
        this.playerView1 = playerView1;
        this.view4 = view4;
        this.view5 = view5;
        this.constraintLayout2 = constraintLayout2;
        this.view6 = view6;
        this.view7 = view7;
        this.linearLayout4 = linearLayout4;
        this.view8 = view8;
        this.linearLayout5 = linearLayout5;
        this.view9 = view9;
        this.imageView4 = imageView4;
        this.linearLayout6 = linearLayout6;
        this.view10 = view10;
        this.imageView5 = imageView5;
        this.linearLayout7 = linearLayout7;
        this.view11 = view11;
        this.imageView6 = imageView6;
        this.linearLayout8 = linearLayout8;
        this.view12 = view12;
        this.imageView7 = imageView7;
        this.linearLayout9 = linearLayout9;
        this.view13 = view13;
        this.imageView8 = imageView8;
        this.textView3 = textView3;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.textView4 = textView4;
        this.view14 = view14;
        this.scrollView2 = scrollView2;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.timeLineView2 = timeLineView2;
        this.view15 = view15;
        this.view16 = view16;
        this.textView5 = textView5;
        this.view17 = view17;
        this.scrollView3 = scrollView3;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.timeLineView3 = timeLineView3;
        this.imageView9 = imageView9;
        this.view18 = view18;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.textView6 = textView6;
        this.constraintLayout7 = constraintLayout7;
        this.textView7 = textView7;
        this.imageView10 = imageView10;
        this.view19 = view19;
        this.constraintLayout8 = constraintLayout8;
        this.view20 = view20;
        this.quickButtonView1 = quickButtonView1;
        this.imageView11 = imageView11;
        this.view21 = view21;
        this.textView8 = textView8;
        this.view22 = view22;
        this.view23 = view23;
        this.view24 = view24;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.view25 = view25;
        this.textView9 = textView9;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.view26 = view26;
        this.linearLayout16 = linearLayout16;
        this.guideLineView3 = guideLineView3;
        this.constraintLayout9 = constraintLayout9;
        this.swingMovementLineView2 = swingMovementLineView2;
        this.imageView14 = imageView14;
        this.view27 = view27;
        this.textView10 = textView10;
        this.view28 = view28;
        this.guideLineView4 = guideLineView4;
        this.progressBar2 = progressBar2;
        this.textView11 = textView11;
        this.skeletonLineView2 = skeletonLineView2;
        this.swingPlaneLineView2 = swingPlaneLineView2;
        this.scrollView4 = scrollView4;
        this.view29 = view29;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.timeLineView4 = timeLineView4;
        this.playerView2 = playerView2;
        this.view30 = view30;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.view31 = view31;
        this.imageView15 = imageView15;
        this.view32 = view32;
        this.linearLayout19 = linearLayout19;
        this.imageView16 = imageView16;
    }
}
