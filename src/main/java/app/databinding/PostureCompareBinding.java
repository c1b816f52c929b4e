/*
 * Stores final references to a large view tree, so callers can reach each view through a field.
 * The constructor fills the fields from two sources. Most come from positional arguments, and many
 * of those are stored under two names that then point to one object. Twenty-six fields are found
 * by id under the root and are null when that id is absent. No data is bound, and the superclass
 * is told there are no observable fields. Because every field is final, two names set from one
 * argument stay the same object for the binding's whole life.
 */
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
     * imageView1 and postureCompareBottomAddressView both hold the imageView1 argument, so a
     * change made through either name shows on the same view.
     */
    public final ImageView imageView1;
    public final ImageView postureCompareBottomAddressView;
    /**
     * imageView2 is stored again as postureCompareBottomMuteButton. On the top side, imageView13
     * is paired with postureCompareTopMuteButton in the same way.
     */
    public final ImageView imageView2;
    public final ImageView postureCompareBottomMuteButton;
    /**
     * view1 doubles as postureCompareBottomMuteButtonClickArea, so a listener set under one name
     * is the listener of the other.
     */
    public final View view1;
    public final View postureCompareBottomMuteButtonClickArea;

    /**
     * linearLayout1 and postureCompareBottomVideoErrorLayout are one object.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout postureCompareBottomVideoErrorLayout;

    /**
     * Filled from guideLineView1 and kept under this name only. The bottom video's other two
     * GuideLineView fields come from guideLineView2 and from a lookup by id, so three separate
     * sources feed them.
     */
    public final GuideLineView postureCompareBottomVideoGuideLineView;

    /**
     * constraintLayout1 is the same view as postureCompareBottomVideoLayout.
     */
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout postureCompareBottomVideoLayout;

    /**
     * Set from swingMovementLineView1, while its top counterpart comes from
     * swingMovementLineView2. Both parameters share a type, so swapping them at the call site
     * still compiles.
     */
    public final SwingMovementLineView postureCompareBottomVideoMovementLineView;

    /**
     * imageView3 and postureCompareBottomVideoPlayButton share the imageView3 argument.
     */
    public final ImageView imageView3;
    public final ImageView postureCompareBottomVideoPlayButton;

    /**
     * view2 is also postureCompareBottomVideoPlayButtonClickArea.
     */
    public final View view2;
    public final View postureCompareBottomVideoPlayButtonClickArea;

    /**
     * textView1 is the same view as postureCompareBottomVideoPlaySpeed, and view3 below is the
     * same view as that speed label's click area.
     */
    public final GFTextView textView1;
    public final GFTextView postureCompareBottomVideoPlaySpeed;

    public final View view3;
    public final View postureCompareBottomVideoPlaySpeedClickArea;

    /**
     * Comes from guideLineView2, while postureCompareBottomVideoGuideLineView comes from
     * guideLineView1. Only their order in the parameter list decides which field is which.
     */
    public final GuideLineView postureCompareBottomVideoPoseGuideLineView;

    /**
     * Set from progressBar1. postureCompareTopVideoProgressBar takes progressBar2, which has the
     * same type.
     */
    public final PostureCompareVideoProgressBar postureCompareBottomVideoProgressBar;

    /**
     * textView2 and postureCompareBottomVideoScore are one object.
     */
    public final GFTextView textView2;
    public final GFTextView postureCompareBottomVideoScore;

    /**
     * Set from skeletonLineView1. The top video's skeleton view is skeletonLineView2, and the
     * swing plane views follow the same 1-bottom, 2-top pattern.
     */
    public final SkeletonLineView postureCompareBottomVideoSkeletonLineView;

    public final SwingPlaneLineView postureCompareBottomVideoSwingPlaneLineView;

    /**
     * Set from scrollView1, which is not also kept under a short name. scrollView2 is the only
     * scroll view argument that is.
     */
    public final HorizontalScrollView postureCompareBottomVideoTimeLineHorizontalScrollView;

    /**
     * linearLayout2 keeps its own argument. postureCompareSyncedHorizontalScrollView on the next
     * line is found by id in the constructor, so the two fields are not linked, and the scroll
     * view can be null.
     */
    public final LinearLayout linearLayout2;
    public final android.widget.HorizontalScrollView postureCompareSyncedHorizontalScrollView;

    /**
     * linearLayout3 has no second name.
     */
    public final LinearLayout linearLayout3;

    /**
     * Set from timeLineView1. The other timeline views come from timeLineView2, timeLineView3 and
     * timeLineView4, all of one type.
     */
    public final PostureCompareVideoTimeLineView postureCompareBottomVideoTimeLineView;

    /**
     * The bottom Media3 PlayerView, taken from playerView1. The top one is taken from playerView2.
     */
    public final PlayerView postureCompareBottomVideoView;

    /**
     * view4 and postureCompareClickArea share one view.
     */
    public final View view4;
    public final View postureCompareClickArea;

    /**
     * view5, view6 and view7 keep only their short names.
     */
    public final View view5;

    /**
     * constraintLayout2 is the same view as postureCompareDrawerButtonBackgroundLayout.
     */
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout postureCompareDrawerButtonBackgroundLayout;

    public final View view6;

    public final View view7;

    /**
     * linearLayout4 is kept under its short name only. postureCompareDrawerButtonMainLayout beside
     * it is a ConstraintLayout looked up by id, so it has a different field type and can be null.
     */
    public final LinearLayout linearLayout4;
    public final ConstraintLayout postureCompareDrawerButtonMainLayout;

    /**
     * view8 is also postureCompareDrawerButtonMainLayoutClickArea.
     */
    public final View view8;
    public final View postureCompareDrawerButtonMainLayoutClickArea;

    public final LinearLayout linearLayout5;

    /**
     * view9 is also postureCompareDrawerButtonMainLayoutClickBlockArea.
     */
    public final View view9;
    public final View postureCompareDrawerButtonMainLayoutClickBlockArea;

    public final ImageView imageView4;

    /**
     * linearLayout6 and postureCompareDrawerButtonMainOpenButtonLayout are one object.
     */
    public final LinearLayout linearLayout6;
    public final LinearLayout postureCompareDrawerButtonMainOpenButtonLayout;

    /**
     * view10 is also postureCompareDrawerCloseButtonClickArea.
     */
    public final View view10;
    public final View postureCompareDrawerCloseButtonClickArea;

    /**
     * imageView5 doubles as postureCompareDrawerGuideLineButtonClickArea, which is therefore typed
     * ImageView. The pose angle and swing plane click areas are typed ImageView too, while the
     * movement and skeleton ones are plain View.
     */
    public final ImageView imageView5;
    public final ImageView postureCompareDrawerGuideLineButtonClickArea;

    public final LinearLayout linearLayout7;

    /**
     * view11 is also postureCompareDrawerMovementButtonClickArea.
     */
    public final View view11;
    public final View postureCompareDrawerMovementButtonClickArea;

    public final ImageView imageView6;
    public final ImageView postureCompareDrawerPoseAngleButtonClickArea;

    public final LinearLayout linearLayout8;

    public final View view12;
    public final View postureCompareDrawerSkeletonButtonClickArea;

    /**
     * imageView7 is also postureCompareDrawerSwingPlaneButtonClickArea.
     */
    public final ImageView imageView7;
    public final ImageView postureCompareDrawerSwingPlaneButtonClickArea;

    /**
     * linearLayout9 and postureCompareMultiVideoControlLayout share one view.
     */
    public final LinearLayout linearLayout9;
    public final LinearLayout postureCompareMultiVideoControlLayout;

    /**
     * view13 is also postureComparePoseAngleButton, declared as a plain View.
     */
    public final View view13;
    public final View postureComparePoseAngleButton;

    public final ImageView imageView8;

    public final GFTextView textView3;

    /**
     * constraintLayout3 is the same view as postureCompareScreenLayout.
     */
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout postureCompareScreenLayout;

    /**
     * constraintLayout4 keeps only its short name.
     */
    public final ConstraintLayout constraintLayout4;

    /**
     * textView4 and postureCompareSingleBottomVideoPlaySpeed are one object, and view14 is the
     * same view as its click area.
     */
    public final GFTextView textView4;
    public final GFTextView postureCompareSingleBottomVideoPlaySpeed;

    public final View view14;
    public final View postureCompareSingleBottomVideoPlaySpeedClickArea;

    /**
     * scrollView2 is the only scroll view argument stored under a short name. Here it shares its
     * view with postureCompareSingleBottomVideoTimeLineHorizontalScrollView.
     */
    public final HorizontalScrollView scrollView2;
    public final HorizontalScrollView postureCompareSingleBottomVideoTimeLineHorizontalScrollView;

    public final LinearLayout linearLayout10;

    public final LinearLayout linearLayout11;

    /**
     * Set from timeLineView2.
     */
    public final PostureCompareVideoTimeLineView postureCompareSingleBottomVideoTimeLineView;

    /**
     * view15 and view16 also serve as the bottom and top width views.
     */
    public final View view15;
    public final View postureCompareSingleHorizontalBottomWidthView;

    public final View view16;
    public final View postureCompareSingleHorizontalTopWidthView;

    /**
     * textView5 is also postureCompareSingleTopVideoPlaySpeed, and view17 is also its click area.
     */
    public final GFTextView textView5;
    public final GFTextView postureCompareSingleTopVideoPlaySpeed;

    public final View view17;
    public final View postureCompareSingleTopVideoPlaySpeedClickArea;

    /**
     * Set from scrollView3, which has no short-named field.
     */
    public final HorizontalScrollView postureCompareSingleTopVideoTimeLineHorizontalScrollView;

    public final LinearLayout linearLayout12;

    public final LinearLayout linearLayout13;

    /**
     * Set from timeLineView3.
     */
    public final PostureCompareVideoTimeLineView postureCompareSingleTopVideoTimeLineView;

    /**
     * imageView9 is also postureCompareSingleVideoBottomButton.
     */
    public final ImageView imageView9;
    public final ImageView postureCompareSingleVideoBottomButton;

    /**
     * view18 is postureCompareSingleVideoBottomPlayButton, while its click area is found by id and
     * is null if the root lacks that id.
     */
    public final View view18;
    public final View postureCompareSingleVideoBottomPlayButton;

    /**
     * constraintLayout5 and constraintLayout6 each share a view with the play button layout named
     * beside them.
     */
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout postureCompareSingleVideoBottomPlayButtonLayout;

    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout postureCompareSingleVideoPlayButtonLayout;

    /**
     * textView6 is also postureCompareSingleVideoSelectBottomVideoViewChip, a GFTextView.
     */
    public final GFTextView textView6;
    public final GFTextView postureCompareSingleVideoSelectBottomVideoViewChip;

    public final ConstraintLayout constraintLayout7;

    /**
     * textView7 and postureCompareSingleVideoSelectChip are one object.
     */
    public final GFTextView textView7;
    public final GFTextView postureCompareSingleVideoSelectChip;

    /**
     * postureCompareSingleVideoSelectTopVideoViewChip comes from imageView10, so it is an
     * ImageView, unlike the bottom chip, which is a GFTextView.
     */
    public final ImageView imageView10;
    public final ImageView postureCompareSingleVideoSelectTopVideoViewChip;

    /**
     * view19 is also postureCompareSingleVideoTopButton.
     */
    public final View view19;
    public final View postureCompareSingleVideoTopButton;

    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout postureCompareSingleVideoTopPlayButtonLayout;

    /**
     * view20 is also postureCompareStepQuickButtonMaskingView.
     */
    public final View view20;
    public final View postureCompareStepQuickButtonMaskingView;

    /**
     * quickButtonView1 and postureCompareStepQuickButtonView are one object.
     */
    public final PostureCompareStepQuickButtonView quickButtonView1;
    public final PostureCompareStepQuickButtonView postureCompareStepQuickButtonView;

    /**
     * imageView11 is also postureCompareSwingPlaneButton.
     */
    public final ImageView imageView11;
    public final ImageView postureCompareSwingPlaneButton;

    /**
     * view21 is also postureCompareSyncedSeekPositionBar.
     */
    public final View view21;
    public final View postureCompareSyncedSeekPositionBar;

    /**
     * textView8 is kept under its short name only. The next-frame button beside it is a
     * LinearLayout found by id, and so is the previous-frame button declared after view22.
     */
    public final GFTextView textView8;
    public final LinearLayout postureCompareSyncedVideoTimeLineNextFrameButton;

    public final View view22;
    public final LinearLayout postureCompareSyncedVideoTimeLinePrevFrameButton;

    /**
     * view23 and view24 also serve as the sync play button and its click area.
     */
    public final View view23;
    public final View postureCompareSyncVideoPlayButton;

    public final View view24;
    public final View postureCompareSyncVideoPlayButtonClickArea;

    public final LinearLayout linearLayout14;

    public final LinearLayout linearLayout15;

    /**
     * view25 keeps its short name only. postureCompareSyncVideoPlaySpeed is a GFTextView looked up
     * by id and can be null.
     */
    public final View view25;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView postureCompareSyncVideoPlaySpeed;

    /**
     * textView9 is also postureCompareToastText.
     */
    public final GFTextView textView9;
    public final GFTextView postureCompareToastText;

    /**
     * imageView12 and imageView13 double as the top address view and the top mute button.
     */
    public final ImageView imageView12;
    public final ImageView postureCompareTopAddressView;

    public final ImageView imageView13;
    public final ImageView postureCompareTopMuteButton;

    /**
     * view26 is also postureCompareTopMuteButtonClickArea.
     */
    public final View view26;
    public final View postureCompareTopMuteButtonClickArea;

    /**
     * linearLayout16 and postureCompareTopVideoErrorLayout are one object.
     */
    public final LinearLayout linearLayout16;
    public final LinearLayout postureCompareTopVideoErrorLayout;

    /**
     * Set from guideLineView3.
     */
    public final GuideLineView postureCompareTopVideoGuideLineView;

    /**
     * constraintLayout9 is the same view as postureCompareTopVideoLayout.
     */
    public final ConstraintLayout constraintLayout9;
    public final ConstraintLayout postureCompareTopVideoLayout;

    public final SwingMovementLineView postureCompareTopVideoMovementLineView;

    /**
     * Filled from imageView14, which has no field of its own, so this is the only way to reach
     * that argument.
     */
    public final ImageView postureCompareTopVideoPlayButton;

    /**
     * view27 is also postureCompareTopVideoPlayButtonClickArea.
     */
    public final View view27;
    public final View postureCompareTopVideoPlayButtonClickArea;

    /**
     * textView10 is also postureCompareTopVideoPlaySpeed, and view28 is also its click area.
     */
    public final GFTextView textView10;
    public final GFTextView postureCompareTopVideoPlaySpeed;

    public final View view28;
    public final View postureCompareTopVideoPlaySpeedClickArea;

    /**
     * Set from guideLineView4.
     */
    public final GuideLineView postureCompareTopVideoPoseGuideLineView;

    public final PostureCompareVideoProgressBar postureCompareTopVideoProgressBar;

    /**
     * textView11 and postureCompareTopVideoScore are one object.
     */
    public final GFTextView textView11;
    public final GFTextView postureCompareTopVideoScore;

    public final SkeletonLineView postureCompareTopVideoSkeletonLineView;

    public final SwingPlaneLineView postureCompareTopVideoSwingPlaneLineView;

    /**
     * Set from scrollView4, which has no short-named field.
     */
    public final HorizontalScrollView postureCompareTopVideoTimeLineHorizontalScrollView;

    /**
     * view29 is also postureCompareTopVideoTimeLineIndicator.
     */
    public final View view29;
    public final View postureCompareTopVideoTimeLineIndicator;

    public final LinearLayout linearLayout17;

    public final LinearLayout linearLayout18;

    /**
     * Set from timeLineView4.
     */
    public final PostureCompareVideoTimeLineView postureCompareTopVideoTimeLineView;

    public final PlayerView postureCompareTopVideoView;

    /**
     * view30 keeps only its short name.
     */
    public final View view30;

    /**
     * constraintLayout10 and constraintLayout11 share their views with the video container and the
     * video content layout.
     */
    public final ConstraintLayout constraintLayout10;
    public final ConstraintLayout postureCompareVideoContainer;

    public final ConstraintLayout constraintLayout11;
    public final ConstraintLayout postureCompareVideoContentLayout;

    /**
     * view31 is also postureCompareVideoDivider.
     */
    public final View view31;
    public final View postureCompareVideoDivider;

    /**
     * imageView15 is also postureCompareVideoSyncButton.
     */
    public final ImageView imageView15;
    public final ImageView postureCompareVideoSyncButton;

    /**
     * view32 is also postureCompareVideoTimeLineWidthView.
     */
    public final View view32;
    public final View postureCompareVideoTimeLineWidthView;

    public final LinearLayout linearLayout19;

    /**
     * imageView16 is also postureCompareVideoViewChangeButtonIcon.
     */
    public final ImageView imageView16;
    public final ImageView postureCompareVideoViewChangeButtonIcon;
    /**
     * Every field from here to the end of the list is filled by findViewById on the root, not from
     * an argument. A field is null when no view under the root has its id. A view of another class
     * throws ClassCastException during construction.
     */
    public final android.view.View postureCompareBottomVideoAudioToggle;
    public final android.view.View postureCompareBottomVideoAudioToggleTouchArea;
    /**
     * A third GuideLineView for the bottom video, separate from the fields set from guideLineView1
     * and guideLineView2.
     */
    public final kr.co.jaltabex.zenlevik.view.common.GuideLineView postureCompareBottomVideoPoseAngleView;
    public final android.widget.LinearLayout postureCompareBottomVideoTimeLineNextFrameButton;
    public final android.widget.LinearLayout postureCompareBottomVideoTimeLinePrevFrameButton;
    /**
     * A separate GFTextView from the top and bottom score fields, which come from textView11 and
     * textView2.
     */
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView postureCompareFullScreenVideoScore;
    public final android.widget.LinearLayout postureCompareSingleBottomVideoTimeLineNextFrameButton;
    public final android.widget.LinearLayout postureCompareSingleBottomVideoTimeLinePrevFrameButton;
    public final android.widget.LinearLayout postureCompareSingleTopVideoTimeLineNextFrameButton;
    public final android.widget.LinearLayout postureCompareSingleTopVideoTimeLinePrevFrameButton;
    public final android.view.View postureCompareSingleVideoBottomPlayButtonClickArea;
    public final android.view.View postureCompareSingleVideoTopPlayButton;
    public final android.view.View postureCompareSingleVideoTopPlayButtonClickArea;
    public final android.view.View postureCompareSyncVideoPlaySpeedClickArea;
    public final android.view.View postureCompareTimeLineMaskingExcludeView;
    public final android.view.View postureCompareTopVideoAudioToggle;
    public final android.view.View postureCompareTopVideoAudioToggleTouchArea;
    public final kr.co.jaltabex.zenlevik.view.common.GuideLineView postureCompareTopVideoPoseAngleView;
    public final android.widget.LinearLayout postureCompareTopVideoTimeLineNextFrameButton;
    public final android.widget.LinearLayout postureCompareTopVideoTimeLinePrevFrameButton;
    /**
     * The change button itself is looked up by id, while its icon comes from the imageView16
     * argument.
     */
    public final android.view.View postureCompareVideoViewChangeButton;

    /**
     * Takes the views positionally. Many neighbouring parameters share a type, so arguments passed
     * in the wrong order compile and bind the wrong views without error.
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
        // The zero registers no observable fields, and nothing in this class writes data to its
        // views.
        super(_bindingComponent, _root, 0);
        // Each lookup searches _root and its descendants by id. None depends on the arguments, so
        // running the lookups before the argument assignments does not change any result.
        this.postureCompareBottomVideoAudioToggle = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_bottom_video_audio_toggle);
        this.postureCompareBottomVideoAudioToggleTouchArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_bottom_video_audio_toggle_touch_area);
        this.postureCompareBottomVideoPoseAngleView = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_bottom_video_pose_angle_view);
        this.postureCompareBottomVideoTimeLineNextFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_bottom_video_time_line_next_frame_button);
        this.postureCompareBottomVideoTimeLinePrevFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_bottom_video_time_line_prev_frame_button);
        this.postureCompareFullScreenVideoScore = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_full_screen_video_score);
        this.postureCompareSingleBottomVideoTimeLineNextFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_single_bottom_video_time_line_next_frame_button);
        this.postureCompareSingleBottomVideoTimeLinePrevFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_single_bottom_video_time_line_prev_frame_button);
        this.postureCompareSingleTopVideoTimeLineNextFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_single_top_video_time_line_next_frame_button);
        this.postureCompareSingleTopVideoTimeLinePrevFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_single_top_video_time_line_prev_frame_button);
        this.postureCompareSingleVideoBottomPlayButtonClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_single_video_bottom_play_button_click_area);
        this.postureCompareSingleVideoTopPlayButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_single_video_top_play_button);
        this.postureCompareSingleVideoTopPlayButtonClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_single_video_top_play_button_click_area);
        this.postureCompareSyncVideoPlaySpeedClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_sync_video_play_speed_click_area);
        this.postureCompareTimeLineMaskingExcludeView = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_time_line_masking_exclude_view);
        this.postureCompareTopVideoAudioToggle = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_top_video_audio_toggle);
        this.postureCompareTopVideoAudioToggleTouchArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_top_video_audio_toggle_touch_area);
        this.postureCompareTopVideoPoseAngleView = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_top_video_pose_angle_view);
        this.postureCompareTopVideoTimeLineNextFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_top_video_time_line_next_frame_button);
        this.postureCompareTopVideoTimeLinePrevFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_top_video_time_line_prev_frame_button);
        this.postureCompareVideoViewChangeButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_video_view_change_button);
        this.imageView1 = imageView1;
        // Each alias reads the field just assigned, so both names hold one object. A blank final
        // field cannot be read before it is definitely assigned, so each alias line must stay
        // below the assignment it reads.
        this.postureCompareBottomAddressView = this.imageView1;
        this.imageView2 = imageView2;
        this.postureCompareBottomMuteButton = this.imageView2;
        this.view1 = view1;
        this.postureCompareBottomMuteButtonClickArea = this.view1;
        this.linearLayout1 = linearLayout1;
        this.postureCompareBottomVideoErrorLayout = this.linearLayout1;
        // Fields set straight from an argument, like this one, have no short-named twin.
        this.postureCompareBottomVideoGuideLineView = guideLineView1;
        this.constraintLayout1 = constraintLayout1;
        this.postureCompareBottomVideoLayout = this.constraintLayout1;
        this.postureCompareBottomVideoMovementLineView = swingMovementLineView1;
        this.imageView3 = imageView3;
        this.postureCompareBottomVideoPlayButton = this.imageView3;
        this.view2 = view2;
        this.postureCompareBottomVideoPlayButtonClickArea = this.view2;
        this.textView1 = textView1;
        this.postureCompareBottomVideoPlaySpeed = this.textView1;
        this.view3 = view3;
        this.postureCompareBottomVideoPlaySpeedClickArea = this.view3;
        this.postureCompareBottomVideoPoseGuideLineView = guideLineView2;
        this.postureCompareBottomVideoProgressBar = progressBar1;
        this.textView2 = textView2;
        this.postureCompareBottomVideoScore = this.textView2;
        this.postureCompareBottomVideoSkeletonLineView = skeletonLineView1;
        this.postureCompareBottomVideoSwingPlaneLineView = swingPlaneLineView1;
        this.postureCompareBottomVideoTimeLineHorizontalScrollView = scrollView1;
        this.linearLayout2 = linearLayout2;
        // Looked up by id rather than taken from linearLayout2, which is assigned on the line
        // above.
        this.postureCompareSyncedHorizontalScrollView = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_synced_horizontal_scroll_view);
        this.linearLayout3 = linearLayout3;
        this.postureCompareBottomVideoTimeLineView = timeLineView1;
        this.postureCompareBottomVideoView = playerView1;
        this.view4 = view4;
        this.postureCompareClickArea = this.view4;
        this.view5 = view5;
        this.constraintLayout2 = constraintLayout2;
        this.postureCompareDrawerButtonBackgroundLayout = this.constraintLayout2;
        this.view6 = view6;
        this.view7 = view7;
        this.linearLayout4 = linearLayout4;
        // Found by id. linearLayout4, assigned just above, is stored separately.
        this.postureCompareDrawerButtonMainLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_drawer_button_main_layout);
        this.view8 = view8;
        this.postureCompareDrawerButtonMainLayoutClickArea = this.view8;
        this.linearLayout5 = linearLayout5;
        this.view9 = view9;
        this.postureCompareDrawerButtonMainLayoutClickBlockArea = this.view9;
        this.imageView4 = imageView4;
        this.linearLayout6 = linearLayout6;
        this.postureCompareDrawerButtonMainOpenButtonLayout = this.linearLayout6;
        this.view10 = view10;
        this.postureCompareDrawerCloseButtonClickArea = this.view10;
        this.imageView5 = imageView5;
        this.postureCompareDrawerGuideLineButtonClickArea = this.imageView5;
        this.linearLayout7 = linearLayout7;
        this.view11 = view11;
        this.postureCompareDrawerMovementButtonClickArea = this.view11;
        this.imageView6 = imageView6;
        this.postureCompareDrawerPoseAngleButtonClickArea = this.imageView6;
        this.linearLayout8 = linearLayout8;
        this.view12 = view12;
        this.postureCompareDrawerSkeletonButtonClickArea = this.view12;
        this.imageView7 = imageView7;
        this.postureCompareDrawerSwingPlaneButtonClickArea = this.imageView7;
        this.linearLayout9 = linearLayout9;
        this.postureCompareMultiVideoControlLayout = this.linearLayout9;
        this.view13 = view13;
        this.postureComparePoseAngleButton = this.view13;
        this.imageView8 = imageView8;
        this.textView3 = textView3;
        this.constraintLayout3 = constraintLayout3;
        this.postureCompareScreenLayout = this.constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.textView4 = textView4;
        this.postureCompareSingleBottomVideoPlaySpeed = this.textView4;
        this.view14 = view14;
        this.postureCompareSingleBottomVideoPlaySpeedClickArea = this.view14;
        this.scrollView2 = scrollView2;
        this.postureCompareSingleBottomVideoTimeLineHorizontalScrollView = this.scrollView2;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.postureCompareSingleBottomVideoTimeLineView = timeLineView2;
        this.view15 = view15;
        this.postureCompareSingleHorizontalBottomWidthView = this.view15;
        this.view16 = view16;
        this.postureCompareSingleHorizontalTopWidthView = this.view16;
        this.textView5 = textView5;
        this.postureCompareSingleTopVideoPlaySpeed = this.textView5;
        this.view17 = view17;
        this.postureCompareSingleTopVideoPlaySpeedClickArea = this.view17;
        this.postureCompareSingleTopVideoTimeLineHorizontalScrollView = scrollView3;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.postureCompareSingleTopVideoTimeLineView = timeLineView3;
        this.imageView9 = imageView9;
        this.postureCompareSingleVideoBottomButton = this.imageView9;
        this.view18 = view18;
        this.postureCompareSingleVideoBottomPlayButton = this.view18;
        this.constraintLayout5 = constraintLayout5;
        this.postureCompareSingleVideoBottomPlayButtonLayout = this.constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.postureCompareSingleVideoPlayButtonLayout = this.constraintLayout6;
        this.textView6 = textView6;
        this.postureCompareSingleVideoSelectBottomVideoViewChip = this.textView6;
        this.constraintLayout7 = constraintLayout7;
        this.textView7 = textView7;
        this.postureCompareSingleVideoSelectChip = this.textView7;
        this.imageView10 = imageView10;
        this.postureCompareSingleVideoSelectTopVideoViewChip = this.imageView10;
        this.view19 = view19;
        this.postureCompareSingleVideoTopButton = this.view19;
        this.constraintLayout8 = constraintLayout8;
        this.postureCompareSingleVideoTopPlayButtonLayout = this.constraintLayout8;
        this.view20 = view20;
        this.postureCompareStepQuickButtonMaskingView = this.view20;
        this.quickButtonView1 = quickButtonView1;
        this.postureCompareStepQuickButtonView = this.quickButtonView1;
        this.imageView11 = imageView11;
        this.postureCompareSwingPlaneButton = this.imageView11;
        this.view21 = view21;
        this.postureCompareSyncedSeekPositionBar = this.view21;
        this.textView8 = textView8;
        // The synced timeline's next-frame and previous-frame buttons are found by id, with
        // textView8 and view22 assigned separately around them.
        this.postureCompareSyncedVideoTimeLineNextFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_synced_video_time_line_next_frame_button);
        this.view22 = view22;
        this.postureCompareSyncedVideoTimeLinePrevFrameButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_synced_video_time_line_prev_frame_button);
        this.view23 = view23;
        this.postureCompareSyncVideoPlayButton = this.view23;
        this.view24 = view24;
        this.postureCompareSyncVideoPlayButtonClickArea = this.view24;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.view25 = view25;
        this.postureCompareSyncVideoPlaySpeed = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.posture_compare_sync_video_play_speed);
        this.textView9 = textView9;
        this.postureCompareToastText = this.textView9;
        this.imageView12 = imageView12;
        this.postureCompareTopAddressView = this.imageView12;
        this.imageView13 = imageView13;
        this.postureCompareTopMuteButton = this.imageView13;
        this.view26 = view26;
        this.postureCompareTopMuteButtonClickArea = this.view26;
        this.linearLayout16 = linearLayout16;
        this.postureCompareTopVideoErrorLayout = this.linearLayout16;
        this.postureCompareTopVideoGuideLineView = guideLineView3;
        this.constraintLayout9 = constraintLayout9;
        this.postureCompareTopVideoLayout = this.constraintLayout9;
        this.postureCompareTopVideoMovementLineView = swingMovementLineView2;
        // imageView14 is stored only here.
        this.postureCompareTopVideoPlayButton = imageView14;
        this.view27 = view27;
        this.postureCompareTopVideoPlayButtonClickArea = this.view27;
        this.textView10 = textView10;
        this.postureCompareTopVideoPlaySpeed = this.textView10;
        this.view28 = view28;
        this.postureCompareTopVideoPlaySpeedClickArea = this.view28;
        this.postureCompareTopVideoPoseGuideLineView = guideLineView4;
        this.postureCompareTopVideoProgressBar = progressBar2;
        this.textView11 = textView11;
        this.postureCompareTopVideoScore = this.textView11;
        this.postureCompareTopVideoSkeletonLineView = skeletonLineView2;
        this.postureCompareTopVideoSwingPlaneLineView = swingPlaneLineView2;
        this.postureCompareTopVideoTimeLineHorizontalScrollView = scrollView4;
        this.view29 = view29;
        this.postureCompareTopVideoTimeLineIndicator = this.view29;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.postureCompareTopVideoTimeLineView = timeLineView4;
        this.postureCompareTopVideoView = playerView2;
        this.view30 = view30;
        this.constraintLayout10 = constraintLayout10;
        this.postureCompareVideoContainer = this.constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.postureCompareVideoContentLayout = this.constraintLayout11;
        this.view31 = view31;
        this.postureCompareVideoDivider = this.view31;
        this.imageView15 = imageView15;
        this.postureCompareVideoSyncButton = this.imageView15;
        this.view32 = view32;
        this.postureCompareVideoTimeLineWidthView = this.view32;
        this.linearLayout19 = linearLayout19;
        this.imageView16 = imageView16;
        this.postureCompareVideoViewChangeButtonIcon = this.imageView16;
    }
}
