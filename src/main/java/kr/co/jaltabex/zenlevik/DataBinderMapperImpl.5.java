package kr.co.jaltabex.zenlevik;

import app.databinding.ActionRowBinding;
import app.databinding.CardTextBinding;
import app.databinding.PairBinding;
import app.databinding.SimpleImageBinding;
import app.databinding.ScoreCardBinding2;
import app.databinding.TextPairBinding;
import app.databinding.SimpleLinearBindingImpl;
import app.databinding.NavigationTopBinding2;
import app.databinding.ScoreCardBinding3;
import app.databinding.CardItemBinding2;
import app.databinding.LinearContainerBinding;
import app.databinding.TitleRowsBinding;
import app.databinding.TwoRowBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.LottieTextBindingImpl;
import app.databinding.GolfTitleBinding;
import app.databinding.GolfViewBinding;
import app.databinding.ScoreSummaryBinding;
import app.databinding.IconRowBinding;
import app.databinding.OnboardingPagerBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.TitleOnlyBindingImpl;
import app.databinding.TwoPanelNavBindingImpl;
import app.databinding.SimpleListBinding;
import app.databinding.NavigationHeaderBinding;
import app.databinding.ListItemBinding5;
import app.databinding.LoginFormBinding;
import app.databinding.TitleBinding4;
import app.databinding.NativeAdBinding2;
import app.databinding.ItemTitleBinding;
import app.databinding.RecyclerHeaderBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.ImageTextBinding;
import app.databinding.ImageCaptionBinding;
import app.databinding.SolleVelScoreBinding;
import app.databinding.LabelBinding2;
import app.databinding.ProfileBinding3;
import app.databinding.SearchInputBinding;
import app.databinding.HeaderDialogBinding;
import app.databinding.EditTextFormBinding2;
import app.databinding.ScrollableRowBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ItemCardBinding2;
import app.databinding.CardItemListBinding;
import app.databinding.TextImageRowImplBinding;
import app.databinding.SegmentedTabPanelBinding;
import app.databinding.LottieTextBinding2;
import app.databinding.CardGridItemBinding;
import app.databinding.SearchInputBinding2;
import app.databinding.ScrollListBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.appcheck.internal.a_2;

import databinding.BindingComponent;
import databinding.CollectImageStatusContinuation;
import databinding.ViewBindingHolder;

import java.util.ArrayList;
import java.util.List;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph;

// Builds view bindings from a layout id and the view it is given, one case per layout.
// Each case checks the root tag of the inflated view before building the binding.
public class DataBinderMapperImpl extends CollectImageStatusContinuation {

