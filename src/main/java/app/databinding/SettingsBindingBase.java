/*
 * Abstract holder for the settings screen's views, shared by concrete bindings such as
 * MainScreenBinding. The constructor first hands root and component to ViewDataBinding with zero
 * observable fields. It then resolves eight extra views itself with root.findViewById, and only
 * after that copies each passed-in view into its final field. Two fields are aliases assigned from
 * already stored fields rather than from arguments, so they refer to the same objects as image and
 * text. Subclasses must supply every argument in this constructor's order.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class SettingsBindingBase extends ViewDataBinding {
   /**
    * Passed in as the first view argument; sliderSecond and sliderThird share its type, so the
    * three positions must not be swapped.
    */
   public final GFSliderV2 slider;
   /**
    * Not a constructor argument: it is found by id under the root, so it is null when the inflated
    * layout has no view with that id. It is typed View, so any widget under that id is accepted.
    */
   public final View drasaZaSettingSelectTopBannerContainer;
   // The recording settings' banner slot and its default stand-in (drasaza.coroutines.BannerAdListener).
   public final android.widget.FrameLayout drasaZaSettingSelectTopBanner;
   /**
    * Like the other id lookups, this stays null if the layout lacks the id, so code using it has
    * to check first.
    */
   public final View drasaZaSettingSelectDefaultBanner;
   // The option panels the setting layout click shows and hides (app.drasaza.listener.SettingLayoutClickListener).
   public final View drasaZaSettingSelectBottomOptionTitleLayout;
   /**
    * The bottom touch view and the option layouts below are looked up the same way and have the
    * same null case.
    */
   public final View drasaZaSettingSelectBottomTouchView;
   public final View drasaZaSettingOptionHandIdSelectLayout;
   public final View drasaZaSettingOptionLayoutTouchView;
   public final View drasaZaSettingOptionLayout;

   public final ImageView image;
   /**
    * Assigned from this.image after that field is set, so it is the same ImageView under a second
    * name and never refers to a different view than image.
    */
   public final ImageView aiReportHeaderRhythmIcon;

   public final GFTextView text;
   /**
    * Uses the same aliasing as the field above: it holds the very GFTextView stored in text.
    */
   public final GFTextView dismiss;

   public final ImageView icon;

   public final LinearLayout layoutTop;

   public final LinearLayout layoutMiddle;

   public final LinearLayout layoutBottom;

   public final ConstraintLayout containerMain;

   public final GFTextView textTitle;

   public final ImageView imageArrow;

   public final LinearLayout layoutRow;

   public final ImageView imageCheck;

   public final LinearLayout layoutRow2;

   public final ConstraintLayout containerSecond;

   public final GFTextView textValue;

   public final GFTextView textLabel;

   public final GFTextView textSubLabel;

   public final LinearLayout layoutExtra;

   public final LinearLayout layoutFooter;

   public final View dividerOne;

   public final ConstraintLayout containerThird;

   public final View dividerTwo;

   public final ImageView imageBadge;

   public final ConstraintLayout containerFourth;

   public final GFToggleButton toggle;

   public final View dividerThree;

   public final LinearLayout layoutSwitch;

   public final GFSliderV2 sliderSecond;

   public final View dividerFour;

   public final LinearLayout layoutSlider;

   public final ConstraintLayout containerFifth;

   public final GFTextView textSliderMin;

   public final GFTextView textSliderMax;

   public final ImageView imageSliderIcon;

   public final LinearLayout layoutSliderRow;

   public final LinearLayout layoutSliderRow2;

   public final GFSliderV2 sliderThird;

   public final LinearLayout layoutToggle;

   public final ConstraintLayout containerSixth;

   public final GFTextView textToggleOn;

   public final GFTextView textToggleOff;

   public final View dividerFive;

   public final ImageView imageFirst;

   public final ImageView imageSecond;

   public final View dividerSix;

   public final GFTextView textSeven;

   public final GFTextView textEight;

   public final ConstraintLayout containerSeventh;

   public final GFTextView textNine;

   public final View dividerSeven;

   public final GFTextView textTen;

   public final ConstraintLayout containerEighth;

   public final View dividerEight;

   public final ConstraintLayout containerNinth;

   public final GFNavigationTop navigationBar;

   public final ImageView imageBack;

   public final LinearLayout layoutHeader;

   public final GFTextView textHeader;

   public final ImageView imageHeaderIcon;

   public final LinearLayout layoutHeaderRow;

   public final GFTextView textHeaderRow;

   public final GFSnackBar snackBar;

   public final ImageView imageSnack;

   public final LinearLayout layoutSnack;

   public final GFTextView textSnack;

   public final ImageView imageSnackIcon;

   public final LinearLayout layoutSnackRow;

   public final GFTextView textLast;

   public final FrameLayout frameContent;

   public final LinearLayout layoutContent;

   public final View dividerLast;

   /**
    * The list has many runs of the same type, such as several LinearLayout, ImageView and
    * GFTextView parameters close together, so Java's type checks cannot catch a misordered call.
    * This order is the contract every subclass's super call must follow.
    */
   public SettingsBindingBase(DataBindingComponent bindingComponent, View root,
        GFSliderV2 slider, ImageView image, GFTextView text, ImageView icon,
        LinearLayout layoutTop, LinearLayout layoutMiddle, LinearLayout layoutBottom,
        ConstraintLayout containerMain, GFTextView textTitle, ImageView imageArrow,
        LinearLayout layoutRow, ImageView imageCheck, LinearLayout layoutRow2,
        ConstraintLayout containerSecond, GFTextView textValue, GFTextView textLabel,
        GFTextView textSubLabel, LinearLayout layoutExtra, LinearLayout layoutFooter,
        View dividerOne, ConstraintLayout containerThird, View dividerTwo,
        ImageView imageBadge, ConstraintLayout containerFourth, GFToggleButton toggle,
        View dividerThree, LinearLayout layoutSwitch, GFSliderV2 sliderSecond,
        View dividerFour, LinearLayout layoutSlider, ConstraintLayout containerFifth,
        GFTextView textSliderMin, GFTextView textSliderMax, ImageView imageSliderIcon,
        LinearLayout layoutSliderRow, LinearLayout layoutSliderRow2, GFSliderV2 sliderThird,
        LinearLayout layoutToggle, ConstraintLayout containerSixth, GFTextView textToggleOn,
        GFTextView textToggleOff, View dividerFive, ImageView imageFirst, ImageView imageSecond,
        View dividerSix, GFTextView textSeven, GFTextView textEight,
        ConstraintLayout containerSeventh, GFTextView textNine, View dividerSeven,
        GFTextView textTen, ConstraintLayout containerEighth, View dividerEight,
        ConstraintLayout containerNinth, GFNavigationTop navigationBar, ImageView imageBack,
        LinearLayout layoutHeader, GFTextView textHeader, ImageView imageHeaderIcon,
        LinearLayout layoutHeaderRow, GFTextView textHeaderRow, GFSnackBar snackBar,
        ImageView imageSnack, LinearLayout layoutSnack, GFTextView textSnack,
        ImageView imageSnackIcon, LinearLayout layoutSnackRow, GFTextView textLast,
        FrameLayout frameContent, LinearLayout layoutContent, View dividerLast) {
    // Must come first because Java requires the super call before any other statement. The 0
    // registers no observable fields, so subclasses have no field changes to handle.
    super(bindingComponent, root, 0);
    // findViewById searches the root and its descendants and returns null on a miss. These lookups
    // happen once at construction, so a view added to the hierarchy later is not picked up.
    this.drasaZaSettingSelectTopBannerContainer = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_setting_select_top_banner_container);
    // The generic findViewById result is cast to this field's FrameLayout type, so a view of
    // another type under that id throws ClassCastException while the binding is built.
    this.drasaZaSettingSelectTopBanner = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_setting_select_top_banner);
    this.drasaZaSettingSelectDefaultBanner = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_setting_select_default_banner);
    this.drasaZaSettingSelectBottomOptionTitleLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_setting_select_bottom_option_title_layout);
    this.drasaZaSettingSelectBottomTouchView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_setting_select_bottom_touch_view);
    this.drasaZaSettingOptionHandIdSelectLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_setting_option_hand_id_select_layout);
    this.drasaZaSettingOptionLayoutTouchView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_setting_option_layout_touch_view);
    this.drasaZaSettingOptionLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_setting_option_layout);
    // From here each field takes its argument directly, in declaration order, and no argument is
    // checked for null.
    this.slider = slider;
    this.image = image;
    this.aiReportHeaderRhythmIcon = this.image;
    this.text = text;
    this.dismiss = this.text;
    this.icon = icon;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.containerMain = containerMain;
    this.textTitle = textTitle;
    this.imageArrow = imageArrow;
    this.layoutRow = layoutRow;
    this.imageCheck = imageCheck;
    this.layoutRow2 = layoutRow2;
    this.containerSecond = containerSecond;
    this.textValue = textValue;
    this.textLabel = textLabel;
    this.textSubLabel = textSubLabel;
    this.layoutExtra = layoutExtra;
    this.layoutFooter = layoutFooter;
    this.dividerOne = dividerOne;
    this.containerThird = containerThird;
    this.dividerTwo = dividerTwo;
    this.imageBadge = imageBadge;
    this.containerFourth = containerFourth;
    this.toggle = toggle;
    this.dividerThree = dividerThree;
    this.layoutSwitch = layoutSwitch;
    this.sliderSecond = sliderSecond;
    this.dividerFour = dividerFour;
    this.layoutSlider = layoutSlider;
    this.containerFifth = containerFifth;
    this.textSliderMin = textSliderMin;
    this.textSliderMax = textSliderMax;
    this.imageSliderIcon = imageSliderIcon;
    this.layoutSliderRow = layoutSliderRow;
    this.layoutSliderRow2 = layoutSliderRow2;
    this.sliderThird = sliderThird;
    this.layoutToggle = layoutToggle;
    this.containerSixth = containerSixth;
    this.textToggleOn = textToggleOn;
    this.textToggleOff = textToggleOff;
    this.dividerFive = dividerFive;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.dividerSix = dividerSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.containerSeventh = containerSeventh;
    this.textNine = textNine;
    this.dividerSeven = dividerSeven;
    this.textTen = textTen;
    this.containerEighth = containerEighth;
    this.dividerEight = dividerEight;
    this.containerNinth = containerNinth;
    // navigationBar, snackBar, toggle and frameContent are the only parameters of their types, so
    // these four cannot be misplaced by a same-type swap.
    this.navigationBar = navigationBar;
    this.imageBack = imageBack;
    this.layoutHeader = layoutHeader;
    this.textHeader = textHeader;
    this.imageHeaderIcon = imageHeaderIcon;
    this.layoutHeaderRow = layoutHeaderRow;
    this.textHeaderRow = textHeaderRow;
    this.snackBar = snackBar;
    this.imageSnack = imageSnack;
    this.layoutSnack = layoutSnack;
    this.textSnack = textSnack;
    this.imageSnackIcon = imageSnackIcon;
    this.layoutSnackRow = layoutSnackRow;
    this.textLast = textLast;
    // frameContent is the only FrameLayout argument; the other FrameLayout field,
    // drasaZaSettingSelectTopBanner, comes from the id lookup above.
    this.frameContent = frameContent;
    this.layoutContent = layoutContent;
    this.dividerLast = dividerLast;
  }
}
