/*
 * Holds twelve of a card row's views as public final fields, each copied from a constructor
 * argument; the subclass decides which mapped slot lands in which argument.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class CardRowBindingBase extends ViewDataBinding {

  public final View dividerTop;
  public final View dividerBottom;
  public final View cardBackground;
  public final View cardBorder;
  public final View rowDivider;
  public final View rowIcon;
  public final View accentView;
  public final ConstraintLayout contentLayout;
  public final View badgeView;
  public final View overlayView;
  public final View shadowView;
  public final View spacerView;

    // 바인딩 클래스 생성자
  public CardRowBindingBase(DataBindingComponent component, View root, View dividerLeft, View dividerRight
      , GFTextView infoComplete, GFTextView infoCompleteText, View scorecardIcon, View scorecardImg
      , GFTextView scorecardLogo, GFTextView scorecardText, View tabNotiView, View tabNotiTextView
      , GFTextView tabSpinner, GFTextView tabText, View tabDivider, ConstraintLayout container
      , View bannerChatDivider, GFTextView btWirtingUserTwoTextOne, GFTextView btWirtingUserTwoTextTwo, View btWirtingUserTwoTextSpacer
      , View container2, GFTextView readMore, GFTextView scorecard, View scorecardBg) {
    // The 0 is the number of observable fields ViewDataBinding tracks for this binding. It matches
    // the subclass's onFieldChange, which returns false unconditionally.
    super(component, root, 0);
    // Field names differ from parameter names, so go by the assignment. Through CardRowBinding,
    // dividerTop gets slot 4, dividerBottom slot 23 and cardBackground slot 24.
    this.dividerTop = dividerLeft;
    this.dividerBottom = dividerRight;
    this.cardBackground = scorecardIcon;
    this.cardBorder = scorecardImg;
    this.rowDivider = tabNotiView;
    this.rowIcon = tabNotiTextView;
    this.accentView = tabDivider;
    this.contentLayout = container;
    this.badgeView = bannerChatDivider;
    this.overlayView = btWirtingUserTwoTextSpacer;
    this.shadowView = container2;
    this.spacerView = scorecardBg;
  }

}
