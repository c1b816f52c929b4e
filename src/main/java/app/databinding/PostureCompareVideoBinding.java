/*
 * Concrete binding for a screen with two video panes and a shared control area. Each pane is built
 * around a media3 PlayerView with a thumbnail, guide, skeleton, swing-plane and movement line
 * views, a progress bar and a timeline. The control area has five option rows, two step timelines,
 * play, frame, speed and step controls, a toolbar and a footer. The constructor forwards every
 * view unchanged to PostureCompareBinding. This class adds only a static id-to-slot table and one
 * dirty flag: invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.common.SwingMovementLineView;
import kr.co.jaltabex.zenlevik.view.common.SwingPlaneLineView;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareStepQuickButtonView;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareVideoProgressBar;
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.time_line.PostureCompareVideoTimeLineView;

public final class PostureCompareVideoBinding extends app.databinding.PostureCompareBinding {

    /**
     * Maps each view id to a slot index from 1 to 115, one entry per id. Slot 0 is left free,
     * which is where the mapBindings arrays of RadioGroupBinding2 and SliderSettingsBinding hold
     * the root, so any array filled from this table needs at least 116 slots. SparseIntArray keeps
     * its keys sorted internally, so the put order below does not matter. Putting the same id
     * twice would keep only the later index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The first entry lands in slot 1 and the last in slot 115. An id that is not in the table
        // gets no slot at all.
        sViewsWithIds.put(2131364032, 1);
        sViewsWithIds.put(2131364033, 2);
        sViewsWithIds.put(2131364031, 3);
        sViewsWithIds.put(2131364096, 4);
        sViewsWithIds.put(2131364073, 5);
        sViewsWithIds.put(2131364068, 6);
        sViewsWithIds.put(2131364092, 7);
        sViewsWithIds.put(2131364072, 8);
        sViewsWithIds.put(2131364085, 9);
        sViewsWithIds.put(2131364074, 10);
        sViewsWithIds.put(2131364071, 11);
        sViewsWithIds.put(2131364079, 12);
        sViewsWithIds.put(2131364086, 13);
        sViewsWithIds.put(2131364080, 14);
        sViewsWithIds.put(2131364069, 15);
        sViewsWithIds.put(2131364081, 16);
        sViewsWithIds.put(2131364070, 17);
        sViewsWithIds.put(2131364097, 18);
        sViewsWithIds.put(2131363969, 19);
        sViewsWithIds.put(2131363964, 20);
        sViewsWithIds.put(2131363984, 21);
        sViewsWithIds.put(2131363968, 22);
        sViewsWithIds.put(2131363978, 23);
        sViewsWithIds.put(2131363970, 24);
        sViewsWithIds.put(2131363967, 25);
        sViewsWithIds.put(2131363975, 26);
        sViewsWithIds.put(2131363979, 27);
        sViewsWithIds.put(2131363965, 28);
        sViewsWithIds.put(2131363977, 29);
        sViewsWithIds.put(2131364009, 30);
        sViewsWithIds.put(2131363966, 31);
        sViewsWithIds.put(2131363976, 32);
        sViewsWithIds.put(2131364067, 33);
        sViewsWithIds.put(2131363988, 34);
        sViewsWithIds.put(2131364100, 35);
        sViewsWithIds.put(2131364101, 36);
        sViewsWithIds.put(2131363989, 37);
        sViewsWithIds.put(2131363987, 38);
        sViewsWithIds.put(2131363986, 39);
        sViewsWithIds.put(2131364003, 40);
        sViewsWithIds.put(2131364005, 41);
        sViewsWithIds.put(2131364004, 42);
        sViewsWithIds.put(2131363994, 43);
        sViewsWithIds.put(2131363996, 44);
        sViewsWithIds.put(2131363995, 45);
        sViewsWithIds.put(2131363997, 46);
        sViewsWithIds.put(2131363999, 47);
        sViewsWithIds.put(2131363998, 48);
        sViewsWithIds.put(2131364006, 49);
        sViewsWithIds.put(2131364008, 50);
        sViewsWithIds.put(2131364007, 51);
        sViewsWithIds.put(2131364000, 52);
        sViewsWithIds.put(2131364002, 53);
        sViewsWithIds.put(2131364001, 54);
        sViewsWithIds.put(2131363993, 55);
        sViewsWithIds.put(2131363992, 56);
        sViewsWithIds.put(2131363990, 57);
        sViewsWithIds.put(2131363991, 58);
        sViewsWithIds.put(2131364057, 59);
        sViewsWithIds.put(2131364052, 60);
        sViewsWithIds.put(2131364095, 61);
        sViewsWithIds.put(2131364093, 62);
        sViewsWithIds.put(2131364011, 63);
        sViewsWithIds.put(2131364094, 64);
        sViewsWithIds.put(2131364012, 65);
        sViewsWithIds.put(2131364075, 66);
        sViewsWithIds.put(2131364076, 67);
        sViewsWithIds.put(2131364077, 68);
        sViewsWithIds.put(2131364078, 69);
        sViewsWithIds.put(2131363971, 70);
        sViewsWithIds.put(2131363972, 71);
        sViewsWithIds.put(2131363973, 72);
        sViewsWithIds.put(2131363974, 73);
        sViewsWithIds.put(2131364058, 74);
        sViewsWithIds.put(2131364059, 75);
        sViewsWithIds.put(2131364060, 76);
        sViewsWithIds.put(2131364061, 77);
        sViewsWithIds.put(2131364087, 78);
        sViewsWithIds.put(2131364091, 79);
        sViewsWithIds.put(2131364088, 80);
        sViewsWithIds.put(2131364099, 81);
        sViewsWithIds.put(2131363980, 82);
        sViewsWithIds.put(2131363983, 83);
        sViewsWithIds.put(2131364062, 84);
        sViewsWithIds.put(2131364090, 85);
        sViewsWithIds.put(2131364089, 86);
        sViewsWithIds.put(2131363982, 87);
        sViewsWithIds.put(2131363981, 88);
        sViewsWithIds.put(2131364065, 89);
        sViewsWithIds.put(2131364064, 90);
        sViewsWithIds.put(2131364098, 91);
        sViewsWithIds.put(2131364063, 92);
        sViewsWithIds.put(2131364066, 93);
        sViewsWithIds.put(2131364030, 94);
        sViewsWithIds.put(2131364036, 95);
        sViewsWithIds.put(2131364034, 96);
        sViewsWithIds.put(2131364035, 97);
        sViewsWithIds.put(2131364021, 98);
        sViewsWithIds.put(2131364022, 99);
        sViewsWithIds.put(2131364023, 100);
        sViewsWithIds.put(2131364026, 101);
        sViewsWithIds.put(2131364025, 102);
        sViewsWithIds.put(2131364024, 103);
        sViewsWithIds.put(2131364020, 104);
        sViewsWithIds.put(2131364029, 105);
        sViewsWithIds.put(2131364027, 106);
        sViewsWithIds.put(2131364028, 107);
        sViewsWithIds.put(2131364013, 108);
        sViewsWithIds.put(2131364014, 109);
        sViewsWithIds.put(2131364015, 110);
        sViewsWithIds.put(2131364018, 111);
        sViewsWithIds.put(2131364017, 112);
        sViewsWithIds.put(2131364016, 113);
        sViewsWithIds.put(2131364019, 114);
        sViewsWithIds.put(2131363985, 115);
    }

    /**
     * Takes every view already resolved by the caller; nothing is looked up by id here, so each
     * argument must already be the intended view or null. The parameter list, the call below and
     * the base constructor must keep the same order. Two views of one type swapped by mistake,
     * such as the two PlayerView arguments, would still compile but would silently wire the panes
     * the wrong way round.
     */
    public PostureCompareVideoBinding(DataBindingComponent bindingComponent, View root, ImageView startIcon, ImageView endIcon,
            View headerDivider, LinearLayout headerLayout, GuideLineView primaryGuideLine,
            ConstraintLayout primaryVideoContainer, SwingMovementLineView primarySwingMovementLine,
            ImageView primaryThumbnail, View primaryOverlay, GFTextView primaryTitle, View primaryTouchArea,
            GuideLineView primaryAlignLine, PostureCompareVideoProgressBar primaryProgressBar,
            GFTextView primaryTimeText, SkeletonLineView primarySkeletonLine,
            SwingPlaneLineView primarySwingPlaneLine, HorizontalScrollView primaryTimeLineScroll,
            LinearLayout primaryTimeLineStart, LinearLayout primaryTimeLineEnd,
            PostureCompareVideoTimeLineView primaryTimeLine, PlayerView primaryPlayer, View centerDivider,
            View controlDivider, ConstraintLayout controlLayout, View lineMenuDivider, View lineMenuBackground,
            LinearLayout lineMenuLayout, View optionDivider, LinearLayout firstOptionLayout,
            View firstOptionSelection, ImageView firstOptionIcon, LinearLayout secondOptionLayout,
            View secondOptionSelection, ImageView secondOptionIcon, LinearLayout thirdOptionLayout,
            View thirdOptionSelection, ImageView thirdOptionIcon, LinearLayout fourthOptionLayout,
            View fourthOptionSelection, ImageView fourthOptionIcon, LinearLayout fifthOptionLayout,
            View fifthOptionSelection, ImageView fifthOptionIcon, GFTextView optionTitle,
            ConstraintLayout compareLayout, ConstraintLayout compareContent, GFTextView firstStepTitle,
            View firstStepDivider, HorizontalScrollView firstStepScroll, LinearLayout firstStepStart,
            LinearLayout firstStepEnd, PostureCompareVideoTimeLineView firstStepTimeLine, View firstStepMarker,
            View secondStepMarker, GFTextView secondStepTitle, View secondStepDivider,
            HorizontalScrollView secondStepScroll, LinearLayout secondStepStart, LinearLayout secondStepEnd,
            PostureCompareVideoTimeLineView secondStepTimeLine, ImageView playIcon, View playButton,
            ConstraintLayout playControlLayout, ConstraintLayout frameControlLayout, GFTextView frameText,
            ConstraintLayout speedLayout, GFTextView speedText, ImageView speedIcon, View speedButton,
            ConstraintLayout stepLayout, View stepDivider, PostureCompareStepQuickButtonView stepQuickButton,
            ImageView stepIcon, View stepButton, GFTextView stepText, View topDivider, View bottomDivider,
            View toolbarBackground, LinearLayout toolbarLayout, LinearLayout toolbarContent, View toolbarDivider,
            GFTextView toolbarTitle, ImageView previousButton, ImageView nextButton, View secondaryHeaderDivider,
            LinearLayout secondaryHeaderLayout, GuideLineView secondaryGuideLine,
            ConstraintLayout secondaryVideoContainer, SwingMovementLineView secondarySwingMovementLine,
            ImageView secondaryThumbnail, View secondaryOverlay, GFTextView secondaryTitle,
            View secondaryTouchArea, GuideLineView secondaryAlignLine,
            PostureCompareVideoProgressBar secondaryProgressBar, GFTextView secondaryTimeText,
            SkeletonLineView secondarySkeletonLine, SwingPlaneLineView secondarySwingPlaneLine,
            HorizontalScrollView secondaryTimeLineScroll, View secondaryTimeLineMarker,
            LinearLayout secondaryTimeLineStart, LinearLayout secondaryTimeLineEnd,
            PostureCompareVideoTimeLineView secondaryTimeLine, PlayerView secondaryPlayer, View footerDivider,
            ConstraintLayout footerLayout, ConstraintLayout footerContent, View footerBackground,
            ImageView footerIcon, View footerButton, LinearLayout footerButtonLayout, ImageView footerButtonIcon) {
        // Forwards every view in exactly the order received; this class declares no view fields of
        // its own. Unlike RadioGroupBinding2 and SliderSettingsBinding, the constructor neither
        // sets the root tag nor calls invalidateAll, so a new instance starts with no pending
        // bindings.
        super(bindingComponent, root, startIcon, endIcon, headerDivider, headerLayout, primaryGuideLine,
                primaryVideoContainer, primarySwingMovementLine, primaryThumbnail, primaryOverlay, primaryTitle,
                primaryTouchArea, primaryAlignLine, primaryProgressBar, primaryTimeText, primarySkeletonLine,
                primarySwingPlaneLine, primaryTimeLineScroll, primaryTimeLineStart, primaryTimeLineEnd,
                primaryTimeLine, primaryPlayer, centerDivider, controlDivider, controlLayout, lineMenuDivider,
                lineMenuBackground, lineMenuLayout, optionDivider, firstOptionLayout, firstOptionSelection,
                firstOptionIcon, secondOptionLayout, secondOptionSelection, secondOptionIcon, thirdOptionLayout,
                thirdOptionSelection, thirdOptionIcon, fourthOptionLayout, fourthOptionSelection, fourthOptionIcon,
                fifthOptionLayout, fifthOptionSelection, fifthOptionIcon, optionTitle, compareLayout,
                compareContent, firstStepTitle, firstStepDivider, firstStepScroll, firstStepStart, firstStepEnd,
                firstStepTimeLine, firstStepMarker, secondStepMarker, secondStepTitle, secondStepDivider,
                secondStepScroll, secondStepStart, secondStepEnd, secondStepTimeLine, playIcon, playButton,
                playControlLayout, frameControlLayout, frameText, speedLayout, speedText, speedIcon, speedButton,
                stepLayout, stepDivider, stepQuickButton, stepIcon, stepButton, stepText, topDivider,
                bottomDivider, toolbarBackground, toolbarLayout, toolbarContent, toolbarDivider, toolbarTitle,
                previousButton, nextButton, secondaryHeaderDivider, secondaryHeaderLayout, secondaryGuideLine,
                secondaryVideoContainer, secondarySwingMovementLine, secondaryThumbnail, secondaryOverlay,
                secondaryTitle, secondaryTouchArea, secondaryAlignLine, secondaryProgressBar, secondaryTimeText,
                secondarySkeletonLine, secondarySwingPlaneLine, secondaryTimeLineScroll, secondaryTimeLineMarker,
                secondaryTimeLineStart, secondaryTimeLineEnd, secondaryTimeLine, secondaryPlayer, footerDivider,
                footerLayout, footerContent, footerBackground, footerIcon, footerButton, footerButtonLayout,
                footerButtonIcon);
    }

    // Marks the binding as dirty.
    @Override
    public final void invalidateAll() {
        // The lock keeps the flag write consistent with the locked reads in hasPendingBindings and
        // executeBindings on other threads. requestRebind is called after the lock is released, so
        // the rebind is scheduled without holding this object's monitor.
        synchronized(this) {
                // Any nonzero value counts as dirty; this class only ever stores 1 or 0 here.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule a binding pass, which reaches
        // executeBindings later rather than immediately.
        requestRebind();
    }

    // True while the dirty flag is set.
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers. The result is true from an invalidateAll until
        // the next executeBindings, and false after construction because the flag starts at 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flag.
    @Override
    public final void executeBindings() {
        // Only clears the flag. No variables or expressions exist, so a binding pass has nothing
        // to write into the views and amounts to a reset.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Has no initializer, so it starts at 0. Its place after the methods has no effect.
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value. A caller that sets a variable
        // through the generic ViewDataBinding API therefore sees success even though nothing is
        // stored or bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field-change notification never marks this binding dirty or
        // triggers a rebind.
        return false;
    }
}
