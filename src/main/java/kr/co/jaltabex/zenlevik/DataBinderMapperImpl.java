package kr.co.jaltabex.zenlevik;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperViews;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ActionRowBinding;
import app.databinding.AdScreenBinding;
import app.databinding.AllaRenScreenBinding;
import app.databinding.AnalysisScoreChartBinding;
import app.databinding.AnimationPageBinding;
import app.databinding.ButtonBarBindingImpl;
import app.databinding.CalendarScreenBinding;
import app.databinding.CardGridItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding3;
import app.databinding.CardItemListBinding;
import app.databinding.CardListItemBindingImpl;
import app.databinding.CardRowBinding;
import app.databinding.CardTextBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.CollapsingHeaderBinding2;
import app.databinding.CommunityCommentBinding;
import app.databinding.ContentBinding;
import app.databinding.ContentScrollBinding;
import app.databinding.ControlBarBinding;
import app.databinding.DailyReportBinding;
import app.databinding.DailyReportBinding3;
import app.databinding.DailyReportDataBinding;
import app.databinding.DailyReportRhythmBinding;
import app.databinding.DailyReportTempoBinding2;
import app.databinding.DailyReportTempoBinding3;
import app.databinding.DalneDorBindingImpl;
import app.databinding.DalneDorIxraToCardBinding;
import app.databinding.DalvoVioBinding;
import app.databinding.DalvoVioBinding2;
import app.databinding.DatePickerScreenBinding;
import app.databinding.DialogBinding;
import app.databinding.DrasaZaSettingBinding;
import app.databinding.DrasaZaSetupBinding;
import app.databinding.EditTextFormBinding;
import app.databinding.EditTextFormBinding2;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.ErrorFragmentBinding;
import app.databinding.ErrorListBinding3;
import app.databinding.ErrorListBindingImpl;
import app.databinding.ErrorListBindingImpl2;
import app.databinding.ErrorStateBinding;
import app.databinding.ErrorTemplateBinding;
import app.databinding.ErrorTemplateListBinding;
import app.databinding.FilterOptionBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameLayoutBinding3;
import app.databinding.FullScreenFormBinding;
import app.databinding.FragmentCoachHelpfulNoteListBinding;
import app.databinding.GallerySettingBinding;
import app.databinding.GolfCardBinding;
import app.databinding.GolfContentBinding;
import app.databinding.GolfIconBinding;
import app.databinding.GolfListBinding;
import app.databinding.GolfNavigationBinding;
import app.databinding.GolfPanelBinding;
import app.databinding.GolfProfileBinding;
import app.databinding.GolfSummaryBinding;
import app.databinding.GolfTitleBinding;
import app.databinding.GolfViewBinding;
import app.databinding.GridStatBinding;
import app.databinding.GuideLineContentBindingImpl;
import app.databinding.HeaderBinding;
import app.databinding.HeaderDialogBinding;
import app.databinding.HeaderSnackBarBinding;
import app.databinding.HorizontalScrollBinding;
import app.databinding.HorizontalTabsBinding;
import app.databinding.IconRowBinding;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBindingImpl;
import app.databinding.ImageCaptionBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextListBinding;
import app.databinding.InputBinding;
import app.databinding.InputFormBinding2;
import app.databinding.InputFormBinding3;
import app.databinding.InputSearchBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.IxraToPracticeBinding;
import app.databinding.LabelBinding;
import app.databinding.LabelBinding2;
import app.databinding.LinearContainerBinding;
import app.databinding.ListBinding;
import app.databinding.ListBinding2;
import app.databinding.ListErrorBinding2;
import app.databinding.ListItemBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListItemBinding3;
import app.databinding.ListItemBinding4;
import app.databinding.ListItemBinding5;
import app.databinding.ListItemBinding6;
import app.databinding.ListScreenBinding;
import app.databinding.LoadingAnimationBinding;
import app.databinding.LoadingBallBindingImpl;
import app.databinding.LoadingBinding2;
import app.databinding.LoadingPageBindingImpl;
import app.databinding.LoadingSnackBarBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LottieListBinding2;
import app.databinding.LottieSnackBinding;
import app.databinding.LottieTextBinding2;
import app.databinding.LottieTextBindingImpl;
import app.databinding.MainLayoutBinding2;
import app.databinding.MainLayoutBindingImpl;
import app.databinding.MainScreenBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.NativeAdBinding2;
import app.databinding.NavigationBannerScreenBinding;
import app.databinding.NavigationDetailBinding;
import app.databinding.NavigationHeaderBinding;
import app.databinding.NavigationScrollBindingImpl;
import app.databinding.NavigationSegmentBinding;
import app.databinding.NavigationTabBinding;
import app.databinding.NavigationTopBinding2;
import app.databinding.OnboardingPagerBinding;
import app.databinding.PagerBinding2;
import app.databinding.PairBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.PasswordChangeBinding2;
import app.databinding.PasswordChangeBinding3;
import app.databinding.PhoneInputBinding;
import app.databinding.PhoneInputBinding2;
import app.databinding.PhotoGridBinding;
import app.databinding.PlayerBinding;
import app.databinding.PlayerListBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.PostureCompareTimeLineBinding;
import app.databinding.PostureCompareVideoBinding;
import app.databinding.PostureProblemBinding;
import app.databinding.PracticeDetailBinding;
import app.databinding.PracticeEvtaNorBinding;
import app.databinding.PracticeReportBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding3;
import app.databinding.ProgressItemBinding;
import app.databinding.QuasaVexBinding2;
import app.databinding.RadioGroupBinding2;
import app.databinding.RecyclerHeaderBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerListBinding4;
import app.databinding.RecyclerTextBinding;
import app.databinding.ReportDetailBinding;
import app.databinding.ReportDetailBinding2;
import app.databinding.ReportDetailBindingImpl;
import app.databinding.ReportItemBinding2;
import app.databinding.ReportPageBinding;
import app.databinding.ReportScrollBinding;
import app.databinding.ScoreCardBinding2;
import app.databinding.ScoreCardBinding3;
import app.databinding.ScoreCardBinding4;
import app.databinding.ScoreCardBinding5;
import app.databinding.ScoreCardBindingImpl;
import app.databinding.ScoreFilterBinding;
import app.databinding.ScrollStatsBindingImpl;
import app.databinding.ScoreGridBinding;
import app.databinding.ScoreReportBinding;
import app.databinding.ScoreSummaryBinding;
import app.databinding.ScoreSummaryBindingBase;
import app.databinding.ScorecardBinding;
import app.databinding.ScreenLayoutBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollListBinding;
import app.databinding.ScrollSliderBinding;
import app.databinding.ScrollableContentBinding;
import app.databinding.ScrollableRowBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchInputBinding;
import app.databinding.SearchInputBinding2;
import app.databinding.SegmentBinding;
import app.databinding.SegmentedButtonBinding2;
import app.databinding.SegmentedListBinding;
import app.databinding.SegmentedNavBindingImpl;
import app.databinding.SegmentedTabPanelBinding;
import app.databinding.SeparatedTextBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsBinding3;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsGuidelineBinding;
import app.databinding.SettingsOptionsBinding;
import app.databinding.SettingsPageBinding;
import app.databinding.SimpleBinding;
import app.databinding.SimpleImageBinding;
import app.databinding.SimpleLinearBindingImpl;
import app.databinding.SimpleListBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SliderBinding;
import app.databinding.SliderSettingsBinding;
import app.databinding.SliderSettingsBinding3;
import app.databinding.SnackBarBinding2;
import app.databinding.SnackBarLayoutBinding2;
import app.databinding.SolleVelScoreBinding;
import app.databinding.SquareItemBinding;
import app.databinding.StatTextBindingImpl;
import app.databinding.StatTextsBinding;
import app.databinding.StatsBinding;
import app.databinding.StatsBinding2;
import app.databinding.StatusCardBinding;
import app.databinding.SwingAnalysisBinding;
import app.databinding.SwingImageDownloadGridBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.TabScreenBinding;
import app.databinding.TabV2Binding;
import app.databinding.TabbedAdScreenBinding;
import app.databinding.TagItemBinding;
import app.databinding.TaggedTextCardBinding;
import app.databinding.TextImageRowImplBinding;
import app.databinding.TextNavigationBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.TextScrollBinding;
import app.databinding.ThumbnailItemBinding;
import app.databinding.TitleBinding2;
import app.databinding.TitleBinding4;
import app.databinding.TitleOnlyBindingImpl;
import app.databinding.TitleRowsBinding;
import app.databinding.ToggleLabelBinding;
import app.databinding.ToggleRowBinding;
import app.databinding.ToggleSettingsBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarInputBinding;
import app.databinding.TopBarBinding;
import app.databinding.TrapezoidBinding;
import app.databinding.TrapezoidTabBinding;
import app.databinding.TwoLayoutTextBindingImpl;
import app.databinding.TwoPanelNavBindingImpl;
import app.databinding.TwoRowBinding;
import app.databinding.TwoTextBinding3;
import app.databinding.ValriTixDetailBindingImpl;
import app.databinding.ValriTixFragmentBindingImpl;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.WebErrorBinding2;
import app.databinding.WebErrorScreenBinding;
import app.databinding.WebScreenBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding3;
import app.databinding.WebViewBinding4;
import app.databinding.WebViewBinding5;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jgabrielfreitas.core.BlurImageView;
import com.ortiz.touchview.TouchImageView;

import java.util.ArrayList;
import java.util.List;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.CustomOutlineTextView;
import kr.co.jaltabex.zenlevik.util.ui.TrapezoidRectView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.phone.GFInputOptionPhoneNumber;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonTabLayout;
import kr.co.jaltabex.zenlevik.util.ui.gf.segment.GFSegmentedButtonV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.ai_report.config.view.SolleVelScoreBarGraph;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.score_trend_graph.PostureProblemScoreTrendGraph;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadIconView;
import kr.co.jaltabex.zenlevik.view.coach.report.tab.CoachTrapezoidTab;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;
import kr.co.jaltabex.zenlevik.view.common.CustomOutlineProgressView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView;
import kr.co.jaltabex.zenlevik.view.common.SwingPlaneLineView;
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView;
import kr.co.jaltabex.zenlevik.view.common.dalvovio.DalvoVioView;
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView;
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView;
import kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult.PracticeReportProImageView;
import kr.co.jaltabex.zenlevik.view.pro_setting.main.image_list.ProProfileImageListView;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareStepQuickButtonView;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareVideoProgressBar;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLineView;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexNoResultView;

