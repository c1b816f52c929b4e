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

  public final View statusBarSpacer;
  public final FrameLayout contentFrame;
  public final FrameLayout reportFooterFrameLayout;
  public final DefaultInterstitialView interstitialAd;
  public final GFErrorTemplate errorTemplate;
  public final View dividerView;
  public final FrameLayout bottomFrame;
  public final View overlayDivider;
  public final FrameLayout tabFrame;
  public final Toolbar toolbar;
  public final FrameLayout headerFrame;
  public final ImageView logoImage;
  public final GFSnackBar snackBar;
  public final View shadowView;
  public final LottieAnimationView lottieAnimation;
  public final GFTextView footerText;
  public final LinearLayout footerLayout;
  public final AppBarLayout appBar;
  public final GFTabV2 tabLayout;
  public final NestedScrollView scrollView;
  public final ConstraintLayout emptyLayout;
  public final ConstraintLayout overlayLayout;
  public final GFTextView titleText;
  public final GFTextView subtitleText;
  public final ConstraintLayout containerLayout;

    // 바인딩 클래스 생성자
  public MainBindingBase(DataBindingComponent component, View root, AppBarLayout listTabLayout
      , View content, FrameLayout containerMain, DefaultInterstitialView ivCardImage, GFErrorTemplate tvButtonBack
      , View tvGolfCourseTitle1, FrameLayout tvGolfCourse1, ConstraintLayout urlViewFrame, GFTextView layoutCard
      , GFTextView tvGolfCourse, View tvCourseLocation, FrameLayout youView, GFTabV2 view
      , Toolbar viewOne, NestedScrollView yourView, FrameLayout youTab, ImageView viewTwo
      , GFSnackBar tvCard, View tvItem, ConstraintLayout youViewOne, LottieAnimationView viewLocation
      , ConstraintLayout urlView, GFTextView viewTitle, LinearLayout viewView) {
    super(component, root, 0);
    this.appBar = listTabLayout;
    this.statusBarSpacer = content;
    this.contentFrame = containerMain;
    this.reportFooterFrameLayout = this.contentFrame;
    this.interstitialAd = ivCardImage;
    this.errorTemplate = tvButtonBack;
    this.dividerView = tvGolfCourseTitle1;
    this.bottomFrame = tvGolfCourse1;
    this.containerLayout = urlViewFrame;
    this.titleText = layoutCard;
    this.subtitleText = tvGolfCourse;
    this.overlayDivider = tvCourseLocation;
    this.tabFrame = youView;
    this.tabLayout = view;
    this.toolbar = viewOne;
    this.scrollView = yourView;
    this.headerFrame = youTab;
    this.logoImage = viewTwo;
    this.snackBar = tvCard;
    this.shadowView = tvItem;
    this.emptyLayout = youViewOne;
    this.lottieAnimation = viewLocation;
    this.overlayLayout = urlView;
    this.footerText = viewTitle;
    this.footerLayout = viewView;
  }

}
