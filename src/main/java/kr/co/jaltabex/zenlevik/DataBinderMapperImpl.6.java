package kr.co.jaltabex.zenlevik;

import app.databinding.ButtonBarBindingImpl;
import app.databinding.CardItemBinding3;
import app.databinding.ControlBarBinding;
import app.databinding.DatePickerScreenBinding;
import app.databinding.DialogBinding;
import app.databinding.EditTextFormBinding;
import app.databinding.GolfCardBinding;
import app.databinding.GolfIconBinding;
import app.databinding.GolfProfileBinding;
import app.databinding.HeaderBinding;
import app.databinding.HorizontalScrollBinding;
import app.databinding.HorizontalTabsBinding;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBindingImpl;
import app.databinding.LabelBinding;
import app.databinding.ListBinding;
import app.databinding.ListItemBinding3;
import app.databinding.MainScreenBinding;
import app.databinding.PostureCompareTimeLineBinding;
import app.databinding.DalneDorIxraToCardBinding;
import app.databinding.PracticeReportBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProgressItemBinding;
import app.databinding.ReportPageBinding;
import app.databinding.ScoreGridBinding;
import app.databinding.ScoreReportBinding;
import app.databinding.ScreenLayoutBinding;
import app.databinding.SquareItemBinding;
import app.databinding.StatsBinding;
import app.databinding.StatsBinding2;
import app.databinding.StatusCardBinding;
import app.databinding.TagItemBinding;
import app.databinding.TaggedTextCardBinding;
import app.databinding.TextNavigationBindingImpl;
import app.databinding.ThumbnailItemBinding;
import app.databinding.ToggleLabelBinding;
import app.databinding.TopBarBinding;
import app.databinding.TrapezoidBinding;
import app.databinding.TwoLayoutTextBindingImpl;
import databinding.WebViewBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.appcheck.internal.a_2;
import com.jgabrielfreitas.core.BlurImageView;

import g0.b_2;
import g0.c_2;
import g0.h_2;
import kr.co.jaltabex.zenlevik.util.ui.TrapezoidRectView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult.PracticeReportProImageView;

/**
 * Maps a layout id to the binding object for an inflated view, checking that the view's tag names
 * the expected layout before any binding is built.
 */
