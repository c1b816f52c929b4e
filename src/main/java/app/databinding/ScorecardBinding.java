/*
 * Wraps a detail layout whose 31 views the caller supplies and this class forwards, in the same
 * order, to GolfDetailBindingBase. A dirty flag is its only state. invalidateAll sets the flag to
 * 1 and schedules a rebind, and executeBindings resets it to 0 without touching any view.
 * hasPendingBindings reports whether the flag is nonzero. Variables are accepted and field changes
 * are ignored, with no effect on the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class ScorecardBinding extends GolfDetailBindingBase {

    /**
     * Static id-to-slot map with 42 entries, slots 1 to 42, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Defaults to 0, and this constructor does not set it, so a pending rebind first needs a call
     * to invalidateAll.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP.put(2131364550, 1);
        VIEW_INDEX_MAP.put(2131364533, 2);
        VIEW_INDEX_MAP.put(2131364528, 3);
        VIEW_INDEX_MAP.put(2131364551, 4);
        VIEW_INDEX_MAP.put(2131364534, 5);
        VIEW_INDEX_MAP.put(2131364561, 6);
        VIEW_INDEX_MAP.put(2131364532, 7);
        VIEW_INDEX_MAP.put(2131364560, 8);
        VIEW_INDEX_MAP.put(2131364539, 9);
        VIEW_INDEX_MAP.put(2131364538, 10);
        VIEW_INDEX_MAP.put(2131364546, 11);
        VIEW_INDEX_MAP.put(2131364545, 12);
        VIEW_INDEX_MAP.put(2131364556, 13);
        VIEW_INDEX_MAP.put(2131364547, 14);
        VIEW_INDEX_MAP.put(2131364542, 15);
        VIEW_INDEX_MAP.put(2131364543, 16);
        VIEW_INDEX_MAP.put(2131364541, 17);
        VIEW_INDEX_MAP.put(2131364558, 18);
        VIEW_INDEX_MAP.put(2131364559, 19);
        VIEW_INDEX_MAP.put(2131364557, 20);
        VIEW_INDEX_MAP.put(2131364544, 21);
        VIEW_INDEX_MAP.put(2131364555, 22);
        VIEW_INDEX_MAP.put(2131364553, 23);
        VIEW_INDEX_MAP.put(2131364563, 24);
        VIEW_INDEX_MAP.put(2131364562, 25);
        VIEW_INDEX_MAP.put(2131364554, 26);
        VIEW_INDEX_MAP.put(2131362818, 27);
        VIEW_INDEX_MAP.put(2131362817, 28);
        VIEW_INDEX_MAP.put(2131362825, 29);
        VIEW_INDEX_MAP.put(2131362824, 30);
        VIEW_INDEX_MAP.put(2131362820, 31);
        VIEW_INDEX_MAP.put(2131362819, 32);
        VIEW_INDEX_MAP.put(2131364537, 33);
        VIEW_INDEX_MAP.put(2131364536, 34);
        VIEW_INDEX_MAP.put(2131364535, 35);
        VIEW_INDEX_MAP.put(2131364552, 36);
        VIEW_INDEX_MAP.put(2131364531, 37);
        VIEW_INDEX_MAP.put(2131364530, 38);
        VIEW_INDEX_MAP.put(2131364529, 39);
        VIEW_INDEX_MAP.put(2131364540, 40);
        VIEW_INDEX_MAP.put(2131364549, 41);
        VIEW_INDEX_MAP.put(2131364548, 42);
    }
    /**
     * Only resets the flag; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * For example, the flag is 1 after invalidateAll, giving true, and 0 after executeBindings,
     * giving false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The lock covers only the flag write; requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Parameters are positional and many share a type, such as GFTextView, ImageView and
     * PlayerView. Reordering them still compiles but hands the wrong views to the base, so the
     * super call must keep exactly the parameter order.
     */
    public ScorecardBinding(DataBindingComponent bindingComponent, View root
    , GFTextView btBrowser, GFTextView btBrowserText, GFTextView btAddToList, LinearLayout btCopyLink, GFTextView btHoleTextOne
        , View btReviewTextSpacer, CoordinatorLayout emptyView, GFTextView btScoreIcon, ConstraintLayout frameBanner, View frameMcm
        , GFTextView btScoreText, GFErrorTemplate errorTemplate, ImageView ivTabBackImg, PlayerView frameBannerOneTop
        , ConstraintLayout frameOverlay, View frameTabMcm, GFTextView btSummaryQuickTotalTextOne, ConstraintLayout scrBody
        , CommonLoadingWithBall btBack, View frameTopBanner, GFNavigationTop framgeLoad, GFTextView btSummaryQuickTotal
        , GFTextView btSummaryQuickTotalTextTwo, GFTextView payTourBottomTextOne
        , ImageView payChangeCurrency, ImageView payChangeCurrencyOne, PlayerView btSummaryQuickTotalTwo
        , ConstraintLayout payFrameBottomOne, ConstraintLayout reBrowserOne, GFTextView payPriceBottomTextOne
        , GFTextView payPriceBottomTextTwo) {
      super(bindingComponent, root, btBrowser, btBrowserText
          , btAddToList, btCopyLink, btHoleTextOne, btReviewTextSpacer
          , emptyView, btScoreIcon, frameBanner, frameMcm
          , btScoreText, errorTemplate, ivTabBackImg, frameBannerOneTop
          , frameOverlay, frameTabMcm, btSummaryQuickTotalTextOne, scrBody
          , btBack, frameTopBanner, framgeLoad, btSummaryQuickTotal
          , btSummaryQuickTotalTextTwo, payTourBottomTextOne, payChangeCurrency
          , payChangeCurrencyOne, btSummaryQuickTotalTwo, payFrameBottomOne, reBrowserOne
          , payPriceBottomTextOne, payPriceBottomTextTwo
      );

    }

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no observable field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
