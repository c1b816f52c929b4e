/*
 * Holds the views of a video screen with an interstitial ad, a player and option rows, as final
 * fields set once in the constructor. Most views are passed in by a subclass. The selector menu
 * views are instead found by id under the root. Several fields are second names for views already
 * stored under another field. These aliases point to the same objects, so a change made through
 * either name shows in both.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView;

public abstract class VideoAdBinding extends ViewDataBinding {

  // views
  public final DefaultInterstitialView interstitialAd;
  // The selector menu of the pose, club and hand rows: two options, each an icon and its text (app.listeners.ClickDispatcher).
  public final ConstraintLayout jalviRaVideoSelectorMenu;
  /**
   * This field, the five after it and the menu field above are all looked up by id in the
   * constructor rather than passed in. Each one is null when the layout lacks its id.
   */
  public final ConstraintLayout jalviRaVideoSelectorMenuFirstContainer;
  public final ImageView jalviRaVideoSelectorMenuFirstIcon;
  public final GFTextView jalviRaVideoSelectorMenuFirstContent;
  public final ConstraintLayout jalviRaVideoSelectorMenuSecondContainer;
  public final ImageView jalviRaVideoSelectorMenuSecondIcon;
  public final GFTextView jalviRaVideoSelectorMenuSecondContent;
  public final FrameLayout frameContainer;
  /**
   * Not a separate view: the constructor sets it to the same FrameLayout as frameContainer.
   */
  public final FrameLayout videoContainer;
  public final ConstraintLayout containerOne;
  public final ImageView imageView;
  public final ConstraintLayout containerTwo;
  public final ImageView imageViewTwo;
  public final GFTextView labelText;
  public final ConstraintLayout containerThree;
  public final ImageView moreIconButton;
  public final GFTextView titleText;
  public final GFNavigationTop navigationTop;
  public final LinearLayout linearLayout;
  public final LinearLayout linearLayout2;
  public final View view;
  public final ConstraintLayout constraintLayout;
  public final ImageView imageView2;
  public final GFTextView descriptionText;
  public final ConstraintLayout containerFour;
  public final LinearLayout linearLayout3;
  public final ConstraintLayout containerFive;
  public final GFTextView subtitleText;
  public final ImageView imageViewThree;
  public final GFTextView infoText;
  public final ConstraintLayout containerSix;
  public final GFTextView captionText;
  public final ImageView imageViewFour;
  public final GFTextView nameText;
  public final GFTextView timeText;
  /**
   * A media3 PlayerView renders only the Player attached to it with setPlayer.
   */
  public final PlayerView playerView;
  // The club, hand and pose option rows under the names their collectors use (ClubTypeCollector, HandCollector, DirectionCollector).
  public final ConstraintLayout clubContainer;
  /**
   * These row fields reuse views passed under other parameter names. For example, clubContainer is
   * containerTwo, jalviRaVideoHandIcon is moreIconButton, and poseLabel is descriptionText.
   */
  public final ImageView jalviRaVideoClubIcon;
  public final GFTextView clubLabel;
  public final ConstraintLayout handContainer;
  public final ImageView jalviRaVideoHandIcon;
  public final GFTextView handLabel;
  public final ConstraintLayout poseContainer;
  public final ImageView jalviRaVideoPoseIcon;
  public final GFTextView poseLabel;
  // The option menu button and the my-swing / other-swing choice (CollectSelectedMenuCoroutine, IsMySwingCollector).
  public final GFTextView tvJalviRaMenu;
  /**
   * mySwingButton and otherSwingButton are the same objects as containerFive and containerSix.
   */
  public final ConstraintLayout mySwingButton;
  public final ConstraintLayout otherSwingButton;
  // The player's control row, placed inside the video picture (JalviRaVideoListener).
  public final ConstraintLayout playerControls;
  // The sound on/off toggle (ClubClickListener).
  public final ImageView volumeToggle;
  public VideoAdBinding(
      DataBindingComponent bindingComponent
      , View rootLayout
      , DefaultInterstitialView interstitialAd, FrameLayout frameContainer, ConstraintLayout containerOne, ImageView imageView, ConstraintLayout containerTwo, ImageView imageViewTwo, GFTextView labelText, ConstraintLayout containerThree, ImageView moreIconButton, GFTextView titleText, GFNavigationTop navigationTop, LinearLayout linearLayout, LinearLayout linearLayout2, View view, ConstraintLayout constraintLayout, ImageView imageView2, GFTextView descriptionText, ConstraintLayout containerFour, LinearLayout linearLayout3, ConstraintLayout containerFive, GFTextView subtitleText, ImageView imageViewThree, GFTextView infoText, ConstraintLayout containerSix, GFTextView captionText, ImageView imageViewFour, GFTextView nameText, GFTextView timeText, PlayerView playerView) {
    // Zero observable local fields.
    super(bindingComponent, rootLayout, 0);
    this.interstitialAd = interstitialAd;
    // findViewById searches the whole tree under rootLayout and returns null if no view has the
    // id. The result is cast to the field's type here, so a view of another type with that id
    // throws ClassCastException.
    this.jalviRaVideoSelectorMenu = rootLayout.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_video_selector_menu);
    this.jalviRaVideoSelectorMenuFirstContainer = rootLayout.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_video_selector_menu_first_container);
    this.jalviRaVideoSelectorMenuFirstIcon = rootLayout.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_video_selector_menu_first_icon);
    this.jalviRaVideoSelectorMenuFirstContent = rootLayout.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_video_selector_menu_first_content);
    this.jalviRaVideoSelectorMenuSecondContainer = rootLayout.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_video_selector_menu_second_container);
    this.jalviRaVideoSelectorMenuSecondIcon = rootLayout.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_video_selector_menu_second_icon);
    this.jalviRaVideoSelectorMenuSecondContent = rootLayout.findViewById(kr.co.jaltabex.zenlevik.R.id.jalvi_ra_video_selector_menu_second_content);
    this.frameContainer = frameContainer;
    // Reads the frameContainer value assigned on the line above. Java rejects reading this final
    // field before that assignment, so the two lines must stay in this order.
    this.videoContainer = this.frameContainer;
    this.containerOne = containerOne;
    this.imageView = imageView;
    this.containerTwo = containerTwo;
    this.imageViewTwo = imageViewTwo;
    this.labelText = labelText;
    this.containerThree = containerThree;
    this.moreIconButton = moreIconButton;
    this.titleText = titleText;
    this.navigationTop = navigationTop;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.view = view;
    this.constraintLayout = constraintLayout;
    this.imageView2 = imageView2;
    this.descriptionText = descriptionText;
    this.containerFour = containerFour;
    this.linearLayout3 = linearLayout3;
    this.containerFive = containerFive;
    this.subtitleText = subtitleText;
    this.imageViewThree = imageViewThree;
    this.infoText = infoText;
    this.containerSix = containerSix;
    this.captionText = captionText;
    this.imageViewFour = imageViewFour;
    this.nameText = nameText;
    this.timeText = timeText;
    this.playerView = playerView;
    // From here on, each field reuses a parameter already stored above, so no new views are taken.
    // For example, clubContainer and containerTwo hold the same ConstraintLayout, and hiding one
    // hides the other.
    this.clubContainer = containerTwo;
    this.jalviRaVideoClubIcon = imageViewTwo;
    this.clubLabel = labelText;
    this.handContainer = containerThree;
    this.jalviRaVideoHandIcon = moreIconButton;
    this.handLabel = titleText;
    this.poseContainer = constraintLayout;
    this.jalviRaVideoPoseIcon = imageView2;
    this.poseLabel = descriptionText;
    // tvJalviRaMenu is captionText. Likewise, the swing buttons, player controls and volume toggle
    // reuse containerFive, containerSix, containerFour and imageViewFour.
    this.tvJalviRaMenu = captionText;
    this.mySwingButton = containerFive;
    this.otherSwingButton = containerSix;
    this.playerControls = containerFour;
    this.volumeToggle = imageViewFour;
  }
}
