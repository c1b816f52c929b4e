/*
 * Base binding for a player and list screen that holds its views as final fields. Most views are
 * passed to the constructor, seven are looked up under root by id, and two fields are second names
 * for passed-in views. Those shared fields tie the header's problem text and severity container to
 * the message text and video container. Callers then reach one view through either of its names,
 * and changing it through one name shows through the other.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;

/**
 * Base binding of PlayerListBinding: holds the views it binds as final fields.
 */
public abstract class ContentBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final GFTextView evDesc;
  public final ImageView ivEmpty;
  public final GFTextView messageText;
  /**
   * This field has no constructor parameter; it is filled with the same view as messageText.
   */
  public final GFTextView feedbackCurrentProblemText;
  public final View messageSnackBar;
  public final GFTextView ps;
  public final GFTextView tvCreate;
  public final GuideLineView guideLine;
  public final GFHeader header;
  public final RecyclerView recyclerLayout;
  public final SkeletonLineView skeletonLine;
  public final GFTextView tvUsagePrivacy;
  public final GFTextView tvTermsOfService;
  public final LoadFailView feedbackVideoLoadFailedView;
  public final PlayerView feedbackVideoView;
  public final ConstraintLayout feedbackVideoViewContainer;
  /**
   * This field has no constructor parameter; it holds the same object as
   * feedbackVideoViewContainer.
   */
  public final ConstraintLayout feedbackCurrentSeverityContainer;
  public final ConstraintLayout clHeaderBox;
  public final ConstraintLayout clFooterBox;
    /**
     * This field and the six fields after it are filled by findViewById, so each one is null when
     * root has no view with its id.
     */
    public final android.widget.ImageView feedbackCurrentProblemSeverity;
  public final GFTextView themeTitleText;
  public final GFTextView headerLayout;
  public final View feedbackVideoViewSuccess;
  public final View feedbackVideoViewFail;
  public final GFTextView loadingText;
  public final GFTextView retryText;

  protected ContentBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, GFTextView evDesc, ImageView ivEmpty, GFTextView messageText, View messageSnackBar, GFTextView ps, GFTextView tvCreate, GuideLineView guideLine, GFHeader header, RecyclerView recyclerLayout, SkeletonLineView skeletonLine, GFTextView tvUsagePrivacy, GFTextView tvTermsOfService, LoadFailView feedbackVideoLoadFailedView, PlayerView feedbackVideoView, ConstraintLayout feedbackVideoViewContainer, ConstraintLayout clHeaderBox, ConstraintLayout clFooterBox) {
    super(bindingComponent, root, 0);
        // findViewById casts to the field's type, so a view of another type under this id throws
        // ClassCastException.
        this.feedbackCurrentProblemSeverity = root.findViewById(kr.co.jaltabex.zenlevik.R.id.feedback_current_problem_severity);
    this.themeTitleText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.theme_title_text);
    this.headerLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.header_layout);
    this.feedbackVideoViewSuccess = root.findViewById(kr.co.jaltabex.zenlevik.R.id.feedback_video_view_success);
    this.feedbackVideoViewFail = root.findViewById(kr.co.jaltabex.zenlevik.R.id.feedback_video_view_fail);
    this.loadingText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.loading_text);
    this.retryText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.retry_text);
    this.rootLayout = rootLayout;
    this.evDesc = evDesc;
    this.ivEmpty = ivEmpty;
    this.messageText = messageText;
    // This copies messageText, so it must stay after that assignment; Java rejects reading a blank
    // final field before it is assigned.
    this.feedbackCurrentProblemText = this.messageText;
    this.messageSnackBar = messageSnackBar;
    this.ps = ps;
    this.tvCreate = tvCreate;
    this.guideLine = guideLine;
    this.header = header;
    this.recyclerLayout = recyclerLayout;
    this.skeletonLine = skeletonLine;
    this.tvUsagePrivacy = tvUsagePrivacy;
    this.tvTermsOfService = tvTermsOfService;
    this.feedbackVideoLoadFailedView = feedbackVideoLoadFailedView;
    this.feedbackVideoView = feedbackVideoView;
    this.feedbackVideoViewContainer = feedbackVideoViewContainer;
    // This copies the container assigned just above and has to keep that order for the same reason
    // as feedbackCurrentProblemText.
    this.feedbackCurrentSeverityContainer = this.feedbackVideoViewContainer;
    this.clHeaderBox = clHeaderBox;
    this.clFooterBox = clFooterBox;
  }
}