public class DataBinderMapperImpl extends b_2 {
  /**
   * Keys are layout ids and values are local numbers from 1 to 240. SparseIntArray.get returns 0
   * for a missing key, so 0 means "not handled here", and every local number must stay above 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(240);

  @Override
  public final h_2 b(c_2 component, View view, int layoutId) {
    // A layout id that was never put in the table reads back as 0, so the method returns null
    // instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from other layouts never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag cannot be checked, so the method stops here
        // rather than building a binding on unverified views.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are dispatched in blocks of 50; this method handles the block from 201 on itself.
      int group = (localizedLayoutId - 1) / 50;
      // Example: local number 37 gives (37 - 1) / 50 = 0 and goes to the first helper. 50 also
      // gives 0, and 51 gives 1, so each block covers exactly 50 numbers.
      if (group == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 holds the numbers 201 to 240. Group 4 would also cover numbers up to 250; 241 to
      // 250 fall to the default case and return null.
      if (group == 4) {
        // Each case accepts only the tag string for its own layout and throws otherwise. A view
        // whose tag belongs to a different layout is rejected, never bound to the wrong class.
        switch(localizedLayoutId) {
          case  201: {
            if ("layout/view_item_daily_report_step_0".equals(tag)) {
              return new ProgressItemBinding(component, view);
            }
            // The message names the layout that was expected, and the tag that was actually
            // received is added to it.
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_item_daily_report_step is invalid. Received: "));
          }
          case  202: {
            if ("layout/view_item_load_video_gallery_0".equals(tag)) {
              return new SquareItemBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_item_load_video_gallery is invalid. Received: "));
          }
          case  203: {
            if ("layout/view_item_practice_posture_problem_list_0".equals(tag)) {
              return new CardItemBinding3(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_item_practice_posture_problem_list is invalid. Received: "));
          }
          case  204: {
            if ("layout/view_item_solved_problem_0".equals(tag)) {
              return new TwoLayoutTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_item_solved_problem is invalid. Received: "));
          }
          case  205: {
            if ("layout/view_item_youtube_video_0".equals(tag)) {
              return new GolfIconBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_item_youtube_video is invalid. Received: "));
          }
          case  206: {
            if ("layout/view_load_gallery_setting_0".equals(tag)) {
              return new ListBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_load_gallery_setting is invalid. Received: "));
          }
          case  207: {
            if ("layout/view_login_language_change_bottom_sheet_0".equals(tag)) {
              return new ProfileBinding2(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_login_language_change_bottom_sheet is invalid. Received: "));
          }
          case  208: {
            if ("layout/view_manual_drawable_color_selector_0".equals(tag)) {
              return new ButtonBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_manual_drawable_color_selector is invalid. Received: "));
          }
          case  209: {
            if ("layout/view_manual_drawable_menu_selector_0".equals(tag)) {
              return new ControlBarBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_manual_drawable_menu_selector is invalid. Received: "));
          }
          case  210: {
            if ("layout/view_my_note_list_item_0".equals(tag)) {
              return new ScoreReportBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_my_note_list_item is invalid. Received: "));
          }
          case  211: {
            if ("layout/view_note_writing_category_bottom_sheet_0".equals(tag)) {
              return new StatusCardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_note_writing_category_bottom_sheet is invalid. Received: "));
          }
          case  212: {
            if ("layout/view_password_edittext_0".equals(tag)) {
              return new EditTextFormBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_password_edittext is invalid. Received: "));
          }
          case  213: {
            if ("layout/view_posture_compare_step_quick_button_0".equals(tag)) {
              return new ScoreGridBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_posture_compare_step_quick_button is invalid. Received: "));
          }
          case  214: {
            if ("layout/view_posture_compare_video_time_line_0".equals(tag)) {
              return new PostureCompareTimeLineBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_posture_compare_video_time_line is invalid. Received: "));
          }
          case  215: {
            if ("layout/view_practice_history_button_item_0".equals(tag)) {
              // The tag for this layout is exactly "layout/view_practice_history_button_item_0". A
              // layout with one bound view passes a count of 1 and no id table, so the only entry,
              // index 0, is the text view.
              GFTextView view1 = (GFTextView) h_2.C(component, view, 1, null, null)[0];
              DialogBinding dialogBinding = new DialogBinding(component, view, view1);
              // Setting every dirty bit (-1) marks each binding expression as changed, so the
              // first z() call writes all of them.
              dialogBinding.dirtyFlags = -1L;
              // The layout tag has already been checked, so it is cleared from the root. This step
              // comes before H(view), which then stores the binding on the view.
              dialogBinding.rootView.setTag(null);
              // H(view) comes before z(): the binding is attached to its root before the first
              // pass over the expressions.
              dialogBinding.H(view);
              // Runs the first pass. Because every dirty flag is set, all views are filled in.
              dialogBinding.z();
              return dialogBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_history_button_item is invalid. Received: "));
          }
          case  216: {
            if ("layout/view_practice_history_card_item_0".equals(tag)) {
              return new TaggedTextCardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_history_card_item is invalid. Received: "));
          }
          case  217: {
            if ("layout/view_practice_history_rhythm_tempo_card_item_0".equals(tag)) {
              return new DalneDorIxraToCardBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_history_rhythm_tempo_card_item is invalid. Received: "));
          }
          case  218: {
            if ("layout/view_practice_history_text_item_0".equals(tag)) {
              return new ToggleLabelBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_history_text_item is invalid. Received: "));
          }
          case  219: {
            if ("layout/view_practice_posture_report_number_card_container_0".equals(tag)) {
              // The count passed to C must match the number of slots the layout uses. Each index
              // below is that view's slot, so if the layout changes, the casts must change with
              // it, or they fail with ClassCastException.
              Object[] bindings = h_2.C(component, view, 2, null, HorizontalTabsBinding.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[1];
              HorizontalScrollView view1 = (HorizontalScrollView) bindings[0];
              HorizontalTabsBinding horizontalTabsBinding = new HorizontalTabsBinding(component, view, layout, view1);
              // Same order as in the other cases: set every dirty flag, clear the root tag, attach
              // the binding, then run the first pass.
              horizontalTabsBinding.dirtyFlags = -1L;
              horizontalTabsBinding.rootView.setTag(null);
              horizontalTabsBinding.H(view);
              horizontalTabsBinding.z();
              return horizontalTabsBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_posture_report_number_card_container is invalid. Received: "));
          }
          case  220: {
            if ("layout/view_practice_posture_report_number_card_item_0".equals(tag)) {
              Object[] bindings = h_2.C(component, view, 4, null, TrapezoidBinding.sViewsWithIds);
              // Only index 0 of this binding is bound for a tag. Other views are passed to the
              // constructor but keep their own tags.
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              GFTextView view1 = (GFTextView) bindings[1];
              View view2 = (View) bindings[3];
              TrapezoidRectView view3 = (TrapezoidRectView) bindings[2];
              TrapezoidBinding trapezoidBinding = new TrapezoidBinding(component, view, layout, view1, view2, view3);
              trapezoidBinding.dirtyFlags = -1L;
              trapezoidBinding.rootView.setTag(null);
              trapezoidBinding.H(view);
              trapezoidBinding.z();
              return trapezoidBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_posture_report_number_card_item is invalid. Received: "));
          }
          case  221: {
            if ("layout/view_practice_record_setting_select_0".equals(tag)) {
              return new ReportPageBinding(component, view);
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_record_setting_select is invalid. Received: "));
          }
          case  222: {
            if ("layout/view_practice_report_result_0".equals(tag)) {
              // In this case the root at index 0 is cast to ConstraintLayout and its tag cleared
              // through bindings[0]. If the layout's root type changes, this cast throws.
              Object[] bindings = h_2.C(component, view, 7, null, PracticeReportBinding.sViewsWithIds);
              BlurImageView view1 = (BlurImageView) bindings[1];
              GuideLineView view2 = (GuideLineView) bindings[5];
              ConstraintLayout layout = (ConstraintLayout) bindings[2];
              ImageView view3 = (ImageView) bindings[3];
              PracticeReportProImageView view4 = (PracticeReportProImageView) bindings[6];
              SkeletonLineView view5 = (SkeletonLineView) bindings[4];
              PracticeReportBinding practiceReportBinding = new PracticeReportBinding(component, view, view1, view2, layout, view3, view4, view5);
              practiceReportBinding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              practiceReportBinding.H(view);
              practiceReportBinding.z();
              return practiceReportBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_report_result is invalid. Received: "));
          }
          case  223: {
            if ("layout/view_practice_rhythm_feedback_tempo_item_0".equals(tag)) {
              // Six slots. Slot 0 is the root ConstraintLayout, which the constructor receives as
              // one of the views it keeps.
              Object[] bindings = h_2.C(component, view, 6, null, LabelBinding.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[5];
              ImageView view2 = (ImageView) bindings[4];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              GFTextView view3 = (GFTextView) bindings[2];
              GFTextView view4 = (GFTextView) bindings[3];
              GFTextView view5 = (GFTextView) bindings[1];
              LabelBinding labelBinding = new LabelBinding(component, view, view1, view2, layout, view3, view4, view5);
              labelBinding.dirtyFlags = -1L;
              labelBinding.rootView.setTag(null);
              // stores the binding on its root view
              view.setTag(2131362894, labelBinding);
              labelBinding.z();
              return labelBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_rhythm_feedback_tempo_item is invalid. Received: "));
          }
          case  224: {
            if ("layout/view_practice_rhythm_tempo_record_setting_select_0".equals(tag)) {
              // A large layout: all 76 slots are filled, but only some are handed to the
              // constructor. The rest are cast here and not used afterwards.
              Object[] bindings = h_2.C(component, view, 76, null, ScreenLayoutBinding.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[70];
              ConstraintLayout layout = (ConstraintLayout) bindings[59];
              ImageView view2 = (ImageView) bindings[37];
              LinearLayout layout1 = (LinearLayout) bindings[36];
              LinearLayout layout2 = (LinearLayout) bindings[35];
              GFTextView view3 = (GFTextView) bindings[38];
              ImageView view4 = (ImageView) bindings[41];
              LinearLayout layout3 = (LinearLayout) bindings[40];
              LinearLayout layout4 = (LinearLayout) bindings[39];
              GFTextView view5 = (GFTextView) bindings[42];
              ConstraintLayout layout5 = (ConstraintLayout) bindings[22];
              View view6 = (View) bindings[43];
              ImageView view7 = (ImageView) bindings[25];
              LinearLayout layout6 = (LinearLayout) bindings[24];
              LinearLayout layout7 = (LinearLayout) bindings[23];
              GFTextView view8 = (GFTextView) bindings[26];
              GFSliderV2 slider = (GFSliderV2) bindings[63];
              ImageView view9 = (ImageView) bindings[62];
              LinearLayout layout8 = (LinearLayout) bindings[61];
              ConstraintLayout layout9 = (ConstraintLayout) bindings[60];
              GFTextView view10 = (GFTextView) bindings[64];
              ImageView view11 = (ImageView) bindings[29];
              LinearLayout layout10 = (LinearLayout) bindings[28];
              LinearLayout layout11 = (LinearLayout) bindings[27];
              GFTextView view12 = (GFTextView) bindings[68];
              ImageView view13 = (ImageView) bindings[67];
              LinearLayout layout12 = (LinearLayout) bindings[66];
              ConstraintLayout layout13 = (ConstraintLayout) bindings[65];
              GFTextView view14 = (GFTextView) bindings[69];
              GFTextView view15 = (GFTextView) bindings[30];
              ImageView view16 = (ImageView) bindings[33];
              LinearLayout layout14 = (LinearLayout) bindings[32];
              LinearLayout layout15 = (LinearLayout) bindings[31];
              GFTextView view17 = (GFTextView) bindings[34];
              ConstraintLayout layout16 = (ConstraintLayout) bindings[71];
              View view18 = (View) bindings[75];
              Guideline guideline = (Guideline) bindings[50];
              ConstraintLayout layout17 = (ConstraintLayout) bindings[49];
              ImageView view19 = (ImageView) bindings[74];
              ConstraintLayout layout18 = (ConstraintLayout) bindings[21];
              ImageView view20 = (ImageView) bindings[47];
              View view21 = (View) bindings[48];
              GFTextView view22 = (GFTextView) bindings[46];
              ConstraintLayout layout19 = (ConstraintLayout) bindings[45];
              ImageView view23 = (ImageView) bindings[52];
              View view24 = (View) bindings[54];
              GFTextView view25 = (GFTextView) bindings[51];
              View view26 = (View) bindings[53];
              ImageView view27 = (ImageView) bindings[56];
              View view28 = (View) bindings[58];
              GFTextView view29 = (GFTextView) bindings[55];
              View view30 = (View) bindings[57];
              GFTextView view31 = (GFTextView) bindings[73];
              GFTextView view32 = (GFTextView) bindings[72];
              View view33 = (View) bindings[44];
              ConstraintLayout layout20 = (ConstraintLayout) bindings[3];
              ConstraintLayout layout21 = (ConstraintLayout) bindings[0];
              GFNavigationTop top = (GFNavigationTop) bindings[2];
              ImageView view34 = (ImageView) bindings[7];
              LinearLayout layout22 = (LinearLayout) bindings[6];
              GFTextView view35 = (GFTextView) bindings[8];
              ImageView view36 = (ImageView) bindings[10];
              LinearLayout layout23 = (LinearLayout) bindings[9];
              GFTextView view37 = (GFTextView) bindings[11];
              GFTextView view38 = (GFTextView) bindings[20];
              ConstraintLayout layout24 = (ConstraintLayout) bindings[13];
              GFTextView view39 = (GFTextView) bindings[12];
              ImageView view40 = (ImageView) bindings[18];
              LinearLayout layout25 = (LinearLayout) bindings[17];
              GFTextView view41 = (GFTextView) bindings[19];
              ImageView view42 = (ImageView) bindings[15];
              LinearLayout layout26 = (LinearLayout) bindings[14];
              GFTextView view43 = (GFTextView) bindings[16];
              ConstraintLayout layout27 = (ConstraintLayout) bindings[5];
              GFTextView view44 = (GFTextView) bindings[4];
              View view45 = (View) bindings[1];
              // The order of arguments must match the constructor's parameter list exactly. Many
              // arguments share a type, so swapping two of them would still compile but bind the
              // wrong view.
              ScreenLayoutBinding screenLayoutBinding = new ScreenLayoutBinding(component, view, view1, view2, layout2, view3, view4, layout4, view5, layout5,
                  view6, layout7, view8, slider, view9, layout8, layout9, view10, view11, layout11, view12,
                  view13, layout12, layout13, view14, view15, view16, layout15, view17, view18,
                  layout17, view19, view20, view21, view22, layout19, view23, view24, view25, view26,
                  view27, view28, view29, view30, view31, view32, view33, layout20, layout21, top,
                  view34, layout22, view35, view36, layout23, view37, view38, view40, layout25,
                  view41, view42, layout26, view43, view45);
              screenLayoutBinding.dirtyFlags = -1L;
              screenLayoutBinding.rootView.setTag(null);
              view.setTag(2131362894, screenLayoutBinding);
              screenLayoutBinding.z();
              return screenLayoutBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_rhythm_tempo_record_setting_select is invalid. Received: "));
          }
          case  225: {
            if ("layout/view_practice_rhythm_tempo_report_bottom_sheet_0".equals(tag)) {
              // Slots 2, 3 and 5 are cast but not passed to the constructor.
              Object[] bindings = h_2.C(component, view, 7, null, TextNavigationBindingImpl.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[4];
              GFTextView view2 = (GFTextView) bindings[3];
              GFTextView view3 = (GFTextView) bindings[2];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              GFNavigationTop top = (GFNavigationTop) bindings[1];
              GFTextView view4 = (GFTextView) bindings[6];
              GFTextView view5 = (GFTextView) bindings[5];
              TextNavigationBindingImpl textNavigationBinding = new TextNavigationBindingImpl(component, view, view1, layout, top, view4);
              textNavigationBinding.dirtyFlags = -1L;
              textNavigationBinding.rootView.setTag(null);
              view.setTag(2131362894, textNavigationBinding);
              textNavigationBinding.z();
              return textNavigationBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_rhythm_tempo_report_bottom_sheet is invalid. Received: "));
          }
          case  226: {
            if ("layout/view_practice_rhythm_tempo_report_detail_0".equals(tag)) {
              // Thirty-seven slots. The root at index 0 is handled separately below, and not
              // through rootView.
              Object[] bindings = h_2.C(component, view, 37, null, StatsBinding.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[15];
              ConstraintLayout layout = (ConstraintLayout) bindings[12];
              Guideline guideline = (Guideline) bindings[14];
              GFTextView view2 = (GFTextView) bindings[16];
              GFTextView view3 = (GFTextView) bindings[13];
              GFTextView view4 = (GFTextView) bindings[20];
              ConstraintLayout layout1 = (ConstraintLayout) bindings[17];
              Guideline guideline1 = (Guideline) bindings[19];
              GFTextView view5 = (GFTextView) bindings[21];
              GFTextView view6 = (GFTextView) bindings[18];
              View view7 = (View) bindings[27];
              GFTextView view8 = (GFTextView) bindings[6];
              ConstraintLayout layout2 = (ConstraintLayout) bindings[3];
              Guideline guideline2 = (Guideline) bindings[5];
              GFTextView view9 = (GFTextView) bindings[4];
              GFTextView view10 = (GFTextView) bindings[2];
              GFTextView view11 = (GFTextView) bindings[10];
              ConstraintLayout layout3 = (ConstraintLayout) bindings[7];
              Guideline guideline3 = (Guideline) bindings[9];
              View view12 = (View) bindings[11];
              GFTextView view13 = (GFTextView) bindings[8];
              GFTextView view14 = (GFTextView) bindings[1];
              GFTextView view15 = (GFTextView) bindings[25];
              ConstraintLayout layout4 = (ConstraintLayout) bindings[22];
              Guideline guideline4 = (Guideline) bindings[24];
              GFTextView view16 = (GFTextView) bindings[26];
              GFTextView view17 = (GFTextView) bindings[23];
              GFTextView view18 = (GFTextView) bindings[35];
              ImageView view19 = (ImageView) bindings[36];
              ConstraintLayout layout5 = (ConstraintLayout) bindings[34];
              GFTextView view20 = (GFTextView) bindings[33];
              ConstraintLayout layout6 = (ConstraintLayout) bindings[28];
              GFTextView view21 = (GFTextView) bindings[30];
              ConstraintLayout layout7 = (ConstraintLayout) bindings[29];
              GFTextView view22 = (GFTextView) bindings[32];
              GFTextView view23 = (GFTextView) bindings[31];
              // The constructor receives 18 of the cast views, in a fixed order.
              StatsBinding statsBinding = new StatsBinding(component, view, view1, view2, view4, view5, view7, view8, view10, view11,
                  view12, view14, view15, view16, view18, layout5, view20, view21);
              statsBinding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              statsBinding.H(view);
              statsBinding.z();
              return statsBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_rhythm_tempo_report_detail is invalid. Received: "));
          }
          case  227: {
            if ("layout/view_practice_rhythm_tempo_report_list_item_0".equals(tag)) {
              // All eight slots, 0 to 7, are passed on, and the root is slot 0.
              Object[] bindings = h_2.C(component, view, 8, null, StatsBinding2.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[5];
              GFTextView view2 = (GFTextView) bindings[6];
              GFTextView view3 = (GFTextView) bindings[2];
              GFTextView view4 = (GFTextView) bindings[3];
              GFTextView view5 = (GFTextView) bindings[4];
              ImageView view6 = (ImageView) bindings[1];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              GFTextView view7 = (GFTextView) bindings[7];
              StatsBinding2 statsBinding2 = new StatsBinding2(component, view, view1, view2, view3, view4, view5, view6, layout, view7);
              statsBinding2.dirtyFlags = -1L;
              statsBinding2.rootView.setTag(null);
              view.setTag(2131362894, statsBinding2);
              statsBinding2.z();
              return statsBinding2;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_practice_rhythm_tempo_report_list_item is invalid. Received: "));
          }
          case  228: {
            if ("layout/view_pro_profile_image_0".equals(tag)) {
              // The root of this layout is a LinearLayout at slot 0, so its tag is cleared through
              // that cast.
              Object[] bindings = h_2.C(component, view, 4, null, ThumbnailItemBinding.sViewsWithIds);
              View view1 = (View) bindings[3];
              View view2 = (View) bindings[1];
              ImageView view3 = (ImageView) bindings[2];
              ThumbnailItemBinding thumbnailItemBinding = new ThumbnailItemBinding(component, view, view1, view2, view3);
              thumbnailItemBinding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              thumbnailItemBinding.H(view);
              thumbnailItemBinding.z();
              return thumbnailItemBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_pro_profile_image is invalid. Received: "));
          }
          case  229: {
            if ("layout/view_pro_profile_image_list_0".equals(tag)) {
              Object[] bindings = h_2.C(component, view, 2, null, HorizontalScrollBinding.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[1];
              HorizontalScrollView view1 = (HorizontalScrollView) bindings[0];
              HorizontalScrollBinding horizontalScrollBinding = new HorizontalScrollBinding(component, view, layout, view1);
              horizontalScrollBinding.dirtyFlags = -1L;
              horizontalScrollBinding.rootView.setTag(null);
              view.setTag(2131362894, horizontalScrollBinding);
              horizontalScrollBinding.z();
              return horizontalScrollBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_pro_profile_image_list is invalid. Received: "));
          }
          case  230: {
            if ("layout/view_report_more_bottom_sheet_0".equals(tag)) {
              // This binding reads its id table from sViewIds, not from sViewsWithIds as the other
              // cases do.
              Object[] bindings = h_2.C(component, view, 26, null, GolfProfileBinding.sViewIds);
              View view1 = (View) bindings[25];
              GFTextView view2 = (GFTextView) bindings[24];
              ImageView view3 = (ImageView) bindings[7];
              LinearLayout layout = (LinearLayout) bindings[1];
              GFTextView view4 = (GFTextView) bindings[4];
              GFTextView view5 = (GFTextView) bindings[6];
              LinearLayout layout1 = (LinearLayout) bindings[3];
              LinearLayout layout2 = (LinearLayout) bindings[5];
              GFTextView view6 = (GFTextView) bindings[2];
              ConstraintLayout layout3 = (ConstraintLayout) bindings[8];
              ConstraintLayout layout4 = (ConstraintLayout) bindings[21];
              ImageView view7 = (ImageView) bindings[22];
              GFTextView view8 = (GFTextView) bindings[23];
              ConstraintLayout layout5 = (ConstraintLayout) bindings[9];
              ImageView view9 = (ImageView) bindings[10];
              GFTextView view10 = (GFTextView) bindings[11];
              ConstraintLayout layout6 = (ConstraintLayout) bindings[18];
              ImageView view11 = (ImageView) bindings[19];
              GFTextView view12 = (GFTextView) bindings[20];
              ConstraintLayout layout7 = (ConstraintLayout) bindings[0];
              ConstraintLayout layout8 = (ConstraintLayout) bindings[12];
              ImageView view13 = (ImageView) bindings[13];
              GFTextView view14 = (GFTextView) bindings[14];
              ConstraintLayout layout9 = (ConstraintLayout) bindings[15];
              ImageView view15 = (ImageView) bindings[16];
              GFTextView view16 = (GFTextView) bindings[17];
              GolfProfileBinding golfProfileBinding = new GolfProfileBinding(component, view, view1, view2, layout, view4, view5, layout2, layout4, view7,
                  view8, layout5, view9, view10, layout6, view11, view12, layout7, layout8, view13,
                  view14, layout9);
              golfProfileBinding.dirtyFlags = -1L;
              golfProfileBinding.rootView.setTag(null);
              view.setTag(2131362894, golfProfileBinding);
              golfProfileBinding.z();
              return golfProfileBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_report_more_bottom_sheet is invalid. Received: "));
          }
          case  231: {
            if ("layout/view_report_posture_problem_description_0".equals(tag)) {
              Object[] bindings = h_2.C(component, view, 3, null, GolfCardBinding.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[1];
              GFTextView view2 = (GFTextView) bindings[2];
              // Only component, view and 0 go to this constructor. The two text views cast above
              // are not handed over.
              GolfCardBinding golfCardBinding = new GolfCardBinding(component, view, 0);
              golfCardBinding.dirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              golfCardBinding.H(view);
              golfCardBinding.z();
              return golfCardBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_report_posture_problem_description is invalid. Received: "));
          }
          case  232: {
            if ("layout/view_select_option_0".equals(tag)) {
              Object[] bindings = h_2.C(component, view, 2, null, HeaderBinding.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[1];
              // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the only child passed
              // on.
              HeaderBinding headerBinding = new HeaderBinding(component, view, layout);
              headerBinding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              headerBinding.H(view);
              headerBinding.z();
              return headerBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_select_option is invalid. Received: "));
          }
          case  233: {
            if ("layout/view_solved_problem_item_group_0".equals(tag)) {
              // A count of 1 with no id table: the only slot is the root LinearLayout, which is
              // passed to the constructor.
              LinearLayout layout = (LinearLayout) h_2.C(component, view, 1, null, null)[0];
              ListItemBinding3 listItemBinding3 = new ListItemBinding3(component, view, layout);
              listItemBinding3.dirtyFlags = -1L;
              ((LinearLayout) listItemBinding3.rootView).setTag(null);
              view.setTag(2131362894, listItemBinding3);
              listItemBinding3.z();
              return listItemBinding3;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_solved_problem_item_group is invalid. Received: "));
          }
          case  234: {
            if ("layout/view_swing_compare_information_bottom_sheet_0".equals(tag)) {
              // Six slots. The root is slot 0, and the other five views are passed in layout
              // order.
              Object[] bindings = h_2.C(component, view, 6, null, TopBarBinding.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[5];
              GFTextView view1 = (GFTextView) bindings[3];
              ImageView view2 = (ImageView) bindings[4];
              GFNavigationTop top = (GFNavigationTop) bindings[1];
              GFTextView view3 = (GFTextView) bindings[2];
              TopBarBinding topBarBinding = new TopBarBinding(component, view, layout, view1, view2, top, view3);
              topBarBinding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              topBarBinding.H(view);
              topBarBinding.z();
              return topBarBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_swing_compare_information_bottom_sheet is invalid. Received: "));
          }
          case  235: {
            if ("layout/view_swing_image_download_icon_0".equals(tag)) {
              Object[] bindings = h_2.C(component, view, 4, null, IconTextBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) bindings[2];
              ConstraintLayout layout = (ConstraintLayout) bindings[1];
              GFTextView view2 = (GFTextView) bindings[3];
              // The arguments go in the order view, views, then component, not the component-first
              // order used by the other constructors.
              IconTextBindingImpl iconTextBinding = new IconTextBindingImpl(view, view1, layout, component, view2);
              iconTextBinding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              iconTextBinding.H(view);
              iconTextBinding.z();
              return iconTextBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_swing_image_download_icon is invalid. Received: "));
          }
          case  236: {
            if ("layout/view_swing_list_filter_0".equals(tag)) {
              // Twenty-seven slots. Slots 4, 9, 10, 16 and some others are cast only, and not kept
              // by the binding.
              Object[] bindings = h_2.C(component, view, 27, null, DatePickerScreenBinding.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[26];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ConstraintLayout layout1 = (ConstraintLayout) bindings[4];
              GFTextView view2 = (GFTextView) bindings[9];
              GFTextView view3 = (GFTextView) bindings[5];
              GFTextView view4 = (GFTextView) bindings[13];
              GFTextView view5 = (GFTextView) bindings[12];
              GFTextView view6 = (GFTextView) bindings[11];
              LinearLayout layout2 = (LinearLayout) bindings[10];
              ConstraintLayout layout3 = (ConstraintLayout) bindings[16];
              View view7 = (View) bindings[22];
              View view8 = (View) bindings[18];
              ImageView view9 = (ImageView) bindings[24];
              ImageButton button = (ImageButton) bindings[17];
              GFTextView view10 = (GFTextView) bindings[25];
              GFTextView view11 = (GFTextView) bindings[20];
              DatePicker picker = (DatePicker) bindings[23];
              View view12 = (View) bindings[21];
              GFTextView view13 = (GFTextView) bindings[19];
              GFTextView view14 = (GFTextView) bindings[15];
              GFTextView view15 = (GFTextView) bindings[8];
              GFTextView view16 = (GFTextView) bindings[6];
              GFTextView view17 = (GFTextView) bindings[7];
              ImageButton button1 = (ImageButton) bindings[2];
              View view18 = (View) bindings[3];
              View view19 = (View) bindings[14];
              GFNavigationTop top = (GFNavigationTop) bindings[1];
              DatePickerScreenBinding datePickerScreenBinding = new DatePickerScreenBinding(component, view, view1, layout, view4, view5, view6, view7, view8, view9,
                  button, view10, view11, picker, view12, view13, view15, view16, view17, button1,
                  view18, view19, top);
              datePickerScreenBinding.dirtyFlags = -1L;
              datePickerScreenBinding.rootView.setTag(null);
              view.setTag(2131362894, datePickerScreenBinding);
              datePickerScreenBinding.z();
              return datePickerScreenBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_swing_list_filter is invalid. Received: "));
          }
          case  237: {
            if ("layout/view_swing_problem_information_0".equals(tag)) {
              // Sixteen slots, including two GFTag views at slots 1 and 2.
              Object[] bindings = h_2.C(component, view, 16, null, TagItemBinding.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[15];
              GFTag tag1 = (GFTag) bindings[1];
              GFTag tag2 = (GFTag) bindings[2];
              GFTextView view2 = (GFTextView) bindings[10];
              GFTextView view3 = (GFTextView) bindings[7];
              GFTextView view4 = (GFTextView) bindings[9];
              GFTextView view5 = (GFTextView) bindings[8];
              FlexboxLayout layout = (FlexboxLayout) bindings[6];
              Guideline guideline = (Guideline) bindings[13];
              ImageView view6 = (ImageView) bindings[5];
              CardView view7 = (CardView) bindings[4];
              ConstraintLayout layout1 = (ConstraintLayout) bindings[11];
              GFTextView view8 = (GFTextView) bindings[12];
              GFTextView view9 = (GFTextView) bindings[3];
              GFTextView view10 = (GFTextView) bindings[14];
              TagItemBinding tagItemBinding = new TagItemBinding(component, view, view1, tag1, tag2, view2, view4, view6, view9);
              tagItemBinding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              tagItemBinding.H(view);
              tagItemBinding.z();
              return tagItemBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_swing_problem_information is invalid. Received: "));
          }
          case  238: {
            if ("layout/view_swing_record_setting_select_0".equals(tag)) {
              // The largest layout here, with 91 slots. The root is slot 0.
              Object[] bindings = h_2.C(component, view, 91, null, MainScreenBinding.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[25];
              ConstraintLayout layout1 = (ConstraintLayout) bindings[49];
              GFSliderV2 slider = (GFSliderV2) bindings[73];
              ImageView view1 = (ImageView) bindings[72];
              GFTextView view2 = (GFTextView) bindings[42];
              ImageView view3 = (ImageView) bindings[41];
              LinearLayout layout2 = (LinearLayout) bindings[40];
              LinearLayout layout3 = (LinearLayout) bindings[39];
              LinearLayout layout4 = (LinearLayout) bindings[71];
              ConstraintLayout layout5 = (ConstraintLayout) bindings[70];
              GFTextView view4 = (GFTextView) bindings[74];
              ImageView view5 = (ImageView) bindings[29];
              LinearLayout layout6 = (LinearLayout) bindings[28];
              LinearLayout layout7 = (LinearLayout) bindings[27];
              ImageView view6 = (ImageView) bindings[52];
              LinearLayout layout8 = (LinearLayout) bindings[51];
              ConstraintLayout layout9 = (ConstraintLayout) bindings[50];
              GFTextView view7 = (GFTextView) bindings[54];
              GFTextView view8 = (GFTextView) bindings[53];
              GFTextView view9 = (GFTextView) bindings[30];
              ConstraintLayout layout10 = (ConstraintLayout) bindings[75];
              FlexboxLayout layout11 = (FlexboxLayout) bindings[76];
              ImageView view10 = (ImageView) bindings[78];
              GFTextView view11 = (GFTextView) bindings[79];
              LinearLayout layout12 = (LinearLayout) bindings[77];
              ImageView view12 = (ImageView) bindings[81];
              GFTextView view13 = (GFTextView) bindings[82];
              LinearLayout layout13 = (LinearLayout) bindings[80];
              ImageView view14 = (ImageView) bindings[83];
              View view15 = (View) bindings[84];
              ConstraintLayout layout14 = (ConstraintLayout) bindings[26];
              View view16 = (View) bindings[43];
              ImageView view17 = (ImageView) bindings[67];
              GFTextView view18 = (GFTextView) bindings[62];
              ConstraintLayout layout15 = (ConstraintLayout) bindings[61];
              GFToggleButton button = (GFToggleButton) bindings[63];
              View view19 = (View) bindings[64];
              ImageView view20 = (ImageView) bindings[33];
              LinearLayout layout16 = (LinearLayout) bindings[32];
              LinearLayout layout17 = (LinearLayout) bindings[31];
              GFSliderV2 slider1 = (GFSliderV2) bindings[58];
              View view21 = (View) bindings[59];
              ImageView view22 = (ImageView) bindings[57];
              LinearLayout layout18 = (LinearLayout) bindings[56];
              ConstraintLayout layout19 = (ConstraintLayout) bindings[55];
              GFTextView view23 = (GFTextView) bindings[60];
              GFTextView view24 = (GFTextView) bindings[34];
              ImageView view25 = (ImageView) bindings[37];
              LinearLayout layout20 = (LinearLayout) bindings[36];
              LinearLayout layout21 = (LinearLayout) bindings[35];
              GFSliderV2 slider2 = (GFSliderV2) bindings[68];
              LinearLayout layout22 = (LinearLayout) bindings[66];
              ConstraintLayout layout23 = (ConstraintLayout) bindings[65];
              GFTextView view26 = (GFTextView) bindings[69];
              GFTextView view27 = (GFTextView) bindings[38];
              ConstraintLayout layout24 = (ConstraintLayout) bindings[85];
              View view28 = (View) bindings[89];
              ImageView view29 = (ImageView) bindings[88];
              ConstraintLayout layout25 = (ConstraintLayout) bindings[24];
              ImageView view30 = (ImageView) bindings[47];
              View view31 = (View) bindings[48];
              GFTextView view32 = (GFTextView) bindings[87];
              GFTextView view33 = (GFTextView) bindings[46];
              ConstraintLayout layout26 = (ConstraintLayout) bindings[45];
              GFTextView view34 = (GFTextView) bindings[86];
              View view35 = (View) bindings[44];
              GFTextView view36 = (GFTextView) bindings[23];
              ConstraintLayout layout27 = (ConstraintLayout) bindings[6];
              View view37 = (View) bindings[2];
              ConstraintLayout layout28 = (ConstraintLayout) bindings[0];
              GFNavigationTop top = (GFNavigationTop) bindings[5];
              ImageView view38 = (ImageView) bindings[10];
              LinearLayout layout29 = (LinearLayout) bindings[9];
              GFTextView view39 = (GFTextView) bindings[11];
              ImageView view40 = (ImageView) bindings[13];
              LinearLayout layout30 = (LinearLayout) bindings[12];
              GFTextView view41 = (GFTextView) bindings[14];
              GFSnackBar bar = (GFSnackBar) bindings[90];
              ConstraintLayout layout31 = (ConstraintLayout) bindings[16];
              GFTextView view42 = (GFTextView) bindings[15];
              ImageView view43 = (ImageView) bindings[21];
              LinearLayout layout32 = (LinearLayout) bindings[20];
              GFTextView view44 = (GFTextView) bindings[22];
              ImageView view45 = (ImageView) bindings[18];
              LinearLayout layout33 = (LinearLayout) bindings[17];
              GFTextView view46 = (GFTextView) bindings[19];
              ConstraintLayout layout34 = (ConstraintLayout) bindings[8];
              GFTextView view47 = (GFTextView) bindings[7];
              FrameLayout layout35 = (FrameLayout) bindings[4];
              LinearLayout layout36 = (LinearLayout) bindings[1];
              View view48 = (View) bindings[3];
              // The argument order must match the constructor. Mixing up views of the same type
              // would compile but bind the wrong view.
              MainScreenBinding mainScreenBinding = new MainScreenBinding(component, view, slider, view1, view2, view3, layout2, layout3, layout4, layout5,
                  view4, view5, layout7, view6, layout8, layout9, view7, view8, view9, layout12,
                  layout13, view15, layout14, view16, view17, layout15, button, view19, layout17, slider1,
                  view21, layout18, layout19, view23, view24, view25, layout20, layout21, slider2,
                  layout22, layout23, view26, view27, view28, view29, view30, view31, view32, view33,
                  layout26, view34, view35, view36, layout27, view37, layout28, top, view38, layout29,
                  view39, view40, layout30, view41, bar, view43, layout32, view44, view45, layout33,
                  view46, layout35, layout36, view48);
              mainScreenBinding.dirtyFlags = -1L;
              mainScreenBinding.rootView.setTag(null);
              // Besides the root, one more bound view inside this binding also carries a layout
              // tag, and it is cleared here as well.
              mainScreenBinding.boundView.setTag(null);
              view.setTag(2131362894, mainScreenBinding);
              mainScreenBinding.z();
              return mainScreenBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_swing_record_setting_select is invalid. Received: "));
          }
          case  239: {
            if ("layout/view_web_sharing_icon_0".equals(tag)) {
              Object[] bindings = h_2.C(component, view, 3, null, IconTextBinding2.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ImageView view1 = (ImageView) bindings[1];
              GFTextView view2 = (GFTextView) bindings[2];
              // Like case 235, this constructor takes the root view first and the component third.
              IconTextBinding2 iconTextBinding2 = new IconTextBinding2(view, view1, layout, component, view2);
              iconTextBinding2.dirtyFlags = -1L;
              iconTextBinding2.rootView.setTag(null);
              view.setTag(2131362894, iconTextBinding2);
              iconTextBinding2.z();
              return iconTextBinding2;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_web_sharing_icon is invalid. Received: "));
          }
          case  240: {
            if ("layout/view_web_view_bottom_sheet_0".equals(tag)) {
              // Eight slots, including the WebView at slot 2.
              Object[] bindings = h_2.C(component, view, 8, null, WebViewBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[3];
              GFTextView view1 = (GFTextView) bindings[7];
              GFTextView view2 = (GFTextView) bindings[6];
              ImageView view3 = (ImageView) bindings[4];
              GFTextView view4 = (GFTextView) bindings[5];
              ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
              GFNavigationTop top = (GFNavigationTop) bindings[1];
              WebView view5 = (WebView) bindings[2];
              WebViewBindingImpl webViewBinding = new WebViewBindingImpl(component, view, layout, view1, layout1, top, view5);
              webViewBinding.dirtyFlags = -1L;
              webViewBinding.rootView.setTag(null);
              view.setTag(2131362894, webViewBinding);
              webViewBinding.z();
              return webViewBinding;
            }
            throw new IllegalArgumentException(a_2.g(tag, "The tag for view_web_view_bottom_sheet is invalid. Received: "));
          }
          // Local numbers from 241 to 250 land here and fall through to return null.
          default:
            break;
        }
      }
    }
    // A null result means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public final h_2 c(c_2 component, View[] views, int layoutId) {
    // An empty array gives null before the table is read, so views[0] is never indexed when there
    // are no views.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. For a mapped layout, a null tag still throws
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check, every path in this method returns null, even for a mapped layout.
    return null;
  }

}
