package kr.co.jaltabex.zenlevik;

import layoutbinding.FragmentSwingRecordOnBoardingBinding;
import layoutbinding.FragmentHomeWebViewBinding;
import layoutbinding.FragmentUserProfileAvgStrokeBinding;
import layoutbinding.FragmentLoadSwingGalleryOnBoardingBinding;
import layoutbinding.FragmentUserProfileExpYearsBinding;
import layoutbinding.FragmentMyPageGuestUserBinding;
import layoutbinding.FragmentUserProfileHandBinding;
import layoutbinding.FragmentMyPageLoginUserBinding;
import layoutbinding.FragmentUserProfileHomeBinding;
import layoutbinding.FragmentMyPageMenuBinding;
import layoutbinding.FragmentYoutubeVideoBinding;
import layoutbinding.FragmentPostureCompareVideoBinding;
import layoutbinding.GfBaseBmDialogBinding;
import layoutbinding.FragmentPracticeBinding;
import layoutbinding.GfBaseDialogBinding;
import layoutbinding.FragmentPracticeHistoryPostureBinding;
import layoutbinding.FragmentPracticeHistoryRhythmTempoBinding;
import layoutbinding.FragmentPracticePostureOnBoardingBinding;
import layoutbinding.PracticeHistoryIncludedBinding;
import layoutbinding.FragmentDailyReportAnalysisCountAdditionalGraphBinding;
import layoutbinding.FragmentPracticePostureProblemListBinding;
import layoutbinding.FragmentDailyReportAnalysisCountGraphBinding;
import layoutbinding.FragmentPracticeRhythmTempoOnBoardingBinding;
import layoutbinding.FragmentDailyReportAnalysisScoreBinding;
import layoutbinding.FragmentPracticeRhythmTempoReportDetailBinding;
import layoutbinding.FragmentDailyReportGraphRhythmBinding;
import layoutbinding.FragmentPracticeRhythmTempoReportResultBinding;
import layoutbinding.FragmentDailyReportGraphTempoBinding;
import layoutbinding.FragmentPracticeRhythmTempoReportResultChartBinding;
import layoutbinding.FragmentDailyReportImprovedProblemBinding;
import layoutbinding.FragmentPracticeRhythmTempoReportResultListBinding;
import layoutbinding.FragmentDailyReportImprovedProblemGraphBinding;
import layoutbinding.FragmentPracticeRhythmTempoReportSummaryBinding;
import layoutbinding.FragmentDailyReportPostureProblemBinding;
import layoutbinding.FragmentPracticeRhythmTempoReportTabBinding;
import layoutbinding.FragmentDailyReportRhythmTempoBinding;
import layoutbinding.FragmentRhythmTempoCompareVideoBinding;
import layoutbinding.FragmentDailyReportSwingStepBinding;
import layoutbinding.FragmentRhythmTempoFeedbackBinding;
import layoutbinding.FragmentDailyReportTempoDistributionBinding;
import layoutbinding.FragmentRhythmTempoYoutubeBinding;
import layoutbinding.FragmentDailyReportTempoDistributionGraphBinding;
import layoutbinding.FragmentStepButtonBinding;
import layoutbinding.FragmentDailyReportVideoComponentBinding;
import layoutbinding.FragmentSwingAnalysisProgressBinding;
import layoutbinding.FragmentSwingCompareDescriptionBinding;
import layoutbinding.FragmentGenerateSwingBinding;
import layoutbinding.FragmentSwingListBinding;
import layoutbinding.FragmentGolffixGuideOnBoardingBinding;
import layoutbinding.FragmentSwingRecordFeedbackBinding;
import layoutbinding.FragmentHomeBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.appcheck.internal.a_2;

import databinding.BindingMapper;
import databinding.BindingComponent;
import databinding.ViewBindingHolder;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView;
import kr.co.jaltabex.zenlevik.view.common.SwingPlaneLineView;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareStepQuickButtonView;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareVideoProgressBar;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLineView;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexNoResultView;

/**
 * Maps a layout id and an inflated root view to its generated binding for ids 101 to 150; each
 * case checks the root tag first so a view inflated from a different layout is never cast into the
 * wrong binding.
 */
public class DataBinderMapperImpl extends BindingMapper {

