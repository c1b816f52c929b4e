/*
 * Concrete binding for a tabbed screen with ad views. Its constructor forwards twenty-four views
 * to MainBindingBase in the base's parameter order. Its overrides keep only a dirty flag, because
 * there are no binding expressions. The static map ties view ids to binding slots 1 through 27.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView;

public final class TabbedAdScreenBinding extends MainBindingBase {

  /**
   * Slot 0 gets no entry, and each id appears once; for example, R.id.static_view maps to slot 1
   * and R.id.footer_container_layout to slot 27.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.static_view, 1);
    viewIdToIndex.put(R.id.gf_tab_layout, 2);
    viewIdToIndex.put(R.id.container_layout_second, 3);
    viewIdToIndex.put(R.id.container_layout_third, 4);
    viewIdToIndex.put(R.id.container_layout_padding, 5);
    viewIdToIndex.put(R.id.rectangle_view, 6);
    viewIdToIndex.put(R.id.top_button, 7);
    viewIdToIndex.put(R.id.view20, 8);
    viewIdToIndex.put(R.id.bottom_button, 9);
    viewIdToIndex.put(R.id.container_layout, 10);
    viewIdToIndex.put(R.id.cl_subscription, 11);
    viewIdToIndex.put(R.id.view18, 12);
    viewIdToIndex.put(R.id.container_layout_five, 13);
    viewIdToIndex.put(R.id.container_layout_seven, 14);
    viewIdToIndex.put(R.id.container_layout_eight, 15);
    viewIdToIndex.put(R.id.container_layout_nine, 16);
    viewIdToIndex.put(R.id.card_view, 17);
    viewIdToIndex.put(R.id.view19, 18);
    viewIdToIndex.put(R.id.view21, 19);
    viewIdToIndex.put(R.id.logo_image, 20);
    viewIdToIndex.put(R.id.bm_icon_image, 21);
    viewIdToIndex.put(R.id.label_card_layout, 22);
    viewIdToIndex.put(R.id.feature_go_bm, 23);
    viewIdToIndex.put(R.id.second_card_view, 24);
    viewIdToIndex.put(R.id.label_container_layout, 25);
    viewIdToIndex.put(R.id.main_layout, 26);
    viewIdToIndex.put(R.id.footer_container_layout, 27);
  }

  /**
   * Defaults to 0 and the constructor never invalidates, so nothing is pending until invalidateAll
   * is called.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flag under the lock is the whole
      // rebind.
      this.dirtyFlags = 0L;
      return;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that the writers take, so the read never overlaps a
      // write in invalidateAll or executeBindings.
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  @Override
  public final void invalidateAll(){
    synchronized(this) {
      // Sets bit 0x1, then requestRebind schedules executeBindings for later instead of calling
      // it.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public TabbedAdScreenBinding(
    DataBindingComponent bindingComponent
    , View view
    , AppBarLayout appBarLayout
    , View staticView
    , FrameLayout frameContainer
    , DefaultInterstitialView interstitialAd
    , GFErrorTemplate gfErrorTemplate
    , View view18
    , FrameLayout containerLayoutFour
    , ConstraintLayout containerLayoutFive
    , GFTextView containerLayoutSix
    , GFTextView containerLayoutSeven
    , View containerLayoutEight
    , FrameLayout containerLayoutNine
    , GFTabV2 gfTabLayout
    , Toolbar textToolbar
    , NestedScrollView nestedScrollView
    , FrameLayout flAutoLoadImage
    , ImageView logoImage
    , GFSnackBar snackBar
    , View view20
    , ConstraintLayout middleLayout
    , LottieAnimationView firstLottie
    , ConstraintLayout constraintLayout20
    , GFTextView featureGoBm
    , LinearLayout featureNotGoBm
    ) {
      // Every argument reaches the base unchanged and in order. Two arguments of the same type
      // swapped here would still compile but would store the wrong views.
      super(bindingComponent, view, appBarLayout, staticView, frameContainer, interstitialAd, gfErrorTemplate, view18, containerLayoutFour, containerLayoutFive, containerLayoutSix, containerLayoutSeven, containerLayoutEight, containerLayoutNine, gfTabLayout, textToolbar, nestedScrollView, flAutoLoadImage, logoImage, snackBar, view20, middleLayout, firstLottie, constraintLayout20, featureGoBm, featureNotGoBm);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
