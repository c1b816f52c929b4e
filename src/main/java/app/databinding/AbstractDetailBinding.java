/*
 * Holds typed references to the views of one layout and adds no binding logic; subclasses supply
 * the abstract ViewDataBinding methods. The constructor receives most views as arguments and
 * stores several of them under two field names, one short and one long, so both names refer to the
 * same object and a change made through either shows under the other. The remaining long-named
 * views, including the slider stored as ixraToRecordSettingOptionSlider, are found by id under the
 * root during construction and stay null when the root lacks that id. The order of assignments
 * matters only where one field is copied from another.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AbstractDetailBinding extends ViewDataBinding {
  public final GFTextView ixraToRecordSettingGoalRhythmDescription;
  public final View ixraToRecordSettingOptionFeedbackFirstLayout;
  public final View ixraToRecordSettingOptionFeedbackSecondLayout;
  public final View ixraToRecordSettingOptionLayout;
  public final View ixraToRecordSettingOptionLayoutTouchView;
  public final View ixraToRecordSettingOptionRhythmLayout;
  public final View ixraToRecordSettingOptionSliderLayout;
  public final View ixraToRecordSettingOptionSwingCountLayout;
  /**
   * Typed as GFTextView, so if the view under this id is of another class, the cast on assignment
   * throws ClassCastException during construction.
   */
  public final GFTextView ixraToRecordSettingOptionSwingCountSelectFive;
  public final View ixraToRecordSettingOptionSwingCountSelectIconClickArea;
  public final GFTextView ixraToRecordSettingOptionSwingCountSelectTen;
  public final View ixraToRecordSettingOptionTimerLayout;
  public final View ixraToRecordSettingSelectBottomFeedbackTitleLayout;
  public final View ixraToRecordSettingSelectBottomOptionCloseButton;
  public final View ixraToRecordSettingSelectBottomOptionQuestionButton;
  public final View ixraToRecordSettingSelectBottomOptionQuestionButtonClickArea;
  public final GFTextView ixraToRecordSettingSelectBottomOptionTitle;
  public final View ixraToRecordSettingSelectBottomOptionTitleLayout;
  public final View ixraToRecordSettingSelectBottomRhythmFirstQuestionButton;
  public final View ixraToRecordSettingSelectBottomRhythmFirstQuestionButtonClickArea;
  public final GFTextView ixraToRecordSettingSelectBottomRhythmFirstTitle;
  public final View ixraToRecordSettingSelectBottomRhythmFirstTitleClickArea;
  public final View ixraToRecordSettingSelectBottomRhythmSecondQuestionButton;
  public final View ixraToRecordSettingSelectBottomRhythmSecondQuestionButtonClickArea;
  public final GFTextView ixraToRecordSettingSelectBottomRhythmSecondTitle;
  public final View ixraToRecordSettingSelectBottomRhythmSecondTitleClickArea;
  public final View ixraToRecordSettingSelectBottomSelectButton;
  public final View ixraToRecordSettingSelectBottomTitleCloseButton;
  public final View ixraToRecordSettingSelectBottomTouchView;
  public final View ixraToRecordSettingSelectTopTouchView;
  /**
   * Same object as ixraToRecordSettingOptionFeedbackFirstText; the constructor copies this field
   * into that one.
   */
  @NonNull
  public final GFTextView bodyText;
  /**
   * Alias of bodyText, assigned from that field rather than from an argument of its own.
   */
  @NonNull
  public final GFTextView ixraToRecordSettingOptionFeedbackFirstText;

  /**
   * Holds the clubText constructor argument; no short-named field keeps that view.
   */
  @NonNull
  public final GFTextView ixraToRecordSettingOptionFeedbackSecondText;

  /**
   * Holds the closeText argument; there is no closeText field.
   */
  @NonNull
  public final GFTextView ixraToRecordSettingOptionRhythmText;

  /**
   * Stored straight from the first view argument, with no second name.
   */
  @NonNull
  public final GFTextView descriptionText;
  /**
   * Found by id under the root rather than taken from the slider argument. It need not be the same
   * object as the slider field, and it is null if the root has no view with that id.
   */
  @NonNull
  public final kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2 ixraToRecordSettingOptionSlider;

  /**
   * Shares its object with ixraToRecordSettingOptionSliderIconClickArea; both come from the
   * periodText argument.
   */
  @NonNull
  public final GFTextView rightText;
  @NonNull
  public final GFTextView ixraToRecordSettingOptionSliderIconClickArea;

  /**
   * Holds the goalText argument; goalText has no field of its own.
   */
  @NonNull
  public final GFTextView ixraToRecordSettingOptionSliderText;

  /**
   * Same object as ixraToRecordSettingOptionTimerText.
   */
  @NonNull
  public final GFTextView scoreLabel;
  @NonNull
  public final GFTextView ixraToRecordSettingOptionTimerText;

  /**
   * Same object as ixraToRecordSettingSelectPoseFrontText.
   */
  @NonNull
  public final GFTextView scoreText;
  @NonNull
  public final GFTextView ixraToRecordSettingSelectPoseFrontText;

  /**
   * Same object as ixraToRecordSettingSelectPoseSideText.
   */
  @NonNull
  public final GFTextView statusText;
  @NonNull
  public final GFTextView ixraToRecordSettingSelectPoseSideText;

  /**
   * Same object as ixraToRecordSettingSelectSwingDirectionDescription.
   */
  @NonNull
  public final GFTextView timeText;
  @NonNull
  public final GFTextView ixraToRecordSettingSelectSwingDirectionDescription;

  /**
   * Same object as ixraToRecordSettingSelectSwingDirectionDriverText.
   */
  @NonNull
  public final GFTextView titleText;
  @NonNull
  public final GFTextView ixraToRecordSettingSelectSwingDirectionDriverText;

  /**
   * Same object as ixraToRecordSettingOptionSwingCountSelectLayout; both come from the cardLayout
   * argument.
   */
  @NonNull
  public final ConstraintLayout cardLayout;
  @NonNull
  public final ConstraintLayout ixraToRecordSettingOptionSwingCountSelectLayout;

  @NonNull
  public final ConstraintLayout clubLayout;

  @NonNull
  public final ConstraintLayout goalLayout;

  @NonNull
  public final ConstraintLayout sliderLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final View closeDivider;

  @NonNull
  public final View goalDivider;

  @NonNull
  public final View separator;

  /**
   * Takes the views as positional arguments and stores each one. Callers must keep exactly this
   * order, because many neighbours share a type and a swap still compiles but puts a view under
   * the wrong names. Argument names often differ from the field names that receive them; for
   * example, periodText ends up in rightText and in the slider icon click area field.
   */
  public AbstractDetailBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      @Nullable GFTextView descriptionText, @Nullable ImageView descriptionIcon,
      @Nullable LinearLayout descriptionRow, @Nullable GFTextView titleText,
      @Nullable ImageView periodIcon, @Nullable LinearLayout periodRow,
      @Nullable GFTextView periodText, @Nullable ConstraintLayout cardLayout, @Nullable View separator,
      @Nullable LinearLayout infoRow, @Nullable GFTextView bodyText, @Nullable GFSliderV2 slider,
      @Nullable ImageView sliderIcon, @Nullable LinearLayout sliderRow,
      @Nullable ConstraintLayout sliderLayout, @Nullable GFTextView statusText,
      @Nullable ImageView statusIcon, @Nullable LinearLayout statusRow,
      @Nullable GFTextView timeText, @Nullable ImageView timeIcon,
      @Nullable LinearLayout timeRow, @Nullable ConstraintLayout timeLayout,
      @Nullable GFTextView scoreText, @Nullable GFTextView scoreLabel,
      @Nullable ImageView scoreIcon, @Nullable LinearLayout scoreRow,
      @Nullable GFTextView goalText, @Nullable View goalDivider, @Nullable ConstraintLayout goalLayout,
      @Nullable ImageView goalIcon, @Nullable ImageView clubIcon, @Nullable View clubDivider,
      @Nullable GFTextView clubText, @Nullable ConstraintLayout clubLayout,
      @Nullable ImageView swingIcon, @Nullable View swingDivider, @Nullable GFTextView swingText,
      @Nullable View tempoDivider, @Nullable ImageView tempoIcon, @Nullable View tempoLine,
      @Nullable GFTextView tempoText, @Nullable View tipDivider, @Nullable GFTextView tipText,
      @Nullable GFTextView tipLabel, @Nullable View tipLine, @Nullable ConstraintLayout tipLayout,
      @Nullable ConstraintLayout noteLayout, @Nullable GFNavigationTop navigationBar,
      @Nullable ImageView backIcon, @Nullable LinearLayout backRow, @Nullable GFTextView backText,
      @Nullable ImageView shareIcon, @Nullable LinearLayout shareRow,
      @Nullable GFTextView shareText, @Nullable GFTextView saveText,
      @Nullable ImageView saveIcon, @Nullable LinearLayout saveRow,
      @Nullable GFTextView deleteText, @Nullable ImageView deleteIcon,
      @Nullable LinearLayout deleteRow, @Nullable GFTextView closeText,
      @Nullable View closeDivider) {
    // Registers zero observable local fields with ViewDataBinding, so no field change can mark
    // this binding dirty.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    // This id lookup reads only _root, so its place before the argument assignments does not
    // matter.
    this.ixraToRecordSettingOptionSlider = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_slider);
    this.leftIcon = descriptionIcon;
    // Copies the field set on the line above, so it must stay after it. The compiler rejects
    // reading a blank final field through this before it is assigned, and the same holds for every
    // this.x copy below.
    this.ixraToRecordSettingOptionFeedbackFirstIcon = this.leftIcon;
    this.ixraToRecordSettingSelectContentLayout = descriptionRow;
    this.titleText = titleText;
    this.ixraToRecordSettingSelectSwingDirectionDriverText = this.titleText;
    this.rightIcon = periodIcon;
    this.ixraToRecordSettingSelectPoseSideIcon = this.rightIcon;
    this.rightRow = periodRow;
    this.rightText = periodText;
    this.ixraToRecordSettingOptionSliderIconClickArea = this.rightText;
    this.cardLayout = cardLayout;
    this.ixraToRecordSettingOptionSwingCountSelectLayout = this.cardLayout;
    this.separator = separator;
    this.ixraToRecordSettingSelectPoseSideLayout = infoRow;
    this.bodyText = bodyText;
    this.ixraToRecordSettingOptionFeedbackFirstText = this.bodyText;
    // The slider argument is stored only here; ixraToRecordSettingOptionSlider was found
    // separately by id.
    this.slider = slider;
    this.sliderIcon = sliderIcon;
    this.ixraToRecordSettingSelectPoseFrontIcon = this.sliderIcon;
    this.ixraToRecordSettingSelectPoseFrontLayout = sliderRow;
    this.sliderLayout = sliderLayout;
    this.statusText = statusText;
    this.ixraToRecordSettingSelectPoseSideText = this.statusText;
    this.statusIcon = statusIcon;
    this.ixraToRecordSettingSelectSwingDirectionDriverIcon = this.statusIcon;
    this.ixraToRecordSettingSelectSwingDirectionDriverLayout = statusRow;
    this.timeText = timeText;
    this.ixraToRecordSettingSelectSwingDirectionDescription = this.timeText;
    this.ixraToRecordSettingSelectSwingDirectionIronIcon = timeIcon;
    this.ixraToRecordSettingSelectSwingDirectionIronLayout = timeRow;
    this.timeLayout = timeLayout;
    this.scoreText = scoreText;
    this.ixraToRecordSettingSelectPoseFrontText = this.scoreText;
    this.scoreLabel = scoreLabel;
    this.ixraToRecordSettingOptionTimerText = this.scoreLabel;
    this.ixraToRecordSettingOptionSwingCountIcon = scoreIcon;
    this.scoreRow = scoreRow;
    this.ixraToRecordSettingOptionSliderText = goalText;
    this.goalDivider = goalDivider;
    this.goalLayout = goalLayout;
    this.ixraToRecordSettingOptionSwingCountSelectIcon = goalIcon;
    this.clubIcon = clubIcon;
    this.clubDivider = clubDivider;
    this.ixraToRecordSettingOptionFeedbackSecondText = clubText;
    this.clubLayout = clubLayout;
    this.ixraToRecordSettingOptionFeedbackSecondIcon = swingIcon;
    this.swingDivider = swingDivider;
    this.swingText = swingText;
    this.tempoDivider = tempoDivider;
    this.ixraToRecordSettingOptionSliderIcon = tempoIcon;
    this.tempoLine = tempoLine;
    this.tempoText = tempoText;
    this.tipDivider = tipDivider;
    this.tipText = tipText;
    // tipText keeps its own field and also gets an iron text alias. On the next line, tipLabel is
    // kept only under the swing count name.
    this.ixraToRecordSettingSelectSwingDirectionIronText = this.tipText;
    this.ixraToRecordSettingOptionSwingCountText = tipLabel;
    this.tipLine = tipLine;
    this.tipLayout = tipLayout;
    this.noteLayout = noteLayout;
    this.navigationBar = navigationBar;
    // The navigation bar is reachable as both navigationBar and
    // ixraToRecordSettingSelectNavigationTop.
    this.ixraToRecordSettingSelectNavigationTop = this.navigationBar;
    this.backIcon = backIcon;
    this.backRow = backRow;
    this.backText = backText;
    this.shareIcon = shareIcon;
    this.shareRow = shareRow;
    this.shareText = shareText;
    this.saveText = saveText;
    this.saveIcon = saveIcon;
    this.saveRow = saveRow;
    this.deleteText = deleteText;
    // deleteIcon is stored only as the timer icon, while deleteText and deleteRow keep their own
    // names.
    this.ixraToRecordSettingOptionTimerIcon = deleteIcon;
    this.deleteRow = deleteRow;
    this.ixraToRecordSettingOptionRhythmText = closeText;
    this.closeDivider = closeDivider;
    // From here on, each field is looked up by id under _root. A missing id leaves null, and a
    // view of the wrong class fails the cast into the field type with ClassCastException.
    this.ixraToRecordSettingGoalRhythmDescription = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_goal_rhythm_description);
    this.ixraToRecordSettingOptionFeedbackFirstLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_feedback_first_layout);
    this.ixraToRecordSettingOptionFeedbackSecondLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_feedback_second_layout);
    this.ixraToRecordSettingOptionLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_layout);
    this.ixraToRecordSettingOptionLayoutTouchView = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_layout_touch_view);
    this.ixraToRecordSettingOptionRhythmLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_rhythm_layout);
    this.ixraToRecordSettingOptionSliderLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_slider_layout);
    this.ixraToRecordSettingOptionSwingCountLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_swing_count_layout);
    this.ixraToRecordSettingOptionSwingCountSelectFive = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_swing_count_select_five);
    this.ixraToRecordSettingOptionSwingCountSelectIconClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_swing_count_select_icon_click_area);
    this.ixraToRecordSettingOptionSwingCountSelectTen = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_swing_count_select_ten);
    this.ixraToRecordSettingOptionTimerLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_option_timer_layout);
    this.ixraToRecordSettingSelectBottomFeedbackTitleLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_feedback_title_layout);
    this.ixraToRecordSettingSelectBottomOptionCloseButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_option_close_button);
    this.ixraToRecordSettingSelectBottomOptionQuestionButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_option_question_button);
    this.ixraToRecordSettingSelectBottomOptionQuestionButtonClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_option_question_button_click_area);
    this.ixraToRecordSettingSelectBottomOptionTitle = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_option_title);
    this.ixraToRecordSettingSelectBottomOptionTitleLayout = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_option_title_layout);
    this.ixraToRecordSettingSelectBottomRhythmFirstQuestionButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_rhythm_first_question_button);
    this.ixraToRecordSettingSelectBottomRhythmFirstQuestionButtonClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_rhythm_first_question_button_click_area);
    this.ixraToRecordSettingSelectBottomRhythmFirstTitle = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_rhythm_first_title);
    this.ixraToRecordSettingSelectBottomRhythmFirstTitleClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_rhythm_first_title_click_area);
    this.ixraToRecordSettingSelectBottomRhythmSecondQuestionButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_rhythm_second_question_button);
    this.ixraToRecordSettingSelectBottomRhythmSecondQuestionButtonClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_rhythm_second_question_button_click_area);
    this.ixraToRecordSettingSelectBottomRhythmSecondTitle = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_rhythm_second_title);
    this.ixraToRecordSettingSelectBottomRhythmSecondTitleClickArea = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_rhythm_second_title_click_area);
    this.ixraToRecordSettingSelectBottomSelectButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_select_button);
    this.ixraToRecordSettingSelectBottomTitleCloseButton = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_title_close_button);
    this.ixraToRecordSettingSelectBottomTouchView = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_bottom_touch_view);
    this.ixraToRecordSettingSelectTopTouchView = _root.findViewById(kr.co.jaltabex.zenlevik.R.id.ixra_to_record_setting_select_top_touch_view);
  }

  /**
   * Holds the tipLabel argument; there is no tipLabel field.
   */
  @NonNull
  public final GFTextView ixraToRecordSettingOptionSwingCountText;

  /**
   * Same object as ixraToRecordSettingSelectSwingDirectionIronText below.
   */
  @NonNull
  public final GFTextView tipText;
  @NonNull
  public final GFTextView ixraToRecordSettingSelectSwingDirectionIronText;

  @NonNull
  public final GFTextView backText;

  @NonNull
  public final GFTextView deleteText;

  @NonNull
  public final GFTextView saveText;

  @NonNull
  public final GFTextView shareText;

  @NonNull
  public final GFTextView swingText;

  @NonNull
  public final GFTextView tempoText;

  /**
   * Holds the deleteIcon argument under the timer name.
   */
  @NonNull
  public final ImageView ixraToRecordSettingOptionTimerIcon;

  /**
   * leftIcon and ixraToRecordSettingOptionFeedbackFirstIcon are one object, from the
   * descriptionIcon argument.
   */
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView ixraToRecordSettingOptionFeedbackFirstIcon;

  /**
   * Holds the swingIcon argument, while swingText and swingDivider keep their own names.
   */
  @NonNull
  public final ImageView ixraToRecordSettingOptionFeedbackSecondIcon;

  /**
   * Holds the tempoIcon argument.
   */
  @NonNull
  public final ImageView ixraToRecordSettingOptionSliderIcon;

  /**
   * Holds the descriptionRow argument.
   */
  @NonNull
  public final LinearLayout ixraToRecordSettingSelectContentLayout;

  /**
   * Holds the periodRow argument.
   */
  @NonNull
  public final LinearLayout rightRow;

  @NonNull
  public final LinearLayout backRow;

  @NonNull
  public final LinearLayout deleteRow;

  @NonNull
  public final LinearLayout saveRow;

  @NonNull
  public final LinearLayout shareRow;

  /**
   * Same object as ixraToRecordSettingSelectNavigationTop.
   */
  @NonNull
  public final GFNavigationTop navigationBar;
  @NonNull
  public final GFNavigationTop ixraToRecordSettingSelectNavigationTop;

  @NonNull
  public final View tipDivider;

  @NonNull
  public final View tipLine;

  @NonNull
  public final View tempoLine;

  /**
   * Set from the slider argument, not by id; compare ixraToRecordSettingOptionSlider.
   */
  @NonNull
  public final GFSliderV2 slider;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final ConstraintLayout noteLayout;

  /**
   * sliderIcon and ixraToRecordSettingSelectPoseFrontIcon are one object, and the pose front
   * layout below holds the sliderRow argument.
   */
  @NonNull
  public final ImageView sliderIcon;
  @NonNull
  public final ImageView ixraToRecordSettingSelectPoseFrontIcon;

  @NonNull
  public final LinearLayout ixraToRecordSettingSelectPoseFrontLayout;

  /**
   * rightIcon and ixraToRecordSettingSelectPoseSideIcon are one object, from the periodIcon
   * argument.
   */
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final ImageView ixraToRecordSettingSelectPoseSideIcon;

  @NonNull
  public final View tempoDivider;

  /**
   * Holds the infoRow argument.
   */
  @NonNull
  public final LinearLayout ixraToRecordSettingSelectPoseSideLayout;

  /**
   * statusIcon and ixraToRecordSettingSelectSwingDirectionDriverIcon are one object, and the
   * driver layout below holds the statusRow argument.
   */
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ImageView ixraToRecordSettingSelectSwingDirectionDriverIcon;

  @NonNull
  public final LinearLayout ixraToRecordSettingSelectSwingDirectionDriverLayout;

  /**
   * Holds the timeIcon argument, and the iron layout below holds timeRow; neither has a
   * short-named field.
   */
  @NonNull
  public final ImageView ixraToRecordSettingSelectSwingDirectionIronIcon;

  @NonNull
  public final LinearLayout ixraToRecordSettingSelectSwingDirectionIronLayout;

  /**
   * Holds the scoreIcon argument, while scoreRow below keeps its own name.
   */
  @NonNull
  public final ImageView ixraToRecordSettingOptionSwingCountIcon;

  @NonNull
  public final LinearLayout scoreRow;

  /**
   * Holds the goalIcon argument.
   */
  @NonNull
  public final ImageView ixraToRecordSettingOptionSwingCountSelectIcon;

  @NonNull
  public final ImageView clubIcon;

  @NonNull
  public final View clubDivider;

  @NonNull
  public final View swingDivider;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView saveIcon;
}
