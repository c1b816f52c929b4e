/*
 * Gathers a screen's views into public final fields from three sources. The 24 constructor
 * arguments fill 24 fields, ten more fields alias a field already set, and twelve are looked up by
 * id under root. Aliased fields share one view, so anything done through reportSnackBar is done to
 * snackBar. Each lookup happens once, at construction, so a view added under root later is not
 * picked up.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView;

public abstract class MainBindingBase extends ViewDataBinding {

  public final View reportBlockTouchView;
  public final FrameLayout contentFrame;
  public final FrameLayout headerContainer;
  public final FrameLayout reportContentFrameLayout;
  public final FrameLayout reportFooterFrameLayout;
  public final FrameLayout reportFullSwingBottomContentLayout;
  public final DefaultInterstitialView interstitialAd;
  public final DefaultInterstitialView reportDefaultInterstitialView;
  public final GFErrorTemplate errorTemplate;
  public final View dividerView;
  public final GFErrorTemplate reportErrorLayout;
  public final View overlayDivider;
  public final View reportFullSwingBottomToGuideLine;
  public final FrameLayout tabFrame;
  public final FrameLayout reportHeaderFrameLayout;
  public final Toolbar toolbar;
  public final FrameLayout reportMissionHeaderFrameLayout;
  public final ImageView logoImage;
  public final ImageView reportScrollToTopButton;
  public final GFSnackBar snackBar;
  public final GFSnackBar reportSnackBar;
  public final View shadowView;
  public final LottieAnimationView lottieAnimation;
  public final GFTextView footerText;
  public final LinearLayout footerLayout;
  public final AppBarLayout appBar;
  public final AppBarLayout reportAppBarLayout;
  public final GFTabV2 tabLayout;
  public final GFTabV2 reportTabView;
  public final NestedScrollView scrollView;
  public final NestedScrollView reportMainScrollView;
  public final NestedScrollView reportTheOthersProblemFloatingLayout;
  public final ConstraintLayout emptyLayout;
  public final ConstraintLayout reportToMemoFabLayout;
  public final ConstraintLayout overlayLayout;
  public final GFTextView titleText;
  public final GFTextView subtitleText;
  public final ConstraintLayout containerLayout;
    /**
     * These eight fields come from root.findViewById, as do four more below, and each is null when
     * root has no view with its id.
     */
    public final android.view.View reportFullSwingBottomToSwingImageDownload;
    public final com.google.android.gms.ads.AdView reportPlayerView;
    public final GFTextView reportTheOthersProblemCountText;
    public final View reportFooterDividerLine;
    public final Toolbar reportHeaderToolbar;
    public final androidx.viewpager2.widget.ViewPager2 reportViewPager;
    public final ConstraintLayout reportAllaRenButtonLayout;
    public final android.view.View reportTab;

    // 바인딩 클래스 생성자
  public MainBindingBase(DataBindingComponent component, View root, AppBarLayout listTabLayout
      , View content, FrameLayout containerMain, DefaultInterstitialView ivCardImage, GFErrorTemplate tvButtonBack
      , View tvGolfCourseTitle1, FrameLayout tvGolfCourse1, ConstraintLayout urlViewFrame, GFTextView layoutCard
      , GFTextView tvGolfCourse, View tvCourseLocation, FrameLayout youView, GFTabV2 view
      , Toolbar viewOne, NestedScrollView yourView, FrameLayout youTab, ImageView viewTwo
      , GFSnackBar tvCard, View tvItem, ConstraintLayout youViewOne, LottieAnimationView viewLocation
      , ConstraintLayout urlView, GFTextView viewTitle, LinearLayout viewView) {
    // 0 tells ViewDataBinding that there are no observable fields to track.
    super(component, root, 0);
        // findViewById is generic, so the view found under each id must be an instance of the
        // field's type, or construction fails with a ClassCastException; a missing id yields null
        // instead.
        this.reportTab = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_tab);
        this.reportFullSwingBottomToSwingImageDownload = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_full_swing_bottom_to_swing_image_download);
        this.reportPlayerView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_player_view);
        this.reportTheOthersProblemCountText = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_the_others_problem_count_text);
        this.reportFooterDividerLine = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_footer_divider_line);
        this.reportHeaderToolbar = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_header_toolbar);
        this.reportViewPager = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_view_pager);
        this.reportAllaRenButtonLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_alla_ren_button_layout);
    // Each alias assignment reads the field set just before it, so every pair must keep its order;
    // Java rejects reading a blank final field before assignment. The same holds for
    // reportDefaultInterstitialView, reportErrorLayout, reportFullSwingBottomToGuideLine,
    // reportHeaderFrameLayout, reportTabView, reportMainScrollView, reportScrollToTopButton,
    // reportSnackBar and reportToMemoFabLayout.
    this.appBar = listTabLayout;
    this.reportAppBarLayout = this.appBar;
    this.reportBlockTouchView = content;
    // Parameter names do not predict field names. For example, ivCardImage becomes interstitialAd,
    // tvGolfCourse1 becomes headerContainer and viewView becomes footerLayout, so callers must
    // pass views in exactly this parameter order.
    this.contentFrame = containerMain;
    this.headerContainer = tvGolfCourse1;
    // These three, and reportTheOthersProblemFloatingLayout below, are also looked up by id rather
    // than taken from an argument.
    this.reportContentFrameLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_content_frame_layout);
    this.reportFooterFrameLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_footer_frame_layout);
    this.reportFullSwingBottomContentLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_full_swing_bottom_content_layout);
    this.interstitialAd = ivCardImage;
    this.reportDefaultInterstitialView = this.interstitialAd;
    this.errorTemplate = tvButtonBack;
    this.dividerView = tvGolfCourseTitle1;
    this.reportErrorLayout = this.errorTemplate;
    this.containerLayout = urlViewFrame;
    this.titleText = layoutCard;
    this.subtitleText = tvGolfCourse;
    this.overlayDivider = tvCourseLocation;
    this.reportFullSwingBottomToGuideLine = this.overlayDivider;
    this.tabFrame = youView;
    this.reportHeaderFrameLayout = this.tabFrame;
    this.tabLayout = view;
    this.reportTabView = this.tabLayout;
    this.toolbar = viewOne;
    this.scrollView = yourView;
    this.reportMainScrollView = this.scrollView;
    this.reportTheOthersProblemFloatingLayout = root.findViewById(kr.co.jaltabex.zenlevik.R.id.report_the_others_problem_floating_layout);
    this.reportMissionHeaderFrameLayout = youTab;
    this.logoImage = viewTwo;
    this.reportScrollToTopButton = this.logoImage;
    this.snackBar = tvCard;
    this.reportSnackBar = this.snackBar;
    this.shadowView = tvItem;
    this.emptyLayout = youViewOne;
    this.reportToMemoFabLayout = this.emptyLayout;
    this.lottieAnimation = viewLocation;
    this.overlayLayout = urlView;
    this.footerText = viewTitle;
    this.footerLayout = viewView;
  }

}
