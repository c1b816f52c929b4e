package kr.co.jaltabex.zenlevik;

import app.databinding.ErrorFragmentBinding;
import app.databinding.TextScrollBinding;
import app.databinding.LoadingBinding2;
import app.databinding.LottieListBinding2;
import app.databinding.TrapezoidTabBinding;
import app.databinding.ReportDetailBinding;
import app.databinding.LoadingBallBindingImpl;
import app.databinding.ErrorListBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.ErrorTemplateBinding;
import app.databinding.PlayerBinding;
import app.databinding.ListErrorBinding2;
import app.databinding.RadioGroupBinding2;
import app.databinding.ErrorTemplateListBinding;
import app.databinding.TitleBinding2;
import app.databinding.SeparatedTextBinding;
import app.databinding.StatTextBindingImpl;
import app.databinding.ErrorListBindingImpl2;
import app.databinding.GolfSummaryBinding;
import app.databinding.GolfContentBinding;
import app.databinding.PhotoGridBinding;
import app.databinding.ItemCardBinding;
import app.databinding.SwingAnalysisBinding;
import app.databinding.ReportDetailBindingImpl;
import app.databinding.ScoreFilterBinding;
import app.databinding.ListItemBinding4;
import app.databinding.InputBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.SettingsBinding3;
import app.databinding.FrameLayoutBinding3;
import app.databinding.LoadingAnimationBinding;
import app.databinding.ScoreCardBinding4;
import app.databinding.ReportScrollBinding;
import app.databinding.PostureProblemBinding;
import app.databinding.SnackBarLayoutBinding2;
import app.databinding.ScoreCardBinding5;
import app.databinding.WebViewBinding4;
import app.databinding.VideoPlayerBinding;
import app.databinding.AllaRenScreenBinding;
import app.databinding.ReportDetailBinding2;
import app.databinding.SwingImageDownloadGridBinding;
import app.databinding.DalvoVioBinding2;
import app.databinding.DrasaZaSettingBinding;
import app.databinding.DrasaZaSetupBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.ListScreenBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.SliderSettingsBinding3;
import app.databinding.ErrorListBinding3;
import app.databinding.SettingsFormBinding;
import app.databinding.EmptyStateBinding2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.appcheck.internal.a_2;
import com.jgabrielfreitas.core.BlurImageView;
import com.ortiz.touchview.TouchImageView;

import g0.b_2;
import g0.c_2;
import g0.h_2;
import kr.co.jaltabex.zenlevik.util.ui.CustomOutlineTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.score_trend_graph.PostureProblemScoreTrendGraph;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadIconView;
import kr.co.jaltabex.zenlevik.view.coach.report.tab.CoachTrapezoidTab;
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView;

/**
 * Holds the layout-to-binding table used by createBindingForTag. Each case covers one layout id
 * and accepts only the exact tag strings written in that case.
 */
public class DataBinderMapperImpl extends b_2 {

