/*
 * ScreenContentBinding subclass that receives thirty-eight ready-made views and hands them all to
 * its base in one constructor call. The views include text views, images, a TextureView, two
 * setting-select views and a progress view. Rebind state lives in one flag word: invalidateAll
 * sets it to 0x1 and requests a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it without updating any view. The constructor neither invalidates nor
 * tags the root, so a new binding reports nothing pending. Its id table has the same 48 pairs as
 * ValriTixFragmentBindingImpl.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.common.CustomOutlineProgressView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView;
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView;

public final class ValriTixDetailBindingImpl extends ScreenContentBinding  {

    // Maps layout view ids to binding slot indices
    public static final SparseIntArray viewIdToIndex;
    static {
        // Maps 48 view ids to slots 1 to 48, each slot used exactly once. Lookups go by id, so the
        // order of entries has no effect.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131364232,1);
        viewIdToIndex.put(2131364265,2);
        viewIdToIndex.put(2131364263,3);
        viewIdToIndex.put(2131364262,4);
        viewIdToIndex.put(2131364256,5);
        viewIdToIndex.put(2131364264,6);
        viewIdToIndex.put(2131364230,7);
        viewIdToIndex.put(2131364227,8);
        viewIdToIndex.put(2131364229,9);
        viewIdToIndex.put(2131364226,10);
        viewIdToIndex.put(2131364225,11);
        viewIdToIndex.put(2131364228,12);
        viewIdToIndex.put(2131364252,13);
        viewIdToIndex.put(2131364251,14);
        viewIdToIndex.put(2131364254,15);
        viewIdToIndex.put(2131364253,16);
        viewIdToIndex.put(2131364250,17);
        viewIdToIndex.put(2131364220,18);
        viewIdToIndex.put(2131364248,19);
        viewIdToIndex.put(2131364219,20);
        viewIdToIndex.put(2131364218,21);
        viewIdToIndex.put(2131364217,22);
        viewIdToIndex.put(2131364239,23);
        viewIdToIndex.put(2131364243,24);
        viewIdToIndex.put(2131364247,25);
        viewIdToIndex.put(2131364246,26);
        viewIdToIndex.put(2131364245,27);
        viewIdToIndex.put(2131364244,28);
        viewIdToIndex.put(2131364241,29);
        viewIdToIndex.put(2131364240,30);
        viewIdToIndex.put(2131364242,31);
        viewIdToIndex.put(2131364238,32);
        viewIdToIndex.put(2131364224,33);
        viewIdToIndex.put(2131364231,34);
        viewIdToIndex.put(2131364257,35);
        viewIdToIndex.put(2131364221,36);
        viewIdToIndex.put(2131364222,37);
        viewIdToIndex.put(2131364260,38);
        viewIdToIndex.put(2131364258,39);
        viewIdToIndex.put(2131364259,40);
        viewIdToIndex.put(2131364234,41);
        viewIdToIndex.put(2131364233,42);
        viewIdToIndex.put(2131364235,43);
        viewIdToIndex.put(2131364255,44);
        viewIdToIndex.put(2131364385,45);
        viewIdToIndex.put(2131364223,46);
        viewIdToIndex.put(2131364249,47);
        viewIdToIndex.put(2131364261,48);
    }
    /**
     * Defaults to zero; only invalidateAll sets it, and always to exactly 0x1.
     */
    public long dirtyFlags;

    /**
     * The parameter list is positional and repeats types, including ten GFTextViews, seven
     * ConstraintLayouts, six ImageViews and four plain Views. The compiler cannot catch two
     * same-typed views swapped, so this order must match the base constructor's order exactly.
     */
    public ValriTixDetailBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout1,
            GFTag tag, GFTextView textView1, ImageView imageView1, ImageView imageView2, FrameLayout frameLayout1,
            ImageView imageView3, Group group, GFNavigationTop navigationTop, View plainView1,
            ConstraintLayout constraintLayout2, GFTextView textView2, ConstraintLayout constraintLayout3,
            View plainView2, GFTextView textView3, GFTextView textView4, GFTextView textView5, GFTextView textView6,
            GFTextView textView7, GFTextView textView8, ConstraintLayout constraintLayout4, FrameLayout frameLayout2,
            LinearLayout linearLayout, ConstraintLayout constraintLayout5, View plainView3, GFTextView textView9,
            CustomOutlineProgressView progressView, PracticePostureRecordSettingSelectView postureSettingSelectView,
            SkeletonLineView skeletonLineView, ImageView imageView4, ImageView imageView5, ImageView imageView6,
            ConstraintLayout constraintLayout6, GFTextView textView10, TextureView textureView,
            ConstraintLayout constraintLayout7, View plainView4,
            PracticeIxraToRecordSettingSelectView ixraToSettingSelectView) {
        // Every argument is forwarded unchanged; this class stores, casts and checks none of them.
        super(bindingComponent, root, constraintLayout1, tag, textView1, imageView1, imageView2, frameLayout1,
                imageView3, group, navigationTop, plainView1, constraintLayout2, textView2, constraintLayout3,
                plainView2, textView3, textView4, textView5, textView6, textView7, textView8, constraintLayout4,
                frameLayout2, linearLayout, constraintLayout5, plainView3, textView9, progressView,
                postureSettingSelectView, skeletonLineView, imageView4, imageView5, imageView6, constraintLayout6,
                textView10, textureView, constraintLayout7, plainView4, ixraToSettingSelectView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds bits, so after any number of calls the word is
                // exactly 0x1.
                dirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released, so the monitor is not held while the base
        // queues the rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs this read with the writes from invalidateAll and executeBindings,
            // which may run on another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all the rebind does; the thirty-eight views keep whatever
            // content other code sets.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Answers true for any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can mark this binding dirty.
        return false;
    }
}
