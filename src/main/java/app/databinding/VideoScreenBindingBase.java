/*
 * Holds the views of a screen with two media players, a blurred background and a load-failure view
 * as final fields, so screen code can reach each without an id lookup. A concrete subclass such as
 * ReportDetailBinding2 locates the views and passes all forty-one in one fixed parameter order.
 * The constructor stores each in the field of the same name, then finds the one extra view,
 * audioButton, by id. No observable fields are tracked, so the binding holds references only and
 * updates nothing itself.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;

import com.jgabrielfreitas.core.BlurImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;

public abstract class VideoScreenBindingBase extends ViewDataBinding {
	public final View topSpacerView;
	public final View bottomSpacerView;
	public final ConstraintLayout headerLayout;
	public final ImageView profileImageView;
	public final GFTextView titleTextView;
	public final GFTextView subtitleTextView;
	public final ImageView thumbnailImageView;
	public final ConstraintLayout contentLayout;
	public final ImageView playIconImageView;
	public final GFTextView durationTextView;
	public final GFTextView viewCountTextView;
	public final FrameLayout playerContainerLayout;
	public final ConstraintLayout controlsLayout;
	public final ImageView shareIconImageView;
	public final GFTextView dateTextView;
	public final GFTextView authorTextView;
	public final FrameLayout overlayContainerLayout;
	public final GFTextView likeCountTextView;
	public final GFTextView commentCountTextView;
	/**
	 * backButton and moreButton arrive from array[4] and array[6] in ReportDetailBinding2. The
	 * binding attaches no click listener, so screen code must set one.
	 */
	public final ImageButton backButton;
	public final View dividerView;
	public final View shadowView;
	public final GFTextView emptyTextView;
	public final ImageButton moreButton;
	public final ConstraintLayout bottomBarLayout;
	public final ImageView coverImageView;
	/**
	 * This Media3 PlayerView and secondaryPlayerView are two separate player views, taken from
	 * array[15] and array[12] in ReportDetailBinding2.
	 */
	public final PlayerView primaryPlayerView;
	public final ConstraintLayout infoLayout;
	public final ConstraintLayout footerLayout;
	public final ImageView badgeImageView;
	public final GFTextView labelTextView;
	public final GFTextView valueTextView;
	public final ConstraintLayout statusLayout;
	public final ImageView statusImageView;
	public final PlayerView secondaryPlayerView;
	public final BlurImageView backgroundBlurView;
	/**
	 * A ConstraintLayout Group applies visibility and elevation changes to every view it
	 * references, so hiding this one field hides all of them.
	 */
	public final Group placeholderGroup;
	public final LoadFailView loadFailView;
	public final GFTextView retryTextView;
	public final ConstraintLayout errorLayout;
	public final FrameLayout errorContainerLayout;
	/** The rhythm section's sound toggle (looked up by id; no subclass passes it). */
	public final ImageView audioButton;

	/**
	 * Parameter order is the contract with subclasses. Many parameters share a type, such as the
	 * twelve GFTextViews, so swapping two of the same type still compiles but wires text into the
	 * wrong view.
	 */
	public VideoScreenBindingBase(final DataBindingComponent bindingComponent,
			final View root_, final View topSpacerView, final View bottomSpacerView,
			final ConstraintLayout headerLayout, final ImageView profileImageView,
			final GFTextView titleTextView, final GFTextView subtitleTextView,
			final ImageView thumbnailImageView, final ConstraintLayout contentLayout,
			final ImageView playIconImageView, final GFTextView durationTextView,
			final GFTextView viewCountTextView, final FrameLayout playerContainerLayout,
			final ConstraintLayout controlsLayout, final ImageView shareIconImageView,
			final GFTextView dateTextView, final GFTextView authorTextView,
			final FrameLayout overlayContainerLayout, final GFTextView likeCountTextView,
			final GFTextView commentCountTextView, final ImageButton backButton,
			final View dividerView, final View shadowView, final GFTextView emptyTextView,
			final ImageButton moreButton, final ConstraintLayout bottomBarLayout,
			final ImageView coverImageView, final PlayerView primaryPlayerView,
			final ConstraintLayout infoLayout, final ConstraintLayout footerLayout,
			final ImageView badgeImageView, final GFTextView labelTextView,
			final GFTextView valueTextView, final ConstraintLayout statusLayout,
			final ImageView statusImageView, final PlayerView secondaryPlayerView,
			final BlurImageView backgroundBlurView, final Group placeholderGroup,
			final LoadFailView loadFailView, final GFTextView retryTextView,
			final ConstraintLayout errorLayout, final FrameLayout errorContainerLayout) {
		// Zero local fields: the library registers no listeners for this binding, so data changes
		// never mark it dirty.
		super(bindingComponent, root_, 0);
		this.topSpacerView = topSpacerView;
		this.bottomSpacerView = bottomSpacerView;
		this.headerLayout = headerLayout;
		this.profileImageView = profileImageView;
		this.titleTextView = titleTextView;
		this.subtitleTextView = subtitleTextView;
		this.thumbnailImageView = thumbnailImageView;
		this.contentLayout = contentLayout;
		this.playIconImageView = playIconImageView;
		this.durationTextView = durationTextView;
		this.viewCountTextView = viewCountTextView;
		this.playerContainerLayout = playerContainerLayout;
		this.controlsLayout = controlsLayout;
		this.shareIconImageView = shareIconImageView;
		this.dateTextView = dateTextView;
		this.authorTextView = authorTextView;
		this.overlayContainerLayout = overlayContainerLayout;
		this.likeCountTextView = likeCountTextView;
		this.commentCountTextView = commentCountTextView;
		this.backButton = backButton;
		this.dividerView = dividerView;
		this.shadowView = shadowView;
		this.emptyTextView = emptyTextView;
		this.moreButton = moreButton;
		this.bottomBarLayout = bottomBarLayout;
		this.coverImageView = coverImageView;
		this.primaryPlayerView = primaryPlayerView;
		this.infoLayout = infoLayout;
		this.footerLayout = footerLayout;
		this.badgeImageView = badgeImageView;
		this.labelTextView = labelTextView;
		this.valueTextView = valueTextView;
		this.statusLayout = statusLayout;
		this.statusImageView = statusImageView;
		this.secondaryPlayerView = secondaryPlayerView;
		this.backgroundBlurView = backgroundBlurView;
		this.placeholderGroup = placeholderGroup;
		this.loadFailView = loadFailView;
		this.retryTextView = retryTextView;
		this.errorLayout = errorLayout;
		this.errorContainerLayout = errorContainerLayout;
		// Runs last, after every field above is set. findViewById searches the root and all
		// descendants, returns null if no view has that id, and throws ClassCastException if the
		// match is not an ImageView.
		this.audioButton = root_.findViewById(kr.co.jaltabex.zenlevik.R.id.audio_button);
	}
}
