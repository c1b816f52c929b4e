/*
 * Holds direct references to the views of an AI report content screen, so callers reach each view
 * without a lookup. Because the class is abstract, a concrete subclass must find the views and
 * hand them to the single constructor in its parameter order. Every field is final and set once in
 * that constructor, so a view swapped into the hierarchy later is not reflected here. One field
 * differs from the rest: the snack bar is found by id under the root instead of being passed in.
 * The base is told there are no observable local fields, so nothing here reacts to data changes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;

import com.jgabrielfreitas.core.BlurImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFDivider;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.components.SolvedProblemItemGroupView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;

public abstract class AiReportContentBinding extends ViewDataBinding {

  // views
  public final GFTextView actionText;
  public final ImageView backIcon;
  public final GFTextView descriptionText;
  public final GFTextView errorText;
  public final GFTextView labelText;
  public final GFTextView scoreText;
  public final GFTextView subtitleText;
  public final ImageButton closeButton;
  public final GFTextView timeText;
  public final GFTextView titleText;
  public final ImageButton expandButton;
  public final GFTextView unitText;
  public final ImageButton infoButton;
  /**
   * This field and the five after it form one player area, and the six starting at
   * secondPlayerLayout form another. Both sets have the same types in the same order:
   * ConstraintLayout, GuideLineView, ImageView, SkeletonLineView, View, PlayerView.
   */
  public final ConstraintLayout firstPlayerLayout;
  public final GuideLineView firstGuideLineView;
  public final ImageView firstThumbnailImage;
  public final SkeletonLineView firstSkeletonLine;
  public final View firstOverlayView;
  /**
   * The two media3 PlayerView fields are separate views, and each shows only the Player attached
   * to it with setPlayer.
   */
  public final PlayerView playerView;
  public final ConstraintLayout infoLayout;
  public final GridLayout gridLayout;
  public final GFTextView gridTitleText;
  public final GFTextView valueText;
  public final ConstraintLayout secondPlayerLayout;
  public final GuideLineView secondGuideLineView;
  public final ImageView secondThumbnailImage;
  public final SkeletonLineView secondSkeletonLine;
  public final View secondOverlayView;
  public final PlayerView playerViewTwo;
  public final BlurImageView blurImageView;
  public final ConstraintLayout playerContainerLayout;
  /**
   * A ConstraintLayout Group pushes its visibility and elevation to every view it references when
   * layout runs. Setting one of those views directly can therefore be undone by the group.
   */
  public final Group contentGroup;
  public final LoadFailView loadFailView;
  public final GFTextView messageText;
  public final ConstraintLayout contentLayout;
  public final View dimView;
  public final ImageButton playButton;
  public final LinearLayout linearLayout;
  public final ConstraintLayout controlLayout;
  public final ImageView imageView;
  /**
   * Progress values from a SeekBar are integers from 0 up to its getMax().
   */
  public final SeekBar seekBar;
  public final kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar signUpTermSnackBar;
  /**
   * This field and swingDetailInformationContentDetail are filled from the constructor parameters
   * arrowImage and solvedProblemGroupView, not from parameters with matching names.
   */
  public final ImageView swingDetailInformationArrow;
  public final ConstraintLayout problemLayout;
  public final SolvedProblemItemGroupView swingDetailInformationContentDetail;
  public final GFTextView problemTitleText;
  public final GFDivider divider;
  public final View dividerView;
  public final GFTextView summaryText;
  public final ConstraintLayout bottomLayout;
  public final GFTextView headerText;
  public final GFTextView captionText;
  public final GFTextView footerText;
  public final ImageButton moreButton;
  public final GFDivider bottomDivider;
  public AiReportContentBinding(
      DataBindingComponent bindingComponent
      , View rootLayout
      , GFTextView actionText, ImageView backIcon, GFTextView descriptionText, GFTextView errorText
      , GFTextView labelText, GFTextView scoreText, GFTextView subtitleText, ImageButton closeButton
      , GFTextView timeText, GFTextView titleText, ImageButton expandButton, GFTextView unitText
      , ImageButton infoButton, ConstraintLayout firstPlayerLayout, GuideLineView firstGuideLineView
      , ImageView firstThumbnailImage, SkeletonLineView firstSkeletonLine, View firstOverlayView
      , PlayerView playerView, ConstraintLayout infoLayout, GridLayout gridLayout, GFTextView gridTitleText
      , GFTextView valueText, ConstraintLayout secondPlayerLayout, GuideLineView secondGuideLineView
      , ImageView secondThumbnailImage, SkeletonLineView secondSkeletonLine, View secondOverlayView
      , PlayerView playerViewTwo, BlurImageView blurImageView, ConstraintLayout playerContainerLayout
      , Group contentGroup, LoadFailView loadFailView, GFTextView messageText, ConstraintLayout contentLayout
      , View dimView, ImageButton playButton, LinearLayout linearLayout, ConstraintLayout controlLayout
      , ImageView imageView, SeekBar seekBar, ImageView arrowImage, ConstraintLayout problemLayout
      , SolvedProblemItemGroupView solvedProblemGroupView, GFTextView problemTitleText, GFDivider divider
      , View dividerView, GFTextView summaryText, ConstraintLayout bottomLayout, GFTextView headerText
      , GFTextView captionText, GFTextView footerText, ImageButton moreButton, GFDivider bottomDivider
  ) {
    // Zero local fields, so the base tracks no observable objects for this binding.
    super(bindingComponent, rootLayout, 0);
    this.actionText = actionText;
    this.backIcon = backIcon;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.labelText = labelText;
    this.scoreText = scoreText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.timeText = timeText;
    this.titleText = titleText;
    this.expandButton = expandButton;
    this.unitText = unitText;
    this.infoButton = infoButton;
    this.firstPlayerLayout = firstPlayerLayout;
    this.firstGuideLineView = firstGuideLineView;
    this.firstThumbnailImage = firstThumbnailImage;
    this.firstSkeletonLine = firstSkeletonLine;
    this.firstOverlayView = firstOverlayView;
    this.playerView = playerView;
    this.infoLayout = infoLayout;
    this.gridLayout = gridLayout;
    this.gridTitleText = gridTitleText;
    this.valueText = valueText;
    this.secondPlayerLayout = secondPlayerLayout;
    this.secondGuideLineView = secondGuideLineView;
    this.secondThumbnailImage = secondThumbnailImage;
    this.secondSkeletonLine = secondSkeletonLine;
    this.secondOverlayView = secondOverlayView;
    this.playerViewTwo = playerViewTwo;
    this.blurImageView = blurImageView;
    this.playerContainerLayout = playerContainerLayout;
    this.contentGroup = contentGroup;
    this.loadFailView = loadFailView;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.dimView = dimView;
    this.playButton = playButton;
    this.linearLayout = linearLayout;
    this.controlLayout = controlLayout;
    this.imageView = imageView;
    this.seekBar = seekBar;
    // The snack bar is not a constructor argument. findViewById searches the whole tree under
    // rootLayout and returns null when no view has that id. The result is cast to GFSnackBar on
    // assignment, so a view of another type with that id throws ClassCastException here.
    this.signUpTermSnackBar = rootLayout.findViewById(kr.co.jaltabex.zenlevik.R.id.sign_up_term_snack_bar);
    // Callers pass views by position, so the view in the arrowImage slot of the parameter list is
    // what ends up in this field.
    this.swingDetailInformationArrow = arrowImage;
    this.problemLayout = problemLayout;
    this.swingDetailInformationContentDetail = solvedProblemGroupView;
    this.problemTitleText = problemTitleText;
    this.divider = divider;
    this.dividerView = dividerView;
    this.summaryText = summaryText;
    this.bottomLayout = bottomLayout;
    this.headerText = headerText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.moreButton = moreButton;
    this.bottomDivider = bottomDivider;
  }
}