  // Creates the binding for the internal layout ids 101 to 150 after checking the root view's tag.
  public static ViewBindingHolder createBindingForLayouts101To150(BindingComponent component, View view, int layoutId,
      Object tag) {
    // Any id outside 101 to 150 falls through to the default and yields null, so the caller must
    // try other ranges or handle the missing binding itself.
    switch (layoutId) {
      case 101:
        // The tag string is matched exactly, including the "_0" suffix; a null tag also fails this
        // check, because equals is called on the literal, and leads to the exception rather than a
        // NullPointerException.
        if (!"layout/fragment_daily_report_analysis_count_additional_graph_0".equals(tag)) {
          String message = a_2.g(tag,
              "The tag for fragment_daily_report_analysis_count_additional_graph is invalid. Received: ");
          // Throwing here stops a binding from being built over a view tree whose child order and
          // types do not match what the casts below expect.
          throw new IllegalArgumentException(message);
        }
        // Layouts in this shape need no view array here, so the binding's own constructor does all
        // view lookup.
        return new FragmentDailyReportAnalysisCountAdditionalGraphBinding(component, view);
      case 102:
        if (!"layout/fragment_daily_report_analysis_count_graph_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_analysis_count_graph is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportAnalysisCountGraphBinding(component, view);
      // From here on, the cases that map views in place share one order: check the tag, collect
      // the views, build the binding, mark it dirty, clear the root tag, tag the root, then
      // invalidate.
      case 103:
        if (!"layout/fragment_daily_report_analysis_score_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_analysis_score is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportAnalysisScoreBinding(component, view);
      case 104:
        if (!"layout/fragment_daily_report_graph_rhythm_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_graph_rhythm is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportGraphRhythmBinding(component, view);
      case 105:
        if (!"layout/fragment_daily_report_graph_tempo_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_graph_tempo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportGraphTempoBinding(component, view);
      case 106:
        if (!"layout/fragment_daily_report_improved_problem_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_improved_problem is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportImprovedProblemBinding(component, view);
      case 107:
        if (!"layout/fragment_daily_report_improved_problem_graph_0".equals(tag)) {
          String message = a_2.g(tag,
              "The tag for fragment_daily_report_improved_problem_graph is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportImprovedProblemGraphBinding(component, view);
      case 108:
        if (!"layout/fragment_daily_report_posture_problem_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_posture_problem is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportPostureProblemBinding(component, view);
      case 109:
        if (!"layout/fragment_daily_report_rhythm_tempo_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_rhythm_tempo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportRhythmTempoBinding(component, view);
      case 110:
        if (!"layout/fragment_daily_report_swing_step_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_swing_step is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportSwingStepBinding(component, view);
      case 111:
        if (!"layout/fragment_daily_report_tempo_distribution_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_tempo_distribution is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportTempoDistributionBinding(component, view);
      case 112:
        if (!"layout/fragment_daily_report_tempo_distribution_graph_0".equals(tag)) {
          String message = a_2.g(tag,
              "The tag for fragment_daily_report_tempo_distribution_graph is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportTempoDistributionGraphBinding(component, view);
      case 113:
        if (!"layout/fragment_daily_report_video_component_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_daily_report_video_component is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentDailyReportVideoComponentBinding(component, view);
      case 114:
        if (!"layout/fragment_generate_swing_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_generate_swing is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentGenerateSwingBinding(component, view);
      case 115:
        if (!"layout/fragment_zenlevik_guide_on_boarding_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_zenlevik_guide_on_boarding is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentGolffixGuideOnBoardingBinding(component, view);
      case 116:
        if (!"layout/fragment_home_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_home is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentHomeBinding(component, view);
      case 117:
        {
          if (!"layout/fragment_home_web_view_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_home_web_view is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // The local copy is never read; the static field is passed to mapBindings directly
          // below.
          Object viewsWithIds = FragmentHomeWebViewBinding.viewsWithIds;
          // The count 4 sizes the returned array, so indices 0 to 3 are valid; a view placed at a
          // higher index in the layout would need this count raised, or the casts below would read
          // past the end.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 4, null,
              FragmentHomeWebViewBinding.viewsWithIds);
          // Each index is fixed by the layout's view order, so the cast type must match the view
          // actually placed at that index or a ClassCastException is thrown at bind time.
          GFErrorTemplate errorTemplate2 = (GFErrorTemplate) views[2];
          WebView webView1 = (WebView) views[1];
          ImageView imageView3 = (ImageView) views[3];
          FragmentHomeWebViewBinding binding = new FragmentHomeWebViewBinding(component, view, errorTemplate2,
              webView1, imageView3);
          // Setting every bit of dirtyFlags (-1L is all ones) marks every binding expression as
          // pending, so the first pass recomputes all of them.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Tagging the root must come after the binding fields are set and before invalidateAll,
          // so the first pass finds a fully built binding.
          binding.setRootTag(view);
          // Requests the first evaluation of all expressions; without it the views would keep
          // their inflated values until some variable changed.
          binding.invalidateAll();
          return binding;
        }
      case 118:
        {
          if (!"layout/fragment_load_swing_gallery_on_boarding_0".equals(tag)) {
            String message = a_2.g(tag,
                "The tag for fragment_load_swing_gallery_on_boarding is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentLoadSwingGalleryOnBoardingBinding.viewsWithIds;
          // The count 11 covers indices 0 to 10, the highest read below.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 11, null,
              FragmentLoadSwingGalleryOnBoardingBinding.viewsWithIds);
          NestedScrollView nestedScrollView2 = (NestedScrollView) views[2];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) views[8];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          GFTextView textView4 = (GFTextView) views[4];
          View view7 = (View) views[7];
          ImageView imageView6 = (ImageView) views[6];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          GFTextView textView10 = (GFTextView) views[10];
          GFTextView textView9 = (GFTextView) views[9];
          GFSegmentedButtonV2 segmentedButton5 = (GFSegmentedButtonV2) views[5];
          GFTextView textView3 = (GFTextView) views[3];
          // Only some of the collected views are passed on; the constructor's parameter order, not
          // the order of the casts above, decides which field each view lands in.
          FragmentLoadSwingGalleryOnBoardingBinding binding = new FragmentLoadSwingGalleryOnBoardingBinding(
              component, view, constraintLayout0, textView4, view7, imageView6, navigationTop1, textView10,
              textView9, segmentedButton5, textView3);
          binding.dirtyFlags = -1L;
          // rootLayout is the field that received views[0], so clearing its tag is the same step
          // as in the other cases.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 119:
        if (!"layout/fragment_my_page_guest_user_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_my_page_guest_user is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMyPageGuestUserBinding(component, view);
      case 120:
        if (!"layout/fragment_my_page_login_user_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_my_page_login_user is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMyPageLoginUserBinding(component, view);
      case 121:
        if (!"layout/fragment_my_page_menu_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_my_page_menu is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentMyPageMenuBinding(component, view);
      case 122:
        {
          if (!"layout/fragment_posture_compare_video_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_posture_compare_video is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentPostureCompareVideoBinding.viewsWithIds;
          // The count 116 covers indices 0 to 115, and views[115] is the highest index read;
          // lowering it would make that read fail.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 116, null,
              FragmentPostureCompareVideoBinding.viewsWithIds);
          ImageView imageView20 = (ImageView) views[20];
          ImageView imageView28 = (ImageView) views[28];
          View view31 = (View) views[31];
          LinearLayout linearLayout25 = (LinearLayout) views[25];
          GuideLineView guideLine22 = (GuideLineView) views[22];
          ConstraintLayout constraintLayout19 = (ConstraintLayout) views[19];
          SwingMovementLineView movementLine24 = (SwingMovementLineView) views[24];
          ImageView imageView70 = (ImageView) views[70];
          View view71 = (View) views[71];
          GFTextView textView72 = (GFTextView) views[72];
          View view73 = (View) views[73];
          GuideLineView guideLine26 = (GuideLineView) views[26];
          PostureCompareVideoProgressBar progressBar32 = (PostureCompareVideoProgressBar) views[32];
          GFTextView textView29 = (GFTextView) views[29];
          SkeletonLineView skeletonLine23 = (SkeletonLineView) views[23];
          SwingPlaneLineView planeLine27 = (SwingPlaneLineView) views[27];
          HorizontalScrollView scrollView82 = (HorizontalScrollView) views[82];
          LinearLayout linearLayout88 = (LinearLayout) views[88];
          LinearLayout linearLayout87 = (LinearLayout) views[87];
          PostureCompareVideoTimeLineView timeLine83 = (PostureCompareVideoTimeLineView) views[83];
          PlayerView playerView21 = (PlayerView) views[21];
          View view115 = (View) views[115];
          View view39 = (View) views[39];
          ConstraintLayout constraintLayout38 = (ConstraintLayout) views[38];
          ConstraintLayout constraintLayout34 = (ConstraintLayout) views[34];
          View view37 = (View) views[37];
          View view57 = (View) views[57];
          LinearLayout linearLayout58 = (LinearLayout) views[58];
          View view56 = (View) views[56];
          LinearLayout linearLayout55 = (LinearLayout) views[55];
          LinearLayout linearLayout43 = (LinearLayout) views[43];
          View view45 = (View) views[45];
          ImageView imageView44 = (ImageView) views[44];
          LinearLayout linearLayout46 = (LinearLayout) views[46];
          View view48 = (View) views[48];
          ImageView imageView47 = (ImageView) views[47];
          LinearLayout linearLayout52 = (LinearLayout) views[52];
          View view54 = (View) views[54];
          ImageView imageView53 = (ImageView) views[53];
          LinearLayout linearLayout40 = (LinearLayout) views[40];
          View view42 = (View) views[42];
          ImageView imageView41 = (ImageView) views[41];
          LinearLayout linearLayout49 = (LinearLayout) views[49];
          View view51 = (View) views[51];
          ImageView imageView50 = (ImageView) views[50];
          GFTextView textView30 = (GFTextView) views[30];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ConstraintLayout constraintLayout63 = (ConstraintLayout) views[63];
          ConstraintLayout constraintLayout65 = (ConstraintLayout) views[65];
          GFTextView textView108 = (GFTextView) views[108];
          View view109 = (View) views[109];
          HorizontalScrollView scrollView110 = (HorizontalScrollView) views[110];
          LinearLayout linearLayout113 = (LinearLayout) views[113];
          LinearLayout linearLayout112 = (LinearLayout) views[112];
          PostureCompareVideoTimeLineView timeLine111 = (PostureCompareVideoTimeLineView) views[111];
          View view114 = (View) views[114];
          View view104 = (View) views[104];
          GFTextView textView98 = (GFTextView) views[98];
          View view99 = (View) views[99];
          HorizontalScrollView scrollView100 = (HorizontalScrollView) views[100];
          LinearLayout linearLayout103 = (LinearLayout) views[103];
          LinearLayout linearLayout102 = (LinearLayout) views[102];
          PostureCompareVideoTimeLineView timeLine101 = (PostureCompareVideoTimeLineView) views[101];
          ImageView imageView106 = (ImageView) views[106];
          View view107 = (View) views[107];
          ConstraintLayout constraintLayout105 = (ConstraintLayout) views[105];
          ConstraintLayout constraintLayout94 = (ConstraintLayout) views[94];
          GFTextView textView3 = (GFTextView) views[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          GFTextView textView2 = (GFTextView) views[2];
          ImageView imageView96 = (ImageView) views[96];
          View view97 = (View) views[97];
          ConstraintLayout constraintLayout95 = (ConstraintLayout) views[95];
          View view60 = (View) views[60];
          PostureCompareStepQuickButtonView quickButton59 = (PostureCompareStepQuickButtonView) views[59];
          ImageView imageView74 = (ImageView) views[74];
          View view75 = (View) views[75];
          GFTextView textView76 = (GFTextView) views[76];
          View view77 = (View) views[77];
          View view84 = (View) views[84];
          View view92 = (View) views[92];
          LinearLayout linearLayout90 = (LinearLayout) views[90];
          LinearLayout linearLayout89 = (LinearLayout) views[89];
          View view93 = (View) views[93];
          GFTextView textView33 = (GFTextView) views[33];
          ImageView imageView6 = (ImageView) views[6];
          ImageView imageView15 = (ImageView) views[15];
          View view17 = (View) views[17];
          LinearLayout linearLayout11 = (LinearLayout) views[11];
          GuideLineView guideLine8 = (GuideLineView) views[8];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
          SwingMovementLineView movementLine10 = (SwingMovementLineView) views[10];
          ImageView imageView66 = (ImageView) views[66];
          View view67 = (View) views[67];
          GFTextView textView68 = (GFTextView) views[68];
          View view69 = (View) views[69];
          GuideLineView guideLine12 = (GuideLineView) views[12];
          PostureCompareVideoProgressBar progressBar14 = (PostureCompareVideoProgressBar) views[14];
          GFTextView textView16 = (GFTextView) views[16];
          SkeletonLineView skeletonLine9 = (SkeletonLineView) views[9];
          SwingPlaneLineView planeLine13 = (SwingPlaneLineView) views[13];
          HorizontalScrollView scrollView78 = (HorizontalScrollView) views[78];
          View view80 = (View) views[80];
          LinearLayout linearLayout86 = (LinearLayout) views[86];
          LinearLayout linearLayout85 = (LinearLayout) views[85];
          PostureCompareVideoTimeLineView timeLine79 = (PostureCompareVideoTimeLineView) views[79];
          PlayerView playerView7 = (PlayerView) views[7];
          View view62 = (View) views[62];
          Guideline guideline64 = (Guideline) views[64];
          ConstraintLayout constraintLayout61 = (ConstraintLayout) views[61];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) views[4];
          View view18 = (View) views[18];
          ImageView imageView91 = (ImageView) views[91];
          View view81 = (View) views[81];
          LinearLayout linearLayout35 = (LinearLayout) views[35];
          ImageView imageView36 = (ImageView) views[36];
          // This constructor takes well over a hundred views in a fixed order; inserting or
          // reordering a view in the layout means updating both the index casts and this argument
          // list together.
          FragmentPostureCompareVideoBinding binding = new FragmentPostureCompareVideoBinding(component, view,
              imageView20, imageView28, view31, linearLayout25, guideLine22, constraintLayout19, movementLine24,
              imageView70, view71, textView72, view73, guideLine26, progressBar32, textView29, skeletonLine23,
              planeLine27, scrollView82, linearLayout88, linearLayout87, timeLine83, playerView21, view115, view39,
              constraintLayout34, view37, view57, linearLayout58, view56, linearLayout43, view45, imageView44,
              linearLayout46, view48, imageView47, linearLayout52, view54, imageView53, linearLayout40, view42,
              imageView41, linearLayout49, view51, imageView50, textView30, constraintLayout0, constraintLayout63,
              textView108, view109, scrollView110, linearLayout113, linearLayout112, timeLine111, view114, view104,
              textView98, view99, scrollView100, linearLayout103, linearLayout102, timeLine101, imageView106,
              view107, constraintLayout105, constraintLayout94, textView3, constraintLayout1, textView2, imageView96,
              view97, constraintLayout95, view60, quickButton59, imageView74, view75, textView76, view77, view84,
              view92, linearLayout90, linearLayout89, view93, textView33, imageView6, imageView15, view17,
              linearLayout11, guideLine8, constraintLayout5, movementLine10, imageView66, view67, textView68,
              view69, guideLine12, progressBar14, textView16, skeletonLine9, planeLine13, scrollView78, view80,
              linearLayout86, linearLayout85, timeLine79, playerView7, view62, constraintLayout61,
              constraintLayout4, view18, imageView91, view81, linearLayout35, imageView36);
          binding.dirtyFlags = -1L;
          // rootLayout holds views[0] here, so its tag is cleared before the root is re-tagged.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 123:
        if (!"layout/fragment_practice_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_practice is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPracticeBinding(component, view);
      case 124:
        {
          if (!"layout/fragment_practice_history_posture_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_practice_history_posture is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // This layout contains an included layout, so includedLayouts is passed as well as
          // viewsWithIds; the local copy itself is not used.
          Object includedLayouts = FragmentPracticeHistoryPostureBinding.includedLayouts;
          // The count 10 covers indices 0 to 9; index 2 holds the included layout's binding rather
          // than a View.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 10,
              FragmentPracticeHistoryPostureBinding.includedLayouts,
              FragmentPracticeHistoryPostureBinding.viewsWithIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          RecyclerView recyclerView5 = (RecyclerView) views[5];
          NestedScrollView nestedScrollView3 = (NestedScrollView) views[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          GFErrorTemplate errorTemplate6 = (GFErrorTemplate) views[6];
          CommonLoadingWithBall loadingBall8 = (CommonLoadingWithBall) views[8];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) views[7];
          GFSnackBar snackBar9 = (GFSnackBar) views[9];
          View view4 = (View) views[4];
          // The included layout comes back from mapBindings already as a binding, which is why
          // this slot is cast to a binding type.
          PracticeHistoryIncludedBinding includedBinding2 = (PracticeHistoryIncludedBinding) views[2];
          FragmentPracticeHistoryPostureBinding binding = new FragmentPracticeHistoryPostureBinding(component,
              view, constraintLayout1, recyclerView5, constraintLayout0, errorTemplate6, loadingBall8,
              constraintLayout7, snackBar9, view4, includedBinding2);
          binding.dirtyFlags = -1L;
          // Both the content layout and the root layout had layout tags, and both are cleared so
          // neither is read again as a marker.
          binding.contentLayout.setTag(null);
          binding.rootLayout.setTag(null);
          // Link the included layout's binding back to this binding.
          ViewBindingHolder included = binding.includedBinding;
          // The null check covers the case where the include did not produce a binding; only when
          // one exists is it pointed back at the outer binding.
          if (included != null) {
            // Setting containingBinding lets changes in the included binding reach this outer
            // binding.
            included.containingBinding = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 125:
        if (!"layout/fragment_practice_history_rhythm_tempo_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_practice_history_rhythm_tempo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPracticeHistoryRhythmTempoBinding(component, view);
      case 126:
        if (!"layout/fragment_practice_posture_on_boarding_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_practice_posture_on_boarding is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPracticePostureOnBoardingBinding(component, view);
      case 127:
        if (!"layout/fragment_practice_posture_problem_list_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_practice_posture_problem_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPracticePostureProblemListBinding(component, view);
      case 128:
        if (!"layout/fragment_practice_rhythm_tempo_on_boarding_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_practice_rhythm_tempo_on_boarding is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPracticeRhythmTempoOnBoardingBinding(component, view);
      case 129:
        {
          if (!"layout/fragment_practice_rhythm_tempo_report_detail_0".equals(tag)) {
            String message = a_2.g(tag,
                "The tag for fragment_practice_rhythm_tempo_report_detail is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // With a count of 1 and no id table, only index 0 is filled, and here that index is the
          // view pager itself.
          ViewPager2 viewPager = (ViewPager2) ViewBindingHolder.mapBindings(component, view, 1, null, null)[0];
          FragmentPracticeRhythmTempoReportDetailBinding binding = new FragmentPracticeRhythmTempoReportDetailBinding(
              component, view, viewPager);
          binding.dirtyFlags = -1L;
          // The view pager sits at index 0, so it is the view whose layout tag is cleared.
          binding.viewPager.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 130:
        if (!"layout/fragment_practice_rhythm_tempo_report_result_0".equals(tag)) {
          String message = a_2.g(tag,
              "The tag for fragment_practice_rhythm_tempo_report_result is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPracticeRhythmTempoReportResultBinding(component, view);
      case 131:
        if (!"layout/fragment_practice_rhythm_tempo_report_result_chart_0".equals(tag)) {
          String message = a_2.g(tag,
              "The tag for fragment_practice_rhythm_tempo_report_result_chart is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPracticeRhythmTempoReportResultChartBinding(component, view);
      case 132:
        if (!"layout/fragment_practice_rhythm_tempo_report_result_list_0".equals(tag)) {
          String message = a_2.g(tag,
              "The tag for fragment_practice_rhythm_tempo_report_result_list is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentPracticeRhythmTempoReportResultListBinding(component, view);
      case 133:
        {
          if (!"layout/fragment_practice_rhythm_tempo_report_summary_0".equals(tag)) {
            String message = a_2.g(tag,
                "The tag for fragment_practice_rhythm_tempo_report_summary is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentPracticeRhythmTempoReportSummaryBinding.viewsWithIds;
          // The count 31 covers indices 0 to 30.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 31, null,
              FragmentPracticeRhythmTempoReportSummaryBinding.viewsWithIds);
          GFTextView textView18 = (GFTextView) views[18];
          GFTextView textView19 = (GFTextView) views[19];
          GFTextView textView14 = (GFTextView) views[14];
          View view15 = (View) views[15];
          ConstraintLayout constraintLayout26 = (ConstraintLayout) views[26];
          GFTextView textView28 = (GFTextView) views[28];
          GFTextView textView27 = (GFTextView) views[27];
          GFTextView textView30 = (GFTextView) views[30];
          GFTextView textView29 = (GFTextView) views[29];
          View view17 = (View) views[17];
          View view16 = (View) views[16];
          View view13 = (View) views[13];
          GFTextView textView11 = (GFTextView) views[11];
          GFTextView textView12 = (GFTextView) views[12];
          GFTextView textView9 = (GFTextView) views[9];
          View view10 = (View) views[10];
          GFTextView textView7 = (GFTextView) views[7];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          GFTextView textView8 = (GFTextView) views[8];
          GFTextView textView2 = (GFTextView) views[2];
          View view6 = (View) views[6];
          View view4 = (View) views[4];
          View view5 = (View) views[5];
          ImageView imageView3 = (ImageView) views[3];
          View view20 = (View) views[20];
          GFTextView textView25 = (GFTextView) views[25];
          GFTextView textView24 = (GFTextView) views[24];
          GFTextView textView22 = (GFTextView) views[22];
          CardView cardView23 = (CardView) views[23];
          ConstraintLayout constraintLayout21 = (ConstraintLayout) views[21];
          // Many views collected above are not passed to this constructor; only the ones listed
          // here become fields.
          FragmentPracticeRhythmTempoReportSummaryBinding binding = new FragmentPracticeRhythmTempoReportSummaryBinding(
              component, view, textView18, view15, textView28, textView30, view17, view16, view13, textView11,
              view10, textView7, constraintLayout0, view6, view4, view5, imageView3, view20, textView25);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 134:
        {
          if (!"layout/fragment_practice_rhythm_tempo_report_tab_0".equals(tag)) {
            String message = a_2.g(tag,
                "The tag for fragment_practice_rhythm_tempo_report_tab is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentPracticeRhythmTempoReportTabBinding.viewsWithIds;
          // The count 2 gives index 0 for the root and index 1 for the tab.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 2, null,
              FragmentPracticeRhythmTempoReportTabBinding.viewsWithIds);
          GFTabV2 tab1 = (GFTabV2) views[1];
          FragmentPracticeRhythmTempoReportTabBinding binding = new FragmentPracticeRhythmTempoReportTabBinding(
              component, view, tab1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 135:
        {
          if (!"layout/fragment_rhythm_tempo_compare_video_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_rhythm_tempo_compare_video is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // With no id table only the root at index 0 is collected, and nothing but the root's tag
          // is used from the array.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 1, null, null);
          // The trailing 0 is passed where other constructors take views.
          FragmentRhythmTempoCompareVideoBinding binding = new FragmentRhythmTempoCompareVideoBinding(component,
              view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 136:
        {
          if (!"layout/fragment_rhythm_tempo_feedback_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_rhythm_tempo_feedback is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentRhythmTempoFeedbackBinding.viewsWithIds;
          // The count 11 covers indices 0 to 10.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 11, null,
              FragmentRhythmTempoFeedbackBinding.viewsWithIds);
          LinearLayout linearLayout2 = (LinearLayout) views[2];
          View view3 = (View) views[3];
          View view4 = (View) views[4];
          LinearLayout linearLayout8 = (LinearLayout) views[8];
          View view9 = (View) views[9];
          View view10 = (View) views[10];
          GFTextView textView1 = (GFTextView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          GFTextView textView6 = (GFTextView) views[6];
          View view5 = (View) views[5];
          View view7 = (View) views[7];
          FragmentRhythmTempoFeedbackBinding binding = new FragmentRhythmTempoFeedbackBinding(component, view,
              linearLayout2, view3, view4, linearLayout8, view9, view10, textView1, constraintLayout0, textView6,
              view5, view7);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 137:
        {
          if (!"layout/fragment_rhythm_tempo_youtube_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_rhythm_tempo_youtube is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentRhythmTempoYoutubeBinding.viewsWithIds;
          // The count 3 covers indices 0 to 2; the text view at index 1 is read but not passed on.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 3, null,
              FragmentRhythmTempoYoutubeBinding.viewsWithIds);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          GFTextView textView1 = (GFTextView) views[1];
          RecyclerView recyclerView2 = (RecyclerView) views[2];
          FragmentRhythmTempoYoutubeBinding binding = new FragmentRhythmTempoYoutubeBinding(component, view,
              constraintLayout0, recyclerView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 138:
        {
          if (!"layout/fragment_step_button_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_step_button is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentStepButtonBinding.viewsWithIds;
          // The count 9 covers indices 0 to 8; the root here is a GridLayout at index 0, not a
          // ConstraintLayout.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 9, null,
              FragmentStepButtonBinding.viewsWithIds);
          GFTextView textView1 = (GFTextView) views[1];
          GFTextView textView3 = (GFTextView) views[3];
          GFTextView textView5 = (GFTextView) views[5];
          GFTextView textView8 = (GFTextView) views[8];
          GFTextView textView7 = (GFTextView) views[7];
          GFTextView textView6 = (GFTextView) views[6];
          GridLayout gridLayout0 = (GridLayout) views[0];
          GFTextView textView2 = (GFTextView) views[2];
          GFTextView textView4 = (GFTextView) views[4];
          FragmentStepButtonBinding binding = new FragmentStepButtonBinding(component, view, textView1, textView3,
              textView5, textView8, textView7, textView6, gridLayout0, textView2, textView4);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 139:
        if (!"layout/fragment_swing_analysis_progress_0".equals(tag)) {
          String message = a_2.g(tag, "The tag for fragment_swing_analysis_progress is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FragmentSwingAnalysisProgressBinding(component, view);
      case 140:
        {
          if (!"layout/fragment_swing_compare_description_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_swing_compare_description is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          // As in the rhythm tempo compare case, only the root at index 0 is collected.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 1, null, null);
          FragmentSwingCompareDescriptionBinding binding = new FragmentSwingCompareDescriptionBinding(component,
              view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 141:
        {
          if (!"layout/fragment_swing_list_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_swing_list is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentSwingListBinding.viewsWithIds;
          // The count 31 covers indices 0 to 30, the highest being views[30].
          Object[] views = ViewBindingHolder.mapBindings(component, view, 31, null,
              FragmentSwingListBinding.viewsWithIds);
          QuasaVexNoResultView noResultView23 = (QuasaVexNoResultView) views[23];
          ConstraintLayout constraintLayout16 = (ConstraintLayout) views[16];
          View view18 = (View) views[18];
          ImageButton imageButton17 = (ImageButton) views[17];
          LinearLayout linearLayout15 = (LinearLayout) views[15];
          GFTextView textView19 = (GFTextView) views[19];
          LinearLayout linearLayout5 = (LinearLayout) views[5];
          QuasaVexFilterView filterView29 = (QuasaVexFilterView) views[29];
          ImageView imageView6 = (ImageView) views[6];
          FlexboxLayout flexbox4 = (FlexboxLayout) views[4];
          LinearLayout linearLayout12 = (LinearLayout) views[12];
          GFTextView textView13 = (GFTextView) views[13];
          LinearLayout linearLayout8 = (LinearLayout) views[8];
          GFTextView textView9 = (GFTextView) views[9];
          LinearLayout linearLayout10 = (LinearLayout) views[10];
          GFTextView textView11 = (GFTextView) views[11];
          GFTextView textView7 = (GFTextView) views[7];
          Guideline guideline25 = (Guideline) views[25];
          GFTextView textView27 = (GFTextView) views[27];
          ConstraintLayout constraintLayout24 = (ConstraintLayout) views[24];
          GFTextView textView26 = (GFTextView) views[26];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) views[3];
          RecyclerView recyclerView21 = (RecyclerView) views[21];
          View view22 = (View) views[22];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) views[14];
          LinearLayout linearLayout20 = (LinearLayout) views[20];
          GFTabV2 tab2 = (GFTabV2) views[2];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          GFTextView textView28 = (GFTextView) views[28];
          Group group30 = (Group) views[30];
          FragmentSwingListBinding binding = new FragmentSwingListBinding(component, view, noResultView23, view18,
              imageButton17, linearLayout15, textView19, linearLayout5, filterView29, imageView6, linearLayout12,
              textView13, linearLayout8, textView9, linearLayout10, textView11, textView7, constraintLayout24,
              recyclerView21, view22, constraintLayout14, linearLayout20, tab2, navigationTop1, textView28, group30);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 142:
        {
          if (!"layout/fragment_swing_record_feedback_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_swing_record_feedback is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentSwingRecordFeedbackBinding.viewsWithIds;
          // The count 14 covers indices 0 to 13.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 14, null,
              FragmentSwingRecordFeedbackBinding.viewsWithIds);
          ImageView imageView9 = (ImageView) views[9];
          GFTextView textView11 = (GFTextView) views[11];
          ImageView imageView12 = (ImageView) views[12];
          LinearLayout linearLayout10 = (LinearLayout) views[10];
          GFTextView textView13 = (GFTextView) views[13];
          GFTextView textView4 = (GFTextView) views[4];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
          GFTextView textView6 = (GFTextView) views[6];
          GFTextView textView7 = (GFTextView) views[7];
          GFTextView textView8 = (GFTextView) views[8];
          GFTextView textView2 = (GFTextView) views[2];
          GFToggleButton toggleButton3 = (GFToggleButton) views[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          FragmentSwingRecordFeedbackBinding binding = new FragmentSwingRecordFeedbackBinding(component, view,
              textView11, textView4, constraintLayout5, textView6, textView7, toggleButton3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 143:
        {
          if (!"layout/fragment_swing_record_on_boarding_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_swing_record_on_boarding is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentSwingRecordOnBoardingBinding.viewsWithIds;
          Object[] views = ViewBindingHolder.mapBindings(component, view, 11, null,
              FragmentSwingRecordOnBoardingBinding.viewsWithIds);
          ConstraintLayout constraintLayout8 = (ConstraintLayout) views[8];
          GFTextView textView4 = (GFTextView) views[4];
          GFTextView textView5 = (GFTextView) views[5];
          ImageView imageView6 = (ImageView) views[6];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          GFTextView textView10 = (GFTextView) views[10];
          GFTextView textView9 = (GFTextView) views[9];
          View view7 = (View) views[7];
          NestedScrollView nestedScrollView2 = (NestedScrollView) views[2];
          GFTextView textView3 = (GFTextView) views[3];
          // This constructor takes the root view first and the component fourth, unlike the other
          // bindings, so the arguments must follow its own order.
          FragmentSwingRecordOnBoardingBinding binding = new FragmentSwingRecordOnBoardingBinding(view, view7,
              imageView6, component, navigationTop1, textView4, textView5, textView10, textView9, textView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 144:
        {
          if (!"layout/fragment_user_profile_avg_stroke_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_user_profile_avg_stroke is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentUserProfileAvgStrokeBinding.viewsWithIds;
          // The count 13 covers indices 0 to 12; this case and the exp years case read the same
          // indices and types.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 13, null,
              FragmentUserProfileAvgStrokeBinding.viewsWithIds);
          GFTextView textView7 = (GFTextView) views[7];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) views[10];
          View view9 = (View) views[9];
          ImageView imageView6 = (ImageView) views[6];
          GFTextView textView12 = (GFTextView) views[12];
          CustomNestedScrollView scrollView2 = (CustomNestedScrollView) views[2];
          GFTextView textView11 = (GFTextView) views[11];
          GFSliderV2 slider8 = (GFSliderV2) views[8];
          GFTextView textView5 = (GFTextView) views[5];
          GFTextView textView4 = (GFTextView) views[4];
          GFTextView textView3 = (GFTextView) views[3];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          FragmentUserProfileAvgStrokeBinding binding = new FragmentUserProfileAvgStrokeBinding(component, view,
              textView7, view9, imageView6, textView12, scrollView2, textView11, slider8, navigationTop1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 145:
        {
          if (!"layout/fragment_user_profile_exp_years_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_user_profile_exp_years is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentUserProfileExpYearsBinding.viewsWithIds;
          // Same layout shape as the avg stroke case: count 13, indices 0 to 12.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 13, null,
              FragmentUserProfileExpYearsBinding.viewsWithIds);
          GFTextView textView7 = (GFTextView) views[7];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) views[10];
          View view9 = (View) views[9];
          ImageView imageView6 = (ImageView) views[6];
          GFTextView textView12 = (GFTextView) views[12];
          CustomNestedScrollView scrollView2 = (CustomNestedScrollView) views[2];
          GFTextView textView11 = (GFTextView) views[11];
          GFSliderV2 slider8 = (GFSliderV2) views[8];
          GFTextView textView5 = (GFTextView) views[5];
          GFTextView textView4 = (GFTextView) views[4];
          GFTextView textView3 = (GFTextView) views[3];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          FragmentUserProfileExpYearsBinding binding = new FragmentUserProfileExpYearsBinding(component, view,
              textView7, view9, imageView6, textView12, scrollView2, textView11, slider8, navigationTop1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 146:
        {
          if (!"layout/fragment_user_profile_hand_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_user_profile_hand is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentUserProfileHandBinding.viewsWithIds;
          // The count 11 covers indices 0 to 10.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 11, null,
              FragmentUserProfileHandBinding.viewsWithIds);
          ConstraintLayout constraintLayout9 = (ConstraintLayout) views[9];
          View view8 = (View) views[8];
          ImageView imageView6 = (ImageView) views[6];
          GFTextView textView10 = (GFTextView) views[10];
          CustomNestedScrollView scrollView2 = (CustomNestedScrollView) views[2];
          GFSegmentedButtonV2 segmentedButton7 = (GFSegmentedButtonV2) views[7];
          GFTextView textView5 = (GFTextView) views[5];
          GFTextView textView4 = (GFTextView) views[4];
          GFTextView textView3 = (GFTextView) views[3];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          FragmentUserProfileHandBinding binding = new FragmentUserProfileHandBinding(component, view, view8,
              imageView6, textView10, segmentedButton7, navigationTop1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 147:
        {
          if (!"layout/fragment_user_profile_home_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_user_profile_home is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentUserProfileHomeBinding.viewsWithIds;
          // The count 3 covers the root at index 0 and the two text views at 1 and 2.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 3, null,
              FragmentUserProfileHomeBinding.viewsWithIds);
          GFTextView textView2 = (GFTextView) views[2];
          GFTextView textView1 = (GFTextView) views[1];
          FragmentUserProfileHomeBinding binding = new FragmentUserProfileHomeBinding(component, view, textView2,
              textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 148:
        {
          if (!"layout/fragment_youtube_video_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for fragment_youtube_video is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = FragmentYoutubeVideoBinding.viewsWithIds;
          // The count 5 covers indices 0 to 4.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null,
              FragmentYoutubeVideoBinding.viewsWithIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          View view4 = (View) views[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          RecyclerView recyclerView3 = (RecyclerView) views[3];
          GFTextView textView2 = (GFTextView) views[2];
          FragmentYoutubeVideoBinding binding = new FragmentYoutubeVideoBinding(component, view, constraintLayout1,
              view4, constraintLayout0, recyclerView3, textView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 149:
        {
          if (!"layout/gf_base_bm_dialog_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for gf_base_bm_dialog is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = GfBaseBmDialogBinding.viewsWithIds;
          // The count 7 covers indices 0 to 6.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 7, null,
              GfBaseBmDialogBinding.viewsWithIds);
          ConstraintLayout constraintLayout4 = (ConstraintLayout) views[4];
          GFTextView textView6 = (GFTextView) views[6];
          GFTextView textView5 = (GFTextView) views[5];
          GFTextView textView3 = (GFTextView) views[3];
          GFTextView textView2 = (GFTextView) views[2];
          ImageView imageView1 = (ImageView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          GfBaseBmDialogBinding binding = new GfBaseBmDialogBinding(component, view, textView6, textView5,
              textView3, textView2, constraintLayout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      case 150:
        {
          if (!"layout/gf_base_dialog_0".equals(tag)) {
            String message = a_2.g(tag, "The tag for gf_base_dialog is invalid. Received: ");
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = GfBaseDialogBinding.viewsWithIds;
          // The count 12 covers indices 0 to 11.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 12, null,
              GfBaseDialogBinding.viewsWithIds);
          ConstraintLayout constraintLayout8 = (ConstraintLayout) views[8];
          GFTextView textView11 = (GFTextView) views[11];
          GFTextView textView9 = (GFTextView) views[9];
          CheckBox checkBox7 = (CheckBox) views[7];
          GFTextView textView10 = (GFTextView) views[10];
          GFTextView textView5 = (GFTextView) views[5];
          GFTextView textView4 = (GFTextView) views[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          GFTextView textView6 = (GFTextView) views[6];
          ImageView imageView2 = (ImageView) views[2];
          ImageView imageView3 = (ImageView) views[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          GfBaseDialogBinding binding = new GfBaseDialogBinding(component, view, textView11, textView9, checkBox7,
              textView10, textView5, textView4, constraintLayout0, textView6, imageView2, imageView3,
              constraintLayout1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
      // Ids outside this range are not rejected here; the null return leaves the caller to decide
      // what to do.
      default:
        return null;
    }
  }
}