  /**
   * Initial capacity only. No entries are put into this map here, so its size stays 0 until
   * something else fills it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(240);

  /**
   * These ids run without gaps from 151 to 200, one for each switch case in get. A new layout
   * needs its own unused number, because a repeated value makes two case labels equal and the
   * class will not compile.
   */
  private static final int LAYOUT_ITEMCOACHCALENDARDAY = 151;
  private static final int LAYOUT_ITEMCOACHCALENDARHEADER = 152;
  private static final int LAYOUT_LAYOUTPRACTICEHISTORYSTAT = 153;
  private static final int LAYOUT_MAINPOPUPBASE = 154;
  private static final int LAYOUT_VIEWABOUTBLUETOOTHBOTTOMSHEET = 155;
  private static final int LAYOUT_VIEWABOUTTIMERBOTTOMSHEET = 156;
  private static final int LAYOUT_VIEWACCOUNTCHANGENICKNAME = 157;
  private static final int LAYOUT_VIEWADMOBNATIVE = 158;
  private static final int LAYOUT_VIEWAIREPORTSWINGABNORMALITYBOTTOMSHEET = 159;
  private static final int LAYOUT_VIEWAIREPORTSWINGPROBLEMLISTBOTTOMSHEET = 160;
  private static final int LAYOUT_VIEWAIREPORTSWINGPROBLEMLISTITEM = 161;
  private static final int LAYOUT_VIEWANALYSISAISETTINGBOTTOMSHEET = 162;
  private static final int LAYOUT_VIEWBASEBOTTOMSHEET = 163;
  private static final int LAYOUT_VIEWCOACHTRAPEZOIDTAB = 164;
  private static final int LAYOUT_VIEWCOACHTRAPEZOIDTABCOMPONENT = 165;
  private static final int LAYOUT_VIEWCOMMONFAIL = 166;
  private static final int LAYOUT_VIEWCOMMONLOADINGWITHBALL = 167;
  private static final int LAYOUT_VIEWCOMMUNITYCOMMENTINPUTBOX = 168;
  private static final int LAYOUT_VIEWCOMMUNITYNOTECOMMENTBLOCKEDITEM = 169;
  private static final int LAYOUT_VIEWCOMMUNITYNOTECOMMENTDELETEDITEM = 170;
  private static final int LAYOUT_VIEWCOMMUNITYNOTECOMMENTLISTITEM = 171;
  private static final int LAYOUT_VIEWCOMMUNITYNOTECOMMENTLOADINGITEM = 172;
  private static final int LAYOUT_VIEWCOMMUNITYNOTELISTITEM = 173;
  private static final int LAYOUT_VIEWCOMMUNITYNOTELOADINGITEM = 174;
  private static final int LAYOUT_VIEWCOMMUNITYNOTEMOREBUTTONBOTTOMSEET = 175;
  private static final int LAYOUT_VIEWCOMMUNITYNOTEREPORTBOTTOMSEET = 176;
  private static final int LAYOUT_VIEWCUSTOMLOADINGWITHANIMATION = 177;
  private static final int LAYOUT_VIEWCUSTOMLOADINGWITHPROGRESS = 178;
  private static final int LAYOUT_VIEWCUSTOMTABWITHOUTANIMATION = 179;
  private static final int LAYOUT_VIEWDAILYREPORTDATANOTEXIST = 180;
  private static final int LAYOUT_VIEWDEFAULTINTERSTITIAL = 181;
  private static final int LAYOUT_VIEWDESCRIPTIONWITHBULLET = 182;
  private static final int LAYOUT_VIEWFEEDBACKDURATIONBOTTOMSHEET = 183;
  private static final int LAYOUT_VIEWGFACTIONCHIP = 184;
  private static final int LAYOUT_VIEWGFBUTTON = 185;
  private static final int LAYOUT_VIEWGFCHECKSELECTOR = 186;
  private static final int LAYOUT_VIEWGFCUSTOMSEGMENTV2ITEM = 187;
  private static final int LAYOUT_VIEWGFERRORTEMPLATE = 188;
  private static final int LAYOUT_VIEWGFINPUT = 189;
  private static final int LAYOUT_VIEWGFINPUTOPTIONPHONENUMBER = 190;
  private static final int LAYOUT_VIEWGFLIST = 191;
  private static final int LAYOUT_VIEWGFNAVIGATIONTOP = 192;
  private static final int LAYOUT_VIEWGFSEGMENTEDBUTTONV2 = 193;
  private static final int LAYOUT_VIEWGFSNACKBAR = 194;
  private static final int LAYOUT_VIEWGFTABV2 = 195;
  private static final int LAYOUT_VIEWGFTAG = 196;
  private static final int LAYOUT_VIEWGFTOGGLEBUTTON = 197;
  private static final int LAYOUT_VIEWHOMEVERIFYEMAIL = 198;
  private static final int LAYOUT_VIEWISMYSWINGGUIDEBOTTOMSHEET = 199;
  private static final int LAYOUT_VIEWITEMAIREPORTSWINGABNORMALITY = 200;

