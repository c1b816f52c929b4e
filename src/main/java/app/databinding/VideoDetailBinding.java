/*
 * Builds the binding for a video detail layout that also holds a DefaultInterstitialView.
 * mapBindings fills a 38-slot array from the root. The private constructor casts slots to view
 * types and passes them to the superclass, including the root itself as a ConstraintLayout.
 * Afterwards only mDirtyFlags changes: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoDetailBinding extends VideoAdBinding {

    /**
     * Maps 37 keys to slots 1 through 37 with no gaps. Slot 0 is left for the root, which is why
     * the array has 38 entries.
     */
    public static final android.util.SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new android.util.SparseIntArray();
        VIEW_INDEX_MAP.put(2131363455, 1);
        VIEW_INDEX_MAP.put(2131363485, 2);
        VIEW_INDEX_MAP.put(2131363448, 3);
        VIEW_INDEX_MAP.put(2131363466, 4);
        VIEW_INDEX_MAP.put(2131363484, 5);
        VIEW_INDEX_MAP.put(2131363471, 6);
        VIEW_INDEX_MAP.put(2131363467, 7);
        VIEW_INDEX_MAP.put(2131363468, 8);
        VIEW_INDEX_MAP.put(2131363469, 9);
        VIEW_INDEX_MAP.put(2131363449, 10);
        VIEW_INDEX_MAP.put(2131363450, 11);
        VIEW_INDEX_MAP.put(2131363451, 12);
        VIEW_INDEX_MAP.put(2131363452, 13);
        VIEW_INDEX_MAP.put(2131363453, 14);
        VIEW_INDEX_MAP.put(2131363454, 15);
        VIEW_INDEX_MAP.put(2131363473, 16);
        VIEW_INDEX_MAP.put(2131363474, 17);
        VIEW_INDEX_MAP.put(2131363476, 18);
        VIEW_INDEX_MAP.put(2131363477, 19);
        VIEW_INDEX_MAP.put(2131363475, 20);
        VIEW_INDEX_MAP.put(2131363478, 21);
        VIEW_INDEX_MAP.put(2131363480, 22);
        VIEW_INDEX_MAP.put(2131363481, 23);
        VIEW_INDEX_MAP.put(2131363479, 24);
        VIEW_INDEX_MAP.put(2131363456, 25);
        VIEW_INDEX_MAP.put(2131363457, 26);
        VIEW_INDEX_MAP.put(2131363460, 27);
        VIEW_INDEX_MAP.put(2131363458, 28);
        VIEW_INDEX_MAP.put(2131363459, 29);
        VIEW_INDEX_MAP.put(2131363463, 30);
        VIEW_INDEX_MAP.put(2131363461, 31);
        VIEW_INDEX_MAP.put(2131363462, 32);
        VIEW_INDEX_MAP.put(2131363464, 33);
        VIEW_INDEX_MAP.put(2131363465, 34);
        VIEW_INDEX_MAP.put(2131363483, 35);
        VIEW_INDEX_MAP.put(2131363414, 36);
        VIEW_INDEX_MAP.put(2131363413, 37);
    }

    public VideoDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, VIEW_INDEX_MAP));
    }
    /**
     * Receives the filled array; bindings[0] is passed up as a ConstraintLayout, so a root of any
     * other type throws ClassCastException.
     */
    private VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and several runs repeat one type pattern. Slots 10, 11, 12,
        // slots 13, 14, 15 and slots 7, 8, 9 are each a ConstraintLayout, an ImageView and a
        // GFTextView. Slots 17, 20, 18, 19 and slots 21, 24, 22, 23 are each a ConstraintLayout, a
        // GFTextView, an ImageView and a GFTextView. Swapping indices between such runs keeps
        // every cast valid, so only the superclass order tells which view is which. Slot 2 is the
        // PlayerView and slot 37 the DefaultInterstitialView.
        super(bindingComponent, root
            , (kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView) bindings[37]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[15]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[23]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[35]
            , (androidx.media3.ui.PlayerView) bindings[2]
            );
        // Clears the tag directly on root, which here is also slot 0, before setRootTag attaches
        // this binding to it.
        root.setTag(null);
        
        setRootTag(root);
        // Leaves mDirtyFlags at 1, replacing the all-ones value the field initializer set after
        // super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and keeps no value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