/**
 * Holds a fixed table from layout resource id to a binding index for the data binding mapper. The
 * table is built once, in the static initializer, when the class is first loaded, and nothing
 * shown here changes it later.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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


    // Maps layout resource ids to binding indices.
    public static final SparseIntArray layoutIds = new SparseIntArray(240);

    static {
        // Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key that is
        // absent. A lookup result of 0 therefore means "this layout has no entry". If any entry
        // were given 0, it could not be told apart from a missing layout.
        layoutIds.put(2131558428, 1);
        layoutIds.put(2131558429, 2);
        layoutIds.put(2131558430, 3);
        layoutIds.put(2131558431, 4);
        layoutIds.put(2131558432, 5);
        layoutIds.put(2131558433, 6);
        layoutIds.put(2131558434, 7);
        layoutIds.put(2131558435, 8);
        layoutIds.put(2131558436, 9);
        layoutIds.put(2131558437, 10);
        layoutIds.put(2131558438, 11);
        layoutIds.put(2131558439, 12);
        layoutIds.put(2131558440, 13);
        layoutIds.put(2131558441, 14);
        layoutIds.put(2131558442, 15);
        layoutIds.put(2131558443, 16);
        layoutIds.put(2131558444, 17);
        layoutIds.put(2131558445, 18);
        layoutIds.put(2131558446, 19);
        layoutIds.put(2131558447, 20);
        layoutIds.put(2131558448, 21);
        layoutIds.put(2131558449, 22);
        layoutIds.put(2131558450, 23);
        layoutIds.put(2131558451, 24);
        layoutIds.put(2131558452, 25);
        layoutIds.put(2131558453, 26);
        layoutIds.put(2131558454, 27);
        layoutIds.put(2131558455, 28);
        layoutIds.put(2131558456, 29);
        layoutIds.put(2131558457, 30);
        layoutIds.put(2131558458, 31);
        layoutIds.put(2131558459, 32);
        layoutIds.put(2131558460, 33);
        layoutIds.put(2131558461, 34);
        layoutIds.put(2131558462, 35);
        layoutIds.put(2131558463, 36);
        layoutIds.put(2131558464, 37);
        layoutIds.put(2131558465, 38);
        layoutIds.put(2131558466, 39);
        layoutIds.put(2131558467, 40);
        layoutIds.put(2131558468, 41);
        layoutIds.put(2131558469, 42);
        layoutIds.put(2131558470, 43);
        layoutIds.put(2131558471, 44);
        layoutIds.put(2131558472, 45);
        layoutIds.put(2131558473, 46);
        layoutIds.put(2131558474, 47);
        layoutIds.put(2131558475, 48);
        layoutIds.put(2131558476, 49);
        layoutIds.put(2131558477, 50);
        layoutIds.put(2131558478, 51);
        layoutIds.put(2131558479, 52);
        layoutIds.put(2131558480, 53);
        layoutIds.put(2131558481, 54);
        layoutIds.put(2131558482, 55);
        layoutIds.put(2131558483, 56);
        layoutIds.put(2131558484, 57);
        layoutIds.put(2131558485, 58);
        layoutIds.put(2131558486, 59);
        layoutIds.put(2131558487, 60);
        layoutIds.put(2131558488, 61);
        layoutIds.put(2131558489, 62);
        layoutIds.put(2131558490, 63);
        layoutIds.put(2131558491, 64);
        layoutIds.put(2131558492, 65);
        layoutIds.put(2131558493, 66);
        layoutIds.put(2131558494, 67);
        layoutIds.put(2131558495, 68);
        // The key jumps from 2131558495 to 2131558517 here, but the index only goes from 68 to 69.
        // Keys are resource ids and are sparse, while indices stay dense. The skipped ids have no
        // entry, so they look up as 0.
        layoutIds.put(2131558517, 69);
        layoutIds.put(2131558518, 70);
        layoutIds.put(2131558519, 71);
        layoutIds.put(2131558520, 72);
        layoutIds.put(2131558521, 73);
        // Another key gap, from 2131558521 to 2131558533, with no gap in the indices.
        layoutIds.put(2131558533, 74);
        layoutIds.put(2131558534, 75);
        layoutIds.put(2131558535, 76);
        layoutIds.put(2131558536, 77);
        layoutIds.put(2131558537, 78);
        layoutIds.put(2131558538, 79);
        layoutIds.put(2131558539, 80);
        layoutIds.put(2131558540, 81);
        layoutIds.put(2131558541, 82);
        layoutIds.put(2131558542, 83);
        layoutIds.put(2131558543, 84);
        layoutIds.put(2131558544, 85);
        layoutIds.put(2131558545, 86);
        layoutIds.put(2131558546, 87);
        layoutIds.put(2131558547, 88);
        layoutIds.put(2131558548, 89);
        layoutIds.put(2131558549, 90);
        layoutIds.put(2131558550, 91);
        layoutIds.put(2131558551, 92);
        layoutIds.put(2131558552, 93);
        layoutIds.put(2131558553, 94);
        layoutIds.put(2131558554, 95);
        layoutIds.put(2131558555, 96);
        layoutIds.put(2131558556, 97);
        layoutIds.put(2131558557, 98);
        layoutIds.put(2131558558, 99);
        layoutIds.put(2131558559, 100);
        layoutIds.put(2131558560, 101);
        layoutIds.put(2131558561, 102);
        layoutIds.put(2131558562, 103);
        layoutIds.put(2131558563, 104);
        layoutIds.put(2131558564, 105);
        layoutIds.put(2131558565, 106);
        layoutIds.put(2131558566, 107);
        layoutIds.put(2131558567, 108);
        layoutIds.put(2131558568, 109);
        layoutIds.put(2131558569, 110);
        layoutIds.put(2131558570, 111);
        layoutIds.put(2131558571, 112);
        layoutIds.put(2131558572, 113);
        layoutIds.put(2131558573, 114);
        layoutIds.put(2131558574, 115);
        layoutIds.put(2131558575, 116);
        layoutIds.put(2131558576, 117);
        layoutIds.put(2131558577, 118);
        layoutIds.put(2131558578, 119);
        layoutIds.put(2131558579, 120);
        layoutIds.put(2131558580, 121);
        layoutIds.put(2131558581, 122);
        layoutIds.put(2131558582, 123);
        layoutIds.put(2131558583, 124);
        layoutIds.put(2131558584, 125);
        layoutIds.put(2131558585, 126);
        layoutIds.put(2131558586, 127);
        layoutIds.put(2131558587, 128);
        layoutIds.put(2131558588, 129);
        layoutIds.put(2131558589, 130);
        layoutIds.put(2131558590, 131);
        layoutIds.put(2131558591, 132);
        layoutIds.put(2131558592, 133);
        layoutIds.put(2131558593, 134);
        layoutIds.put(2131558594, 135);
        layoutIds.put(2131558595, 136);
        layoutIds.put(2131558596, 137);
        layoutIds.put(2131558597, 138);
        layoutIds.put(2131558598, 139);
        layoutIds.put(2131558599, 140);
        layoutIds.put(2131558600, 141);
        layoutIds.put(2131558601, 142);
        layoutIds.put(2131558602, 143);
        layoutIds.put(2131558603, 144);
        layoutIds.put(2131558604, 145);
        layoutIds.put(2131558605, 146);
        layoutIds.put(2131558606, 147);
        layoutIds.put(2131558607, 148);
        layoutIds.put(2131558608, 149);
        layoutIds.put(2131558609, 150);
        // Key gap from 2131558609 to 2131558613. Index 151 follows 150 directly.
        layoutIds.put(2131558613, 151);
        layoutIds.put(2131558614, 152);
        layoutIds.put(2131558615, 153);
        // Key gap from 2131558615 to 2131558627.
        layoutIds.put(2131558627, 154);
        // The largest key gap in the table, from 2131558627 to 2131558712. The indices stay
        // consecutive, 154 then 155.
        layoutIds.put(2131558712, 155);
        layoutIds.put(2131558713, 156);
        layoutIds.put(2131558716, 157);
        layoutIds.put(2131558719, 158);
        layoutIds.put(2131558720, 159);
        layoutIds.put(2131558721, 160);
        layoutIds.put(2131558722, 161);
        layoutIds.put(2131558723, 162);
        layoutIds.put(2131558724, 163);
        layoutIds.put(2131558725, 164);
        layoutIds.put(2131558726, 165);
        layoutIds.put(2131558727, 166);
        layoutIds.put(2131558728, 167);
        layoutIds.put(2131558729, 168);
        layoutIds.put(2131558730, 169);
        layoutIds.put(2131558731, 170);
        layoutIds.put(2131558732, 171);
        layoutIds.put(2131558733, 172);
        // From here to the end, several keys are skipped one at a time, for example 2131558734 and
        // 2131558739. The index sequence continues without a break.
        layoutIds.put(2131558735, 173);
        layoutIds.put(2131558736, 174);
        layoutIds.put(2131558737, 175);
        layoutIds.put(2131558738, 176);
        layoutIds.put(2131558740, 177);
        layoutIds.put(2131558741, 178);
        layoutIds.put(2131558742, 179);
        layoutIds.put(2131558744, 180);
        layoutIds.put(2131558746, 181);
        layoutIds.put(2131558748, 182);
        layoutIds.put(2131558749, 183);
        layoutIds.put(2131558750, 184);
        layoutIds.put(2131558752, 185);
        layoutIds.put(2131558753, 186);
        layoutIds.put(2131558754, 187);
        layoutIds.put(2131558756, 188);
        layoutIds.put(2131558758, 189);
        layoutIds.put(2131558759, 190);
        layoutIds.put(2131558760, 191);
        layoutIds.put(2131558761, 192);
        layoutIds.put(2131558762, 193);
        layoutIds.put(2131558763, 194);
        layoutIds.put(2131558764, 195);
        layoutIds.put(2131558765, 196);
        layoutIds.put(2131558766, 197);
        layoutIds.put(2131558768, 198);
        layoutIds.put(2131558769, 199);
        layoutIds.put(2131558770, 200);
        layoutIds.put(2131558771, 201);
        layoutIds.put(2131558773, 202);
        layoutIds.put(2131558774, 203);
        layoutIds.put(2131558776, 204);
        layoutIds.put(2131558777, 205);
        layoutIds.put(2131558778, 206);
        layoutIds.put(2131558779, 207);
        layoutIds.put(2131558783, 208);
        layoutIds.put(2131558784, 209);
        layoutIds.put(2131558785, 210);
        layoutIds.put(2131558786, 211);
        layoutIds.put(2131558787, 212);
        layoutIds.put(2131558788, 213);
        layoutIds.put(2131558789, 214);
        layoutIds.put(2131558791, 215);
        layoutIds.put(2131558792, 216);
        layoutIds.put(2131558793, 217);
        layoutIds.put(2131558794, 218);
        layoutIds.put(2131558795, 219);
        layoutIds.put(2131558796, 220);
        layoutIds.put(2131558797, 221);
        layoutIds.put(2131558798, 222);
        layoutIds.put(2131558799, 223);
        layoutIds.put(2131558800, 224);
        layoutIds.put(2131558801, 225);
        layoutIds.put(2131558802, 226);
        layoutIds.put(2131558803, 227);
        layoutIds.put(2131558804, 228);
        layoutIds.put(2131558805, 229);
        layoutIds.put(2131558809, 230);
        layoutIds.put(2131558810, 231);
        layoutIds.put(2131558811, 232);
        layoutIds.put(2131558812, 233);
        layoutIds.put(2131558813, 234);
        layoutIds.put(2131558814, 235);
        layoutIds.put(2131558815, 236);
        layoutIds.put(2131558819, 237);
        layoutIds.put(2131558820, 238);
        layoutIds.put(2131558825, 239);
        // This is the last and highest key, and its index of 240 equals both the entry count and
        // the initial capacity. Any change to the count should update the capacity argument so the
        // two stay in line.
        layoutIds.put(2131558826, 240);
        // Layouts the code inflates through data binding under a second name; those that hold another
        // layout's views are bound as that layout.
        layoutIds.put(kr.co.jaltabex.zenlevik.R.layout.recycler_list, 241);
        layoutIds.put(kr.co.jaltabex.zenlevik.R.layout.scroll_stats, 242);
        layoutIds.put(kr.co.jaltabex.zenlevik.R.layout.swing_analysis_progress, 243);
        layoutIds.put(kr.co.jaltabex.zenlevik.R.layout.gf_fragment_tempo_feedback_view2, 244);
        layoutIds.put(kr.co.jaltabex.zenlevik.R.layout.card_item_base, 245);
        layoutIds.put(kr.co.jaltabex.zenlevik.R.layout.tab_layout, 246);
        layoutIds.put(kr.co.jaltabex.zenlevik.R.layout.layout_popup_setting_bts_dialog, 247);
    }

@Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table reads back as 0, so the method returns null
    // instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout named under a second name (values/layout_aliases.xml) binds as the layout its root's tag names.
    if (localizedLayoutId == 0 && view.getTag() instanceof String) localizedLayoutId = layoutIds.get(getLayoutId((String) view.getTag()));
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
      // Group 4 holds the numbers 201 to 247. Group 4 would also cover numbers up to 250; 248 to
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
            throw new IllegalArgumentException("The tag for view_item_daily_report_step is invalid. Received: " + tag);
          }
          case  202: {
            if ("layout/view_item_load_video_gallery_0".equals(tag)) {
              return new SquareItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_load_video_gallery is invalid. Received: " + tag);
          }
          case  203: {
            if ("layout/view_item_practice_posture_problem_list_0".equals(tag)) {
              return new CardItemBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_practice_posture_problem_list is invalid. Received: " + tag);
          }
          case  204: {
            if ("layout/view_item_solved_problem_0".equals(tag)) {
              return new TwoLayoutTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_solved_problem is invalid. Received: " + tag);
          }
          case  205: {
            if ("layout/view_item_youtube_video_0".equals(tag)) {
              return new GolfIconBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_youtube_video is invalid. Received: " + tag);
          }
          case  206: {
            if ("layout/view_load_gallery_setting_0".equals(tag)) {
              return new ListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_load_gallery_setting is invalid. Received: " + tag);
          }
          case  207: {
            if ("layout/view_login_language_change_bottom_sheet_0".equals(tag)) {
              return new ProfileBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_login_language_change_bottom_sheet is invalid. Received: " + tag);
          }
          case  208: {
            if ("layout/view_manual_drawable_color_selector_0".equals(tag)) {
              return new ButtonBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_manual_drawable_color_selector is invalid. Received: " + tag);
          }
          case  209: {
            if ("layout/view_manual_drawable_menu_selector_0".equals(tag)) {
              return new ControlBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_manual_drawable_menu_selector is invalid. Received: " + tag);
          }
          case  210: {
            if ("layout/view_my_note_list_item_0".equals(tag)) {
              return new ScoreReportBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_my_note_list_item is invalid. Received: " + tag);
          }
          case  211: {
            if ("layout/view_note_writing_category_bottom_sheet_0".equals(tag)) {
              return new StatusCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_note_writing_category_bottom_sheet is invalid. Received: " + tag);
          }
          case  212: {
            if ("layout/view_password_edittext_0".equals(tag)) {
              return new EditTextFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_password_edittext is invalid. Received: " + tag);
          }
          case  213: {
            if ("layout/view_posture_compare_step_quick_button_0".equals(tag)) {
              return new ScoreGridBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_posture_compare_step_quick_button is invalid. Received: " + tag);
          }
          case  214: {
            if ("layout/view_posture_compare_video_time_line_0".equals(tag)) {
              return new PostureCompareTimeLineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_posture_compare_video_time_line is invalid. Received: " + tag);
          }
          case  215: {
            if ("layout/view_practice_history_button_item_0".equals(tag)) {
              // The tag for this layout is exactly "layout/view_practice_history_button_item_0". A
              // layout with one bound view passes a count of 1 and no id table, so the only entry,
              // index 0, is the text view.
              GFTextView view1 = (GFTextView) MapperViews.mapBindings(component, view, 1, null, null)[0];
              DialogBinding dialogBinding = new DialogBinding(component, view, view1);
              // Setting every dirty bit (-1) marks each binding expression as changed, so the
              // first z() call writes all of them.
              dialogBinding.mDirtyFlags = -1L;
              // The layout tag has already been checked, so it is cleared from the root. This step
              // comes before H(view), which then stores the binding on the view.
              dialogBinding.getRoot().setTag(null);
              // H(view) comes before z(): the binding is attached to its root before the first
              // pass over the expressions.
              MapperViews.setRootTag(dialogBinding, view);
              // Runs the first pass. Because every dirty flag is set, all views are filled in.
              dialogBinding.invalidateAll();
              return dialogBinding;
            }
            throw new IllegalArgumentException("The tag for view_practice_history_button_item is invalid. Received: " + tag);
          }
          case  216: {
            if ("layout/view_practice_history_card_item_0".equals(tag)) {
              return new TaggedTextCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_practice_history_card_item is invalid. Received: " + tag);
          }
          case  217: {
            if ("layout/view_practice_history_rhythm_tempo_card_item_0".equals(tag)) {
              return new DalneDorIxraToCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_practice_history_rhythm_tempo_card_item is invalid. Received: " + tag);
          }
          case  218: {
            if ("layout/view_practice_history_text_item_0".equals(tag)) {
              return new ToggleLabelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_practice_history_text_item is invalid. Received: " + tag);
          }
          case  219: {
            if ("layout/view_practice_posture_report_number_card_container_0".equals(tag)) {
              // The count passed to C must match the number of slots the layout uses. Each index
              // below is that view's slot, so if the layout changes, the casts must change with
              // it, or they fail with ClassCastException.
              Object[] bindings = MapperViews.mapBindings(component, view, 2, null, HorizontalTabsBinding.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[1];
              HorizontalScrollView view1 = (HorizontalScrollView) bindings[0];
              HorizontalTabsBinding horizontalTabsBinding = new HorizontalTabsBinding(component, view, layout, view1);
              // Same order as in the other cases: set every dirty flag, clear the root tag, attach
              // the binding, then run the first pass.
              horizontalTabsBinding.dirtyFlags = -1L;
              horizontalTabsBinding.getRoot().setTag(null);
              MapperViews.setRootTag(horizontalTabsBinding, view);
              horizontalTabsBinding.invalidateAll();
              return horizontalTabsBinding;
            }
            throw new IllegalArgumentException("The tag for view_practice_posture_report_number_card_container is invalid. Received: " + tag);
          }
          case  220: {
            if ("layout/view_practice_posture_report_number_card_item_0".equals(tag)) {
              Object[] bindings = MapperViews.mapBindings(component, view, 4, null, TrapezoidBinding.sViewsWithIds);
              // Only index 0 of this binding is bound for a tag. Other views are passed to the
              // constructor but keep their own tags.
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              GFTextView view1 = (GFTextView) bindings[1];
              View view2 = (View) bindings[3];
              TrapezoidRectView view3 = (TrapezoidRectView) bindings[2];
              TrapezoidBinding trapezoidBinding = new TrapezoidBinding(component, view, layout, view1, view2, view3);
              trapezoidBinding.dirtyFlags = -1L;
              trapezoidBinding.getRoot().setTag(null);
              MapperViews.setRootTag(trapezoidBinding, view);
              trapezoidBinding.invalidateAll();
              return trapezoidBinding;
            }
            throw new IllegalArgumentException("The tag for view_practice_posture_report_number_card_item is invalid. Received: " + tag);
          }
          case  221: {
            if ("layout/view_practice_record_setting_select_0".equals(tag)) {
              return new ReportPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_practice_record_setting_select is invalid. Received: " + tag);
          }
          case  222: {
            if ("layout/view_practice_report_result_0".equals(tag)) {
              // In this case the root at index 0 is cast to ConstraintLayout and its tag cleared
              // through bindings[0]. If the layout's root type changes, this cast throws.
              Object[] bindings = MapperViews.mapBindings(component, view, 7, null, PracticeReportBinding.sViewsWithIds);
              BlurImageView view1 = (BlurImageView) bindings[1];
              GuideLineView view2 = (GuideLineView) bindings[5];
              ConstraintLayout layout = (ConstraintLayout) bindings[2];
              ImageView view3 = (ImageView) bindings[3];
              PracticeReportProImageView view4 = (PracticeReportProImageView) bindings[6];
              SkeletonLineView view5 = (SkeletonLineView) bindings[4];
              PracticeReportBinding practiceReportBinding = new PracticeReportBinding(component, view, view1, view2, layout, view3, view4, view5);
              practiceReportBinding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperViews.setRootTag(practiceReportBinding, view);
              practiceReportBinding.invalidateAll();
              return practiceReportBinding;
            }
            throw new IllegalArgumentException("The tag for view_practice_report_result is invalid. Received: " + tag);
          }
          case  223: {
            if ("layout/view_practice_rhythm_feedback_tempo_item_0".equals(tag)) {
              // Six slots. Slot 0 is the root ConstraintLayout, which the constructor receives as
              // one of the views it keeps.
              Object[] bindings = MapperViews.mapBindings(component, view, 6, null, LabelBinding.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[5];
              ImageView view2 = (ImageView) bindings[4];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              GFTextView view3 = (GFTextView) bindings[2];
              GFTextView view4 = (GFTextView) bindings[3];
              GFTextView view5 = (GFTextView) bindings[1];
              LabelBinding labelBinding = new LabelBinding(component, view, view1, view2, layout, view3, view4, view5);
              labelBinding.mDirtyFlags = -1L;
              labelBinding.getRoot().setTag(null);
              // stores the binding on its root view
              view.setTag(2131362894, labelBinding);
              labelBinding.invalidateAll();
              return labelBinding;
            }
            throw new IllegalArgumentException("The tag for view_practice_rhythm_feedback_tempo_item is invalid. Received: " + tag);
          }
          case  224: {
            if ("layout/view_practice_rhythm_tempo_record_setting_select_0".equals(tag)) {
              // A large layout: all 76 slots are filled, but only some are handed to the
              // constructor. The rest are cast here and not used afterwards.
              Object[] bindings = MapperViews.mapBindings(component, view, 76, null, ScreenLayoutBinding.sViewsWithIds);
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
              screenLayoutBinding.mDirtyFlags = -1L;
              screenLayoutBinding.getRoot().setTag(null);
              view.setTag(2131362894, screenLayoutBinding);
              screenLayoutBinding.invalidateAll();
              return screenLayoutBinding;
            }
            throw new IllegalArgumentException("The tag for view_practice_rhythm_tempo_record_setting_select is invalid. Received: " + tag);
          }
          case  225: {
            if ("layout/view_practice_rhythm_tempo_report_bottom_sheet_0".equals(tag)) {
              // Slots 2, 3 and 5 are cast but not passed to the constructor.
              Object[] bindings = MapperViews.mapBindings(component, view, 7, null, TextNavigationBindingImpl.viewIdToIndex);
              GFTextView view1 = (GFTextView) bindings[4];
              GFTextView view2 = (GFTextView) bindings[3];
              GFTextView view3 = (GFTextView) bindings[2];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              GFNavigationTop top = (GFNavigationTop) bindings[1];
              GFTextView view4 = (GFTextView) bindings[6];
              GFTextView view5 = (GFTextView) bindings[5];
              TextNavigationBindingImpl textNavigationBinding = new TextNavigationBindingImpl(component, view, view1, layout, top, view4);
              textNavigationBinding.dirtyFlags = -1L;
              textNavigationBinding.getRoot().setTag(null);
              view.setTag(2131362894, textNavigationBinding);
              textNavigationBinding.invalidateAll();
              return textNavigationBinding;
            }
            throw new IllegalArgumentException("The tag for view_practice_rhythm_tempo_report_bottom_sheet is invalid. Received: " + tag);
          }
          case  226: {
            if ("layout/view_practice_rhythm_tempo_report_detail_0".equals(tag)) {
              // Thirty-seven slots. The root at index 0 is handled separately below, and not
              // through rootView.
              Object[] bindings = MapperViews.mapBindings(component, view, 37, null, StatsBinding.idIndexMap);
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
              MapperViews.setRootTag(statsBinding, view);
              statsBinding.invalidateAll();
              return statsBinding;
            }
            throw new IllegalArgumentException("The tag for view_practice_rhythm_tempo_report_detail is invalid. Received: " + tag);
          }
          case  227: {
            if ("layout/view_practice_rhythm_tempo_report_list_item_0".equals(tag)) {
              // All eight slots, 0 to 7, are passed on, and the root is slot 0.
              Object[] bindings = MapperViews.mapBindings(component, view, 8, null, StatsBinding2.sViewsWithIds);
              GFTextView view1 = (GFTextView) bindings[5];
              GFTextView view2 = (GFTextView) bindings[6];
              GFTextView view3 = (GFTextView) bindings[2];
              GFTextView view4 = (GFTextView) bindings[3];
              GFTextView view5 = (GFTextView) bindings[4];
              ImageView view6 = (ImageView) bindings[1];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              GFTextView view7 = (GFTextView) bindings[7];
              StatsBinding2 statsBinding2 = new StatsBinding2(component, view, view1, view2, view3, view4, view5, view6, layout, view7);
              statsBinding2.mDirtyFlags = -1L;
              statsBinding2.getRoot().setTag(null);
              view.setTag(2131362894, statsBinding2);
              statsBinding2.invalidateAll();
              return statsBinding2;
            }
            throw new IllegalArgumentException("The tag for view_practice_rhythm_tempo_report_list_item is invalid. Received: " + tag);
          }
          case  228: {
            if ("layout/view_pro_profile_image_0".equals(tag)) {
              // The root of this layout is a LinearLayout at slot 0, so its tag is cleared through
              // that cast.
              Object[] bindings = MapperViews.mapBindings(component, view, 4, null, ThumbnailItemBinding.sViewsWithIds);
              View view1 = (View) bindings[3];
              View view2 = (View) bindings[1];
              ImageView view3 = (ImageView) bindings[2];
              ThumbnailItemBinding thumbnailItemBinding = new ThumbnailItemBinding(component, view, view1, view2, view3);
              thumbnailItemBinding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              MapperViews.setRootTag(thumbnailItemBinding, view);
              thumbnailItemBinding.invalidateAll();
              return thumbnailItemBinding;
            }
            throw new IllegalArgumentException("The tag for view_pro_profile_image is invalid. Received: " + tag);
          }
          case  229: {
            if ("layout/view_pro_profile_image_list_0".equals(tag)) {
              Object[] bindings = MapperViews.mapBindings(component, view, 2, null, HorizontalScrollBinding.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[1];
              HorizontalScrollView view1 = (HorizontalScrollView) bindings[0];
              HorizontalScrollBinding horizontalScrollBinding = new HorizontalScrollBinding(component, view, layout, view1);
              horizontalScrollBinding.mDirtyFlags = -1L;
              horizontalScrollBinding.getRoot().setTag(null);
              view.setTag(2131362894, horizontalScrollBinding);
              horizontalScrollBinding.invalidateAll();
              return horizontalScrollBinding;
            }
            throw new IllegalArgumentException("The tag for view_pro_profile_image_list is invalid. Received: " + tag);
          }
          case  230: {
            if ("layout/view_report_more_bottom_sheet_0".equals(tag)) {
              // This binding reads its id table from sViewIds, not from sViewsWithIds as the other
              // cases do.
              Object[] bindings = MapperViews.mapBindings(component, view, 26, null, GolfProfileBinding.sViewIds);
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
              golfProfileBinding.mDirtyFlags = -1L;
              golfProfileBinding.getRoot().setTag(null);
              view.setTag(2131362894, golfProfileBinding);
              golfProfileBinding.invalidateAll();
              return golfProfileBinding;
            }
            throw new IllegalArgumentException("The tag for view_report_more_bottom_sheet is invalid. Received: " + tag);
          }
          case  231: {
            if ("layout/view_report_posture_problem_description_0".equals(tag)) {
              Object[] bindings = MapperViews.mapBindings(component, view, 3, null, GolfCardBinding.sViewIds);
              GFTextView view1 = (GFTextView) bindings[1];
              GFTextView view2 = (GFTextView) bindings[2];
              // Only component, view and 0 go to this constructor. The two text views cast above
              // are not handed over.
              GolfCardBinding golfCardBinding = new GolfCardBinding(component, view, 0);
              golfCardBinding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              MapperViews.setRootTag(golfCardBinding, view);
              golfCardBinding.invalidateAll();
              return golfCardBinding;
            }
            throw new IllegalArgumentException("The tag for view_report_posture_problem_description is invalid. Received: " + tag);
          }
          case  232: {
            if ("layout/view_select_option_0".equals(tag)) {
              Object[] bindings = MapperViews.mapBindings(component, view, 2, null, HeaderBinding.VIEW_INDEX_MAP);
              LinearLayout layout = (LinearLayout) bindings[1];
              // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the only child passed
              // on.
              HeaderBinding headerBinding = new HeaderBinding(component, view, layout);
              headerBinding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperViews.setRootTag(headerBinding, view);
              headerBinding.invalidateAll();
              return headerBinding;
            }
            throw new IllegalArgumentException("The tag for view_select_option is invalid. Received: " + tag);
          }
          case  233: {
            if ("layout/view_solved_problem_item_group_0".equals(tag)) {
              // A count of 1 with no id table: the only slot is the root LinearLayout, which is
              // passed to the constructor.
              LinearLayout layout = (LinearLayout) MapperViews.mapBindings(component, view, 1, null, null)[0];
              ListItemBinding3 listItemBinding3 = new ListItemBinding3(component, view, layout);
              listItemBinding3.mDirtyFlags = -1L;
              ((LinearLayout) listItemBinding3.getRoot()).setTag(null);
              view.setTag(2131362894, listItemBinding3);
              listItemBinding3.invalidateAll();
              return listItemBinding3;
            }
            throw new IllegalArgumentException("The tag for view_solved_problem_item_group is invalid. Received: " + tag);
          }
          case  234: {
            if ("layout/view_swing_compare_information_bottom_sheet_0".equals(tag)) {
              // Six slots. The root is slot 0, and the other five views are passed in layout
              // order.
              Object[] bindings = MapperViews.mapBindings(component, view, 6, null, TopBarBinding.VIEW_INDEX_MAP);
              LinearLayout layout = (LinearLayout) bindings[5];
              GFTextView view1 = (GFTextView) bindings[3];
              ImageView view2 = (ImageView) bindings[4];
              GFNavigationTop top = (GFNavigationTop) bindings[1];
              GFTextView view3 = (GFTextView) bindings[2];
              TopBarBinding topBarBinding = new TopBarBinding(component, view, layout, view1, view2, top, view3);
              topBarBinding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperViews.setRootTag(topBarBinding, view);
              topBarBinding.invalidateAll();
              return topBarBinding;
            }
            throw new IllegalArgumentException("The tag for view_swing_compare_information_bottom_sheet is invalid. Received: " + tag);
          }
          case  235: {
            if ("layout/view_swing_image_download_icon_0".equals(tag)) {
              Object[] bindings = MapperViews.mapBindings(component, view, 4, null, IconTextBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) bindings[2];
              ConstraintLayout layout = (ConstraintLayout) bindings[1];
              GFTextView view2 = (GFTextView) bindings[3];
              // The arguments go in the order view, views, then component, not the component-first
              // order used by the other constructors.
              IconTextBindingImpl iconTextBinding = new IconTextBindingImpl(view, view1, layout, component, view2);
              iconTextBinding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperViews.setRootTag(iconTextBinding, view);
              iconTextBinding.invalidateAll();
              return iconTextBinding;
            }
            throw new IllegalArgumentException("The tag for view_swing_image_download_icon is invalid. Received: " + tag);
          }
          case  236: {
            if ("layout/view_swing_list_filter_0".equals(tag)) {
              // Twenty-seven slots. Slots 4, 9, 10, 16 and some others are cast only, and not kept
              // by the binding.
              Object[] bindings = MapperViews.mapBindings(component, view, 27, null, DatePickerScreenBinding.sViewsWithIds);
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
              datePickerScreenBinding.mDirtyFlags = -1L;
              datePickerScreenBinding.getRoot().setTag(null);
              view.setTag(2131362894, datePickerScreenBinding);
              datePickerScreenBinding.invalidateAll();
              return datePickerScreenBinding;
            }
            throw new IllegalArgumentException("The tag for view_swing_list_filter is invalid. Received: " + tag);
          }
          case  237: {
            if ("layout/view_swing_problem_information_0".equals(tag)) {
              // Sixteen slots, including two GFTag views at slots 1 and 2.
              Object[] bindings = MapperViews.mapBindings(component, view, 16, null, TagItemBinding.sViewsWithIds);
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
              tagItemBinding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperViews.setRootTag(tagItemBinding, view);
              tagItemBinding.invalidateAll();
              return tagItemBinding;
            }
            throw new IllegalArgumentException("The tag for view_swing_problem_information is invalid. Received: " + tag);
          }
          case  238: {
            if ("layout/view_swing_record_setting_select_0".equals(tag)) {
              // The largest layout here, with 91 slots. The root is slot 0.
              Object[] bindings = MapperViews.mapBindings(component, view, 91, null, MainScreenBinding.viewIdIndex);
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
              mainScreenBinding.getRoot().setTag(null);
              // Besides the root, one more bound view inside this binding also carries a layout
              // tag, and it is cleared here as well.
              ((LinearLayout) bindings[1]).setTag(null);
              view.setTag(2131362894, mainScreenBinding);
              mainScreenBinding.invalidateAll();
              return mainScreenBinding;
            }
            throw new IllegalArgumentException("The tag for view_swing_record_setting_select is invalid. Received: " + tag);
          }
          case  239: {
            if ("layout/view_web_sharing_icon_0".equals(tag)) {
              Object[] bindings = MapperViews.mapBindings(component, view, 3, null, IconTextBinding2.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              ImageView view1 = (ImageView) bindings[1];
              GFTextView view2 = (GFTextView) bindings[2];
              // Like case 235, this constructor takes the root view first and the component third.
              IconTextBinding2 iconTextBinding2 = new IconTextBinding2(view, view1, layout, component, view2);
              iconTextBinding2.mDirtyFlags = -1L;
              iconTextBinding2.getRoot().setTag(null);
              view.setTag(2131362894, iconTextBinding2);
              iconTextBinding2.invalidateAll();
              return iconTextBinding2;
            }
            throw new IllegalArgumentException("The tag for view_web_sharing_icon is invalid. Received: " + tag);
          }
          case  240: {
            if ("layout/view_web_view_bottom_sheet_0".equals(tag)) {
              // Eight slots, including the WebView at slot 2.
              Object[] bindings = MapperViews.mapBindings(component, view, 8, null, WebViewBinding3.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[3];
              GFTextView view1 = (GFTextView) bindings[7];
              GFTextView view2 = (GFTextView) bindings[6];
              ImageView view3 = (ImageView) bindings[4];
              GFTextView view4 = (GFTextView) bindings[5];
              ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
              GFNavigationTop top = (GFNavigationTop) bindings[1];
              WebView view5 = (WebView) bindings[2];
              WebViewBinding3 webViewBinding = new WebViewBinding3(component, view, layout, view1, layout1, top, view5);
              webViewBinding.mDirtyFlags = -1L;
              webViewBinding.getRoot().setTag(null);
              view.setTag(2131362894, webViewBinding);
              webViewBinding.invalidateAll();
              return webViewBinding;
            }
            throw new IllegalArgumentException("The tag for view_web_view_bottom_sheet is invalid. Received: " + tag);
          }
          case  241: {
            if ("layout/recycler_list_0".equals(tag)) {
              return new FragmentCoachHelpfulNoteListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for recycler_list is invalid. Received: " + tag);
          }
          case  242: {
            if ("layout/scroll_stats_0".equals(tag)) {
              return new ScrollStatsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for scroll_stats is invalid. Received: " + tag);
          }
          case  243: {
            if ("layout/swing_analysis_progress_0".equals(tag)) {
              view.setTag("layout/fragment_practice_rhythm_tempo_report_result_0");
              return getDataBinder(component, view, kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_report_result);
            }
            throw new IllegalArgumentException("The tag for swing_analysis_progress is invalid. Received: " + tag);
          }
          case  244: {
            if ("layout/gf_fragment_tempo_feedback_view2_0".equals(tag)) {
              view.setTag("layout/fragment_rhythm_tempo_feedback_0");
              return getDataBinder(component, view, kr.co.jaltabex.zenlevik.R.layout.fragment_rhythm_tempo_feedback);
            }
            throw new IllegalArgumentException("The tag for gf_fragment_tempo_feedback_view2 is invalid. Received: " + tag);
          }
          case  245: {
            if ("layout/card_item_base_0".equals(tag)) {
              view.setTag("layout/view_gf_navigation_top_0");
              return getDataBinder(component, view, kr.co.jaltabex.zenlevik.R.layout.view_gf_navigation_top);
            }
            throw new IllegalArgumentException("The tag for card_item_base is invalid. Received: " + tag);
          }
          case  246: {
            if ("layout/tab_layout_0".equals(tag)) {
              view.setTag("layout/fragment_practice_rhythm_tempo_report_tab_0");
              return getDataBinder(component, view, kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_report_tab);
            }
            throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
          }
          case  247: {
            if ("layout/layout_popup_setting_bts_dialog_0".equals(tag)) {
              return new app.databinding.PopupSettingBtsDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_popup_setting_bts_dialog is invalid. Received: " + tag);
          }
          // Local numbers from 248 to 250 land here and fall through to return null.
          default:
            break;
        }
      }
    }
    // A null result means this mapper has no binding for the layout.
    return null;
  }

@Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

    // Creates the generated binding for a layout id after checking the root view's layout tag.
    private static ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View root, int layoutId, Object tag) {
        // Ids 1 to 50 each stand for one layout. Any other id falls to the default branch and
        // returns null rather than throwing.
        switch (layoutId) {
            case 1:
                // The tag check proves the root was inflated from the layout this id expects.
                // Without it, a mismatched root would have its views cast to the wrong types.
                // Comparing with the string literal first means a null tag fails the check instead
                // of throwing a NullPointerException.
                if ("layout/activity_account_management_0".equals(tag)) {
                    return new LoadingSnackBarBinding(component, root);
                }
                // A tag that does not match, including null, stops here with the received tag in
                // the message, so a wrong inflation is caught at bind time and not later as a
                // ClassCastException.
                throw new IllegalArgumentException("The tag for activity_account_management is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_account_management_check_password_0".equals(tag)) {
                    return new PasswordChangeBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_account_management_check_password is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_billing_client_0".equals(tag)) {
                    return new WebViewBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_billing_client is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_check_phone_number_0".equals(tag)) {
                    return new PhoneInputBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_check_phone_number is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_coach_daily_calendar_0".equals(tag)) {
                    return new CalendarScreenBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_coach_daily_calendar is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_coach_sample_report_0".equals(tag)) {
                    return new WebViewBinding5(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_coach_sample_report is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_community_0".equals(tag)) {
                    return new MainScreenBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_community_comment_more_button_0".equals(tag)) {
                    return new LottieSnackBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_community_comment_more_button is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_community_note_detail_0".equals(tag)) {
                    return new CommunityCommentBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_community_note_detail is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_community_note_more_button_0".equals(tag)) {
                    return new SnackBarBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_community_note_more_button is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_community_note_writing_0".equals(tag)) {
                    return new FullScreenFormBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_community_note_writing is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_compare_with_pro_0".equals(tag)) {
                    return new HeaderSnackBarBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_compare_with_pro is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_customer_service_center_0".equals(tag)) {
                    return new SettingsPageBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_customer_service_center is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_daily_report_0".equals(tag)) {
                    return new ToolbarBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_daily_report is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_default_camera_setting_0".equals(tag)) {
                    return new SettingsOptionsBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_default_camera_setting is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_default_web_view_0".equals(tag)) {
                    return new WebScreenBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_default_web_view is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_developer_0".equals(tag)) {
                    return new FrameLayoutBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_email_password_change_0".equals(tag)) {
                    return new SearchBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_email_password_change is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_feedback_duration_setting_0".equals(tag)) {
                    return new SliderSettingsBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_feedback_duration_setting is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_good_and_bad_step_0".equals(tag)) {
                    return new NavigationSegmentBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_good_and_bad_step is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_guide_line_0".equals(tag)) {
                    return new GuideLineContentBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_guide_line is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_language_change_setting_0".equals(tag)) {
                    return new GolfNavigationBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_language_change_setting is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_load_swing_gallery_0".equals(tag)) {
                    return new GallerySettingBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_load_swing_gallery is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_load_swing_vdeo_analysis_0".equals(tag)) {
                    return new VideoDetailBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_load_swing_vdeo_analysis is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_login_0".equals(tag)) {
                    return new MainLayoutBindingImpl(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_login_with_email_0".equals(tag)) {
                    return new InputSearchBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_login_with_email is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_login_with_email_find_password_0".equals(tag)) {
                    Object viewsWithIds = ToolbarInputBinding.sViewsWithIds;
                    // The count passed here must equal the number of bound views in the layout.
                    // Here it is 6, giving slots 0 to 5. The slot order comes from viewsWithIds
                    // and the layout, so every cast below depends on that order; adding or
                    // removing a view in the layout means renumbering these indices.
                    Object[] bindings = MapperViews.mapBindings(component, root, 6, null, ToolbarInputBinding.sViewsWithIds);
                    GFTextView view1 = (GFTextView) bindings[5];
                    GFInput input = (GFInput) bindings[3];
                    // Slot 0 is the root ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFTextView view2 = (GFTextView) bindings[4];
                    GFTextView view3 = (GFTextView) bindings[2];
                    ToolbarInputBinding binding = new ToolbarInputBinding(root, layout, component, input, top, view1);
                    // All 64 bits set marks every binding expression dirty, so the first pass
                    // evaluates all of them. It is set before invalidateAll, which then schedules
                    // that pass.
                    binding.mDirtyFlags = -1L;
                    // The bound view's tag is cleared after mapping so that the tag is free once
                    // the views have been located.
                    binding.getRoot().setTag(null);
                    // Associating the binding with the root lets later lookups from that root view
                    // return this same binding.
                    MapperViews.setRootTag(binding, root);
                    // This comes last, after every view field and flag is set, so the scheduled
                    // rebind sees a complete binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_login_with_email_find_password is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_login_with_email_password_0".equals(tag)) {
                    return new InputFormBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_login_with_email_password is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_login_with_phone_0".equals(tag)) {
                    Object viewsWithIds = PhoneInputBinding.sViewsWithIds;
                    // 4 bound views, slots 0 to 3. The indices below must stay in step with
                    // PhoneInputBinding.sViewsWithIds.
                    Object[] bindings = MapperViews.mapBindings(component, root, 4, null, PhoneInputBinding.sViewsWithIds);
                    GFTextView view1 = (GFTextView) bindings[3];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFInputOptionPhoneNumber number = (GFInputOptionPhoneNumber) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    PhoneInputBinding binding = new PhoneInputBinding(component, root, view1, top, number, layout);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_login_with_phone is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_login_with_phone_password_0".equals(tag)) {
                    Object viewsWithIds = InputFormBinding3.sViewsWithIds;
                    // 14 bound views, slots 0 to 13. The cast types must match the view types at
                    // those positions in the layout, or construction fails with a
                    // ClassCastException.
                    Object[] bindings = MapperViews.mapBindings(component, root, 14, null, InputFormBinding3.sViewsWithIds);
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[11];
                    GFInput input = (GFInput) bindings[3];
                    GFInput input1 = (GFInput) bindings[2];
                    Group group = (Group) bindings[10];
                    GFTextView view1 = (GFTextView) bindings[12];
                    GFTextView view2 = (GFTextView) bindings[4];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[7];
                    ImageView view3 = (ImageView) bindings[9];
                    GFTextView view4 = (GFTextView) bindings[8];
                    GFTextView view5 = (GFTextView) bindings[6];
                    GFTextView view6 = (GFTextView) bindings[5];
                    GFTextView view7 = (GFTextView) bindings[13];
                    InputFormBinding3 binding = new InputFormBinding3(component, root, top, layout, layout1, input, input1, group, view1, view2, layout2, view5,
                            view7);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_login_with_phone_password is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_main_0".equals(tag)) {
                    Object viewsWithIds = MainLayoutBinding2.SPARSE_VIEW_IDS;
                    // 18 bound views, slots 0 to 17. Several of them are GFSnackBar instances,
                    // told apart only by slot number, so the argument order of the constructor
                    // call matters.
                    Object[] bindings = MapperViews.mapBindings(component, root, 18, null, MainLayoutBinding2.SPARSE_VIEW_IDS);
                    FrameLayout layout = (FrameLayout) bindings[5];
                    LinearLayout layout1 = (LinearLayout) bindings[1];
                    View view1 = (View) bindings[2];
                    BottomNavigationView view2 = (BottomNavigationView) bindings[4];
                    View view3 = (View) bindings[6];
                    GFSnackBar bar = (GFSnackBar) bindings[12];
                    Button button = (Button) bindings[10];
                    GFSnackBar bar1 = (GFSnackBar) bindings[17];
                    GFSnackBar bar2 = (GFSnackBar) bindings[13];
                    FrameLayout layout2 = (FrameLayout) bindings[3];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[7];
                    GFTextView view4 = (GFTextView) bindings[9];
                    LottieAnimationView view5 = (LottieAnimationView) bindings[8];
                    GFSnackBar bar3 = (GFSnackBar) bindings[15];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[0];
                    LinearLayout layout5 = (LinearLayout) bindings[11];
                    GFSnackBar bar4 = (GFSnackBar) bindings[14];
                    GFSnackBar bar5 = (GFSnackBar) bindings[16];
                    MainLayoutBinding2 binding = new MainLayoutBinding2(component, root, layout, layout1, view1, view2, view3, bar, button, bar1, bar2,
                            layout2, layout3, view5, bar3, layout4, layout5, bar4, bar5);
                    binding.dirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    // This binding holds two views whose tags must be cleared, unlike the single
                    // boundView in the other cases.
                    binding.headerLayout.setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_main_quick_menu_0".equals(tag)) {
                    Object viewsWithIds = ListBinding2.sViewsWithIds;
                    // 22 bound views, slots 0 to 21. Slot 0 is the root layout, passed as layout7
                    // in the constructor call.
                    Object[] bindings = MapperViews.mapBindings(component, root, 22, null, ListBinding2.sViewsWithIds);
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    GFTextView view1 = (GFTextView) bindings[2];
                    LinearLayout layout1 = (LinearLayout) bindings[19];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[7];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[11];
                    ImageView view2 = (ImageView) bindings[12];
                    GFTextView view3 = (GFTextView) bindings[8];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[13];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[15];
                    ImageView view4 = (ImageView) bindings[16];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[17];
                    ImageView view5 = (ImageView) bindings[18];
                    GFTextView view6 = (GFTextView) bindings[14];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[0];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[9];
                    ImageView view7 = (ImageView) bindings[10];
                    ConstraintLayout layout9 = (ConstraintLayout) bindings[5];
                    ImageView view8 = (ImageView) bindings[6];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[3];
                    ImageView view9 = (ImageView) bindings[4];
                    View view10 = (View) bindings[21];
                    View view11 = (View) bindings[20];
                    ListBinding2 binding = new ListBinding2(component, root, layout, layout1, layout2, layout3, layout4, layout5, layout6, layout7,
                            layout8, layout9, layout10, view10, view11);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_main_quick_menu is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_monthly_report_0".equals(tag)) {
                    Object viewsWithIds = WebErrorScreenBinding.VIEW_ID_INDEX_MAP;
                    // 7 bound views, slots 0 to 6.
                    Object[] bindings = MapperViews.mapBindings(component, root, 7, null, WebErrorScreenBinding.VIEW_ID_INDEX_MAP);
                    GFErrorTemplate template = (GFErrorTemplate) bindings[5];
                    CommonLoadingWithBall ball = (CommonLoadingWithBall) bindings[3];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFSnackBar bar = (GFSnackBar) bindings[6];
                    WebView view1 = (WebView) bindings[2];
                    ImageView view2 = (ImageView) bindings[4];
                    WebErrorScreenBinding binding = new WebErrorScreenBinding(component, root, template, ball, top, bar, view1, view2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_monthly_report is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_my_page_0".equals(tag)) {
                    return new NavigationBannerScreenBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_my_page is invalid. Received: " + tag);
            case 35:
                if ("layout/activity_notification_0".equals(tag)) {
                    return new ToggleSettingsBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
            case 36:
                if ("layout/activity_password_sign_out_0".equals(tag)) {
                    Object viewsWithIds = PasswordChangeBinding2.sViewsWithIds;
                    // 5 bound views, slots 0 to 4.
                    Object[] bindings = MapperViews.mapBindings(component, root, 5, null, PasswordChangeBinding2.sViewsWithIds);
                    GFButton button = (GFButton) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    PasswordEditText text = (PasswordEditText) bindings[3];
                    GFTextView view1 = (GFTextView) bindings[2];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    PasswordChangeBinding2 binding = new PasswordChangeBinding2(component, root, button, layout, text, top);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_password_sign_out is invalid. Received: " + tag);
            case 37:
                if ("layout/activity_phone_password_change_0".equals(tag)) {
                    return new PasswordChangeBinding3(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_phone_password_change is invalid. Received: " + tag);
            case 38:
                if ("layout/activity_practice_feedback_0".equals(tag)) {
                    Object viewsWithIds = PlayerListBinding.idIndexes;
                    // 19 bound views, slots 0 to 18.
                    Object[] bindings = MapperViews.mapBindings(component, root, 19, null, PlayerListBinding.idIndexes);
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    GFTextView view1 = (GFTextView) bindings[16];
                    ImageView view2 = (ImageView) bindings[18];
                    GFTextView view3 = (GFTextView) bindings[2];
                    View view4 = (View) bindings[17];
                    ImageView view5 = (ImageView) bindings[5];
                    GFTextView view6 = (GFTextView) bindings[8];
                    GFTextView view7 = (GFTextView) bindings[7];
                    GuideLineView view8 = (GuideLineView) bindings[13];
                    GFHeader header = (GFHeader) bindings[1];
                    RecyclerView view9 = (RecyclerView) bindings[3];
                    SkeletonLineView view10 = (SkeletonLineView) bindings[12];
                    GFTextView view11 = (GFTextView) bindings[15];
                    GFTextView view12 = (GFTextView) bindings[6];
                    LoadFailView view13 = (LoadFailView) bindings[14];
                    PlayerView view14 = (PlayerView) bindings[11];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[10];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[4];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[9];
                    PlayerListBinding binding = new PlayerListBinding(component, root, layout, view1, view2, view3, view4, view6, view7, view8, header,
                            view9, view10, view11, view12, view13, view14, layout1, layout2, layout3);
                    binding.dirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_practice_feedback is invalid. Received: " + tag);
            case 39:
                if ("layout/activity_practice_history_0".equals(tag)) {
                    Object viewsWithIds = NavigationTabBinding.sViewsWithIds;
                    // 5 bound views, slots 0 to 4.
                    Object[] bindings = MapperViews.mapBindings(component, root, 5, null, NavigationTabBinding.sViewsWithIds);
                    NestedScrollView view1 = (NestedScrollView) bindings[3];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    FrameLayout layout = (FrameLayout) bindings[4];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                    GFTabV2 tabV2 = (GFTabV2) bindings[2];
                    NavigationTabBinding binding = new NavigationTabBinding(component, root, top, layout, layout1, tabV2);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_practice_history is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_practice_posture_guide_0".equals(tag)) {
                    Object viewsWithIds = SettingsBinding.sViewsWithIds;
                    // 28 bound views, slots 0 to 27.
                    Object[] bindings = MapperViews.mapBindings(component, root, 28, null, SettingsBinding.sViewsWithIds);
                    GFTextView view1 = (GFTextView) bindings[27];
                    View view2 = (View) bindings[26];
                    ConstraintLayout layout = (ConstraintLayout) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[20];
                    GFTextView view3 = (GFTextView) bindings[19];
                    GFTag gfTag = (GFTag) bindings[4];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFTag gfTag1 = (GFTag) bindings[5];
                    GFTextView view4 = (GFTextView) bindings[13];
                    GFTextView view5 = (GFTextView) bindings[9];
                    FlexboxLayout layout3 = (FlexboxLayout) bindings[8];
                    ImageView view6 = (ImageView) bindings[7];
                    GFTextView view7 = (GFTextView) bindings[11];
                    LinearLayout layout4 = (LinearLayout) bindings[10];
                    GFTextView view8 = (GFTextView) bindings[12];
                    Guideline guideline = (Guideline) bindings[16];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[14];
                    GFTextView view9 = (GFTextView) bindings[18];
                    GFTextView view10 = (GFTextView) bindings[15];
                    View view11 = (View) bindings[17];
                    GFTextView view12 = (GFTextView) bindings[6];
                    NestedScrollView view13 = (NestedScrollView) bindings[2];
                    LinearLayout layout6 = (LinearLayout) bindings[22];
                    GFTextView view14 = (GFTextView) bindings[21];
                    FrameLayout layout7 = (FrameLayout) bindings[24];
                    View view15 = (View) bindings[25];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[23];
                    SettingsBinding binding = new SettingsBinding(component, root, view1, view2, layout1, gfTag, layout2, top, gfTag1, view4, view6, view8,
                            layout5, view9, view11, view12, layout6, layout7, view15, layout8);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_practice_posture_guide is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_practice_posture_list_0".equals(tag)) {
                    return new CollapsingHeaderBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_practice_posture_list is invalid. Received: " + tag);
            case 42:
                if ("layout/activity_practice_record_0".equals(tag)) {
                    Object viewsWithIds = ValriTixFragmentBindingImpl.viewIdToIndex;
                    // 49 bound views, slots 0 to 48. The sw600dp branch below uses the same count
                    // and the same slot layout, so both variants of this layout must keep their
                    // bound views aligned.
                    Object[] bindings = MapperViews.mapBindings(component, root, 49, null, ValriTixFragmentBindingImpl.viewIdToIndex);
                    ConstraintLayout layout = (ConstraintLayout) bindings[22];
                    GFTag gfTag = (GFTag) bindings[21];
                    GFTextView view1 = (GFTextView) bindings[20];
                    ImageView view2 = (ImageView) bindings[18];
                    ImageView view3 = (ImageView) bindings[36];
                    GFTextView view4 = (GFTextView) bindings[37];
                    FrameLayout layout1 = (FrameLayout) bindings[46];
                    ImageView view5 = (ImageView) bindings[33];
                    ImageView view6 = (ImageView) bindings[11];
                    ImageView view7 = (ImageView) bindings[10];
                    ImageView view8 = (ImageView) bindings[8];
                    Group group = (Group) bindings[12];
                    ImageView view9 = (ImageView) bindings[9];
                    ImageView view10 = (ImageView) bindings[7];
                    GFTextView view11 = (GFTextView) bindings[34];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    View view12 = (View) bindings[42];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[41];
                    GFTextView view13 = (GFTextView) bindings[43];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
                    GFTextView view14 = (GFTextView) bindings[32];
                    View view15 = (View) bindings[23];
                    GFTextView view16 = (GFTextView) bindings[30];
                    GFTextView view17 = (GFTextView) bindings[29];
                    GFTextView view18 = (GFTextView) bindings[31];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[24];
                    GFTextView view19 = (GFTextView) bindings[28];
                    GFTextView view20 = (GFTextView) bindings[27];
                    GFTextView view21 = (GFTextView) bindings[26];
                    GFTextView view22 = (GFTextView) bindings[25];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[19];
                    FrameLayout layout6 = (FrameLayout) bindings[47];
                    LinearLayout layout7 = (LinearLayout) bindings[17];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[14];
                    View view23 = (View) bindings[13];
                    GFTextView view24 = (GFTextView) bindings[16];
                    CustomOutlineProgressView view25 = (CustomOutlineProgressView) bindings[15];
                    PracticePostureRecordSettingSelectView view26 = (PracticePostureRecordSettingSelectView) bindings[44];
                    SkeletonLineView view27 = (SkeletonLineView) bindings[5];
                    ImageView view28 = (ImageView) bindings[35];
                    ImageView view29 = (ImageView) bindings[39];
                    ImageView view30 = (ImageView) bindings[40];
                    ConstraintLayout layout9 = (ConstraintLayout) bindings[38];
                    GFTextView view31 = (GFTextView) bindings[48];
                    TextureView view32 = (TextureView) bindings[4];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[3];
                    View view33 = (View) bindings[6];
                    ConstraintLayout layout11 = (ConstraintLayout) bindings[2];
                    PracticeIxraToRecordSettingSelectView view34 = (PracticeIxraToRecordSettingSelectView) bindings[45];
                    ValriTixFragmentBindingImpl binding = new ValriTixFragmentBindingImpl(component, root, layout, gfTag, view1, view2, view3, layout1, view5, group, top,
                            view12, layout2, view13, layout4, view15, view16, view17, view18, view20, view21,
                            view22, layout5, layout6, layout7, layout8, view23, view24, view25, view26, view27,
                            view28, view29, view30, layout9, view31, view32, layout10, view33, view34);
                    binding.dirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                // The same layout id has a second variant for smallest-width-600dp screens, told
                // apart only by the tag prefix. It builds a separate binding class. Both tags are
                // tried before any exception is thrown.
                if ("layout-sw600dp/activity_practice_record_0".equals(tag)) {
                    Object viewsWithIds = ValriTixDetailBindingImpl.viewIdToIndex;
                    // Same 49 slots as the default variant, read from the tablet binding's own
                    // viewsWithIds.
                    Object[] bindings = MapperViews.mapBindings(component, root, 49, null, ValriTixDetailBindingImpl.viewIdToIndex);
                    ConstraintLayout layout = (ConstraintLayout) bindings[22];
                    GFTag gfTag = (GFTag) bindings[21];
                    GFTextView view1 = (GFTextView) bindings[20];
                    ImageView view2 = (ImageView) bindings[18];
                    ImageView view3 = (ImageView) bindings[36];
                    GFTextView view4 = (GFTextView) bindings[37];
                    FrameLayout layout1 = (FrameLayout) bindings[46];
                    ImageView view5 = (ImageView) bindings[33];
                    ImageView view6 = (ImageView) bindings[11];
                    ImageView view7 = (ImageView) bindings[10];
                    ImageView view8 = (ImageView) bindings[8];
                    Group group = (Group) bindings[12];
                    ImageView view9 = (ImageView) bindings[9];
                    ImageView view10 = (ImageView) bindings[7];
                    GFTextView view11 = (GFTextView) bindings[34];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    View view12 = (View) bindings[42];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[41];
                    GFTextView view13 = (GFTextView) bindings[43];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
                    GFTextView view14 = (GFTextView) bindings[32];
                    View view15 = (View) bindings[23];
                    GFTextView view16 = (GFTextView) bindings[30];
                    GFTextView view17 = (GFTextView) bindings[29];
                    GFTextView view18 = (GFTextView) bindings[31];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[24];
                    GFTextView view19 = (GFTextView) bindings[28];
                    GFTextView view20 = (GFTextView) bindings[27];
                    GFTextView view21 = (GFTextView) bindings[26];
                    GFTextView view22 = (GFTextView) bindings[25];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[19];
                    FrameLayout layout6 = (FrameLayout) bindings[47];
                    LinearLayout layout7 = (LinearLayout) bindings[17];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[14];
                    View view23 = (View) bindings[13];
                    GFTextView view24 = (GFTextView) bindings[16];
                    CustomOutlineProgressView view25 = (CustomOutlineProgressView) bindings[15];
                    PracticePostureRecordSettingSelectView view26 = (PracticePostureRecordSettingSelectView) bindings[44];
                    SkeletonLineView view27 = (SkeletonLineView) bindings[5];
                    ImageView view28 = (ImageView) bindings[35];
                    ImageView view29 = (ImageView) bindings[39];
                    ImageView view30 = (ImageView) bindings[40];
                    ConstraintLayout layout9 = (ConstraintLayout) bindings[38];
                    GFTextView view31 = (GFTextView) bindings[48];
                    TextureView view32 = (TextureView) bindings[4];
                    ConstraintLayout layout10 = (ConstraintLayout) bindings[3];
                    View view33 = (View) bindings[6];
                    ConstraintLayout layout11 = (ConstraintLayout) bindings[2];
                    PracticeIxraToRecordSettingSelectView view34 = (PracticeIxraToRecordSettingSelectView) bindings[45];
                    ValriTixDetailBindingImpl binding = new ValriTixDetailBindingImpl(component, root, layout, gfTag, view1, view2, view3, layout1, view5, group, top, view12,
                            layout2, view13, layout4, view15, view16, view17, view18, view20, view21, view22, layout5,
                            layout6, layout7, layout8, view23, view24, view25, view26, view27, view28, view29, view30,
                            layout9, view31, view32, layout10, view33, view34);
                    binding.dirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                // Reached only when the tag matches neither the default nor the sw600dp variant.
                throw new IllegalArgumentException("The tag for activity_practice_record is invalid. Received: " + tag);
            case 43:
                if ("layout/activity_practice_report_0".equals(tag)) {
                    return new PracticeEvtaNorBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_practice_report is invalid. Received: " + tag);
            case 44:
                if ("layout/activity_practice_rhythm_tempo_feedback_0".equals(tag)) {
                    return new IxraToPracticeBinding(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_practice_rhythm_tempo_feedback is invalid. Received: " + tag);
            case 45:
                if ("layout/activity_practice_rhythm_tempo_guide_0".equals(tag)) {
                    return new CollapsingHeaderBinding2(component, root);
                }
                throw new IllegalArgumentException("The tag for activity_practice_rhythm_tempo_guide is invalid. Received: " + tag);
            case 46:
                if ("layout/activity_practice_rhythm_tempo_report_0".equals(tag)) {
                    Object viewsWithIds = LoadingPageBindingImpl.viewIdMap;
                    // 20 bound views, slots 0 to 19.
                    Object[] bindings = MapperViews.mapBindings(component, root, 20, null, LoadingPageBindingImpl.viewIdMap);
                    FrameLayout layout = (FrameLayout) bindings[9];
                    NestedScrollView view1 = (NestedScrollView) bindings[2];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[11];
                    Guideline guideline = (Guideline) bindings[12];
                    View view2 = (View) bindings[10];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    FrameLayout layout2 = (FrameLayout) bindings[8];
                    CommonLoadingWithBall ball = (CommonLoadingWithBall) bindings[19];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[18];
                    View view3 = (View) bindings[7];
                    View view4 = (View) bindings[5];
                    View view5 = (View) bindings[3];
                    GFTextView view6 = (GFTextView) bindings[13];
                    LinearLayout layout4 = (LinearLayout) bindings[14];
                    ImageView view7 = (ImageView) bindings[15];
                    GFTextView view8 = (GFTextView) bindings[16];
                    FrameLayout layout5 = (FrameLayout) bindings[4];
                    GFTextView view9 = (GFTextView) bindings[17];
                    FrameLayout layout6 = (FrameLayout) bindings[6];
                    LoadingPageBindingImpl binding = new LoadingPageBindingImpl(component, root, layout, view2, top, layout2, ball, layout3, view3, view4, view5,
                            view6, layout4, layout5, view9, layout6);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_practice_rhythm_tempo_report is invalid. Received: " + tag);
            case 47:
                if ("layout/activity_pro_setting_0".equals(tag)) {
                    Object viewsWithIds = GolfListBinding.sViewIds;
                    // 23 bound views, slots 0 to 22.
                    Object[] bindings = MapperViews.mapBindings(component, root, 23, null, GolfListBinding.sViewIds);
                    LinearLayout layout = (LinearLayout) bindings[19];
                    GFTextView view1 = (GFTextView) bindings[18];
                    Guideline guideline = (Guideline) bindings[12];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
                    GFErrorTemplate template = (GFErrorTemplate) bindings[20];
                    CommonLoadingWithBall ball = (CommonLoadingWithBall) bindings[22];
                    View view2 = (View) bindings[21];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    LottieAnimationView view3 = (LottieAnimationView) bindings[5];
                    PlayerView view4 = (PlayerView) bindings[3];
                    View view5 = (View) bindings[4];
                    GFTextView view6 = (GFTextView) bindings[14];
                    GFTextView view7 = (GFTextView) bindings[15];
                    GFTextView view8 = (GFTextView) bindings[13];
                    GFTextView view9 = (GFTextView) bindings[16];
                    LinearLayout layout2 = (LinearLayout) bindings[9];
                    TextView view10 = (TextView) bindings[10];
                    TextView view11 = (TextView) bindings[11];
                    ProProfileImageListView view12 = (ProProfileImageListView) bindings[17];
                    ImageView view13 = (ImageView) bindings[8];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[6];
                    GFTextView view14 = (GFTextView) bindings[7];
                    GolfListBinding binding = new GolfListBinding(component, root, layout, view1, layout1, template, ball, view2, top, view3, view4,
                            view5, view6, view7, view8, view10, view11, view12, layout3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_pro_setting is invalid. Received: " + tag);
            case 48:
                if ("layout/activity_pro_setting_detail_0".equals(tag)) {
                    Object viewsWithIds = ScorecardBinding.VIEW_INDEX_MAP;
                    // 43 bound views, slots 0 to 42.
                    Object[] bindings = MapperViews.mapBindings(component, root, 43, null, ScorecardBinding.VIEW_INDEX_MAP);
                    GFTextView view1 = (GFTextView) bindings[28];
                    GFTextView view2 = (GFTextView) bindings[27];
                    GFTextView view3 = (GFTextView) bindings[32];
                    GFTextView view4 = (GFTextView) bindings[31];
                    GFTextView view5 = (GFTextView) bindings[30];
                    GFTextView view6 = (GFTextView) bindings[29];
                    AppBarLayout layout = (AppBarLayout) bindings[3];
                    LinearLayout layout1 = (LinearLayout) bindings[39];
                    GFTextView view7 = (GFTextView) bindings[38];
                    ConstraintLayout layout2 = (ConstraintLayout) bindings[37];
                    View view8 = (View) bindings[7];
                    CoordinatorLayout layout3 = (CoordinatorLayout) bindings[2];
                    GFTextView view9 = (GFTextView) bindings[5];
                    GFTextView view10 = (GFTextView) bindings[35];
                    ImageView view11 = (ImageView) bindings[34];
                    ConstraintLayout layout4 = (ConstraintLayout) bindings[33];
                    View view12 = (View) bindings[10];
                    GFTextView view13 = (GFTextView) bindings[9];
                    GFErrorTemplate template = (GFErrorTemplate) bindings[40];
                    ImageView view14 = (ImageView) bindings[17];
                    PlayerView view15 = (PlayerView) bindings[15];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[16];
                    Guideline guideline = (Guideline) bindings[21];
                    View view16 = (View) bindings[12];
                    GFTextView view17 = (GFTextView) bindings[11];
                    ConstraintLayout layout6 = (ConstraintLayout) bindings[14];
                    CommonLoadingWithBall ball = (CommonLoadingWithBall) bindings[42];
                    View view18 = (View) bindings[41];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    GFTextView view19 = (GFTextView) bindings[4];
                    GFTextView view20 = (GFTextView) bindings[36];
                    GFTextView view21 = (GFTextView) bindings[23];
                    ImageView view22 = (ImageView) bindings[26];
                    GFTextView view23 = (GFTextView) bindings[22];
                    NestedScrollView view24 = (NestedScrollView) bindings[13];
                    ImageView view25 = (ImageView) bindings[20];
                    PlayerView view26 = (PlayerView) bindings[18];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[19];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                    GFTextView view27 = (GFTextView) bindings[6];
                    GFTextView view28 = (GFTextView) bindings[25];
                    GFTextView view29 = (GFTextView) bindings[24];
                    ScorecardBinding binding = new ScorecardBinding(component, root, view1, view3, view5, layout1, view7, view8, layout3, view9, layout4,
                            view12, view13, template, view14, view15, layout5, view16, view17, layout6, ball, view18,
                            top, view19, view20, view21, view22, view25, view26, layout7, layout8, view27, view28);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_pro_setting_detail is invalid. Received: " + tag);
            case 49:
                if ("layout/activity_report_0".equals(tag)) {
                    Object viewsWithIds = TabbedAdScreenBinding.viewIdToIndex;
                    // 28 bound views, slots 0 to 27.
                    Object[] bindings = MapperViews.mapBindings(component, root, 28, null, TabbedAdScreenBinding.viewIdToIndex);
                    AppBarLayout layout = (AppBarLayout) bindings[2];
                    View view1 = (View) bindings[24];
                    FrameLayout layout1 = (FrameLayout) bindings[13];
                    DefaultInterstitialView view2 = (DefaultInterstitialView) bindings[27];
                    GFErrorTemplate template = (GFErrorTemplate) bindings[26];
                    View view3 = (View) bindings[14];
                    FrameLayout layout2 = (FrameLayout) bindings[15];
                    ConstraintLayout layout3 = (ConstraintLayout) bindings[16];
                    Guideline guideline = (Guideline) bindings[18];
                    GFTextView view4 = (GFTextView) bindings[17];
                    GFTextView view5 = (GFTextView) bindings[19];
                    View view6 = (View) bindings[10];
                    FrameLayout layout4 = (FrameLayout) bindings[3];
                    GFTabV2 tabV2 = (GFTabV2) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    ConstraintLayout layout5 = (ConstraintLayout) bindings[12];
                    NestedScrollView view7 = (NestedScrollView) bindings[11];
                    FrameLayout layout6 = (FrameLayout) bindings[1];
                    ImageView view8 = (ImageView) bindings[22];
                    GFSnackBar bar = (GFSnackBar) bindings[25];
                    CardView view9 = (CardView) bindings[7];
                    View view10 = (View) bindings[9];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[6];
                    LottieAnimationView view11 = (LottieAnimationView) bindings[8];
                    ConstraintLayout layout8 = (ConstraintLayout) bindings[20];
                    GFTextView view12 = (GFTextView) bindings[21];
                    LinearLayout layout9 = (LinearLayout) bindings[23];
                    TabbedAdScreenBinding binding = new TabbedAdScreenBinding(component, root, layout, view1, layout1, view2, template, view3, layout2, layout3,
                            view4, view5, view6, layout4, tabV2, toolbar, view7, layout6, view8, bar, view10, layout7,
                            view11, layout8, view12, layout9);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            case 50:
                if ("layout/activity_report_main_tab_setting_0".equals(tag)) {
                    Object viewsWithIds = FilterOptionBinding.VIEW_INDEX_MAP;
                    // 9 bound views, slots 0 to 8. Only three of them are passed to
                    // FilterOptionBinding.
                    Object[] bindings = MapperViews.mapBindings(component, root, 9, null, FilterOptionBinding.VIEW_INDEX_MAP);
                    View view1 = (View) bindings[8];
                    ConstraintLayout layout = (ConstraintLayout) bindings[2];
                    RadioButton button = (RadioButton) bindings[6];
                    RadioButton button1 = (RadioButton) bindings[5];
                    RadioGroup group = (RadioGroup) bindings[4];
                    RadioButton button2 = (RadioButton) bindings[7];
                    GFTextView view2 = (GFTextView) bindings[3];
                    GFNavigationTop top = (GFNavigationTop) bindings[1];
                    FilterOptionBinding binding = new FilterOptionBinding(component, root, view1, group, top);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperViews.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_report_main_tab_setting is invalid. Received: " + tag);
            default:
                // An unknown layout id yields null, leaving it to the caller to handle a layout
                // this mapper does not know.
                return null;
        }
    }

private static ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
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
        throw new IllegalArgumentException("The tag for activity_report_video_speed_setting is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_sign_up_nickname_0".equals(tag)) {
          // The count passed here must match the number of slots the indices below use. This case
          // reads indices 0 through 4, so it passes 5.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 5, null, InputBinding.sViewsWithIds);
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
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_nickname is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_sign_up_term_0".equals(tag)) {
          return new SettingsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_term is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_sign_up_welcome_0".equals(tag)) {
          return new LoadingAnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_welcome is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_special_thanks_0".equals(tag)) {
          return new ReportScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_thanks is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new SnackBarLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_subscribe_cancel_0".equals(tag)) {
          return new WebViewBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe_cancel is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_swing_compare_0".equals(tag)) {
          return new AllaRenScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_swing_compare is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_swing_image_download_0".equals(tag)) {
          // The count must cover the highest index read below. Index 16 is the GFSnackBar, so the
          // count is 17.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 17, null, SwingImageDownloadGridBinding.viewIdMap);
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
          b.dirtyFlags = 0xffffffffffffffffL;
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for activity_swing_image_download is invalid. Received: " + tag);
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
        throw new IllegalArgumentException("The tag for activity_swing_record is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_term_0".equals(tag)) {
          return new ListScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_term is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_timer_setting_0".equals(tag)) {
          return new SliderSettingsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_timer_setting is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new SettingsFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ErrorFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_user_profile_marketing_0".equals(tag)) {
          return new LoadingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_marketing is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_user_setting_main_0".equals(tag)) {
          return new ReportDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting_main is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_user_subscribe_setting_0".equals(tag)) {
          return new LoadingBallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_subscribe_setting is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_video_recording_duration_setting_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_recording_duration_setting is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_advanced_engine_chagned_animation_0".equals(tag)) {
          // Only the root at index 0 and the PlayerView at index 1 are read, so the count is 2.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 2, null, PlayerBinding.sViewsWithIds);
          PlayerView db100 = (PlayerView) bindings[1];
          PlayerBinding b = new PlayerBinding(bindingComponent, view, db100);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for dialog_advanced_engine_chagned_animation is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_community_note_report_list_0".equals(tag)) {
          return new RadioGroupBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_note_report_list is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_community_precautions_0".equals(tag)) {
          // Five slots are read, indices 0 through 4. Only the root and index 4 are passed to the
          // binding.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 5, null, TitleBinding2.sViewsWithIds);
          GFTextView db300 = (GFTextView) bindings[4];
          NestedScrollView db100 = (NestedScrollView) bindings[2];
          LinearLayout db200 = (LinearLayout) bindings[3];
          GFTextView db002 = (GFTextView) bindings[1];
          ConstraintLayout db0 = (ConstraintLayout) bindings[0];
          // In this constructor the view comes first and bindingComponent second, unlike most
          // cases here.
          TitleBinding2 b = new TitleBinding2(view, db0, bindingComponent, db300);
          b.mDirtyFlags = 0xffffffffffffffffL;
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for dialog_community_precautions is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_delete_media_file_progress_0".equals(tag)) {
          return new StatTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_media_file_progress is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_pro_resource_data_download_percent_0".equals(tag)) {
          return new GolfSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pro_resource_data_download_percent is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_ai_report_footer_0".equals(tag)) {
          return new PhotoGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_footer is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_ai_report_full_swing_0".equals(tag)) {
          return new SwingAnalysisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_full_swing is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_ai_report_header_0".equals(tag)) {
          return new ReportDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_header is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_ai_report_mission_header_0".equals(tag)) {
          // Six slots are read, 0 through 5. The root at index 0 is handled separately below.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 6, null, ListItemBinding4.sViewsWithIds);
          ImageView db300 = (ImageView) bindings[4];
          View db100 = (View) bindings[5];
          GFTextView db200 = (GFTextView) bindings[3];
          GFTextView db002 = (GFTextView) bindings[2];
          ImageView db001 = (ImageView) bindings[1];
          // Only the views at indices 5 and 3 go to this binding.
          ListItemBinding4 b = new ListItemBinding4(bindingComponent, view, db100, db200);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_mission_header is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_ai_report_posture_0".equals(tag)) {
          // The count is 14, covering indices 0 through 13.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 14, null, FrameLayoutBinding3.viewIdIndex);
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
          b.dirtyFlags = 0xffffffffffffffffL;
          // Both main and sixth have their tags cleared before the next calls. This
          // case does not clear mboundView0.
          b.main.setTag(null);
          b.sixth.setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_posture is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_ai_report_posture_analysis_fail_0".equals(tag)) {
          // Eleven slots are read, 0 through 10. The root at index 0 is passed to the binding and
          // later reached as b.root.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 11, null, ScrollContentBinding.sViewsWithIds);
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
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_posture_analysis_fail is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_ai_report_posture_perfect_0".equals(tag)) {
          return new ScoreCardBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_posture_perfect is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_ai_report_posture_problem_description_0".equals(tag)) {
          // The count is 78, and the highest index read below is 77. If the layout adds a view,
          // this number and the casts must grow together.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 78, null, PostureProblemBinding.sViewsWithIds);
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
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_posture_problem_description is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_ai_report_posture_problem_title_0".equals(tag)) {
          // Seventeen slots are read, 0 through 16. Index 7 is read above but not passed to the
          // binding below.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 17, null, ScoreCardBinding5.SPARSE_VIEW_IDS);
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
          b.dirtyFlags = 0xffffffffffffffffL;
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_posture_problem_title is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_ai_report_posture_problem_video_0".equals(tag)) {
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_posture_problem_video is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_ai_report_rhythm_tempo_0".equals(tag)) {
          return new ReportDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_rhythm_tempo is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_ai_report_rhythm_tempo_chart_0".equals(tag)) {
          // Eighteen slots are read, 0 through 17.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 18, null, DalvoVioBinding2.viewIdMap);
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
          b.dirtyFlags = 0xffffffffffffffffL;
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_ai_report_rhythm_tempo_chart is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_coach_0".equals(tag)) {
          // The count is 16, covering indices 0 through 15, with the GFSnackBar at 15.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 16, null, TabLayoutBinding2.viewIndexes);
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
          b.dirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_coach is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_coach_daily_stat_0".equals(tag)) {
          // The count is 28, covering indices 0 through 27, with the GFErrorTemplate at 27.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 28, null, ErrorStateBinding.sViewsWithIds);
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
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_coach_daily_stat is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_coach_helpful_note_list_0".equals(tag)) {
          // Eight slots are read, 0 through 7. The RecyclerView sits at index 1 and the error
          // template at index 7.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 8, null, ErrorListBinding3.sViewsWithIds);
          GFTextView db004 = (GFTextView) bindings[5];
          GFTextView db003 = (GFTextView) bindings[4];
          ConstraintLayout db005 = (ConstraintLayout) bindings[2];
          GFTextView db000 = (GFTextView) bindings[3];
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[7];
          LottieAnimationView db0030 = (LottieAnimationView) bindings[6];
          RecyclerView db001 = (RecyclerView) bindings[1];
          ErrorListBinding3 b = new ErrorListBinding3(bindingComponent, view, db004, db005, db0010, db0030, db001);
          b.dirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_coach_helpful_note_list is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_coach_monthly_stat_0".equals(tag)) {
          // The count is 29, covering indices 0 through 28.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 29, null, EmptyStateBinding2.idIndexes);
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
          b.dirtyFlags = 0xffffffffffffffffL;
          b.getRoot().setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_coach_monthly_stat is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_coach_my_note_0".equals(tag)) {
          // Seven slots are read, 0 through 6.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 7, null, TextScrollBinding.sViewsWithIds);
          GFTextView db003 = (GFTextView) bindings[5];
          ConstraintLayout db005 = (ConstraintLayout) bindings[1];
          GFTextView db001 = (GFTextView) bindings[3];
          GFTextView db002 = (GFTextView) bindings[4];
          HorizontalScrollView db000 = (HorizontalScrollView) bindings[2];
          FrameLayout db004 = (FrameLayout) bindings[6];
          TextScrollBinding b = new TextScrollBinding(bindingComponent, view, db003, db001, db002, db000, db004);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_coach_my_note is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_coach_realization_note_list_0".equals(tag)) {
          // This has the same eight-slot layout shape as the helpful note list. The
          // LottieAnimationView sits at 6 and the RecyclerView at 1.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 8, null, LottieListBinding2.sViewsWithIds);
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
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_coach_realization_note_list is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_coach_report_main_0".equals(tag)) {
          // Six slots are read. The Group at index 5 and the CustomOutlineTextView at index 1 are
          // read but not passed to the binding.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 6, null, TrapezoidTabBinding.sViewsWithIds);
          Group db2 = (Group) bindings[5];
          View db003 = (View) bindings[4];
          FrameLayout db0023 = (FrameLayout) bindings[3];
          CoachTrapezoidTab db0022 = (CoachTrapezoidTab) bindings[2];
          CustomOutlineTextView db001 = (CustomOutlineTextView) bindings[1];
          TrapezoidTabBinding b = new TrapezoidTabBinding(bindingComponent, view, db003, db0023, db0022);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_coach_report_main is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_coach_user_wirte_note_list_0".equals(tag)) {
          // Eight slots are read. The indices follow the same pattern as the other coach note
          // lists.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 8, null, ErrorListBindingImpl.viewIdToIndex);
          GFTextView db004 = (GFTextView) bindings[5];
          GFTextView db003 = (GFTextView) bindings[4];
          ConstraintLayout db005 = (ConstraintLayout) bindings[2];
          GFTextView db000 = (GFTextView) bindings[3];
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[7];
          LottieAnimationView db001 = (LottieAnimationView) bindings[6];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ErrorListBindingImpl b = new ErrorListBindingImpl(bindingComponent, view, db004, db005, db0010, db001, db002);
          b.dirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_coach_user_wirte_note_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_community_helpful_list_0".equals(tag)) {
          // In this layout the LottieAnimationView is at index 2 and the text views shift to 4
          // through 6. This differs from the coach note lists above.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 8, null, ErrorTemplateBinding.idIndexMap);
          GFTextView db004 = (GFTextView) bindings[6];
          GFTextView db003 = (GFTextView) bindings[5];
          ConstraintLayout db005 = (ConstraintLayout) bindings[3];
          GFTextView db000 = (GFTextView) bindings[4];
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[7];
          LottieAnimationView db001 = (LottieAnimationView) bindings[2];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ErrorTemplateBinding b = new ErrorTemplateBinding(bindingComponent, view, db004, db005, db0010, db001, db002);
          b.dirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_community_helpful_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_community_my_note_list_0".equals(tag)) {
          // This uses the same index pattern as the community helpful list: Lottie at 2 and error
          // template at 7.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 8, null, ListErrorBinding2.sViewsWithIds);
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
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_community_my_note_list is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_community_popular_list_0".equals(tag)) {
          // Only four slots are read: root, RecyclerView, Lottie and error template.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 4, null, ErrorTemplateListBinding.VIEW_ID_INDEX);
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[3];
          LottieAnimationView db001 = (LottieAnimationView) bindings[2];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ErrorTemplateListBinding b = new ErrorTemplateListBinding(bindingComponent, view, db0010, db001, db002);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_community_popular_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_community_user_note_main_0".equals(tag)) {
          // Six slots are read. Index 1 is read but not passed to the binding.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 6, null, SeparatedTextBinding.sViewsWithIds);
          FrameLayout db003 = (FrameLayout) bindings[5];
          View db0023 = (View) bindings[4];
          GFTextView db0022 = (GFTextView) bindings[3];
          GFTextView db001 = (GFTextView) bindings[2];
          ConstraintLayout db005 = (ConstraintLayout) bindings[1];
          SeparatedTextBinding b = new SeparatedTextBinding(bindingComponent, view, db003, db0023, db0022, db001);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_community_user_note_main is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_community_whole_list_0".equals(tag)) {
          // Four slots are read, with the same shape as the popular list.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 4, null, ErrorListBindingImpl2.viewIdMap);
          GFErrorTemplate db0010 = (GFErrorTemplate) bindings[3];
          LottieAnimationView db001 = (LottieAnimationView) bindings[2];
          RecyclerView db002 = (RecyclerView) bindings[1];
          ErrorListBindingImpl2 b = new ErrorListBindingImpl2(bindingComponent, view, db0010, db001, db002);
          b.dirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_community_whole_list is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_daily_report_advanced_ad_card_0".equals(tag)) {
          // Seven slots are read. Only index 1 is passed to the binding.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 7, null, GolfContentBinding.sViewIds);
          ImageView db002 = (ImageView) bindings[2];
          GFTextView db005 = (GFTextView) bindings[5];
          ConstraintLayout db004 = (ConstraintLayout) bindings[4];
          ImageView db006 = (ImageView) bindings[6];
          ConstraintLayout db0 = (ConstraintLayout) bindings[1];
          GFTextView db003 = (GFTextView) bindings[3];
          GolfContentBinding b = new GolfContentBinding(bindingComponent, view, db0);
          b.mDirtyFlags = 0xffffffffffffffffL;
          ((CardView) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_daily_report_advanced_ad_card is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_daily_report_analysis_count_0".equals(tag)) {
          // Nine slots are read, 0 through 8. Index 0 is cast below only to clear its tag.
          final Object[] bindings = MapperViews.mapBindings(bindingComponent, view, 9, null, ItemCardBinding.viewIdToIndex);
          ImageView db006 = (ImageView) bindings[7];
          ConstraintLayout db005 = (ConstraintLayout) bindings[5];
          FrameLayout db008 = (FrameLayout) bindings[8];
          GFTextView db007 = (GFTextView) bindings[6];
          GFTextView db002 = (GFTextView) bindings[2];
          FrameLayout db004 = (FrameLayout) bindings[4];
          GFTextView db003 = (GFTextView) bindings[3];
          GFTextView db000 = (GFTextView) bindings[1];
          ItemCardBinding b = new ItemCardBinding(bindingComponent, view, db006, db005, db008, db002, db004, db003);
          b.dirtyFlags = 0xffffffffffffffffL;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperViews.setRootTag(b, view);
          b.invalidateAll();
          return b;
        }
        throw new IllegalArgumentException("The tag for fragment_daily_report_analysis_count is invalid. Received: " + tag);
      }
    }
    // This is reached only for layout ids with no case above. Every listed id either returns a
    // binding or throws before this line.
    return null;
  }

  // Creates the binding for the internal layout ids 101 to 150 after checking the root view's tag.
  private static ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Any id outside 101 to 150 falls through to the default and yields null, so the caller must
    // try other ranges or handle the missing binding itself.
    switch (layoutId) {
      case 101:
        // The tag string is matched exactly, including the "_0" suffix; a null tag also fails this
        // check, because equals is called on the literal, and leads to the exception rather than a
        // NullPointerException.
        if (!"layout/fragment_daily_report_analysis_count_additional_graph_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_analysis_count_additional_graph is invalid. Received: " + tag;
          // Throwing here stops a binding from being built over a view tree whose child order and
          // types do not match what the casts below expect.
          throw new IllegalArgumentException(message);
        }
        // Layouts in this shape need no view array here, so the binding's own constructor does all
        // view lookup.
        return new CardRowBinding(component, view);
      case 102:
        if (!"layout/fragment_daily_report_analysis_count_graph_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_analysis_count_graph is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ScoreCardBindingImpl(component, view);
      // From here on, the cases that map views in place share one order: check the tag, collect
      // the views, build the binding, mark it dirty, clear the root tag, tag the root, then
      // invalidate.
      case 103:
        if (!"layout/fragment_daily_report_analysis_score_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_analysis_score is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AnalysisScoreChartBinding(component, view);
      case 104:
        if (!"layout/fragment_daily_report_graph_rhythm_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_graph_rhythm is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DailyReportRhythmBinding(component, view);
      case 105:
        if (!"layout/fragment_daily_report_graph_tempo_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_graph_tempo is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DailyReportTempoBinding2(component, view);
      case 106:
        if (!"layout/fragment_daily_report_improved_problem_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_improved_problem is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DailyReportBinding(component, view);
      case 107:
        if (!"layout/fragment_daily_report_improved_problem_graph_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_improved_problem_graph is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SettingsGuidelineBinding(component, view);
      case 108:
        if (!"layout/fragment_daily_report_posture_problem_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_posture_problem is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DailyReportBinding3(component, view);
      case 109:
        if (!"layout/fragment_daily_report_rhythm_tempo_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_rhythm_tempo is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TabScreenBinding(component, view);
      case 110:
        if (!"layout/fragment_daily_report_swing_step_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_swing_step is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SegmentedListBinding(component, view);
      case 111:
        if (!"layout/fragment_daily_report_tempo_distribution_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_tempo_distribution is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DailyReportTempoBinding3(component, view);
      case 112:
        if (!"layout/fragment_daily_report_tempo_distribution_graph_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_tempo_distribution_graph is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DailyReportDataBinding(component, view);
      case 113:
        if (!"layout/fragment_daily_report_video_component_0".equals(tag)) {
          String message = "The tag for fragment_daily_report_video_component is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PlayerScreenBinding(component, view);
      case 114:
        if (!"layout/fragment_generate_swing_0".equals(tag)) {
          String message = "The tag for fragment_generate_swing is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ContentScrollBinding(component, view);
      case 115:
        if (!"layout/fragment_zenlevik_guide_on_boarding_0".equals(tag)) {
          String message = "The tag for fragment_zenlevik_guide_on_boarding is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ImageTextListBinding(component, view);
      case 116:
        if (!"layout/fragment_home_0".equals(tag)) {
          String message = "The tag for fragment_home is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new NavigationScrollBindingImpl(component, view);
      case 117:
        {
          if (!"layout/fragment_home_web_view_0".equals(tag)) {
            String message = "The tag for fragment_home_web_view is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          // The local copy is never read; the static field is passed to mapBindings directly
          // below.
          Object viewsWithIds = WebErrorBinding2.sViewsWithIds;
          // The count 4 sizes the returned array, so indices 0 to 3 are valid; a view placed at a
          // higher index in the layout would need this count raised, or the casts below would read
          // past the end.
          Object[] views = MapperViews.mapBindings(component, view, 4, null,
              WebErrorBinding2.sViewsWithIds);
          // Each index is fixed by the layout's view order, so the cast type must match the view
          // actually placed at that index or a ClassCastException is thrown at bind time.
          GFErrorTemplate errorTemplate2 = (GFErrorTemplate) views[2];
          WebView webView1 = (WebView) views[1];
          ImageView imageView3 = (ImageView) views[3];
          WebErrorBinding2 binding = new WebErrorBinding2(component, view, errorTemplate2,
              webView1, imageView3);
          // Setting every bit of dirtyFlags (-1L is all ones) marks every binding expression as
          // pending, so the first pass recomputes all of them.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          // Tagging the root must come after the binding fields are set and before invalidateAll,
          // so the first pass finds a fully built binding.
          MapperViews.setRootTag(binding, view);
          // Requests the first evaluation of all expressions; without it the views would keep
          // their inflated values until some variable changed.
          binding.invalidateAll();
          return binding;
        }
      case 118:
        {
          if (!"layout/fragment_load_swing_gallery_on_boarding_0".equals(tag)) {
            String message = "The tag for fragment_load_swing_gallery_on_boarding is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SegmentBinding.sViewsWithIds;
          // The count 11 covers indices 0 to 10, the highest read below.
          Object[] views = MapperViews.mapBindings(component, view, 11, null,
              SegmentBinding.sViewsWithIds);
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
          SegmentBinding binding = new SegmentBinding(
              component, view, constraintLayout0, textView4, view7, imageView6, navigationTop1, textView10,
              textView9, segmentedButton5, textView3);
          binding.mDirtyFlags = -1L;
          // rootLayout is the field that received views[0], so clearing its tag is the same step
          // as in the other cases.
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 119:
        if (!"layout/fragment_my_page_guest_user_0".equals(tag)) {
          String message = "The tag for fragment_my_page_guest_user is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SegmentedButtonBinding2(component, view);
      case 120:
        if (!"layout/fragment_my_page_login_user_0".equals(tag)) {
          String message = "The tag for fragment_my_page_login_user is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CardListItemBindingImpl(component, view);
      case 121:
        if (!"layout/fragment_my_page_menu_0".equals(tag)) {
          String message = "The tag for fragment_my_page_menu is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PracticeDetailBinding(component, view);
      case 122:
        {
          if (!"layout/fragment_posture_compare_video_0".equals(tag)) {
            String message = "The tag for fragment_posture_compare_video is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = PostureCompareVideoBinding.sViewsWithIds;
          // The count 116 covers indices 0 to 115, and views[115] is the highest index read;
          // lowering it would make that read fail.
          Object[] views = MapperViews.mapBindings(component, view, 116, null,
              PostureCompareVideoBinding.sViewsWithIds);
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
          PostureCompareVideoBinding binding = new PostureCompareVideoBinding(component, view,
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
          binding.mDirtyFlags = -1L;
          // rootLayout holds views[0] here, so its tag is cleared before the root is re-tagged.
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 123:
        if (!"layout/fragment_practice_0".equals(tag)) {
          String message = "The tag for fragment_practice is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ScrollableContentBinding(component, view);
      case 124:
        {
          if (!"layout/fragment_practice_history_posture_0".equals(tag)) {
            String message = "The tag for fragment_practice_history_posture is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          // This layout contains an included layout, so includedLayouts is passed as well as
          // viewsWithIds; the local copy itself is not used.
          Object includedLayouts = DalneDorBindingImpl.includedLayout;
          // The count 10 covers indices 0 to 9; index 2 holds the included layout's binding rather
          // than a View.
          Object[] views = MapperViews.mapBindings(component, view, 10,
              DalneDorBindingImpl.includedLayout,
              DalneDorBindingImpl.viewIdMap);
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
          ScoreSummaryBindingBase includedBinding2 = (ScoreSummaryBindingBase) views[2];
          DalneDorBindingImpl binding = new DalneDorBindingImpl(component,
              view, constraintLayout1, recyclerView5, constraintLayout0, errorTemplate6, loadingBall8,
              constraintLayout7, snackBar9, view4, includedBinding2);
          binding.dirtyFlags = -1L;
          // Both the content layout and the root layout had layout tags, and both are cleared so
          // neither is read again as a marker.
          binding.clContent.setTag(null);
          binding.getRoot().setTag(null);
          // Link the included layout's binding back to this binding.
          ViewDataBinding included = binding.scoreSummary;
          // The null check covers the case where the include did not produce a binding; only when
          // one exists is it pointed back at the outer binding.
          if (included != null) {
            // Setting containingBinding lets changes in the included binding reach this outer
            // binding.
            MapperViews.setContainedBinding(binding, included);
          }
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 125:
        if (!"layout/fragment_practice_history_rhythm_tempo_0".equals(tag)) {
          String message = "The tag for fragment_practice_history_rhythm_tempo is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new GolfPanelBinding(component, view);
      case 126:
        if (!"layout/fragment_practice_posture_on_boarding_0".equals(tag)) {
          String message = "The tag for fragment_practice_posture_on_boarding is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding(component, view);
      case 127:
        if (!"layout/fragment_practice_posture_problem_list_0".equals(tag)) {
          String message = "The tag for fragment_practice_posture_problem_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new RecyclerListBinding(component, view);
      case 128:
        if (!"layout/fragment_practice_rhythm_tempo_on_boarding_0".equals(tag)) {
          String message = "The tag for fragment_practice_rhythm_tempo_on_boarding is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ImageOverlayBinding(component, view);
      case 129:
        {
          if (!"layout/fragment_practice_rhythm_tempo_report_detail_0".equals(tag)) {
            String message = "The tag for fragment_practice_rhythm_tempo_report_detail is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          // With a count of 1 and no id table, only index 0 is filled, and here that index is the
          // view pager itself.
          ViewPager2 viewPager = (ViewPager2) MapperViews.mapBindings(component, view, 1, null, null)[0];
          PagerBinding2 binding = new PagerBinding2(
              component, view, viewPager);
          binding.mDirtyFlags = -1L;
          // The view pager sits at index 0, so it is the view whose layout tag is cleared.
          binding.pager.setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 130:
        if (!"layout/fragment_practice_rhythm_tempo_report_result_0".equals(tag)) {
          String message = "The tag for fragment_practice_rhythm_tempo_report_result is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AdScreenBinding(component, view);
      case 131:
        if (!"layout/fragment_practice_rhythm_tempo_report_result_chart_0".equals(tag)) {
          String message = "The tag for fragment_practice_rhythm_tempo_report_result_chart is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DalvoVioBinding(component, view);
      case 132:
        if (!"layout/fragment_practice_rhythm_tempo_report_result_list_0".equals(tag)) {
          String message = "The tag for fragment_practice_rhythm_tempo_report_result_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new RecyclerTextBinding(component, view);
      case 133:
        {
          if (!"layout/fragment_practice_rhythm_tempo_report_summary_0".equals(tag)) {
            String message = "The tag for fragment_practice_rhythm_tempo_report_summary is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ReportItemBinding2.sViewsWithIds;
          // The count 31 covers indices 0 to 30.
          Object[] views = MapperViews.mapBindings(component, view, 31, null,
              ReportItemBinding2.sViewsWithIds);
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
          ReportItemBinding2 binding = new ReportItemBinding2(
              component, view, textView18, view15, textView28, textView30, view17, view16, view13, textView11,
              view10, textView7, constraintLayout0, view6, view4, view5, imageView3, view20, textView25);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 134:
        {
          if (!"layout/fragment_practice_rhythm_tempo_report_tab_0".equals(tag)) {
            String message = "The tag for fragment_practice_rhythm_tempo_report_tab is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TabV2Binding.SPARSE_VIEW_IDS;
          // The count 2 gives index 0 for the root and index 1 for the tab.
          Object[] views = MapperViews.mapBindings(component, view, 2, null,
              TabV2Binding.SPARSE_VIEW_IDS);
          GFTabV2 tab1 = (GFTabV2) views[1];
          TabV2Binding binding = new TabV2Binding(
              component, view, tab1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 135:
        {
          if (!"layout/fragment_rhythm_tempo_compare_video_0".equals(tag)) {
            String message = "The tag for fragment_rhythm_tempo_compare_video is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          // With no id table only the root at index 0 is collected, and nothing but the root's tag
          // is used from the array.
          Object[] views = MapperViews.mapBindings(component, view, 1, null, null);
          // The trailing 0 is passed where other constructors take views.
          ContentBinding binding = new ContentBinding(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 136:
        {
          if (!"layout/fragment_rhythm_tempo_feedback_0".equals(tag)) {
            String message = "The tag for fragment_rhythm_tempo_feedback is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ListItemBinding6.VIEW_ID_INDEX_MAP;
          // The count 11 covers indices 0 to 10.
          Object[] views = MapperViews.mapBindings(component, view, 11, null,
              ListItemBinding6.VIEW_ID_INDEX_MAP);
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
          ListItemBinding6 binding = new ListItemBinding6(component, view,
              linearLayout2, view3, view4, linearLayout8, view9, view10, textView1, constraintLayout0, textView6,
              view5, view7);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 137:
        {
          if (!"layout/fragment_rhythm_tempo_youtube_0".equals(tag)) {
            String message = "The tag for fragment_rhythm_tempo_youtube is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = RecyclerListBinding4.viewIdMap;
          // The count 3 covers indices 0 to 2; the text view at index 1 is read but not passed on.
          Object[] views = MapperViews.mapBindings(component, view, 3, null,
              RecyclerListBinding4.viewIdMap);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          GFTextView textView1 = (GFTextView) views[1];
          RecyclerView recyclerView2 = (RecyclerView) views[2];
          RecyclerListBinding4 binding = new RecyclerListBinding4(component, view,
              constraintLayout0, recyclerView2);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 138:
        {
          if (!"layout/fragment_step_button_0".equals(tag)) {
            String message = "The tag for fragment_step_button is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = GridStatBinding.idToIndex;
          // The count 9 covers indices 0 to 8; the root here is a GridLayout at index 0, not a
          // ConstraintLayout.
          Object[] views = MapperViews.mapBindings(component, view, 9, null,
              GridStatBinding.idToIndex);
          GFTextView textView1 = (GFTextView) views[1];
          GFTextView textView3 = (GFTextView) views[3];
          GFTextView textView5 = (GFTextView) views[5];
          GFTextView textView8 = (GFTextView) views[8];
          GFTextView textView7 = (GFTextView) views[7];
          GFTextView textView6 = (GFTextView) views[6];
          GridLayout gridLayout0 = (GridLayout) views[0];
          GFTextView textView2 = (GFTextView) views[2];
          GFTextView textView4 = (GFTextView) views[4];
          GridStatBinding binding = new GridStatBinding(component, view, textView1, textView3,
              textView5, textView8, textView7, textView6, gridLayout0, textView2, textView4);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 139:
        if (!"layout/fragment_swing_analysis_progress_0".equals(tag)) {
          String message = "The tag for fragment_swing_analysis_progress is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new AnimationPageBinding(component, view);
      case 140:
        {
          if (!"layout/fragment_swing_compare_description_0".equals(tag)) {
            String message = "The tag for fragment_swing_compare_description is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          // As in the rhythm tempo compare case, only the root at index 0 is collected.
          Object[] views = MapperViews.mapBindings(component, view, 1, null, null);
          SimpleBinding binding = new SimpleBinding(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 141:
        {
          if (!"layout/fragment_swing_list_0".equals(tag)) {
            String message = "The tag for fragment_swing_list is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = QuasaVexBinding2.sViewsWithIds;
          // The count 31 covers indices 0 to 30, the highest being views[30].
          Object[] views = MapperViews.mapBindings(component, view, 31, null,
              QuasaVexBinding2.sViewsWithIds);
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
          QuasaVexBinding2 binding = new QuasaVexBinding2(component, view, noResultView23, view18,
              imageButton17, linearLayout15, textView19, linearLayout5, filterView29, imageView6, linearLayout12,
              textView13, linearLayout8, textView9, linearLayout10, textView11, textView7, constraintLayout24,
              recyclerView21, view22, constraintLayout14, linearLayout20, tab2, navigationTop1, textView28, group30);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 142:
        {
          if (!"layout/fragment_swing_record_feedback_0".equals(tag)) {
            String message = "The tag for fragment_swing_record_feedback is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ToggleRowBinding.idIndexes;
          // The count 14 covers indices 0 to 13.
          Object[] views = MapperViews.mapBindings(component, view, 14, null,
              ToggleRowBinding.idIndexes);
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
          ToggleRowBinding binding = new ToggleRowBinding(component, view,
              textView11, textView4, constraintLayout5, textView6, textView7, toggleButton3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 143:
        {
          if (!"layout/fragment_swing_record_on_boarding_0".equals(tag)) {
            String message = "The tag for fragment_swing_record_on_boarding is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = NavigationDetailBinding.sViewsWithIds;
          Object[] views = MapperViews.mapBindings(component, view, 11, null,
              NavigationDetailBinding.sViewsWithIds);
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
          NavigationDetailBinding binding = new NavigationDetailBinding(view, view7,
              imageView6, component, navigationTop1, textView4, textView5, textView10, textView9, textView3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 144:
        {
          if (!"layout/fragment_user_profile_avg_stroke_0".equals(tag)) {
            String message = "The tag for fragment_user_profile_avg_stroke is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SliderBinding.sViewsWithIds;
          // The count 13 covers indices 0 to 12; this case and the exp years case read the same
          // indices and types.
          Object[] views = MapperViews.mapBindings(component, view, 13, null,
              SliderBinding.sViewsWithIds);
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
          SliderBinding binding = new SliderBinding(component, view,
              textView7, view9, imageView6, textView12, scrollView2, textView11, slider8, navigationTop1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 145:
        {
          if (!"layout/fragment_user_profile_exp_years_0".equals(tag)) {
            String message = "The tag for fragment_user_profile_exp_years is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ScrollSliderBinding.sViewsWithIds;
          // Same layout shape as the avg stroke case: count 13, indices 0 to 12.
          Object[] views = MapperViews.mapBindings(component, view, 13, null,
              ScrollSliderBinding.sViewsWithIds);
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
          ScrollSliderBinding binding = new ScrollSliderBinding(component, view,
              textView7, view9, imageView6, textView12, scrollView2, textView11, slider8, navigationTop1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 146:
        {
          if (!"layout/fragment_user_profile_hand_0".equals(tag)) {
            String message = "The tag for fragment_user_profile_hand is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = SegmentedNavBindingImpl.viewIdToIndex;
          // The count 11 covers indices 0 to 10.
          Object[] views = MapperViews.mapBindings(component, view, 11, null,
              SegmentedNavBindingImpl.viewIdToIndex);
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
          SegmentedNavBindingImpl binding = new SegmentedNavBindingImpl(component, view, view8,
              imageView6, textView10, segmentedButton7, navigationTop1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 147:
        {
          if (!"layout/fragment_user_profile_home_0".equals(tag)) {
            String message = "The tag for fragment_user_profile_home is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = TwoTextBinding3.idIndexMap;
          // The count 3 covers the root at index 0 and the two text views at 1 and 2.
          Object[] views = MapperViews.mapBindings(component, view, 3, null,
              TwoTextBinding3.idIndexMap);
          GFTextView textView2 = (GFTextView) views[2];
          GFTextView textView1 = (GFTextView) views[1];
          TwoTextBinding3 binding = new TwoTextBinding3(component, view, textView2,
              textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 148:
        {
          if (!"layout/fragment_youtube_video_0".equals(tag)) {
            String message = "The tag for fragment_youtube_video is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ListItemBinding2.sViewsWithIds;
          // The count 5 covers indices 0 to 4.
          Object[] views = MapperViews.mapBindings(component, view, 5, null,
              ListItemBinding2.sViewsWithIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
          View view4 = (View) views[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          RecyclerView recyclerView3 = (RecyclerView) views[3];
          GFTextView textView2 = (GFTextView) views[2];
          ListItemBinding2 binding = new ListItemBinding2(component, view, constraintLayout1,
              view4, constraintLayout0, recyclerView3, textView2);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 149:
        {
          if (!"layout/gf_base_bm_dialog_0".equals(tag)) {
            String message = "The tag for gf_base_bm_dialog is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = StatTextsBinding.VIEW_ID_INDEX;
          // The count 7 covers indices 0 to 6.
          Object[] views = MapperViews.mapBindings(component, view, 7, null,
              StatTextsBinding.VIEW_ID_INDEX);
          ConstraintLayout constraintLayout4 = (ConstraintLayout) views[4];
          GFTextView textView6 = (GFTextView) views[6];
          GFTextView textView5 = (GFTextView) views[5];
          GFTextView textView3 = (GFTextView) views[3];
          GFTextView textView2 = (GFTextView) views[2];
          ImageView imageView1 = (ImageView) views[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
          StatTextsBinding binding = new StatTextsBinding(component, view, textView6, textView5,
              textView3, textView2, constraintLayout0);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      case 150:
        {
          if (!"layout/gf_base_dialog_0".equals(tag)) {
            String message = "The tag for gf_base_dialog is invalid. Received: " + tag;
            throw new IllegalArgumentException(message);
          }
          Object viewsWithIds = ItemDetailBinding.sViewsWithIds;
          // The count 12 covers indices 0 to 11.
          Object[] views = MapperViews.mapBindings(component, view, 12, null,
              ItemDetailBinding.sViewsWithIds);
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
          ItemDetailBinding binding = new ItemDetailBinding(component, view, textView11, textView9, checkBox7,
              textView10, textView5, textView4, constraintLayout0, textView6, imageView2, imageView3,
              constraintLayout1);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
      // Ids outside this range are not rejected here; the null return leaves the caller to decide
      // what to do.
      default:
        return null;
    }
  }

  /**
   * Returns a binding only when layoutId matches a case and tag equals that layout's
   * "layout/<name>_0" string. A known id with any other tag, null included, throws
   * IllegalArgumentException. An unknown id returns null.
   */
  private static ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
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
          GFTextView text0 = (GFTextView) MapperViews.mapBindings(component, view, 1, null, null)[0];
          SingleTextBindingImpl binding = new SingleTextBindingImpl(component, view, text0);
          // -1L sets all 64 bits, so every dirty flag is raised before invalidateAll runs.
          binding.dirtyFlags = -1L;
          // Clears the tag that selected this case. setRootTag(view) then attaches the binding to
          // the same root view.
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          // Runs last, after the fields and root tag are in place.
          binding.invalidateAll();
          return binding;
        }
        // The message names the expected layout and passes the tag that was actually received, so
        // a mismatch can be traced.
        String message_ = "The tag for item_coach_calendar_day is invalid. Received: " + tag;
        // A known layout id with the wrong tag is treated as an error, not as a miss. Only an
        // unknown id falls through to null.
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_ITEMCOACHCALENDARHEADER: {
        if ("layout/item_coach_calendar_header_0".equals(tag)) {
          return new GolfTitleBinding(component, view);
        }
        String message_ = "The tag for item_coach_calendar_header is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_LAYOUTPRACTICEHISTORYSTAT: {
        if ("layout/layout_practice_history_stat_0".equals(tag)) {
          return new ScoreSummaryBinding(component, view);
        }
        String message_ = "The tag for layout_practice_history_stat is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_MAINPOPUPBASE: {
        if ("layout/main_pop_up_base_0".equals(tag)) {
          return new OnboardingPagerBinding(component, view);
        }
        String message_ = "The tag for main_pop_up_base is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWABOUTBLUETOOTHBOTTOMSHEET: {
        if ("layout/view_about_blue_tooth_bottom_sheet_0".equals(tag)) {
          return new TitleOnlyBindingImpl(component, view);
        }
        String message_ = "The tag for view_about_blue_tooth_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWABOUTTIMERBOTTOMSHEET: {
        if ("layout/view_about_timer_bottom_sheet_0".equals(tag)) {
          return new NavigationHeaderBinding(component, view);
        }
        String message_ = "The tag for view_about_timer_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWACCOUNTCHANGENICKNAME: {
        if ("layout/view_account_change_nickname_0".equals(tag)) {
          // The count of 9 must be greater than the highest index read, views[8]. If the layout
          // gains a view with a higher index, raise the count to match.
          Object[] views = MapperViews.mapBindings(component, view, 9, null, LoginFormBinding.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_account_change_nickname is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWADMOBNATIVE: {
        if ("layout/view_admob_native_0".equals(tag)) {
          // Here the root at index 0 is a NativeAdView and is passed into the binding itself. The
          // root tag is cleared through binding.rootView.
          Object[] views = MapperViews.mapBindings(component, view, 8, null, NativeAdBinding2.viewIdIndex);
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
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_admob_native is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWAIREPORTSWINGABNORMALITYBOTTOMSHEET: {
        if ("layout/view_ai_report_swing_abnormality_bottom_sheet_0".equals(tag)) {
          // The count of 6 covers indices 0 to 5. Every cast here must match the view type at that
          // index, or it fails at runtime.
          Object[] views = MapperViews.mapBindings(component, view, 6, null, RecyclerHeaderBinding.sViewsWithIds);
          GFTextView text4 = (GFTextView) views[4];
          View child5 = (View) views[5];
          RecyclerView list3 = (RecyclerView) views[3];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text1 = (GFTextView) views[1];
          RecyclerHeaderBinding binding = new RecyclerHeaderBinding(component, view, text4, child5, list3, layout0);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_ai_report_swing_abnormality_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWAIREPORTSWINGPROBLEMLISTBOTTOMSHEET: {
        if ("layout/view_ai_report_swing_problem_list_bottom_sheet_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 5, null, RecyclerListBinding3.sViewsWithIds);
          View child4 = (View) views[4];
          GFTextView text2 = (GFTextView) views[2];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          RecyclerView list3 = (RecyclerView) views[3];
          GFTextView text1 = (GFTextView) views[1];
          RecyclerListBinding3 binding = new RecyclerListBinding3(component, view, child4, text2, layout0, list3, text1);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_ai_report_swing_problem_list_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWAIREPORTSWINGPROBLEMLISTITEM: {
        if ("layout/view_ai_report_swing_problem_list_item_0".equals(tag)) {
          // The count of 9 covers indices 0 to 8. views[6] is cast to the app's own
          // SolleVelScoreBarGraph, so the layout must keep that class at that index.
          Object[] views = MapperViews.mapBindings(component, view, 9, null, SolleVelScoreBinding.SPARSE_VIEW_IDS);
          ImageView image5 = (ImageView) views[5];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text3 = (GFTextView) views[3];
          ImageView image1 = (ImageView) views[1];
          GFTextView text7 = (GFTextView) views[7];
          SolleVelScoreBarGraph graph6 = (SolleVelScoreBarGraph) views[6];
          GFTextView text8 = (GFTextView) views[8];
          GFTag tagView4 = (GFTag) views[4];
          // Nine views are mapped but eight are passed. The order is the constructor's and differs
          // from the index order.
          SolleVelScoreBinding binding = new SolleVelScoreBinding(component, view, layout0, text2, text3, image1, text7, graph6, tagView4, text8);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_ai_report_swing_problem_list_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWANALYSISAISETTINGBOTTOMSHEET: {
        if ("layout/view_analysis_ai_setting_bottom_sheet_0".equals(tag)) {
          return new ProfileBinding3(component, view);
        }
        String message_ = "The tag for view_analysis_ai_setting_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWBASEBOTTOMSHEET: {
        if ("layout/view_base_bottom_sheet_0".equals(tag)) {
          // The root here is a CoordinatorLayout at index 0, not a ConstraintLayout, and it is
          // also passed to the binding.
          Object[] views = MapperViews.mapBindings(component, view, 8, null, HeaderDialogBinding.VIEW_ID_INDEX_MAP);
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
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_base_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOACHTRAPEZOIDTAB: {
        if ("layout/view_coach_trapezoid_tab_0".equals(tag)) {
          // Two slots: index 0 is the HorizontalScrollView root, and index 1 is the LinearLayout
          // inside it.
          Object[] views = MapperViews.mapBindings(component, view, 2, null, ScrollableRowBinding.viewIdMap);
          LinearLayout layout1 = (LinearLayout) views[1];
          HorizontalScrollView scroll0 = (HorizontalScrollView) views[0];
          ScrollableRowBinding binding = new ScrollableRowBinding(component, view, layout1, scroll0);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_coach_trapezoid_tab is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOACHTRAPEZOIDTABCOMPONENT: {
        if ("layout/view_coach_trapezoid_tab_component_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 5, null, ItemCardBinding2.viewIndexes);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          View child4 = (View) views[4];
          ImageView image1 = (ImageView) views[1];
          View child2 = (View) views[2];
          GFTextView text3 = (GFTextView) views[3];
          ItemCardBinding2 binding = new ItemCardBinding2(component, view, layout0, child4, image1, child2, text3);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_coach_trapezoid_tab_component is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMONFAIL: {
        if ("layout/view_common_fail_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 6, null, TextImageRowImplBinding.sViewsWithIds);
          View child5 = (View) views[5];
          GFTextView text4 = (GFTextView) views[4];
          GFTextView text3 = (GFTextView) views[3];
          ImageView image1 = (ImageView) views[1];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          TextImageRowImplBinding binding = new TextImageRowImplBinding(component, view, child5, text4, text3, image1, layout0, text2);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_common_fail is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMONLOADINGWITHBALL: {
        if ("layout/view_common_loading_with_ball_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 3, null, LottieTextBinding2.sViewsWithIds);
          LottieAnimationView animation1 = (LottieAnimationView) views[1];
          GFTextView text2 = (GFTextView) views[2];
          LottieTextBinding2 binding = new LottieTextBinding2(component, view, animation1, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_common_loading_with_ball is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYCOMMENTINPUTBOX: {
        if ("layout/view_community_comment_input_box_0".equals(tag)) {
          // The count of 10 covers indices 0 to 9. The constructor takes all ten mapped views.
          Object[] views = MapperViews.mapBindings(component, view, 10, null, SearchInputBinding2.idIndexes);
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
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_comment_input_box is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTECOMMENTBLOCKEDITEM: {
        if ("layout/view_community_note_comment_blocked_item_0".equals(tag)) {
          // Five slots are mapped, but only views[1] and views[2] reach the binding.
          Object[] views = MapperViews.mapBindings(component, view, 5, null, ActionRowBinding.sViewsWithIds);
          GFTextView text4 = (GFTextView) views[4];
          View child1 = (View) views[1];
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          View child2 = (View) views[2];
          // The constructor takes just two child views. The remaining casts only check the types
          // at those indices.
          ActionRowBinding binding = new ActionRowBinding(component, view, child1, child2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_note_comment_blocked_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTECOMMENTDELETEDITEM: {
        if ("layout/view_community_note_comment_deleted_item_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 5, null, PairBinding.sViewsWithIds);
          GFTextView text4 = (GFTextView) views[4];
          View child1 = (View) views[1];
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          View child2 = (View) views[2];
          PairBinding binding = new PairBinding(component, view, child1, child2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_note_comment_deleted_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTECOMMENTLISTITEM: {
        if ("layout/view_community_note_comment_list_item_0".equals(tag)) {
          // 33 slots, so the highest index read is 32. A view with a larger index would need a
          // larger count.
          Object[] views = MapperViews.mapBindings(component, view, 33, null, ScoreCardBinding2.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_note_comment_list_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTECOMMENTLOADINGITEM: {
        if ("layout/view_community_note_comment_loading_item_0".equals(tag)) {
          // A single slot whose index 0 is the root LinearLayout, passed straight to the binding.
          LinearLayout layout0 = (LinearLayout) MapperViews.mapBindings(component, view, 1, null, null)[0];
          SimpleLinearBindingImpl binding = new SimpleLinearBindingImpl(component, view, layout0);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_note_comment_loading_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTELISTITEM: {
        if ("layout/view_community_note_list_item_0".equals(tag)) {
          // 37 slots, so the highest index read is 36.
          Object[] views = MapperViews.mapBindings(component, view, 37, null, ScoreCardBinding3.idIndexMap);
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
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_note_list_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTELOADINGITEM: {
        if ("layout/view_community_note_loading_item_0".equals(tag)) {
          // Same shape as the comment loading item, but it builds a LinearContainerBinding.
          LinearLayout layout0 = (LinearLayout) MapperViews.mapBindings(component, view, 1, null, null)[0];
          LinearContainerBinding binding = new LinearContainerBinding(component, view, layout0);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_note_loading_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTEMOREBUTTONBOTTOMSEET: {
        if ("layout/view_community_note_more_button_bottom_seet_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 6, null, TitleRowsBinding.VIEW_ID_INDEX);
          GFTextView text5 = (GFTextView) views[5];
          LinearLayout layout4 = (LinearLayout) views[4];
          LinearLayout layout3 = (LinearLayout) views[3];
          LinearLayout layout1 = (LinearLayout) views[1];
          GFTextView text2 = (GFTextView) views[2];
          TitleRowsBinding binding = new TitleRowsBinding(component, view, text5, layout4, layout3, layout1, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_note_more_button_bottom_seet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCOMMUNITYNOTEREPORTBOTTOMSEET: {
        if ("layout/view_community_note_report_bottom_seet_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 5, null, TwoRowBinding.sViewsWithIds);
          LinearLayout layout3 = (LinearLayout) views[3];
          GFTextView text4 = (GFTextView) views[4];
          LinearLayout layout1 = (LinearLayout) views[1];
          GFTextView text2 = (GFTextView) views[2];
          TwoRowBinding binding = new TwoRowBinding(component, view, layout3, text4, layout1, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_community_note_report_bottom_seet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCUSTOMLOADINGWITHANIMATION: {
        if ("layout/view_custom_loading_with_animation_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 4, null, LottieTextBindingImpl.viewIdMap);
          LottieAnimationView animation2 = (LottieAnimationView) views[2];
          View child1 = (View) views[1];
          GFTextView text3 = (GFTextView) views[3];
          LottieTextBindingImpl binding = new LottieTextBindingImpl(component, view, animation2, child1, text3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_custom_loading_with_animation is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCUSTOMLOADINGWITHPROGRESS: {
        if ("layout/view_custom_loading_with_progress_0".equals(tag)) {
          // Two slots. Only index 1 goes to the binding, and index 0 is the root cleared below.
          Object[] views = MapperViews.mapBindings(component, view, 2, null, GolfViewBinding.sViewIds);
          View child1 = (View) views[1];
          GolfViewBinding binding = new GolfViewBinding(component, view, child1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_custom_loading_with_progress is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWCUSTOMTABWITHOUTANIMATION: {
        if ("layout/view_custom_tab_without_animation_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 6, null, IconRowBinding.VIEW_INDEX_MAP);
          ImageView image2 = (ImageView) views[2];
          View child4 = (View) views[4];
          View child5 = (View) views[5];
          GFTextView text3 = (GFTextView) views[3];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          IconRowBinding binding = new IconRowBinding(component, view, image2, child4, child5, text3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_custom_tab_without_animation is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWDAILYREPORTDATANOTEXIST: {
        if ("layout/view_daily_report_data_not_exist_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 3, null, EmptyStateBinding.VIEW_INDEX_MAP);
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text1 = (GFTextView) views[1];
          // Only views[2] is passed. views[1] is cast but not handed to the binding.
          EmptyStateBinding binding = new EmptyStateBinding(component, view, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_daily_report_data_not_exist is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWDEFAULTINTERSTITIAL: {
        if ("layout/view_default_interstitial_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 6, null, TwoPanelNavBindingImpl.sViewsWithIds);
          ConstraintLayout layout2 = (ConstraintLayout) views[2];
          ImageView image3 = (ImageView) views[3];
          ImageView image4 = (ImageView) views[4];
          GFTextView text5 = (GFTextView) views[5];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          TwoPanelNavBindingImpl binding = new TwoPanelNavBindingImpl(component, view, layout2, layout0, navigationTop1);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_default_interstitial is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWDESCRIPTIONWITHBULLET: {
        if ("layout/view_description_with_bullet_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 3, null, SimpleListBinding.sViewsWithIds);
          GFTextView text1 = (GFTextView) views[1];
          GFTextView text2 = (GFTextView) views[2];
          // The third argument is the int 0, not a view, and neither text view is passed.
          SimpleListBinding binding = new SimpleListBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_description_with_bullet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWFEEDBACKDURATIONBOTTOMSHEET: {
        if ("layout/view_feedback_duration_bottom_sheet_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 7, null, ListItemBinding5.sViewsWithIds);
          GFTextView text5 = (GFTextView) views[5];
          ImageView image4 = (ImageView) views[4];
          LinearLayout layout6 = (LinearLayout) views[6];
          GFTextView text3 = (GFTextView) views[3];
          GFTextView text2 = (GFTextView) views[2];
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          ListItemBinding5 binding = new ListItemBinding5(component, view, text5, image4, layout6, text3, text2, navigationTop1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_feedback_duration_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFACTIONCHIP: {
        if ("layout/view_gf_action_chip_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 2, null, TitleBinding4.sViewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text1 = (GFTextView) views[1];
          // This constructor takes the view first and the component third. That order also holds
          // for ItemTitleBinding, ImageTextBinding and ImageCaptionBinding below.
          TitleBinding4 binding = new TitleBinding4(view, layout0, component, text1);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_action_chip is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFBUTTON: {
        if ("layout/view_gf_button_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 4, null, ItemTitleBinding.sViewsWithIds);
          GFTextView text2 = (GFTextView) views[2];
          LinearLayout layout3 = (LinearLayout) views[3];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          LinearLayout layout1 = (LinearLayout) views[1];
          // The same argument order as TitleBinding4: view, root layout, component, then the text
          // view.
          ItemTitleBinding binding = new ItemTitleBinding(view, layout0, component, text2);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_button is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFCHECKSELECTOR: {
        if ("layout/view_gf_check_selector_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 3, null, ImageTextBinding.sViewsWithIds);
          GFTextView text2 = (GFTextView) views[2];
          ImageView image1 = (ImageView) views[1];
          // view, image, component, text: this order differs from the layout-0 form above.
          ImageTextBinding binding = new ImageTextBinding(view, image1, component, text2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_check_selector is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFCUSTOMSEGMENTV2ITEM: {
        if ("layout/view_gf_custom_segment_v2_item_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 3, null, ImageCaptionBinding.SPARSE_VIEW_IDS);
          ImageView image1 = (ImageView) views[1];
          GFTextView text2 = (GFTextView) views[2];
          ImageCaptionBinding binding = new ImageCaptionBinding(view, image1, component, text2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_custom_segment_v2_item is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFERRORTEMPLATE: {
        if ("layout/view_gf_error_template_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 5, null, LabelBinding2.sViewsWithIds);
          ConstraintLayout layout3 = (ConstraintLayout) views[3];
          GFTextView text4 = (GFTextView) views[4];
          GFTextView text2 = (GFTextView) views[2];
          GFTextView text1 = (GFTextView) views[1];
          LabelBinding2 binding = new LabelBinding2(component, view, layout3, text4, text2, text1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_error_template is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFINPUT: {
        if ("layout/view_gf_input_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 5, null, SearchInputBinding.VIEW_ID_INDEX_MAP);
          EditText input2 = (EditText) views[2];
          ImageView image3 = (ImageView) views[3];
          GFTextView text4 = (GFTextView) views[4];
          GFTextView text1 = (GFTextView) views[1];
          SearchInputBinding binding = new SearchInputBinding(component, view, input2, image3, text4, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_input is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFINPUTOPTIONPHONENUMBER: {
        if ("layout/view_gf_input_option_phone_number_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 4, null, EditTextFormBinding2.viewIdMap);
          EditText input2 = (EditText) views[2];
          GFTextView text3 = (GFTextView) views[3];
          GFTextView text1 = (GFTextView) views[1];
          EditTextFormBinding2 binding = new EditTextFormBinding2(component, view, input2, text3, text1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_input_option_phone_number is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFLIST: {
        if ("layout/view_gf_list_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 8, null, ImageCardBinding2.idToIndex);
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
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_list is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFNAVIGATIONTOP: {
        if ("layout/view_gf_navigation_top_0".equals(tag)) {
          // The count of 20 covers indices 0 to 19. The constructor's order differs from the index
          // order, so check each position when the layout changes.
          Object[] views = MapperViews.mapBindings(component, view, 20, null, CardItemListBinding.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_navigation_top is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFSEGMENTEDBUTTONV2: {
        if ("layout/view_gf_segmented_button_v2_0".equals(tag)) {
          // Index 4 must be a GFSegmentedButtonTabLayout. The cast fails if the layout uses
          // another tab class there.
          Object[] views = MapperViews.mapBindings(component, view, 5, null, SegmentedTabPanelBinding.sViewsWithIds);
          GFSegmentedButtonTabLayout tabLayout4 = (GFSegmentedButtonTabLayout) views[4];
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          View child2 = (View) views[2];
          View child3 = (View) views[3];
          SegmentedTabPanelBinding binding = new SegmentedTabPanelBinding(component, view, tabLayout4, layout1, child2, child3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_segmented_button_v2 is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFSNACKBAR: {
        if ("layout/view_gf_snack_bar_0".equals(tag)) {
          // The root at index 0 is a ConstraintLayout that is passed to the binding and also
          // cleared through rootView.
          Object[] views = MapperViews.mapBindings(component, view, 8, null, CardGridItemBinding.sViewsWithIds);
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
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_snack_bar is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFTABV2: {
        if ("layout/view_gf_tab_v2_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 2, null, ScrollListBinding.sViewsWithIds);
          LinearLayout layout1 = (LinearLayout) views[1];
          HorizontalScrollView scroll0 = (HorizontalScrollView) views[0];
          ScrollListBinding binding = new ScrollListBinding(component, view, layout1, scroll0);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_tab_v2 is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFTAG: {
        if ("layout/view_gf_tag_0".equals(tag)) {
          // The root here is a CardView at index 0.
          Object[] views = MapperViews.mapBindings(component, view, 3, null, CardTextBinding.sViewsWithIds);
          ConstraintLayout layout1 = (ConstraintLayout) views[1];
          CardView card0 = (CardView) views[0];
          GFTextView text2 = (GFTextView) views[2];
          CardTextBinding binding = new CardTextBinding(component, view, layout1, card0, text2);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_tag is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWGFTOGGLEBUTTON: {
        if ("layout/view_gf_toggle_button_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 2, null, SimpleImageBinding.sViewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          ImageView image1 = (ImageView) views[1];
          SimpleImageBinding binding = new SimpleImageBinding(component, view, layout0, image1);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_gf_toggle_button is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWHOMEVERIFYEMAIL: {
        if ("layout/view_home_verify_email_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 8, null, TextPairBinding.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_home_verify_email is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWISMYSWINGGUIDEBOTTOMSHEET: {
        if ("layout/view_is_my_swing_guide_bottom_sheet_0".equals(tag)) {
          Object[] views = MapperViews.mapBindings(component, view, 4, null, NavigationTopBinding2.idIndexMap);
          GFNavigationTop navigationTop1 = (GFNavigationTop) views[1];
          LinearLayout layout2 = (LinearLayout) views[2];
          LinearLayout layout3 = (LinearLayout) views[3];
          // Only the navigation top at index 1 is passed. The root is cleared through views[0].
          NavigationTopBinding2 binding = new NavigationTopBinding2(component, view, navigationTop1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_is_my_swing_guide_bottom_sheet is invalid. Received: " + tag;
        throw new IllegalArgumentException(message_);
      }
      case  LAYOUT_VIEWITEMAIREPORTSWINGABNORMALITY: {
        if ("layout/view_item_ai_report_swing_abnormality_0".equals(tag)) {
          // Four slots, indices 0 to 3. The root ConstraintLayout at index 0 is passed to the
          // binding.
          Object[] views = MapperViews.mapBindings(component, view, 4, null, CardItemBinding2.sViewsWithIds);
          GFTextView text3 = (GFTextView) views[3];
          ImageView image1 = (ImageView) views[1];
          ConstraintLayout layout0 = (ConstraintLayout) views[0];
          GFTextView text2 = (GFTextView) views[2];
          CardItemBinding2 binding = new CardItemBinding2(component, view, text3, image1, layout0, text2);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          MapperViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        String message_ = "The tag for view_item_ai_report_swing_abnormality is invalid. Received: " + tag;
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
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // This app's layouts declare no variables, so the only BR id is _all.
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(240);

    static {
      sKeys.put("layout/view_item_daily_report_step_0", kr.co.jaltabex.zenlevik.R.layout.view_item_daily_report_step);
      sKeys.put("layout/view_item_load_video_gallery_0", kr.co.jaltabex.zenlevik.R.layout.view_item_load_video_gallery);
      sKeys.put("layout/view_item_practice_posture_problem_list_0", kr.co.jaltabex.zenlevik.R.layout.view_item_practice_posture_problem_list);
      sKeys.put("layout/view_item_solved_problem_0", kr.co.jaltabex.zenlevik.R.layout.view_item_solved_problem);
      sKeys.put("layout/view_item_youtube_video_0", kr.co.jaltabex.zenlevik.R.layout.view_item_youtube_video);
      sKeys.put("layout/view_load_gallery_setting_0", kr.co.jaltabex.zenlevik.R.layout.view_load_gallery_setting);
      sKeys.put("layout/view_login_language_change_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_login_language_change_bottom_sheet);
      sKeys.put("layout/view_manual_drawable_color_selector_0", kr.co.jaltabex.zenlevik.R.layout.view_manual_drawable_color_selector);
      sKeys.put("layout/view_manual_drawable_menu_selector_0", kr.co.jaltabex.zenlevik.R.layout.view_manual_drawable_menu_selector);
      sKeys.put("layout/view_my_note_list_item_0", kr.co.jaltabex.zenlevik.R.layout.view_my_note_list_item);
      sKeys.put("layout/view_note_writing_category_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_note_writing_category_bottom_sheet);
      sKeys.put("layout/view_password_edittext_0", kr.co.jaltabex.zenlevik.R.layout.view_password_edittext);
      sKeys.put("layout/view_posture_compare_step_quick_button_0", kr.co.jaltabex.zenlevik.R.layout.view_posture_compare_step_quick_button);
      sKeys.put("layout/view_posture_compare_video_time_line_0", kr.co.jaltabex.zenlevik.R.layout.view_posture_compare_video_time_line);
      sKeys.put("layout/view_practice_history_button_item_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_history_button_item);
      sKeys.put("layout/view_practice_history_card_item_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_history_card_item);
      sKeys.put("layout/view_practice_history_rhythm_tempo_card_item_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_history_rhythm_tempo_card_item);
      sKeys.put("layout/view_practice_history_text_item_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_history_text_item);
      sKeys.put("layout/view_practice_posture_report_number_card_container_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_posture_report_number_card_container);
      sKeys.put("layout/view_practice_posture_report_number_card_item_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_posture_report_number_card_item);
      sKeys.put("layout/view_practice_record_setting_select_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_record_setting_select);
      sKeys.put("layout/view_practice_report_result_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_report_result);
      sKeys.put("layout/view_practice_rhythm_feedback_tempo_item_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_rhythm_feedback_tempo_item);
      sKeys.put("layout/view_practice_rhythm_tempo_record_setting_select_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_rhythm_tempo_record_setting_select);
      sKeys.put("layout/view_practice_rhythm_tempo_report_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_rhythm_tempo_report_bottom_sheet);
      sKeys.put("layout/view_practice_rhythm_tempo_report_detail_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_rhythm_tempo_report_detail);
      sKeys.put("layout/view_practice_rhythm_tempo_report_list_item_0", kr.co.jaltabex.zenlevik.R.layout.view_practice_rhythm_tempo_report_list_item);
      sKeys.put("layout/view_pro_profile_image_0", kr.co.jaltabex.zenlevik.R.layout.view_pro_profile_image);
      sKeys.put("layout/view_pro_profile_image_list_0", kr.co.jaltabex.zenlevik.R.layout.view_pro_profile_image_list);
      sKeys.put("layout/view_report_more_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_report_more_bottom_sheet);
      sKeys.put("layout/view_report_posture_problem_description_0", kr.co.jaltabex.zenlevik.R.layout.view_report_posture_problem_description);
      sKeys.put("layout/view_select_option_0", kr.co.jaltabex.zenlevik.R.layout.view_select_option);
      sKeys.put("layout/view_solved_problem_item_group_0", kr.co.jaltabex.zenlevik.R.layout.view_solved_problem_item_group);
      sKeys.put("layout/view_swing_compare_information_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_swing_compare_information_bottom_sheet);
      sKeys.put("layout/view_swing_image_download_icon_0", kr.co.jaltabex.zenlevik.R.layout.view_swing_image_download_icon);
      sKeys.put("layout/view_swing_list_filter_0", kr.co.jaltabex.zenlevik.R.layout.view_swing_list_filter);
      sKeys.put("layout/view_swing_problem_information_0", kr.co.jaltabex.zenlevik.R.layout.view_swing_problem_information);
      sKeys.put("layout/view_swing_record_setting_select_0", kr.co.jaltabex.zenlevik.R.layout.view_swing_record_setting_select);
      sKeys.put("layout/view_web_sharing_icon_0", kr.co.jaltabex.zenlevik.R.layout.view_web_sharing_icon);
      sKeys.put("layout/view_web_view_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_web_view_bottom_sheet);
      sKeys.put("layout/activity_account_management_0", kr.co.jaltabex.zenlevik.R.layout.activity_account_management);
      sKeys.put("layout/activity_account_management_check_password_0", kr.co.jaltabex.zenlevik.R.layout.activity_account_management_check_password);
      sKeys.put("layout/activity_billing_client_0", kr.co.jaltabex.zenlevik.R.layout.activity_billing_client);
      sKeys.put("layout/activity_check_phone_number_0", kr.co.jaltabex.zenlevik.R.layout.activity_check_phone_number);
      sKeys.put("layout/activity_coach_daily_calendar_0", kr.co.jaltabex.zenlevik.R.layout.activity_coach_daily_calendar);
      sKeys.put("layout/activity_coach_sample_report_0", kr.co.jaltabex.zenlevik.R.layout.activity_coach_sample_report);
      sKeys.put("layout/activity_community_0", kr.co.jaltabex.zenlevik.R.layout.activity_community);
      sKeys.put("layout/activity_community_comment_more_button_0", kr.co.jaltabex.zenlevik.R.layout.activity_community_comment_more_button);
      sKeys.put("layout/activity_community_note_detail_0", kr.co.jaltabex.zenlevik.R.layout.activity_community_note_detail);
      sKeys.put("layout/activity_community_note_more_button_0", kr.co.jaltabex.zenlevik.R.layout.activity_community_note_more_button);
      sKeys.put("layout/activity_community_note_writing_0", kr.co.jaltabex.zenlevik.R.layout.activity_community_note_writing);
      sKeys.put("layout/activity_compare_with_pro_0", kr.co.jaltabex.zenlevik.R.layout.activity_compare_with_pro);
      sKeys.put("layout/activity_customer_service_center_0", kr.co.jaltabex.zenlevik.R.layout.activity_customer_service_center);
      sKeys.put("layout/activity_daily_report_0", kr.co.jaltabex.zenlevik.R.layout.activity_daily_report);
      sKeys.put("layout/activity_default_camera_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_default_camera_setting);
      sKeys.put("layout/activity_default_web_view_0", kr.co.jaltabex.zenlevik.R.layout.activity_default_web_view);
      sKeys.put("layout/activity_developer_0", kr.co.jaltabex.zenlevik.R.layout.activity_developer);
      sKeys.put("layout/activity_email_password_change_0", kr.co.jaltabex.zenlevik.R.layout.activity_email_password_change);
      sKeys.put("layout/activity_feedback_duration_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_feedback_duration_setting);
      sKeys.put("layout/activity_good_and_bad_step_0", kr.co.jaltabex.zenlevik.R.layout.activity_good_and_bad_step);
      sKeys.put("layout/activity_guide_line_0", kr.co.jaltabex.zenlevik.R.layout.activity_guide_line);
      sKeys.put("layout/activity_language_change_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_language_change_setting);
      sKeys.put("layout/activity_load_swing_gallery_0", kr.co.jaltabex.zenlevik.R.layout.activity_load_swing_gallery);
      sKeys.put("layout/activity_load_swing_vdeo_analysis_0", kr.co.jaltabex.zenlevik.R.layout.activity_load_swing_vdeo_analysis);
      sKeys.put("layout/activity_login_0", kr.co.jaltabex.zenlevik.R.layout.activity_login);
      sKeys.put("layout/activity_login_with_email_0", kr.co.jaltabex.zenlevik.R.layout.activity_login_with_email);
      sKeys.put("layout/activity_login_with_email_find_password_0", kr.co.jaltabex.zenlevik.R.layout.activity_login_with_email_find_password);
      sKeys.put("layout/activity_login_with_email_password_0", kr.co.jaltabex.zenlevik.R.layout.activity_login_with_email_password);
      sKeys.put("layout/activity_login_with_phone_0", kr.co.jaltabex.zenlevik.R.layout.activity_login_with_phone);
      sKeys.put("layout/activity_login_with_phone_password_0", kr.co.jaltabex.zenlevik.R.layout.activity_login_with_phone_password);
      sKeys.put("layout/activity_main_0", kr.co.jaltabex.zenlevik.R.layout.activity_main);
      sKeys.put("layout/activity_main_quick_menu_0", kr.co.jaltabex.zenlevik.R.layout.activity_main_quick_menu);
      sKeys.put("layout/activity_monthly_report_0", kr.co.jaltabex.zenlevik.R.layout.activity_monthly_report);
      sKeys.put("layout/activity_my_page_0", kr.co.jaltabex.zenlevik.R.layout.activity_my_page);
      sKeys.put("layout/activity_notification_0", kr.co.jaltabex.zenlevik.R.layout.activity_notification);
      sKeys.put("layout/activity_password_sign_out_0", kr.co.jaltabex.zenlevik.R.layout.activity_password_sign_out);
      sKeys.put("layout/activity_phone_password_change_0", kr.co.jaltabex.zenlevik.R.layout.activity_phone_password_change);
      sKeys.put("layout/activity_practice_feedback_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_feedback);
      sKeys.put("layout/activity_practice_history_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_history);
      sKeys.put("layout/activity_practice_posture_guide_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_posture_guide);
      sKeys.put("layout/activity_practice_posture_list_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_posture_list);
      sKeys.put("layout/activity_practice_record_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_record);
      sKeys.put("layout/activity_practice_report_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_report);
      sKeys.put("layout/activity_practice_rhythm_tempo_feedback_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_rhythm_tempo_feedback);
      sKeys.put("layout/activity_practice_rhythm_tempo_guide_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_rhythm_tempo_guide);
      sKeys.put("layout/activity_practice_rhythm_tempo_report_0", kr.co.jaltabex.zenlevik.R.layout.activity_practice_rhythm_tempo_report);
      sKeys.put("layout/activity_pro_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_pro_setting);
      sKeys.put("layout/activity_pro_setting_detail_0", kr.co.jaltabex.zenlevik.R.layout.activity_pro_setting_detail);
      sKeys.put("layout/activity_report_0", kr.co.jaltabex.zenlevik.R.layout.activity_report);
      sKeys.put("layout/activity_report_main_tab_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_report_main_tab_setting);
      sKeys.put("layout/activity_report_video_speed_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_report_video_speed_setting);
      sKeys.put("layout/activity_sign_up_nickname_0", kr.co.jaltabex.zenlevik.R.layout.activity_sign_up_nickname);
      sKeys.put("layout/activity_sign_up_term_0", kr.co.jaltabex.zenlevik.R.layout.activity_sign_up_term);
      sKeys.put("layout/activity_sign_up_welcome_0", kr.co.jaltabex.zenlevik.R.layout.activity_sign_up_welcome);
      sKeys.put("layout/activity_special_thanks_0", kr.co.jaltabex.zenlevik.R.layout.activity_special_thanks);
      sKeys.put("layout/activity_splash_screen_0", kr.co.jaltabex.zenlevik.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_subscribe_cancel_0", kr.co.jaltabex.zenlevik.R.layout.activity_subscribe_cancel);
      sKeys.put("layout/activity_swing_compare_0", kr.co.jaltabex.zenlevik.R.layout.activity_swing_compare);
      sKeys.put("layout/activity_swing_image_download_0", kr.co.jaltabex.zenlevik.R.layout.activity_swing_image_download);
      sKeys.put("layout/activity_swing_record_0", kr.co.jaltabex.zenlevik.R.layout.activity_swing_record);
      sKeys.put("layout/activity_term_0", kr.co.jaltabex.zenlevik.R.layout.activity_term);
      sKeys.put("layout/activity_timer_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_timer_setting);
      sKeys.put("layout/activity_user_info_0", kr.co.jaltabex.zenlevik.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_profile_0", kr.co.jaltabex.zenlevik.R.layout.activity_user_profile);
      sKeys.put("layout/activity_user_profile_marketing_0", kr.co.jaltabex.zenlevik.R.layout.activity_user_profile_marketing);
      sKeys.put("layout/activity_user_setting_main_0", kr.co.jaltabex.zenlevik.R.layout.activity_user_setting_main);
      sKeys.put("layout/activity_user_subscribe_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_user_subscribe_setting);
      sKeys.put("layout/activity_video_recording_duration_setting_0", kr.co.jaltabex.zenlevik.R.layout.activity_video_recording_duration_setting);
      sKeys.put("layout/dialog_advanced_engine_chagned_animation_0", kr.co.jaltabex.zenlevik.R.layout.dialog_advanced_engine_chagned_animation);
      sKeys.put("layout/dialog_community_note_report_list_0", kr.co.jaltabex.zenlevik.R.layout.dialog_community_note_report_list);
      sKeys.put("layout/dialog_community_precautions_0", kr.co.jaltabex.zenlevik.R.layout.dialog_community_precautions);
      sKeys.put("layout/dialog_delete_media_file_progress_0", kr.co.jaltabex.zenlevik.R.layout.dialog_delete_media_file_progress);
      sKeys.put("layout/dialog_pro_resource_data_download_percent_0", kr.co.jaltabex.zenlevik.R.layout.dialog_pro_resource_data_download_percent);
      sKeys.put("layout/fragment_ai_report_footer_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_footer);
      sKeys.put("layout/fragment_ai_report_full_swing_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_full_swing);
      sKeys.put("layout/fragment_ai_report_header_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_header);
      sKeys.put("layout/fragment_ai_report_mission_header_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_mission_header);
      sKeys.put("layout/fragment_ai_report_posture_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_posture);
      sKeys.put("layout/fragment_ai_report_posture_analysis_fail_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_posture_analysis_fail);
      sKeys.put("layout/fragment_ai_report_posture_perfect_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_posture_perfect);
      sKeys.put("layout/fragment_ai_report_posture_problem_description_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_posture_problem_description);
      sKeys.put("layout/fragment_ai_report_posture_problem_title_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_posture_problem_title);
      sKeys.put("layout/fragment_ai_report_posture_problem_video_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_posture_problem_video);
      sKeys.put("layout/fragment_ai_report_rhythm_tempo_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_rhythm_tempo);
      sKeys.put("layout/fragment_ai_report_rhythm_tempo_chart_0", kr.co.jaltabex.zenlevik.R.layout.fragment_ai_report_rhythm_tempo_chart);
      sKeys.put("layout/fragment_coach_0", kr.co.jaltabex.zenlevik.R.layout.fragment_coach);
      sKeys.put("layout/fragment_coach_daily_stat_0", kr.co.jaltabex.zenlevik.R.layout.fragment_coach_daily_stat);
      sKeys.put("layout/fragment_coach_helpful_note_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_coach_helpful_note_list);
      sKeys.put("layout/fragment_coach_monthly_stat_0", kr.co.jaltabex.zenlevik.R.layout.fragment_coach_monthly_stat);
      sKeys.put("layout/fragment_coach_my_note_0", kr.co.jaltabex.zenlevik.R.layout.fragment_coach_my_note);
      sKeys.put("layout/fragment_coach_realization_note_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_coach_realization_note_list);
      sKeys.put("layout/fragment_coach_report_main_0", kr.co.jaltabex.zenlevik.R.layout.fragment_coach_report_main);
      sKeys.put("layout/fragment_coach_user_wirte_note_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_coach_user_wirte_note_list);
      sKeys.put("layout/fragment_community_helpful_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_community_helpful_list);
      sKeys.put("layout/fragment_community_my_note_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_community_my_note_list);
      sKeys.put("layout/fragment_community_popular_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_community_popular_list);
      sKeys.put("layout/fragment_community_user_note_main_0", kr.co.jaltabex.zenlevik.R.layout.fragment_community_user_note_main);
      sKeys.put("layout/fragment_community_whole_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_community_whole_list);
      sKeys.put("layout/fragment_daily_report_advanced_ad_card_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_advanced_ad_card);
      sKeys.put("layout/fragment_daily_report_analysis_count_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_analysis_count);
      sKeys.put("layout/fragment_daily_report_analysis_count_additional_graph_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_analysis_count_additional_graph);
      sKeys.put("layout/fragment_daily_report_analysis_count_graph_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_analysis_count_graph);
      sKeys.put("layout/fragment_daily_report_analysis_score_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_analysis_score);
      sKeys.put("layout/fragment_daily_report_graph_rhythm_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_graph_rhythm);
      sKeys.put("layout/fragment_daily_report_graph_tempo_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_graph_tempo);
      sKeys.put("layout/fragment_daily_report_improved_problem_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_improved_problem);
      sKeys.put("layout/fragment_daily_report_improved_problem_graph_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_improved_problem_graph);
      sKeys.put("layout/fragment_daily_report_posture_problem_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_posture_problem);
      sKeys.put("layout/fragment_daily_report_rhythm_tempo_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_rhythm_tempo);
      sKeys.put("layout/fragment_daily_report_swing_step_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_swing_step);
      sKeys.put("layout/fragment_daily_report_tempo_distribution_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_tempo_distribution);
      sKeys.put("layout/fragment_daily_report_tempo_distribution_graph_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_tempo_distribution_graph);
      sKeys.put("layout/fragment_daily_report_video_component_0", kr.co.jaltabex.zenlevik.R.layout.fragment_daily_report_video_component);
      sKeys.put("layout/fragment_generate_swing_0", kr.co.jaltabex.zenlevik.R.layout.fragment_generate_swing);
      sKeys.put("layout/fragment_zenlevik_guide_on_boarding_0", kr.co.jaltabex.zenlevik.R.layout.fragment_zenlevik_guide_on_boarding);
      sKeys.put("layout/fragment_home_0", kr.co.jaltabex.zenlevik.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_web_view_0", kr.co.jaltabex.zenlevik.R.layout.fragment_home_web_view);
      sKeys.put("layout/fragment_load_swing_gallery_on_boarding_0", kr.co.jaltabex.zenlevik.R.layout.fragment_load_swing_gallery_on_boarding);
      sKeys.put("layout/fragment_my_page_guest_user_0", kr.co.jaltabex.zenlevik.R.layout.fragment_my_page_guest_user);
      sKeys.put("layout/fragment_my_page_login_user_0", kr.co.jaltabex.zenlevik.R.layout.fragment_my_page_login_user);
      sKeys.put("layout/fragment_my_page_menu_0", kr.co.jaltabex.zenlevik.R.layout.fragment_my_page_menu);
      sKeys.put("layout/fragment_posture_compare_video_0", kr.co.jaltabex.zenlevik.R.layout.fragment_posture_compare_video);
      sKeys.put("layout/fragment_practice_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice);
      sKeys.put("layout/fragment_practice_history_posture_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_history_posture);
      sKeys.put("layout/fragment_practice_history_rhythm_tempo_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_history_rhythm_tempo);
      sKeys.put("layout/fragment_practice_posture_on_boarding_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_posture_on_boarding);
      sKeys.put("layout/fragment_practice_posture_problem_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_posture_problem_list);
      sKeys.put("layout/fragment_practice_rhythm_tempo_on_boarding_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_on_boarding);
      sKeys.put("layout/fragment_practice_rhythm_tempo_report_detail_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_report_detail);
      sKeys.put("layout/fragment_practice_rhythm_tempo_report_result_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_report_result);
      sKeys.put("layout/fragment_practice_rhythm_tempo_report_result_chart_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_report_result_chart);
      sKeys.put("layout/fragment_practice_rhythm_tempo_report_result_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_report_result_list);
      sKeys.put("layout/fragment_practice_rhythm_tempo_report_summary_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_report_summary);
      sKeys.put("layout/fragment_practice_rhythm_tempo_report_tab_0", kr.co.jaltabex.zenlevik.R.layout.fragment_practice_rhythm_tempo_report_tab);
      sKeys.put("layout/fragment_rhythm_tempo_compare_video_0", kr.co.jaltabex.zenlevik.R.layout.fragment_rhythm_tempo_compare_video);
      sKeys.put("layout/fragment_rhythm_tempo_feedback_0", kr.co.jaltabex.zenlevik.R.layout.fragment_rhythm_tempo_feedback);
      sKeys.put("layout/fragment_rhythm_tempo_youtube_0", kr.co.jaltabex.zenlevik.R.layout.fragment_rhythm_tempo_youtube);
      sKeys.put("layout/fragment_step_button_0", kr.co.jaltabex.zenlevik.R.layout.fragment_step_button);
      sKeys.put("layout/fragment_swing_analysis_progress_0", kr.co.jaltabex.zenlevik.R.layout.fragment_swing_analysis_progress);
      sKeys.put("layout/fragment_swing_compare_description_0", kr.co.jaltabex.zenlevik.R.layout.fragment_swing_compare_description);
      sKeys.put("layout/fragment_swing_list_0", kr.co.jaltabex.zenlevik.R.layout.fragment_swing_list);
      sKeys.put("layout/fragment_swing_record_feedback_0", kr.co.jaltabex.zenlevik.R.layout.fragment_swing_record_feedback);
      sKeys.put("layout/fragment_swing_record_on_boarding_0", kr.co.jaltabex.zenlevik.R.layout.fragment_swing_record_on_boarding);
      sKeys.put("layout/fragment_user_profile_avg_stroke_0", kr.co.jaltabex.zenlevik.R.layout.fragment_user_profile_avg_stroke);
      sKeys.put("layout/fragment_user_profile_exp_years_0", kr.co.jaltabex.zenlevik.R.layout.fragment_user_profile_exp_years);
      sKeys.put("layout/fragment_user_profile_hand_0", kr.co.jaltabex.zenlevik.R.layout.fragment_user_profile_hand);
      sKeys.put("layout/fragment_user_profile_home_0", kr.co.jaltabex.zenlevik.R.layout.fragment_user_profile_home);
      sKeys.put("layout/fragment_youtube_video_0", kr.co.jaltabex.zenlevik.R.layout.fragment_youtube_video);
      sKeys.put("layout/gf_base_bm_dialog_0", kr.co.jaltabex.zenlevik.R.layout.gf_base_bm_dialog);
      sKeys.put("layout/gf_base_dialog_0", kr.co.jaltabex.zenlevik.R.layout.gf_base_dialog);
      sKeys.put("layout/item_coach_calendar_day_0", kr.co.jaltabex.zenlevik.R.layout.item_coach_calendar_day);
      sKeys.put("layout/item_coach_calendar_header_0", kr.co.jaltabex.zenlevik.R.layout.item_coach_calendar_header);
      sKeys.put("layout/layout_practice_history_stat_0", kr.co.jaltabex.zenlevik.R.layout.layout_practice_history_stat);
      sKeys.put("layout/main_pop_up_base_0", kr.co.jaltabex.zenlevik.R.layout.main_pop_up_base);
      sKeys.put("layout/view_about_blue_tooth_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_about_blue_tooth_bottom_sheet);
      sKeys.put("layout/view_about_timer_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_about_timer_bottom_sheet);
      sKeys.put("layout/view_account_change_nickname_0", kr.co.jaltabex.zenlevik.R.layout.view_account_change_nickname);
      sKeys.put("layout/view_admob_native_0", kr.co.jaltabex.zenlevik.R.layout.view_admob_native);
      sKeys.put("layout/view_ai_report_swing_abnormality_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_ai_report_swing_abnormality_bottom_sheet);
      sKeys.put("layout/view_ai_report_swing_problem_list_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_ai_report_swing_problem_list_bottom_sheet);
      sKeys.put("layout/view_ai_report_swing_problem_list_item_0", kr.co.jaltabex.zenlevik.R.layout.view_ai_report_swing_problem_list_item);
      sKeys.put("layout/view_analysis_ai_setting_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_analysis_ai_setting_bottom_sheet);
      sKeys.put("layout/view_base_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_base_bottom_sheet);
      sKeys.put("layout/view_coach_trapezoid_tab_0", kr.co.jaltabex.zenlevik.R.layout.view_coach_trapezoid_tab);
      sKeys.put("layout/view_coach_trapezoid_tab_component_0", kr.co.jaltabex.zenlevik.R.layout.view_coach_trapezoid_tab_component);
      sKeys.put("layout/view_common_fail_0", kr.co.jaltabex.zenlevik.R.layout.view_common_fail);
      sKeys.put("layout/view_common_loading_with_ball_0", kr.co.jaltabex.zenlevik.R.layout.view_common_loading_with_ball);
      sKeys.put("layout/view_community_comment_input_box_0", kr.co.jaltabex.zenlevik.R.layout.view_community_comment_input_box);
      sKeys.put("layout/view_community_note_comment_blocked_item_0", kr.co.jaltabex.zenlevik.R.layout.view_community_note_comment_blocked_item);
      sKeys.put("layout/view_community_note_comment_deleted_item_0", kr.co.jaltabex.zenlevik.R.layout.view_community_note_comment_deleted_item);
      sKeys.put("layout/view_community_note_comment_list_item_0", kr.co.jaltabex.zenlevik.R.layout.view_community_note_comment_list_item);
      sKeys.put("layout/view_community_note_comment_loading_item_0", kr.co.jaltabex.zenlevik.R.layout.view_community_note_comment_loading_item);
      sKeys.put("layout/view_community_note_list_item_0", kr.co.jaltabex.zenlevik.R.layout.view_community_note_list_item);
      sKeys.put("layout/view_community_note_loading_item_0", kr.co.jaltabex.zenlevik.R.layout.view_community_note_loading_item);
      sKeys.put("layout/view_community_note_more_button_bottom_seet_0", kr.co.jaltabex.zenlevik.R.layout.view_community_note_more_button_bottom_seet);
      sKeys.put("layout/view_community_note_report_bottom_seet_0", kr.co.jaltabex.zenlevik.R.layout.view_community_note_report_bottom_seet);
      sKeys.put("layout/view_custom_loading_with_animation_0", kr.co.jaltabex.zenlevik.R.layout.view_custom_loading_with_animation);
      sKeys.put("layout/view_custom_loading_with_progress_0", kr.co.jaltabex.zenlevik.R.layout.view_custom_loading_with_progress);
      sKeys.put("layout/view_custom_tab_without_animation_0", kr.co.jaltabex.zenlevik.R.layout.view_custom_tab_without_animation);
      sKeys.put("layout/view_daily_report_data_not_exist_0", kr.co.jaltabex.zenlevik.R.layout.view_daily_report_data_not_exist);
      sKeys.put("layout/view_default_interstitial_0", kr.co.jaltabex.zenlevik.R.layout.view_default_interstitial);
      sKeys.put("layout/view_description_with_bullet_0", kr.co.jaltabex.zenlevik.R.layout.view_description_with_bullet);
      sKeys.put("layout/view_feedback_duration_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_feedback_duration_bottom_sheet);
      sKeys.put("layout/view_gf_action_chip_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_action_chip);
      sKeys.put("layout/view_gf_button_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_button);
      sKeys.put("layout/view_gf_check_selector_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_check_selector);
      sKeys.put("layout/view_gf_custom_segment_v2_item_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_custom_segment_v2_item);
      sKeys.put("layout/view_gf_error_template_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_error_template);
      sKeys.put("layout/view_gf_input_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_input);
      sKeys.put("layout/view_gf_input_option_phone_number_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_input_option_phone_number);
      sKeys.put("layout/view_gf_list_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_list);
      sKeys.put("layout/view_gf_navigation_top_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_navigation_top);
      sKeys.put("layout/view_gf_segmented_button_v2_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_segmented_button_v2);
      sKeys.put("layout/view_gf_snack_bar_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_snack_bar);
      sKeys.put("layout/view_gf_tab_v2_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_tab_v2);
      sKeys.put("layout/view_gf_tag_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_tag);
      sKeys.put("layout/view_gf_toggle_button_0", kr.co.jaltabex.zenlevik.R.layout.view_gf_toggle_button);
      sKeys.put("layout/view_home_verify_email_0", kr.co.jaltabex.zenlevik.R.layout.view_home_verify_email);
      sKeys.put("layout/view_is_my_swing_guide_bottom_sheet_0", kr.co.jaltabex.zenlevik.R.layout.view_is_my_swing_guide_bottom_sheet);
      sKeys.put("layout/view_item_ai_report_swing_abnormality_0", kr.co.jaltabex.zenlevik.R.layout.view_item_ai_report_swing_abnormality);
      sKeys.put("layout/recycler_list_0", kr.co.jaltabex.zenlevik.R.layout.recycler_list);
      sKeys.put("layout/scroll_stats_0", kr.co.jaltabex.zenlevik.R.layout.scroll_stats);
      sKeys.put("layout/swing_analysis_progress_0", kr.co.jaltabex.zenlevik.R.layout.swing_analysis_progress);
      sKeys.put("layout/gf_fragment_tempo_feedback_view2_0", kr.co.jaltabex.zenlevik.R.layout.gf_fragment_tempo_feedback_view2);
      sKeys.put("layout/card_item_base_0", kr.co.jaltabex.zenlevik.R.layout.card_item_base);
      sKeys.put("layout/tab_layout_0", kr.co.jaltabex.zenlevik.R.layout.tab_layout);
      sKeys.put("layout/layout_popup_setting_bts_dialog_0", kr.co.jaltabex.zenlevik.R.layout.layout_popup_setting_bts_dialog);
    }
  }
}