  /**
   * Returns a binding only when layoutId matches a case and tag equals that layout's
   * "layout/<name>_0" string. A known id with any other tag, null included, throws
   * IllegalArgumentException. An unknown id returns null.
   */
  public static ViewBindingHolder get(BindingComponent component, View view, int layoutId, Object tag) {
    // Each case follows the same steps: check the tag, cast the mapped views, construct the
    // binding, mark everything dirty, clear the root tag, call setRootTag, then invalidateAll.
    // Keep that order in any new case.
    switch(layoutId) {
      case  LAYOUT_ITEMCOACHCALENDARDAY: {
        // The literal goes on the left of equals, so a null tag fails the check instead of
        // throwing NullPointerException.
        if ("layout/item_coach_calendar_day_0".equals(tag)) {
          // One slot is requested and only index 0 is read. This layout's root is its single
          // GFTextView.
          GFTextView text0 = (GFTextView) ViewBindingHolder.mapBindings(component, view, 1, null, null)[0];
          SingleTextBindingImpl binding = new SingleTextBindingImpl(component, view, text0);
          // -1L sets all 64 bits, so every dirty flag is raised before invalidateAll runs.
          binding.dirtyFlags = -1L;
          // Clears the tag that selected this case. setRootTag(view) then attaches the binding to
          // the same root view.
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          // Runs last, after the fields and root tag are in place.
          binding.invalidateAll();
          return binding;
        }
        // The message names the expected layout and passes the tag that was actually received, so
        // a mismatch can be traced.
        String message_ = a_2.g(tag, "The tag for item_coach_calendar_day is invalid. Received: ");
        // A known layout id with the wrong tag is treated as an error, not as a miss. Only an
        // unknown id falls through to null.
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_ITEMCOACHCALENDARHEADER: {
        if ("layout/item_coach_calendar_header_0".equals(tag)) {
          return new GolfTitleBinding(component, view);
        }
        String message_ = a_2.g(tag, "The tag for item_coach_calendar_header is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_LAYOUTPRACTICEHISTORYSTAT: {
        if ("layout/layout_practice_history_stat_0".equals(tag)) {
          return new ScoreSummaryBinding(component, view);
        }
        String message_ = a_2.g(tag, "The tag for layout_practice_history_stat is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_MAINPOPUPBASE: {
        if ("layout/main_pop_up_base_0".equals(tag)) {
          return new OnboardingPagerBinding(component, view);
        }
        String message_ = a_2.g(tag, "The tag for main_pop_up_base is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWABOUTBLUETOOTHBOTTOMSHEET: {
        if ("layout/view_about_blue_tooth_bottom_sheet_0".equals(tag)) {
          return new TitleOnlyBindingImpl(component, view);
        }
        String message_ = a_2.g(tag, "The tag for view_about_blue_tooth_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWABOUTTIMERBOTTOMSHEET: {
        if ("layout/view_about_timer_bottom_sheet_0".equals(tag)) {
          return new NavigationHeaderBinding(component, view);
        }
        String message_ = a_2.g(tag, "The tag for view_about_timer_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWACCOUNTCHANGENICKNAME: {
        if ("layout/view_account_change_nickname_0".equals(tag)) {
          // The count of 9 must be greater than the highest index read, views[8]. If the layout
          // gains a view with a higher index, raise the count to match.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 9, null, LoginFormBinding.viewsWithIds);
          EditText input4 = (EditText) views[4];
          GFButton button8 = (GFButton) views[8];
          GFTextView text5 = (GFTextView) views[5];
          ConstraintLayout layout2 = (ConstraintLayout) views[2];
          GFTextView text7 = (GFTextView) views[7];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          GFTextView text3 = (GFTextView) views[3];
          View child6 = (View) views[6];
          // Only some of the mapped views are passed to the constructor. The argument order must
          // match LoginFormBinding's constructor, not the index order.
          LoginFormBinding binding = new LoginFormBinding(component, view, input4, button8, text5, text7, navigationTop1, child6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_account_change_nickname is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWADMOBNATIVE: {
        if ("layout/view_admob_native_0".equals(tag)) {
          // Here the root at index 0 is a NativeAdView and is passed into the binding itself. The
          // root tag is cleared through binding.rootView.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 8, null, NativeAdBinding2.viewsWithIds);
          ImageView image2 = (ImageView) views[2];
          NativeAdView adView0 = (NativeAdView) views[0];
          GFTextView text5 = (GFTextView) views[5];
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          ImageView image4 = (ImageView) views[4];
          GFTextView text7 = (GFTextView) views[7];
          GFTextView text6 = (GFTextView) views[6];
          MediaView media1 = (MediaView) views[1];
          // The argument order follows NativeAdBinding2's constructor. views[2] and views[3] are
          // cast here but not passed.
          NativeAdBinding2 binding = new NativeAdBinding2(component, view, adView0, text5, image4, text7, text6, media1);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_admob_native is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWAIREPORTSWINGABNORMALITYBOTTOMSHEET: {
        if ("layout/view_ai_report_swing_abnormality_bottom_sheet_0".equals(tag)) {
          // The count of 6 covers indices 0 to 5. Every cast here must match the view type at that
          // index, or it fails at runtime.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 6, null, RecyclerHeaderBinding.viewsWithIds);
          GFTextView text4 = (GFTextView) views[4];
          View child5 = (View) views[5];
          RecyclerView list3 = (RecyclerView) views[3];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text1 = (GFTextView) views[1];
          RecyclerHeaderBinding binding = new RecyclerHeaderBinding(component, view, text4, child5, list3, layout0);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_ai_report_swing_abnormality_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWAIREPORTSWINGPROBLEMLISTBOTTOMSHEET: {
        if ("layout/view_ai_report_swing_problem_list_bottom_sheet_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null, RecyclerListBinding3.viewsWithIds);
          View child4 = (View) views[4];
          GFTextView text2 = (GFTextView) views[2];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          RecyclerView list3 = (RecyclerView) views[3];
          GFTextView text1 = (GFTextView) views[1];
          RecyclerListBinding3 binding = new RecyclerListBinding3(component, view, child4, text2, layout0, list3, text1);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_ai_report_swing_problem_list_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWAIREPORTSWINGPROBLEMLISTITEM: {
        if ("layout/view_ai_report_swing_problem_list_item_0".equals(tag)) {
          // The count of 9 covers indices 0 to 8. views[6] is cast to the app's own
          // SolleVelScoreBarGraph, so the layout must keep that class at that index.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 9, null, SolleVelScoreBinding.viewsWithIds);
          ImageView image5 = (ImageView) views[5];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text3 = (GFTextView) views[3];
          ImageView image1 = (ImageView) views[1];
          GFTextView text7 = (GFTextView) views[7];
          SolleVelScoreBarGraph graph6 = (SolleVelScoreBarGraph) views[6];
          GFTextView text8 = (GFTextView) views[8];
          GFTag tagView4 = (GFTag) views[4];
          // Nine views are mapped but seven are passed. The order is the constructor's and differs
          // from the index order.
          SolleVelScoreBinding binding = new SolleVelScoreBinding(component, view, layout0, text2, text3, image1, text7, graph6, tagView4);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_ai_report_swing_problem_list_item is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWANALYSISAISETTINGBOTTOMSHEET: {
        if ("layout/view_analysis_ai_setting_bottom_sheet_0".equals(tag)) {
          return new ProfileBinding3(component, view);
        }
        String message_ = a_2.g(tag, "The tag for view_analysis_ai_setting_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWBASEBOTTOMSHEET: {
        if ("layout/view_base_bottom_sheet_0".equals(tag)) {
          // The root here is a CoordinatorLayout at index 0, not a ConstraintLayout, and it is
          // also passed to the binding.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 8, null, HeaderDialogBinding.viewsWithIds);
          ConstraintLayout layout5 = (ConstraintLayout) views[5];
          GFButton button6 = (GFButton) views[6];
          GFButton button7 = (GFButton) views[7];
          FrameLayout layout4 = (FrameLayout) views[4];
          GFHeader header1 = (GFHeader) views[1];
          CoordinatorLayout layout0 = (CoordinatorLayout) views[0];
          GFTextView text3 = (GFTextView) views[3];
          GFTextView text2 = (GFTextView) views[2];
          HeaderDialogBinding binding = new HeaderDialogBinding(component, view, layout5, button6, button7, layout4, header1, layout0, text3, text2);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_base_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOACHTRAPEZOIDTAB: {
        if ("layout/view_coach_trapezoid_tab_0".equals(tag)) {
          // Two slots: index 0 is the HorizontalScrollView root, and index 1 is the LinearLayout
          // inside it.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 2, null, ScrollableRowBinding.viewsWithIds);
          LinearLayout layout1 = (LinearLayout) views[1];
          HorizontalScrollView scroll0 = (HorizontalScrollView) views[0];
          ScrollableRowBinding binding = new ScrollableRowBinding(component, view, layout1, scroll0);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_coach_trapezoid_tab is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOACHTRAPEZOIDTABCOMPONENT: {
        if ("layout/view_coach_trapezoid_tab_component_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null, ItemCardBinding2.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          View child4 = (View) views[4];
          ImageView image1 = (ImageView) views[1];
          View child2 = (View) views[2];
          GFTextView text3 = (GFTextView) views[3];
          ItemCardBinding2 binding = new ItemCardBinding2(component, view, layout0, child4, image1, child2, text3);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_coach_trapezoid_tab_component is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMONFAIL: {
        if ("layout/view_common_fail_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 6, null, TextImageRowImplBinding.viewsWithIds);
          View child5 = (View) views[5];
          GFTextView text4 = (GFTextView) views[4];
          GFTextView text3 = (GFTextView) views[3];
          ImageView image1 = (ImageView) views[1];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          TextImageRowImplBinding binding = new TextImageRowImplBinding(component, view, child5, text4, text3, image1, layout0, text2);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_common_fail is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMONLOADINGWITHBALL: {
        if ("layout/view_common_loading_with_ball_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 3, null, LottieTextBinding2.viewsWithIds);
          LottieAnimationView animation1 = (LottieAnimationView) views[1];
          GFTextView text2 = (GFTextView) views[2];
          LottieTextBinding2 binding = new LottieTextBinding2(component, view, animation1, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_common_loading_with_ball is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYCOMMENTINPUTBOX: {
        if ("layout/view_community_comment_input_box_0".equals(tag)) {
          // The count of 10 covers indices 0 to 9. The constructor takes all ten mapped views.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 10, null, SearchInputBinding2.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          LottieAnimationView animation8 = (LottieAnimationView) views[8];
          ImageView image7 = (ImageView) views[7];
          ConstraintLayout layout6 = (ConstraintLayout) views[6];
          EditText input5 = (EditText) views[5];
          View child4 = (View) views[4];
          ImageView image3 = (ImageView) views[3];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          GFTextView text2 = (GFTextView) views[2];
          View child9 = (View) views[9];
          SearchInputBinding2 binding = new SearchInputBinding2(component, view, layout0, animation8, image7, layout6, input5, child4, image3, layout1, text2,
              child9);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_comment_input_box is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTECOMMENTBLOCKEDITEM: {
        if ("layout/view_community_note_comment_blocked_item_0".equals(tag)) {
          // Five slots are mapped, but only views[1] and views[2] reach the binding.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null, ActionRowBinding.viewsWithIds);
          GFTextView text4 = (GFTextView) views[4];
          View child1 = (View) views[1];
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          View child2 = (View) views[2];
          // The constructor takes just two child views. The remaining casts only check the types
          // at those indices.
          ActionRowBinding binding = new ActionRowBinding(component, view, child1, child2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_note_comment_blocked_item is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTECOMMENTDELETEDITEM: {
        if ("layout/view_community_note_comment_deleted_item_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null, PairBinding.viewsWithIds);
          GFTextView text4 = (GFTextView) views[4];
          View child1 = (View) views[1];
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          View child2 = (View) views[2];
          PairBinding binding = new PairBinding(component, view, child1, child2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_note_comment_deleted_item is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTECOMMENTLISTITEM: {
        if ("layout/view_community_note_comment_list_item_0".equals(tag)) {
          // 33 slots, so the highest index read is 32. A view with a larger index would need a
          // larger count.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 33, null, ScoreCardBinding2.viewsWithIds);
          GFTextView text32 = (GFTextView) views[32];
          ImageView image31 = (ImageView) views[31];
          LinearLayout layout30 = (LinearLayout) views[30];
          GFTextView text8 = (GFTextView) views[8];
          GFTextView text9 = (GFTextView) views[9];
          View child1 = (View) views[1];
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          ImageView image4 = (ImageView) views[4];
          View child5 = (View) views[5];
          GFTextView text7 = (GFTextView) views[7];
          View child2 = (View) views[2];
          GFTextView text28 = (GFTextView) views[28];
          LinearLayout layout27 = (LinearLayout) views[27];
          ImageView image29 = (ImageView) views[29];
          GFTextView text26 = (GFTextView) views[26];
          LinearLayout layout25 = (LinearLayout) views[25];
          GFTextView text22 = (GFTextView) views[22];
          LinearLayout layout21 = (LinearLayout) views[21];
          GFTextView text16 = (GFTextView) views[16];
          LinearLayout layout15 = (LinearLayout) views[15];
          FlexboxLayout layout14 = (FlexboxLayout) views[14];
          GFTextView text24 = (GFTextView) views[24];
          LinearLayout layout23 = (LinearLayout) views[23];
          GFTextView text18 = (GFTextView) views[18];
          LinearLayout layout17 = (LinearLayout) views[17];
          GFTextView text20 = (GFTextView) views[20];
          LinearLayout layout19 = (LinearLayout) views[19];
          GFTextView text12 = (GFTextView) views[12];
          GFTextView text13 = (GFTextView) views[13];
          ConstraintLayout layout11 = (ConstraintLayout) views[11];
          FlexboxLayout layout10 = (FlexboxLayout) views[10];
          ConstraintLayout layout6 = (ConstraintLayout) views[6];
          // The argument list follows ScoreCardBinding2's constructor order. A wrong position
          // compiles whenever the types match, but it wires the wrong view.
          ScoreCardBinding2 binding = new ScoreCardBinding2(component, view, layout30, text8, text9, child1, child5, text7, child2, text28, layout27,
              image29, text26, layout25, text22, layout21, text16, layout15, layout14, text24, layout23, text18,
              layout17, text20, layout19, text12, text13, layout11, layout10);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_note_comment_list_item is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTECOMMENTLOADINGITEM: {
        if ("layout/view_community_note_comment_loading_item_0".equals(tag)) {
          // A single slot whose index 0 is the root LinearLayout, passed straight to the binding.
          LinearLayout layout0 = (LinearLayout) ViewBindingHolder.mapBindings(component, view, 1, null, null)[0];
          SimpleLinearBindingImpl binding = new SimpleLinearBindingImpl(component, view, layout0);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_note_comment_loading_item is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTELISTITEM: {
        if ("layout/view_community_note_list_item_0".equals(tag)) {
          // 37 slots, so the highest index read is 36.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 37, null, ScoreCardBinding3.viewsWithIds);
          GFTextView text8 = (GFTextView) views[8];
          GFTextView text6 = (GFTextView) views[6];
          GFTextView text9 = (GFTextView) views[9];
          View child1 = (View) views[1];
          ImageView image2 = (ImageView) views[2];
          View child3 = (View) views[3];
          GFTextView text4 = (GFTextView) views[4];
          GFTextView text7 = (GFTextView) views[7];
          ImageView image34 = (ImageView) views[34];
          ConstraintLayout layout33 = (ConstraintLayout) views[33];
          GFTextView text35 = (GFTextView) views[35];
          View child36 = (View) views[36];
          GFTextView text31 = (GFTextView) views[31];
          LinearLayout layout30 = (LinearLayout) views[30];
          ImageView image32 = (ImageView) views[32];
          GFTextView text29 = (GFTextView) views[29];
          LinearLayout layout28 = (LinearLayout) views[28];
          GFTextView text25 = (GFTextView) views[25];
          LinearLayout layout24 = (LinearLayout) views[24];
          GFTextView text19 = (GFTextView) views[19];
          LinearLayout layout18 = (LinearLayout) views[18];
          FlexboxLayout layout17 = (FlexboxLayout) views[17];
          GFTextView text27 = (GFTextView) views[27];
          LinearLayout layout26 = (LinearLayout) views[26];
          GFTextView text21 = (GFTextView) views[21];
          LinearLayout layout20 = (LinearLayout) views[20];
          GFTextView text23 = (GFTextView) views[23];
          LinearLayout layout22 = (LinearLayout) views[22];
          GFTextView text16 = (GFTextView) views[16];
          ImageView image15 = (ImageView) views[15];
          LinearLayout layout14 = (LinearLayout) views[14];
          GFTextView text12 = (GFTextView) views[12];
          GFTextView text13 = (GFTextView) views[13];
          ConstraintLayout layout11 = (ConstraintLayout) views[11];
          FlexboxLayout layout10 = (FlexboxLayout) views[10];
          GFTextView text5 = (GFTextView) views[5];
          // As above, the order comes from ScoreCardBinding3's constructor. Same-typed views can
          // be swapped without a compile error.
          ScoreCardBinding3 binding = new ScoreCardBinding3(component, view, text8, text6, text9, child1, child3, text4, text7, layout33, text35, child36,
              text31, layout30, image32, text29, layout28, text25, layout24, text19, layout18, text27, layout26,
              text21, layout20, text23, layout22, text16, layout14, text12, text13, layout11, layout10,
              text5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_note_list_item is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTELOADINGITEM: {
        if ("layout/view_community_note_loading_item_0".equals(tag)) {
          // Same shape as the comment loading item, but it builds a LinearContainerBinding.
          LinearLayout layout0 = (LinearLayout) ViewBindingHolder.mapBindings(component, view, 1, null, null)[0];
          LinearContainerBinding binding = new LinearContainerBinding(component, view, layout0);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_note_loading_item is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTEMOREBUTTONBOTTOMSEET: {
        if ("layout/view_community_note_more_button_bottom_seet_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 6, null, TitleRowsBinding.viewsWithIds);
          GFTextView text5 = (GFTextView) views[5];
          LinearLayout layout4 = (LinearLayout) views[4];
          LinearLayout layout3 = (LinearLayout) views[3];
          LinearLayout layout1 = (LinearLayout) views[1];
          GFTextView text2 = (GFTextView) views[2];
          TitleRowsBinding binding = new TitleRowsBinding(component, view, text5, layout4, layout3, layout1, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_note_more_button_bottom_seet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTEREPORTBOTTOMSEET: {
        if ("layout/view_community_note_report_bottom_seet_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null, TwoRowBinding.viewsWithIds);
          LinearLayout layout3 = (LinearLayout) views[3];
          GFTextView text4 = (GFTextView) views[4];
          LinearLayout layout1 = (LinearLayout) views[1];
          GFTextView text2 = (GFTextView) views[2];
          TwoRowBinding binding = new TwoRowBinding(component, view, layout3, text4, layout1, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_community_note_report_bottom_seet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCUSTOMLOADINGWITHANIMATION: {
        if ("layout/view_custom_loading_with_animation_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 4, null, LottieTextBindingImpl.viewsWithIds);
          LottieAnimationView animation2 = (LottieAnimationView) views[2];
          View child1 = (View) views[1];
          GFTextView text3 = (GFTextView) views[3];
          LottieTextBindingImpl binding = new LottieTextBindingImpl(component, view, animation2, child1, text3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_custom_loading_with_animation is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCUSTOMLOADINGWITHPROGRESS: {
        if ("layout/view_custom_loading_with_progress_0".equals(tag)) {
          // Two slots. Only index 1 goes to the binding, and index 0 is the root cleared below.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 2, null, GolfViewBinding.viewsWithIds);
          View child1 = (View) views[1];
          GolfViewBinding binding = new GolfViewBinding(component, view, child1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_custom_loading_with_progress is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCUSTOMTABWITHOUTANIMATION: {
        if ("layout/view_custom_tab_without_animation_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 6, null, IconRowBinding.viewsWithIds);
          ImageView image2 = (ImageView) views[2];
          View child4 = (View) views[4];
          View child5 = (View) views[5];
          GFTextView text3 = (GFTextView) views[3];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          IconRowBinding binding = new IconRowBinding(component, view, image2, child4, child5, text3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_custom_tab_without_animation is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWDAILYREPORTDATANOTEXIST: {
        if ("layout/view_daily_report_data_not_exist_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 3, null, EmptyStateBinding.viewsWithIds);
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text1 = (GFTextView) views[1];
          // Only views[2] is passed. views[1] is cast but not handed to the binding.
          EmptyStateBinding binding = new EmptyStateBinding(component, view, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_daily_report_data_not_exist is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWDEFAULTINTERSTITIAL: {
        if ("layout/view_default_interstitial_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 6, null, TwoPanelNavBindingImpl.viewsWithIds);
          ConstraintLayout layout2 = (ConstraintLayout) views[2];
          ImageView image3 = (ImageView) views[3];
          ImageView image4 = (ImageView) views[4];
          GFTextView text5 = (GFTextView) views[5];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          TwoPanelNavBindingImpl binding = new TwoPanelNavBindingImpl(component, view, layout2, layout0, navigationTop1);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_default_interstitial is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWDESCRIPTIONWITHBULLET: {
        if ("layout/view_description_with_bullet_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 3, null, SimpleListBinding.viewsWithIds);
          GFTextView text1 = (GFTextView) views[1];
          GFTextView text2 = (GFTextView) views[2];
          // The third argument is the int 0, not a view, and neither text view is passed.
          SimpleListBinding binding = new SimpleListBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_description_with_bullet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWFEEDBACKDURATIONBOTTOMSHEET: {
        if ("layout/view_feedback_duration_bottom_sheet_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 7, null, ListItemBinding5.viewsWithIds);
          GFTextView text5 = (GFTextView) views[5];
          ImageView image4 = (ImageView) views[4];
          LinearLayout layout6 = (LinearLayout) views[6];
          GFTextView text3 = (GFTextView) views[3];
          GFTextView text2 = (GFTextView) views[2];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          ListItemBinding5 binding = new ListItemBinding5(component, view, text5, image4, layout6, text3, text2, navigationTop1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_feedback_duration_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFACTIONCHIP: {
        if ("layout/view_gf_action_chip_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 2, null, TitleBinding4.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text1 = (GFTextView) views[1];
          // This constructor takes the view first and the component third. That order also holds
          // for ItemTitleBinding, ImageTextBinding and ImageCaptionBinding below.
          TitleBinding4 binding = new TitleBinding4(view, layout0, component, text1);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_action_chip is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFBUTTON: {
        if ("layout/view_gf_button_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 4, null, ItemTitleBinding.viewsWithIds);
          GFTextView text2 = (GFTextView) views[2];
          LinearLayout layout3 = (LinearLayout) views[3];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          LinearLayout layout1 = (LinearLayout) views[1];
          // The same argument order as TitleBinding4: view, root layout, component, then the text
          // view.
          ItemTitleBinding binding = new ItemTitleBinding(view, layout0, component, text2);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_button is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFCHECKSELECTOR: {
        if ("layout/view_gf_check_selector_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 3, null, ImageTextBinding.viewsWithIds);
          GFTextView text2 = (GFTextView) views[2];
          ImageView image1 = (ImageView) views[1];
          // view, image, component, text: this order differs from the layout-0 form above.
          ImageTextBinding binding = new ImageTextBinding(view, image1, component, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_check_selector is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFCUSTOMSEGMENTV2ITEM: {
        if ("layout/view_gf_custom_segment_v2_item_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 3, null, ImageCaptionBinding.viewsWithIds);
          ImageView image1 = (ImageView) views[1];
          GFTextView text2 = (GFTextView) views[2];
          ImageCaptionBinding binding = new ImageCaptionBinding(view, image1, component, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_custom_segment_v2_item is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFERRORTEMPLATE: {
        if ("layout/view_gf_error_template_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null, LabelBinding2.viewsWithIds);
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          GFTextView text4 = (GFTextView) views[4];
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text1 = (GFTextView) views[1];
          LabelBinding2 binding = new LabelBinding2(component, view, layout3, text4, text2, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_error_template is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFINPUT: {
        if ("layout/view_gf_input_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null, SearchInputBinding.viewsWithIds);
          EditText input2 = (EditText) views[2];
          ImageView image3 = (ImageView) views[3];
          GFTextView text4 = (GFTextView) views[4];
          GFTextView text1 = (GFTextView) views[1];
          SearchInputBinding binding = new SearchInputBinding(component, view, input2, image3, text4, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_input is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFINPUTOPTIONPHONENUMBER: {
        if ("layout/view_gf_input_option_phone_number_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 4, null, EditTextFormBinding2.viewsWithIds);
          EditText input2 = (EditText) views[2];
          GFTextView text3 = (GFTextView) views[3];
          GFTextView text1 = (GFTextView) views[1];
          EditTextFormBinding2 binding = new EditTextFormBinding2(component, view, input2, text3, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_input_option_phone_number is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFLIST: {
        if ("layout/view_gf_list_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 8, null, ImageCardBinding2.viewsWithIds);
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          ImageView image1 = (ImageView) views[1];
          ImageView image5 = (ImageView) views[5];
          ImageView image6 = (ImageView) views[6];
          View child7 = (View) views[7];
          GFTextView text4 = (GFTextView) views[4];
          GFTextView text2 = (GFTextView) views[2];
          ImageCardBinding2 binding = new ImageCardBinding2(component, view, image1, image5, image6, child7, text4, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_list is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFNAVIGATIONTOP: {
        if ("layout/view_gf_navigation_top_0".equals(tag)) {
          // The count of 20 covers indices 0 to 19. The constructor's order differs from the index
          // order, so check each position when the layout changes.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 20, null, CardItemListBinding.viewsWithIds);
          ImageView image10 = (ImageView) views[10];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          ImageView image2 = (ImageView) views[2];
          GFTextView text15 = (GFTextView) views[15];
          ImageView image16 = (ImageView) views[16];
          GFTextView text7 = (GFTextView) views[7];
          ImageView image5 = (ImageView) views[5];
          GFTextView text14 = (GFTextView) views[14];
          ImageView image18 = (ImageView) views[18];
          ConstraintLayout layout8 = (ConstraintLayout) views[8];
          ImageView image19 = (ImageView) views[19];
          GFTextView text17 = (GFTextView) views[17];
          ImageView image12 = (ImageView) views[12];
          ImageView image13 = (ImageView) views[13];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          GFTextView text6 = (GFTextView) views[6];
          ImageView image3 = (ImageView) views[3];
          ImageView image4 = (ImageView) views[4];
          ImageView image9 = (ImageView) views[9];
          ImageView image11 = (ImageView) views[11];
          // Not every mapped view is passed here. text15 and image9 are cast only.
          CardItemListBinding binding = new CardItemListBinding(component, view, image10, layout0, image2, image16, text7, image5, text14, image18, layout8,
              image19, text17, image12, image13, layout1, text6, image3, image4, image11);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_navigation_top is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFSEGMENTEDBUTTONV2: {
        if ("layout/view_gf_segmented_button_v2_0".equals(tag)) {
          // Index 4 must be a GFSegmentedButtonTabLayout. The cast fails if the layout uses
          // another tab class there.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 5, null, SegmentedTabPanelBinding.viewsWithIds);
          GFSegmentedButtonTabLayout tabLayout4 = (GFSegmentedButtonTabLayout) views[4];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          View child2 = (View) views[2];
          View child3 = (View) views[3];
          SegmentedTabPanelBinding binding = new SegmentedTabPanelBinding(component, view, tabLayout4, layout1, child2, child3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_segmented_button_v2 is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFSNACKBAR: {
        if ("layout/view_gf_snack_bar_0".equals(tag)) {
          // The root at index 0 is a ConstraintLayout that is passed to the binding and also
          // cleared through rootView.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 8, null, CardGridItemBinding.viewsWithIds);
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text4 = (GFTextView) views[4];
          ImageView image7 = (ImageView) views[7];
          ConstraintLayout layout5 = (ConstraintLayout) views[5];
          GFTextView text6 = (GFTextView) views[6];
          CardGridItemBinding binding = new CardGridItemBinding(component, view, layout3, layout1, layout0, text2, text4, image7, layout5, text6);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_snack_bar is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFTABV2: {
        if ("layout/view_gf_tab_v2_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 2, null, ScrollListBinding.viewsWithIds);
          LinearLayout layout1 = (LinearLayout) views[1];
          HorizontalScrollView scroll0 = (HorizontalScrollView) views[0];
          ScrollListBinding binding = new ScrollListBinding(component, view, layout1, scroll0);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_tab_v2 is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFTAG: {
        if ("layout/view_gf_tag_0".equals(tag)) {
          // The root here is a CardView at index 0.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 3, null, CardTextBinding.viewsWithIds);
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          CardView card0 = (CardView) views[0];
          GFTextView text2 = (GFTextView) views[2];
          CardTextBinding binding = new CardTextBinding(component, view, layout1, card0, text2);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_tag is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFTOGGLEBUTTON: {
        if ("layout/view_gf_toggle_button_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 2, null, SimpleImageBinding.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          ImageView image1 = (ImageView) views[1];
          SimpleImageBinding binding = new SimpleImageBinding(component, view, layout0, image1);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_gf_toggle_button is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWHOMEVERIFYEMAIL: {
        if ("layout/view_home_verify_email_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 8, null, TextPairBinding.viewsWithIds);
          GFTextView text7 = (GFTextView) views[7];
          GFTextView text3 = (GFTextView) views[3];
          GFTextView text4 = (GFTextView) views[4];
          NestedScrollView scroll2 = (NestedScrollView) views[2];
          GFTextView text6 = (GFTextView) views[6];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text1 = (GFTextView) views[1];
          GFTextView text5 = (GFTextView) views[5];
          // Eight slots are mapped, but only text7, text6 and the root reach the binding.
          TextPairBinding binding = new TextPairBinding(component, view, text7, text6, layout0);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_home_verify_email is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWISMYSWINGGUIDEBOTTOMSHEET: {
        if ("layout/view_is_my_swing_guide_bottom_sheet_0".equals(tag)) {
          Object[] views = ViewBindingHolder.mapBindings(component, view, 4, null, NavigationTopBinding2.viewsWithIds);
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          LinearLayout layout2 = (LinearLayout) views[2];
          LinearLayout layout3 = (LinearLayout) views[3];
          // Only the navigation top at index 1 is passed. The root is cleared through views[0].
          NavigationTopBinding2 binding = new NavigationTopBinding2(component, view, navigationTop1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_is_my_swing_guide_bottom_sheet is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWITEMAIREPORTSWINGABNORMALITY: {
        if ("layout/view_item_ai_report_swing_abnormality_0".equals(tag)) {
          // Four slots, indices 0 to 3. The root ConstraintLayout at index 0 is passed to the
          // binding.
          Object[] views = ViewBindingHolder.mapBindings(component, view, 4, null, CardItemBinding2.viewsWithIds);
          GFTextView text3 = (GFTextView) views[3];
          ImageView image1 = (ImageView) views[1];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          CardItemBinding2 binding = new CardItemBinding2(component, view, text3, image1, layout0, text2);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = a_2.g(tag, "The tag for view_item_ai_report_swing_abnormality is invalid. Received: ");
        throw new IllegalArgumentException(message_);
      }
    }
    // Reached only for a layoutId not listed above. Null means this mapper has no binding for that
    // id.
    return null;
  }

  /**
   * Lists the other mappers that sit beside this one. Here there is only the base-adapters mapper
   * from the data binding library.
   */
  @Override
  public final List<CollectImageStatusContinuation> getMappers() {
    // Capacity 1 matches the single mapper added.
    ArrayList<CollectImageStatusContinuation> list = new ArrayList<CollectImageStatusContinuation>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }
}