  /*
   * Maps a layout id and the tag of its root view to the matching binding;
   * a tag that does not fit the layout is rejected.
   */
  public static h_2 createBindingForTag(c_2 bindingComponent, View view,
                                        int layoutId, Object tag) {
    // Any layout id outside the cases below skips the switch and the method returns null. Callers
    // must handle a null result for ids this table does not list.
    switch(layoutId) {
      case 51: {
        // The check calls equals on the string literal, so a null tag does not throw
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException
        // below.
        if ("layout/activity_report_video_speed_setting_0".equals(tag)) {
          return new ScoreFilterBinding(bindingComponent, view);
        }
        // A wrong tag is rejected at once rather than bound to the wrong layout. The received tag
        // is passed with the message so it can be reported.
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_report_video_speed_setting is invalid. Received: "));
      }
      case 52: {
        if ("layout/activity_sign_up_nickname_0".equals(tag)) {
          // The count passed here must match the number of slots the indices below use. This case
          // reads indices 0 through 4, so it passes 5.
          final Object[] bindings = h_2.C(bindingComponent, view, 5, null, InputBinding.sViewsWithIds);
          // Each cast below must match the view type at that index, or it throws
          // ClassCastException. Changing the layout's view order means updating these indices.
          GFTextView db300 = (GFTextView) bindings[4];
          GFInput db001 = (GFInput) bindings[3];
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          GFNavigationTop db100 = (GFNavigationTop) bindings[1];
          GFTextView db200 = (GFTextView) bindings[2];
          InputBinding b = new InputBinding(view, db0, bindingComponent, db001, db100, db300);
          // Sets all 64 bits of the dirty mask before the next calls. This way every tracked field
          // is treated as changed, not just the ones a later setter touches.
          b.mDirtyFlags = 0xffffffffffffffffL;
          // The root view's tag is cleared after the tag check above has already consumed it.
          b.mboundView0.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_sign_up_nickname is invalid. Received: "));
      }
      case 53: {
        if ("layout/activity_sign_up_term_0".equals(tag)) {
          return new SettingsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_sign_up_term is invalid. Received: "));
      }
      case 54: {
        if ("layout/activity_sign_up_welcome_0".equals(tag)) {
          return new LoadingAnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_sign_up_welcome is invalid. Received: "));
      }
      case 55: {
        if ("layout/activity_special_thanks_0".equals(tag)) {
          return new ReportScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_special_thanks is invalid. Received: "));
      }
      case 56: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new SnackBarLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_splash_screen is invalid. Received: "));
      }
      case 57: {
        if ("layout/activity_subscribe_cancel_0".equals(tag)) {
          return new WebViewBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_subscribe_cancel is invalid. Received: "));
      }
      case 58: {
        if ("layout/activity_swing_compare_0".equals(tag)) {
          return new AllaRenScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_swing_compare is invalid. Received: "));
      }
      case 59: {
        if ("layout/activity_swing_image_download_0".equals(tag)) {
          // The count must cover the highest index read below. Index 16 is the GFSnackBar, so the
          // count is 17.
          final Object[] bindings = h_2.C(bindingComponent, view, 17, null, SwingImageDownloadGridBinding.sViewsWithIds);
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          SwingImageDownloadIconView db001 = (SwingImageDownloadIconView) bindings[8];
          SwingImageDownloadIconView db002 = (SwingImageDownloadIconView) bindings[10];
          LinearLayout db003 = (LinearLayout) bindings[3];
          SwingImageDownloadIconView db004 = (SwingImageDownloadIconView) bindings[12];
          SwingImageDownloadIconView db005 = (SwingImageDownloadIconView) bindings[7];
          SwingImageDownloadIconView db006 = (SwingImageDownloadIconView) bindings[15];
          SwingImageDownloadIconView db007 = (SwingImageDownloadIconView) bindings[14];
          SwingImageDownloadIconView db008 = (SwingImageDownloadIconView) bindings[5];
          SwingImageDownloadIconView db009 = (SwingImageDownloadIconView) bindings[6];
          SwingImageDownloadIconView db0010 = (SwingImageDownloadIconView) bindings[13];
          SwingImageDownloadIconView db0011 = (SwingImageDownloadIconView) bindings[4];
          SwingImageDownloadIconView db0012 = (SwingImageDownloadIconView) bindings[9];
          SwingImageDownloadIconView db0013 = (SwingImageDownloadIconView) bindings[11];
          TouchImageView db100 = (TouchImageView) bindings[2];
          GFNavigationTop db200 = (GFNavigationTop) bindings[1];
          GFSnackBar db300 = (GFSnackBar) bindings[16];
          // The constructor takes its views in a fixed order that differs from their index order.
          // Index 3 (db003) is read above but not passed here.
          SwingImageDownloadGridBinding b = new SwingImageDownloadGridBinding(bindingComponent, view, db0, db001, db002, db004, db005, db006, db007, db008, db009, db0010, db0011, db0012, db0013, db100, db200, db300);
          b.mDirtyFlags = 0xffffffffffffffffL;
          b.mboundView0.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_swing_image_download is invalid. Received: "));
      }
      case 60: {
        // The sw600dp tag is checked before the default tag, and each one maps to a different
        // binding class. A tag matching neither throws below.
        if ("layout-sw600dp/activity_swing_record_0".equals(tag)) {
          return new DrasaZaSetupBinding(bindingComponent, view);
        }
        else if ("layout/activity_swing_record_0".equals(tag)) {
          // This branch handles the default layout folder's variant of the same layout id.
          return new DrasaZaSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_swing_record is invalid. Received: "));
      }
      case 61: {
        if ("layout/activity_term_0".equals(tag)) {
          return new ListScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_term is invalid. Received: "));
      }
      case 62: {
        if ("layout/activity_timer_setting_0".equals(tag)) {
          return new SliderSettingsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_timer_setting is invalid. Received: "));
      }
      case 63: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new SettingsFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_user_info is invalid. Received: "));
      }
      case 64: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ErrorFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_user_profile is invalid. Received: "));
      }
      case 65: {
        if ("layout/activity_user_profile_marketing_0".equals(tag)) {
          return new LoadingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_user_profile_marketing is invalid. Received: "));
      }
      case 66: {
        if ("layout/activity_user_setting_main_0".equals(tag)) {
          return new ReportDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_user_setting_main is invalid. Received: "));
      }
      case 67: {
        if ("layout/activity_user_subscribe_setting_0".equals(tag)) {
          return new LoadingBallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_user_subscribe_setting is invalid. Received: "));
      }
      case 68: {
        if ("layout/activity_video_recording_duration_setting_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_video_recording_duration_setting is invalid. Received: "));
      }
      case 69: {
        if ("layout/dialog_advanced_engine_chagned_animation_0".equals(tag)) {
          // Only the root at index 0 and the PlayerView at index 1 are read, so the count is 2.
          final Object[] bindings = h_2.C(bindingComponent, view, 2, null, PlayerBinding.sViewsWithIds);
          PlayerView db100 = (PlayerView) bindings[1];
          PlayerBinding b = new PlayerBinding(bindingComponent, view, db100);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_advanced_engine_chagned_animation is invalid. Received: "));
      }
      case 70: {
        if ("layout/dialog_community_note_report_list_0".equals(tag)) {
          return new RadioGroupBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_community_note_report_list is invalid. Received: "));
      }
      case 71: {
        if ("layout/dialog_community_precautions_0".equals(tag)) {
          // Five slots are read, indices 0 through 4. Only the root and index 4 are passed to the
          // binding.
          final Object[] bindings = h_2.C(bindingComponent, view, 5, null, TitleBinding2.sViewsWithIds);
          GFTextView db300 = (GFTextView) bindings[4];
          NestedScrollView db100 = (NestedScrollView) bindings[2];
          LinearLayout db200 = (LinearLayout) bindings[3];
          GFTextView db002 = (GFTextView) bindings[1];
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          // In this constructor the view comes first and bindingComponent second, unlike most
          // cases here.
          TitleBinding2 b = new TitleBinding2(view, db0, bindingComponent, db300);
          b.mDirtyFlags = 0xffffffffffffffffL;
          b.mboundView0.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_community_precautions is invalid. Received: "));
      }
      case 72: {
        if ("layout/dialog_delete_media_file_progress_0".equals(tag)) {
          return new StatTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_delete_media_file_progress is invalid. Received: "));
      }
      case 73: {
        if ("layout/dialog_pro_resource_data_download_percent_0".equals(tag)) {
          return new GolfSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for dialog_pro_resource_data_download_percent is invalid. Received: "));
      }
      case 74: {
        if ("layout/fragment_ai_report_footer_0".equals(tag)) {
          return new PhotoGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_footer is invalid. Received: "));
      }
      case 75: {
        if ("layout/fragment_ai_report_full_swing_0".equals(tag)) {
          return new SwingAnalysisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_full_swing is invalid. Received: "));
      }
      case 76: {
        if ("layout/fragment_ai_report_header_0".equals(tag)) {
          return new ReportDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_header is invalid. Received: "));
      }
      case 77: {
        if ("layout/fragment_ai_report_mission_header_0".equals(tag)) {
          // Six slots are read, 0 through 5. The root at index 0 is handled separately below.
          final Object[] bindings = h_2.C(bindingComponent, view, 6, null, ListItemBinding4.sViewsWithIds);
          ImageView db300 = (ImageView) bindings[4];
          View db100 = (View) bindings[5];
          GFTextView db200 = (GFTextView) bindings[3];
          GFTextView db002 = (GFTextView) bindings[2];
          ImageView db001 = (ImageView) bindings[1];
          // Only the views at indices 5 and 3 go to this binding.
          ListItemBinding4 b = new ListItemBinding4(bindingComponent, view, db100, db200);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_mission_header is invalid. Received: "));
      }
      case 78: {
        if ("layout/fragment_ai_report_posture_0".equals(tag)) {
          // The count is 14, covering indices 0 through 13.
          final Object[] bindings = h_2.C(bindingComponent, view, 14, null, FrameLayoutBinding3.sViewsWithIds);
          View db100 = (View) bindings[2];
          ConstraintLayout db003 = (ConstraintLayout) bindings[1];
          FrameLayout db009 = (FrameLayout) bindings[13];
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          FrameLayout db008 = (FrameLayout) bindings[12];
          FrameLayout db005 = (FrameLayout) bindings[5];
          View db006 = (View) bindings[6];
          FrameLayout db007 = (FrameLayout) bindings[4];
          FrameLayout db004 = (FrameLayout) bindings[3];
          ConstraintLayout db010 = (ConstraintLayout) bindings[7];
          FrameLayout db001 = (FrameLayout) bindings[8];
          View db013 = (View) bindings[11];
          View db012 = (View) bindings[10];
          View db011 = (View) bindings[9];
          // The order of the constructor arguments is not the order of the indices. Each argument
          // must stay aligned with the parameter the binding class expects.
          FrameLayoutBinding3 b = new FrameLayoutBinding3(bindingComponent, view, db100, db003, db009, db0, db008, db005, db006, db007, db004, db010, db001, db013, db012, db011);
          b.mDirtyFlags = 0xffffffffffffffffL;
          // Both headerLayout and footerLayout have their tags cleared before the next calls. This
          // case does not clear mboundView0.
          b.headerLayout.setTag(null);
          b.footerLayout.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_posture is invalid. Received: "));
      }
      case 79: {
        if ("layout/fragment_ai_report_posture_analysis_fail_0".equals(tag)) {
          // Eleven slots are read, 0 through 10. The root at index 0 is passed to the binding and
          // later reached as b.root.
          final Object[] bindings = h_2.C(bindingComponent, view, 11, null, ScrollContentBinding.sViewsWithIds);
          View db100 = (View) bindings[10];
          GFTextView db0010 = (GFTextView) bindings[9];
          ConstraintLayout db003 = (ConstraintLayout) bindings[7];
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          GFTextView db001 = (GFTextView) bindings[8];
          View db005 = (View) bindings[6];
          GFTextView db004 = (GFTextView) bindings[5];
          GFTextView db000 = (GFTextView) bindings[4];
          ImageView db002 = (ImageView) bindings[2];
          ConstraintLayout db006 = (ConstraintLayout) bindings[1];
          GFTextView db007 = (GFTextView) bindings[3];
          ScrollContentBinding b = new ScrollContentBinding(bindingComponent, view, db100, db003, db0, db005, db004, db006);
          b.mDirtyFlags = 0xffffffffffffffffL;
          // The tag is cleared on the root field of the binding rather than on a bindings[0] cast.
          b.root.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_posture_analysis_fail is invalid. Received: "));
      }
      case 80: {
        if ("layout/fragment_ai_report_posture_perfect_0".equals(tag)) {
          return new ScoreCardBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_posture_perfect is invalid. Received: "));
      }
      case 81: {
        if ("layout/fragment_ai_report_posture_problem_description_0".equals(tag)) {
          // The count is 78, and the highest index read below is 77. If the layout adds a view,
          // this number and the casts must grow together.
          final Object[] bindings = h_2.C(bindingComponent, view, 78, null, PostureProblemBinding.sViewsWithIds);
          // The casts below are not in index order. Each one is keyed only by its index, so
          // reordering these lines does not change the result.
          LinearLayout db0017 = (LinearLayout) bindings[19];
          View db0025 = (View) bindings[21];
          View db0023 = (View) bindings[20];
          GFTextView db0022 = (GFTextView) bindings[18];
          GFTextView db005 = (GFTextView) bindings[9];
          View db009 = (View) bindings[12];
          View db0010 = (View) bindings[11];
          GFTextView db003 = (GFTextView) bindings[8];
          ImageView db004 = (ImageView) bindings[10];
          View db006 = (View) bindings[13];
          View db007 = (View) bindings[16];
          ConstraintLayout db2 = (ConstraintLayout) bindings[0];
          GFTextView db0011 = (GFTextView) bindings[14];
          View db0012 = (View) bindings[15];
          Group db0013 = (Group) bindings[17];
          LinearLayout db0015 = (LinearLayout) bindings[23];
          View db00252 = (View) bindings[25];
          View db00251 = (View) bindings[24];
          GFTextView db00610 = (GFTextView) bindings[22];
          Group db0024 = (Group) bindings[26];
          GFTextView db0029 = (GFTextView) bindings[5];
          Guideline db001 = (Guideline) bindings[3];
          ConstraintLayout db0014 = (ConstraintLayout) bindings[1];
          View db0005 = (View) bindings[7];
          View db0004 = (View) bindings[6];
          GFTextView db0008 = (GFTextView) bindings[2];
          View db0007 = (View) bindings[4];
          GFTextView db0006 = (GFTextView) bindings[30];
          GFTextView db0019 = (GFTextView) bindings[31];
          GFTextView db0028 = (GFTextView) bindings[29];
          View db0026 = (View) bindings[34];
          ImageView db0021 = (ImageView) bindings[33];
          GFTextView db0018 = (GFTextView) bindings[32];
          PostureProblemScoreTrendGraph db001a = (PostureProblemScoreTrendGraph) bindings[36];
          ConstraintLayout db001b = (ConstraintLayout) bindings[35];
          LottieAnimationView db001c = (LottieAnimationView) bindings[38];
          GFTextView db001d = (GFTextView) bindings[37];
          BlurImageView db0027 = (BlurImageView) bindings[44];
          ConstraintLayout db0030 = (ConstraintLayout) bindings[45];
          ImageView db0031 = (ImageView) bindings[47];
          GFTextView db0032 = (GFTextView) bindings[46];
          ConstraintLayout db0033 = (ConstraintLayout) bindings[43];
          ImageView db0034 = (ImageView) bindings[27];
          GFTextView db0035 = (GFTextView) bindings[28];
          ImageView db0038 = (ImageView) bindings[55];
          ConstraintLayout db0039 = (ConstraintLayout) bindings[54];
          GFTextView db0040 = (GFTextView) bindings[56];
          ImageView db0041 = (ImageView) bindings[61];
          ConstraintLayout db0042 = (ConstraintLayout) bindings[60];
          GFTextView db0043 = (GFTextView) bindings[62];
          ImageView db0044 = (ImageView) bindings[67];
          ConstraintLayout db0045 = (ConstraintLayout) bindings[66];
          GFTextView db0046 = (GFTextView) bindings[68];
          ImageView db0047 = (ImageView) bindings[76];
          ConstraintLayout db0048 = (ConstraintLayout) bindings[75];
          GFTextView db0049 = (GFTextView) bindings[77];
          ImageView db0050 = (ImageView) bindings[73];
          ConstraintLayout db0051 = (ConstraintLayout) bindings[72];
          GFTextView db0052 = (GFTextView) bindings[74];
          ImageView db0053 = (ImageView) bindings[70];
          ConstraintLayout db0054 = (ConstraintLayout) bindings[69];
          GFTextView db0055 = (GFTextView) bindings[71];
          ImageView db0036 = (ImageView) bindings[53];
          ImageView db0037 = (ImageView) bindings[58];
          ConstraintLayout db0056 = (ConstraintLayout) bindings[57];
          GFTextView db0057 = (GFTextView) bindings[59];
          GFTextView db0058 = (GFTextView) bindings[52];
          ImageView db0059 = (ImageView) bindings[64];
          ConstraintLayout db0060 = (ConstraintLayout) bindings[63];
          GFTextView db0061 = (GFTextView) bindings[65];
          LinearLayout db0062 = (LinearLayout) bindings[49];
          GFTextView db0063 = (GFTextView) bindings[50];
          GFTextView db0064 = (GFTextView) bindings[51];
          GFTextView db0065 = (GFTextView) bindings[48];
          ConstraintLayout db0016 = (ConstraintLayout) bindings[39];
          GFTextView db0066 = (GFTextView) bindings[40];
          GFTextView db0067 = (GFTextView) bindings[41];
          GFTextView db0068 = (GFTextView) bindings[42];
          // This constructor takes a long fixed list of parameters. Adding, removing or swapping
          // one shifts every argument after it.
          PostureProblemBinding b = new PostureProblemBinding(bindingComponent, view, db0017, db0025, db0023, db005, db009, db0010, db004, db006, db007, db2, db0011, db0012, db0013, db0015, db00252, db00251, db0024, db0029, db0014, db0005, db0004, db0007, db0006, db0026, db0021, db001a, db001c, db001d, db0030, db0032, db0033, db0038, db0039, db0040, db0041, db0042, db0043, db0044, db0045, db0046, db0047, db0048, db0049, db0050, db0051, db0052, db0053, db0054, db0055, db0036, db0037, db0056, db0057, db0059, db0060, db0061, db0062, db0063, db0064, db0065);
          b.mDirtyFlags = 0xffffffffffffffffL;
          // The root is reached through the rootLayout field. bindings[0] is the same
          // ConstraintLayout, passed above as db2.
          b.rootLayout.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_posture_problem_description is invalid. Received: "));
      }
      case 82: {
        if ("layout/fragment_ai_report_posture_problem_title_0".equals(tag)) {
          // Seventeen slots are read, 0 through 16. Index 7 is read above but not passed to the
          // binding below.
          final Object[] bindings = h_2.C(bindingComponent, view, 17, null, ScoreCardBinding5.sViewsWithIds);
          GFTextView db0023 = (GFTextView) bindings[2];
          ImageView db0024 = (ImageView) bindings[3];
          ImageView db0027 = (ImageView) bindings[7];
          GFTextView db0033 = (GFTextView) bindings[13];
          LinearLayout db0035 = (LinearLayout) bindings[15];
          GFTextView db0036 = (GFTextView) bindings[16];
          ImageView db0034 = (ImageView) bindings[14];
          GFTextView db005 = (GFTextView) bindings[5];
          View db009 = (View) bindings[11];
          GFTextView db0025 = (GFTextView) bindings[9];
          SolleVelScoreBarGraph db0026 = (SolleVelScoreBarGraph) bindings[8];
          GFTextView db0010 = (GFTextView) bindings[10];
          GFTag db0015 = (GFTag) bindings[6];
          ConstraintLayout db0018 = (ConstraintLayout) bindings[1];
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          View db003 = (View) bindings[4];
          ConstraintLayout db0012 = (ConstraintLayout) bindings[12];
          // The root from index 0 is passed here as db0 and then reached as rootLayout.
          ScoreCardBinding5 b = new ScoreCardBinding5(bindingComponent, view, db0023, db0024, db0033, db0035, db0036, db005, db009, db0025, db0026, db0015, db0018, db0, db003, db0012);
          b.mDirtyFlags = 0xffffffffffffffffL;
          b.rootLayout.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_posture_problem_title is invalid. Received: "));
      }
      case 83: {
        if ("layout/fragment_ai_report_posture_problem_video_0".equals(tag)) {
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_posture_problem_video is invalid. Received: "));
      }
      case 84: {
        if ("layout/fragment_ai_report_rhythm_tempo_0".equals(tag)) {
          return new ReportDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_rhythm_tempo is invalid. Received: "));
      }
      case 85: {
        if ("layout/fragment_ai_report_rhythm_tempo_chart_0".equals(tag)) {
          // Eighteen slots are read, 0 through 17.
          final Object[] bindings = h_2.C(bindingComponent, view, 18, null, DalvoVioBinding2.sViewsWithIds);
          View db00253 = (View) bindings[5];
          View db00252 = (View) bindings[4];
          View db0025 = (View) bindings[11];
          GFTextView db002 = (GFTextView) bindings[12];
          ConstraintLayout db0003 = (ConstraintLayout) bindings[6];
          View db0024 = (View) bindings[9];
          GFTextView db0008 = (GFTextView) bindings[10];
          ImageView db0019 = (ImageView) bindings[7];
          GFTextView db0005 = (GFTextView) bindings[8];
          ImageView db0018 = (ImageView) bindings[13];
          GFTextView db0009 = (GFTextView) bindings[14];
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          ImageView db0016 = (ImageView) bindings[17];
          ConstraintLayout db0011 = (ConstraintLayout) bindings[15];
          GFTextView db0017 = (GFTextView) bindings[16];
          GFTextView db001 = (GFTextView) bindings[1];
          DalvoVioView db0015 = (DalvoVioView) bindings[3];
          GFTextView db0007 = (GFTextView) bindings[2];
          // Only seven of the eighteen views go to this binding. They include the root (db0) and
          // the DalvoVioView at index 3.
          DalvoVioBinding2 b = new DalvoVioBinding2(bindingComponent, view, db00253, db00252, db0025, db0024, db0, db0011, db0015);
          b.mDirtyFlags = 0xffffffffffffffffL;
          b.rootLayout.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_ai_report_rhythm_tempo_chart is invalid. Received: "));
      }
      case 86: {
        if ("layout/fragment_coach_0".equals(tag)) {
          // The count is 16, covering indices 0 through 15, with the GFSnackBar at 15.
          final Object[] bindings = h_2.C(bindingComponent, view, 16, null, TabLayoutBinding2.sViewsWithIds);
          Group db2 = (Group) bindings[12];
          ConstraintLayout db0003 = (ConstraintLayout) bindings[13];
          GFTextView db004 = (GFTextView) bindings[14];
          FrameLayout db003 = (FrameLayout) bindings[7];
          ConstraintLayout db005 = (ConstraintLayout) bindings[8];
          GFTextView db0023 = (GFTextView) bindings[10];
          GFTextView db002 = (GFTextView) bindings[9];
          Guideline db001 = (Guideline) bindings[2];
          GFTabV2 db0013 = (GFTabV2) bindings[5];
          View db0014 = (View) bindings[3];
          GFTextView db0011 = (GFTextView) bindings[11];
          GFNavigationTop db0024 = (GFNavigationTop) bindings[1];
          View db0025 = (View) bindings[6];
          ImageView db0012 = (ImageView) bindings[4];
          GFSnackBar db00110 = (GFSnackBar) bindings[15];
          TabLayoutBinding2 b = new TabLayoutBinding2(bindingComponent, view, db2, db0003, db003, db005, db0013, db0014, db0011, db0024, db0025, db0012, db00110);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_coach is invalid. Received: "));
      }
      case 87: {
        if ("layout/fragment_coach_daily_stat_0".equals(tag)) {
          // The count is 28, covering indices 0 through 27, with the GFErrorTemplate at 27.
          final Object[] bindings = h_2.C(bindingComponent, view, 28, null, ErrorStateBinding.sViewsWithIds);
          ConstraintLayout db017 = (ConstraintLayout) bindings[5];
          View db0217 = (View) bindings[6];
          ImageView db0067 = (ImageView) bindings[7];
          ConstraintLayout db004 = (ConstraintLayout) bindings[2];
          ImageView db0090 = (ImageView) bindings[9];
          View db0100 = (View) bindings[10];
          ImageView db003 = (ImageView) bindings[3];
          View db006 = (View) bindings[4];
          GFTextView db0080 = (GFTextView) bindings[8];
          Group db2 = (Group) bindings[26];
          ConstraintLayout db0112 = (ConstraintLayout) bindings[11];
          LottieAnimationView db0240 = (LottieAnimationView) bindings[24];
          GFErrorTemplate db0270 = (GFErrorTemplate) bindings[27];
          // Index 0 is a ConstraintLayout, and it is passed to the binding and used below as
          // b.root.
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          CardView db001 = (CardView) bindings[1];
          GFTextView db01600 = (GFTextView) bindings[16];
          GFTextView db01500 = (GFTextView) bindings[15];
          GFTextView db02300 = (GFTextView) bindings[23];
          GFTextView db019 = (GFTextView) bindings[19];
          ImageView db0170 = (ImageView) bindings[17];
          GFTextView db0180 = (GFTextView) bindings[18];
          GFTextView db0220 = (GFTextView) bindings[22];
          ImageView db0200 = (ImageView) bindings[20];
          GFTextView db0210 = (GFTextView) bindings[21];
          GFTextView db0280 = (GFTextView) bindings[25];
          GFTextView db0140 = (GFTextView) bindings[14];
          ConstraintLayout db0132 = (ConstraintLayout) bindings[12];
          GFTextView db0230 = (GFTextView) bindings[13];
          ErrorStateBinding b = new ErrorStateBinding(bindingComponent, view, db017, db0217, db0090, db0100, db003, db006, db0080, db2, db0240, db0270, db0, db001, db01600, db019, db0220, db0280, db0140);
          b.mDirtyFlags = 0xffffffffffffffffL;
          // The tag is cleared on the root field, which holds the view from bindings[0].
          b.root.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_coach_daily_stat is invalid. Received: "));
      }
      case 88: {
        if ("layout/fragment_coach_helpful_note_list_0".equals(tag)) {
          // Eight slots are read, 0 through 7. The RecyclerView sits at index 1 and the error
          // template at index 7.
          final Object[] bindings = h_2.C(bindingComponent, view, 8, null, ErrorListBinding3.sViewsWithIds);
          GFTextView db004 = (GFTextView) bindings[5];
          GFTextView db003 = (GFTextView) bindings[4];
          ConstraintLayout db005 = (ConstraintLayout) bindings[2];
          GFTextView db000 = (GFTextView) bindings[3];
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[7];
          LottieAnimationView db0030 = (LottieAnimationView) bindings[6];
          RecyclerView db001 = (RecyclerView) bindings[1];
          ErrorListBinding3 b = new ErrorListBinding3(bindingComponent, view, db004, db005, db0010, db0030, db001);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_coach_helpful_note_list is invalid. Received: "));
      }
      case 89: {
        if ("layout/fragment_coach_monthly_stat_0".equals(tag)) {
          // The count is 29, covering indices 0 through 28.
          final Object[] bindings = h_2.C(bindingComponent, view, 29, null, EmptyStateBinding2.sViewsWithIds);
          View db0110 = (View) bindings[6];
          GFTextView db0190 = (GFTextView) bindings[24];
          ConstraintLayout db0113 = (ConstraintLayout) bindings[5];
          // The variable db0 here holds index 2, not the root. The root comes from index 0 as db3.
          ConstraintLayout db0 = (ConstraintLayout) bindings[2];
          ImageView db0120 = (ImageView) bindings[8];
          View db0121 = (View) bindings[9];
          ImageView db003 = (ImageView) bindings[3];
          View db006 = (View) bindings[4];
          GFTextView db0080 = (GFTextView) bindings[7];
          Group db2 = (Group) bindings[27];
          ConstraintLayout db0125 = (ConstraintLayout) bindings[10];
          LottieAnimationView db0230 = (LottieAnimationView) bindings[25];
          GFErrorTemplate db0260 = (GFErrorTemplate) bindings[28];
          ConstraintLayout db3 = (ConstraintLayout) bindings[0];
          CardView db001 = (CardView) bindings[1];
          GFTextView db01600 = (GFTextView) bindings[16];
          ImageView db0150 = (ImageView) bindings[14];
          GFTextView db0140 = (GFTextView) bindings[15];
          GFTextView db02300 = (GFTextView) bindings[23];
          GFTextView db019 = (GFTextView) bindings[19];
          ImageView db0170 = (ImageView) bindings[17];
          GFTextView db0180 = (GFTextView) bindings[18];
          GFTextView db0220 = (GFTextView) bindings[22];
          ImageView db0200 = (ImageView) bindings[20];
          GFTextView db0210 = (GFTextView) bindings[21];
          GFTextView db0270 = (GFTextView) bindings[26];
          GFTextView db0130 = (GFTextView) bindings[13];
          ConstraintLayout db0124 = (ConstraintLayout) bindings[11];
          GFTextView db0240 = (GFTextView) bindings[12];
          // db3, the view from index 0, is the one passed as the root argument. It is also the
          // view cleared through b.root below.
          EmptyStateBinding2 b = new EmptyStateBinding2(bindingComponent, view, db0110, db0190, db0120, db0121, db003, db006, db0080, db2, db0230, db0260, db3, db001, db01600, db019, db0220, db0270, db0130);
          b.mDirtyFlags = 0xffffffffffffffffL;
          b.root.setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_coach_monthly_stat is invalid. Received: "));
      }
      case 90: {
        if ("layout/fragment_coach_my_note_0".equals(tag)) {
          // Seven slots are read, 0 through 6.
          final Object[] bindings = h_2.C(bindingComponent, view, 7, null, TextScrollBinding.sViewsWithIds);
          GFTextView db003 = (GFTextView) bindings[5];
          ConstraintLayout db005 = (ConstraintLayout) bindings[1];
          GFTextView db001 = (GFTextView) bindings[3];
          GFTextView db002 = (GFTextView) bindings[4];
          HorizontalScrollView db000 = (HorizontalScrollView) bindings[2];
          FrameLayout db004 = (FrameLayout) bindings[6];
          TextScrollBinding b = new TextScrollBinding(bindingComponent, view, db003, db001, db002, db000, db004);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_coach_my_note is invalid. Received: "));
      }
      case 91: {
        if ("layout/fragment_coach_realization_note_list_0".equals(tag)) {
          // This has the same eight-slot layout shape as the helpful note list. The
          // LottieAnimationView sits at 6 and the RecyclerView at 1.
          final Object[] bindings = h_2.C(bindingComponent, view, 8, null, LottieListBinding2.sViewsWithIds);
          GFTextView db004 = (GFTextView) bindings[5];
          GFTextView db003 = (GFTextView) bindings[4];
          ConstraintLayout db005 = (ConstraintLayout) bindings[2];
          GFTextView db000 = (GFTextView) bindings[3];
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[7];
          LottieAnimationView db001 = (LottieAnimationView) bindings[6];
          RecyclerView db002 = (RecyclerView) bindings[1];
          LottieListBinding2 b = new LottieListBinding2(bindingComponent, view, db004, db005, db0010, db001, db002);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_coach_realization_note_list is invalid. Received: "));
      }
      case 92: {
        if ("layout/fragment_coach_report_main_0".equals(tag)) {
          // Six slots are read. The Group at index 5 and the CustomOutlineTextView at index 1 are
          // read but not passed to the binding.
          final Object[] bindings = h_2.C(bindingComponent, view, 6, null, TrapezoidTabBinding.sViewsWithIds);
          Group db2 = (Group) bindings[5];
          View db003 = (View) bindings[4];
          FrameLayout db0023 = (FrameLayout) bindings[3];
          CoachTrapezoidTab db0022 = (CoachTrapezoidTab) bindings[2];
          CustomOutlineTextView db001 = (CustomOutlineTextView) bindings[1];
          TrapezoidTabBinding b = new TrapezoidTabBinding(bindingComponent, view, db003, db0023, db0022);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_coach_report_main is invalid. Received: "));
      }
      case 93: {
        if ("layout/fragment_coach_user_wirte_note_list_0".equals(tag)) {
          // Eight slots are read. The indices follow the same pattern as the other coach note
          // lists.
          final Object[] bindings = h_2.C(bindingComponent, view, 8, null, ErrorListBindingImpl.sViewsWithIds);
          GFTextView db004 = (GFTextView) bindings[5];
          GFTextView db003 = (GFTextView) bindings[4];
          ConstraintLayout db005 = (ConstraintLayout) bindings[2];
          GFTextView db000 = (GFTextView) bindings[3];
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[7];
          LottieAnimationView db001 = (LottieAnimationView) bindings[6];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ErrorListBindingImpl b = new ErrorListBindingImpl(bindingComponent, view, db004, db005, db0010, db001, db002);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_coach_user_wirte_note_list is invalid. Received: "));
      }
      case 94: {
        if ("layout/fragment_community_helpful_list_0".equals(tag)) {
          // In this layout the LottieAnimationView is at index 2 and the text views shift to 4
          // through 6. This differs from the coach note lists above.
          final Object[] bindings = h_2.C(bindingComponent, view, 8, null, ErrorTemplateBinding.sViewsWithIds);
          GFTextView db004 = (GFTextView) bindings[6];
          GFTextView db003 = (GFTextView) bindings[5];
          ConstraintLayout db005 = (ConstraintLayout) bindings[3];
          GFTextView db000 = (GFTextView) bindings[4];
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[7];
          LottieAnimationView db001 = (LottieAnimationView) bindings[2];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ErrorTemplateBinding b = new ErrorTemplateBinding(bindingComponent, view, db004, db005, db0010, db001, db002);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_community_helpful_list is invalid. Received: "));
      }
      case 95: {
        if ("layout/fragment_community_my_note_list_0".equals(tag)) {
          // This uses the same index pattern as the community helpful list: Lottie at 2 and error
          // template at 7.
          final Object[] bindings = h_2.C(bindingComponent, view, 8, null, ListErrorBinding2.sViewsWithIds);
          GFTextView db004 = (GFTextView) bindings[6];
          GFTextView db003 = (GFTextView) bindings[5];
          ConstraintLayout db005 = (ConstraintLayout) bindings[3];
          GFTextView db000 = (GFTextView) bindings[4];
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[7];
          LottieAnimationView db001 = (LottieAnimationView) bindings[2];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ListErrorBinding2 b = new ListErrorBinding2(bindingComponent, view, db004, db005, db0010, db001, db002);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_community_my_note_list is invalid. Received: "));
      }
      case 96: {
        if ("layout/fragment_community_popular_list_0".equals(tag)) {
          // Only four slots are read: root, RecyclerView, Lottie and error template.
          final Object[] bindings = h_2.C(bindingComponent, view, 4, null, ErrorTemplateListBinding.sViewsWithIds);
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[3];
          LottieAnimationView db001 = (LottieAnimationView) bindings[2];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ErrorTemplateListBinding b = new ErrorTemplateListBinding(bindingComponent, view, db0010, db001, db002);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_community_popular_list is invalid. Received: "));
      }
      case 97: {
        if ("layout/fragment_community_user_note_main_0".equals(tag)) {
          // Six slots are read. Index 1 is read but not passed to the binding.
          final Object[] bindings = h_2.C(bindingComponent, view, 6, null, SeparatedTextBinding.sViewsWithIds);
          FrameLayout db003 = (FrameLayout) bindings[5];
          View db0023 = (View) bindings[4];
          GFTextView db0022 = (GFTextView) bindings[3];
          GFTextView db001 = (GFTextView) bindings[2];
          ConstraintLayout db005 = (ConstraintLayout) bindings[1];
          SeparatedTextBinding b = new SeparatedTextBinding(bindingComponent, view, db003, db0023, db0022, db001);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_community_user_note_main is invalid. Received: "));
      }
      case 98: {
        if ("layout/fragment_community_whole_list_0".equals(tag)) {
          // Four slots are read, with the same shape as the popular list.
          final Object[] bindings = h_2.C(bindingComponent, view, 4, null, ErrorListBindingImpl2.sViewsWithIds);
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[3];
          LottieAnimationView db001 = (LottieAnimationView) bindings[2];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ErrorListBindingImpl2 b = new ErrorListBindingImpl2(bindingComponent, view, db0010, db001, db002);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_community_whole_list is invalid. Received: "));
      }
      case 99: {
        if ("layout/fragment_daily_report_advanced_ad_card_0".equals(tag)) {
          // Seven slots are read. Only index 1 is passed to the binding.
          final Object[] bindings = h_2.C(bindingComponent, view, 7, null, GolfContentBinding.sViewsWithIds);
          ImageView db002 = (ImageView) bindings[2];
          GFTextView db005 = (GFTextView) bindings[5];
          ConstraintLayout db004 = (ConstraintLayout) bindings[4];
          ImageView db006 = (ImageView) bindings[6];
          ConstraintLayout db0 = (ConstraintLayout) bindings[1];
          GFTextView db003 = (GFTextView) bindings[3];
          GolfContentBinding b = new GolfContentBinding(bindingComponent, view, db0);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((CardView) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_daily_report_advanced_ad_card is invalid. Received: "));
      }
      case 100: {
        if ("layout/fragment_daily_report_analysis_count_0".equals(tag)) {
          // Nine slots are read, 0 through 8. Index 0 is cast below only to clear its tag.
          final Object[] bindings = h_2.C(bindingComponent, view, 9, null, ItemCardBinding.sViewsWithIds);
          ImageView db006 = (ImageView) bindings[7];
          ConstraintLayout db005 = (ConstraintLayout) bindings[5];
          FrameLayout db008 = (FrameLayout) bindings[8];
          GFTextView db007 = (GFTextView) bindings[6];
          GFTextView db002 = (GFTextView) bindings[2];
          FrameLayout db004 = (FrameLayout) bindings[4];
          GFTextView db003 = (GFTextView) bindings[3];
          GFTextView db000 = (GFTextView) bindings[1];
          ItemCardBinding b = new ItemCardBinding(bindingComponent, view, db006, db005, db008, db002, db004, db003);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          b.H(view);
          b.z();
          return b;
        }
        throw new IllegalArgumentException(a_2.g(tag, "The tag for fragment_daily_report_analysis_count is invalid. Received: "));
      }
    }
    // This is reached only for layout ids with no case above. Every listed id either returns a
    // binding or throws before this line.
    return null;
  }
}
