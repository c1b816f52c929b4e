/*
 * Collects the views of a video player screen that has a second, optional player set, including
 * two media3 PlayerViews. The constructor passes root to ViewDataBinding with zero local fields,
 * then assigns all forty-one final fields from twenty-five arguments plus one id lookup. Many
 * arguments are stored under two names, so two fields often hold the same object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
	
	public VideoPlayerBaseBinding(DataBindingComponent bindingComponent, View root, 
		android.widget.ImageView bgImageBackground
		, android.view.View vDim
		, androidx.constraintlayout.widget.ConstraintLayout clContent
		, android.view.View contentView
		, com.jgabrielfreitas.core.BlurImageView ivBlurBackImage
		, androidx.constraintlayout.widget.Group groupBlur
		, androidx.constraintlayout.widget.ConstraintLayout clControlLayout
		, android.widget.ImageButton ibtnPrevious
		, kr.co.jaltabex.zenlevik.view.common.LoadFailView loadFailMainLoadfail
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView txtTitleBottomLeft
		, android.widget.ImageButton ibtnNext
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView txtVideoTime
		, kr.co.jaltabex.zenlevik.view.common.GuideLineView guideline
		, androidx.constraintlayout.widget.ConstraintLayout bottomClBottom
		, kr.co.jaltabex.zenlevik.view.common.SkeletonLineView skeletonLine
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView txtSubtitleBottomLeft
		, android.widget.ImageButton btnPlay
		, androidx.media3.ui.PlayerView playerView
		, android.widget.ImageButton ibtnFullscreen
		, android.widget.LinearLayout llLayoutVideoAction
		, androidx.constraintlayout.widget.ConstraintLayout clMainBottomclTop
		, androidx.constraintlayout.widget.ConstraintLayout clMainClBottomLayout
		, kr.co.jaltabex.zenlevik.view.common.GuideLineView guidelineVideoBottom
		, kr.co.jaltabex.zenlevik.view.common.SkeletonLineView skeletonLineBottom
		, androidx.media3.ui.PlayerView playerViewSecond
	) {
		// Zero local fields, so the base registers nothing to observe for this binding.
		super(bindingComponent, root, 0);
		// Each second name copies the field set just before it, so keep every alias line after its
		// source line.
		this.backgroundImage = bgImageBackground;
		this.dailyReportVideoComponentAfterPlayingButtonView = this.backgroundImage;
		// Both reportPostureVideoBackgroundImage and blurImage take ivBlurBackImage, the
		// BlurImageView, not bgImageBackground.
		this.reportPostureVideoBackgroundImage = ivBlurBackImage;
		this.dimView = vDim;
		this.dailyReportVideoComponentBeforePlayingButtonView = this.dimView;
		this.contentLayout = clContent;
		// The contentView argument is kept as shadowView, while contentLayout above holds
		// clContent.
		this.shadowView = contentView;
		this.blurImage = ivBlurBackImage;
		this.group = groupBlur;
		this.reportPostureVideoContentGroup = this.group;
		this.controlLayout = clControlLayout;
		this.reportPostureVideoContentLayout = this.controlLayout;
		this.previousButton = ibtnPrevious;
		// Looked up under root by id rather than passed in; it is null if the id is absent and
		// throws ClassCastException if the view there is not a LoadFailView. It is a different
		// field from loadFailView, which holds the loadFailMainLoadfail argument.
		this.reportPostureVideoLoadFailedView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_posture_video_load_failed_view);
		this.loadFailView = loadFailMainLoadfail;
		this.titleText = txtTitleBottomLeft;
		this.nextButton = ibtnNext;
		this.timeText = txtVideoTime;
		this.guideLine = guideline;
		this.reportPostureVideoProGuideLineView = this.guideLine;
		this.bottomLayout = bottomClBottom;
		this.reportPostureVideoProLayout = this.bottomLayout;
		this.skeletonLine = skeletonLine;
		this.reportPostureVideoProSkeletonView = this.skeletonLine;
		this.subtitleText = txtSubtitleBottomLeft;
		// Both reportPostureVideoProView and playerView take the playerView argument, each
		// straight from the parameter.
		this.reportPostureVideoProView = playerView;
		this.playButton = btnPlay;
		this.reportPostureVideoSkeletonToggle = this.playButton;
		this.playerView = playerView;
		this.fullscreenButton = ibtnFullscreen;
		this.actionBar = llLayoutVideoAction;
		this.reportPostureVideoUserLayout = this.actionBar;
		// The overlay is clMainBottomclTop and the footer is clMainClBottomLayout, and only the
		// overlay gets a second name.
		this.overlayLayout = clMainBottomclTop;
		this.reportPostureVideoVideoViewContainer = this.overlayLayout;
		this.footerLayout = clMainClBottomLayout;
		// The second player set of guidelineVideoBottom, skeletonLineBottom and playerViewSecond
		// gives each view a plain name and a reportProblemUserVideo name.
		this.topGuideLine = guidelineVideoBottom;
		this.reportProblemUserVideoGuideLineView = this.topGuideLine;
		this.bottomSkeletonLine = skeletonLineBottom;
		this.reportProblemUserVideoSkeletonLineView = this.bottomSkeletonLine;
		this.secondaryPlayerView = playerViewSecond;
		this.reportProblemUserVideoView = this.secondaryPlayerView;
	}
	
	/**
	 * Where an alias exists, both fields of the pair point to one view, so a property set through
	 * either name changes that single view.
	 */
	public final android.widget.ImageView backgroundImage;
	public final android.widget.ImageView dailyReportVideoComponentAfterPlayingButtonView;
	public final com.jgabrielfreitas.core.BlurImageView reportPostureVideoBackgroundImage;
	public final android.view.View dimView;
	public final android.view.View dailyReportVideoComponentBeforePlayingButtonView;
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	public final android.view.View shadowView;
	public final com.jgabrielfreitas.core.BlurImageView blurImage;
	public final androidx.constraintlayout.widget.Group group;
	public final androidx.constraintlayout.widget.Group reportPostureVideoContentGroup;
	public final androidx.constraintlayout.widget.ConstraintLayout controlLayout;
	public final androidx.constraintlayout.widget.ConstraintLayout reportPostureVideoContentLayout;
	public final android.widget.ImageButton previousButton;
	/**
	 * The only field not filled from a constructor argument.
	 */
	public final kr.co.jaltabex.zenlevik.view.common.LoadFailView reportPostureVideoLoadFailedView;
	public final kr.co.jaltabex.zenlevik.view.common.LoadFailView loadFailView;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;
	public final android.widget.ImageButton nextButton;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView timeText;
	public final kr.co.jaltabex.zenlevik.view.common.GuideLineView guideLine;
	public final kr.co.jaltabex.zenlevik.view.common.GuideLineView reportPostureVideoProGuideLineView;
	public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
	public final androidx.constraintlayout.widget.ConstraintLayout reportPostureVideoProLayout;
	public final kr.co.jaltabex.zenlevik.view.common.SkeletonLineView skeletonLine;
	public final kr.co.jaltabex.zenlevik.view.common.SkeletonLineView reportPostureVideoProSkeletonView;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText;
	/**
	 * Same object as playerView.
	 */
	public final androidx.media3.ui.PlayerView reportPostureVideoProView;
	public final android.widget.ImageButton playButton;
	public final android.widget.ImageButton reportPostureVideoSkeletonToggle;
	public final androidx.media3.ui.PlayerView playerView;
	public final android.widget.ImageButton fullscreenButton;
	public final android.widget.LinearLayout actionBar;
	public final android.widget.LinearLayout reportPostureVideoUserLayout;
	public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;
	public final androidx.constraintlayout.widget.ConstraintLayout reportPostureVideoVideoViewContainer;
	public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
	/**
	 * Holds the guidelineVideoBottom argument.
	 */
	public final kr.co.jaltabex.zenlevik.view.common.GuideLineView topGuideLine;
	public final kr.co.jaltabex.zenlevik.view.common.GuideLineView reportProblemUserVideoGuideLineView;
	public final kr.co.jaltabex.zenlevik.view.common.SkeletonLineView bottomSkeletonLine;
	public final kr.co.jaltabex.zenlevik.view.common.SkeletonLineView reportProblemUserVideoSkeletonLineView;
	public final androidx.media3.ui.PlayerView secondaryPlayerView;
	public final androidx.media3.ui.PlayerView reportProblemUserVideoView;
}
