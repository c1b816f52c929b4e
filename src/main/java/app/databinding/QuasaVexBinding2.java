/*
 * Concrete binding for a layout with a navigation bar, a tab, a filter view, a no-result view, a
 * recycler view and many text, image and linear-layout views; the constructor forwards all
 * twenty-five views to the parent unchanged. Its own work is one dirty flag: invalidateAll sets it
 * to 1 and asks for a rebind, executeBindings clears it without writing to any view, and
 * hasPendingBindings reports it. setVariable accepts any variable, and onFieldChange ignores every
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView;
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexNoResultView;

/**
 * Concrete binding for the QuasaVexBinding layout; views are supplied by the caller rather than
 * found from the root.
 */
public final
class QuasaVexBinding2 
extends QuasaVexBinding
{
    /**
     * Thirty view ids, each given its own slot from 1 to 30; the slot numbers do not follow the
     * order of the ids.
     */
    public static final
    SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        SparseIntArray ids = sViewsWithIds;
        ids.put(2131365222, 1);
        ids.put(2131365220, 2);
        ids.put(2131365215, 3);
        ids.put(2131365194, 4);
        ids.put(2131365168, 5);
        ids.put(2131365193, 6);
        ids.put(2131365204, 7);
        ids.put(2131365197, 8);
        ids.put(2131365198, 9);
        ids.put(2131365199, 10);
        ids.put(2131365200, 11);
        ids.put(2131365195, 12);
        ids.put(2131365196, 13);
        ids.put(2131365218, 14);
        ids.put(2131365166, 15);
        ids.put(2131365163, 16);
        ids.put(2131365165, 17);
        ids.put(2131365164, 18);
        ids.put(2131365167, 19);
        ids.put(2131365219, 20);
        ids.put(2131365216, 21);
        ids.put(2131365217, 22);
        ids.put(2131363830, 23);
        ids.put(2131365208, 24);
        ids.put(2131365206, 25);
        ids.put(2131365209, 26);
        ids.put(2131365207, 27);
        ids.put(2131365223, 28);
        ids.put(2131365178, 29);
        ids.put(2131365224, 30);
    }
    
    /**
     * Default 0: a fresh instance reports no pending bindings until invalidateAll is called.
     */
    public
    long dirtyFlags;
    
    @Override
    public final
    void executeBindings() {
        synchronized (this) {
            
            // Resets the flag under the lock shared with invalidateAll and hasPendingBindings. For
            // example, after invalidateAll sets 1, this brings it back to 0 and hasPendingBindings
            // turns false.
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final
    boolean hasPendingBindings() {
        synchronized (this) {
            
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final
    void invalidateAll() {
        synchronized (this) {
            
            this.dirtyFlags = 1L;
        };
        // Outside the synchronized block, so the lock is released before the rebind is requested.
        requestRebind();
    }
    
    /**
     * Arguments go up in exactly the parent's order. Many neighbours share a type, such as
     * textView through textView6 or the six LinearLayouts, so a swap still compiles but puts a
     * view in the wrong field.
     */
    public
    QuasaVexBinding2(DataBindingComponent bindingComponent, View root, QuasaVexNoResultView noResultView, View view, ImageButton imageButton, LinearLayout linearLayout, GFTextView textView, LinearLayout linearLayout2, QuasaVexFilterView filterView, ImageView imageView, LinearLayout linearLayout3, GFTextView textView2, LinearLayout linearLayout4, GFTextView textView3, LinearLayout linearLayout5, GFTextView textView4, GFTextView textView5, ConstraintLayout constraintLayout, RecyclerView recyclerView, View view2, ConstraintLayout constraintLayout2, LinearLayout linearLayout6, GFTabV2 tab, GFNavigationTop navigationTop, GFTextView textView6, Group group) {
        super(bindingComponent, root, noResultView, view, imageButton, linearLayout, textView, linearLayout2, filterView, imageView, linearLayout3, textView2, linearLayout4, textView3, linearLayout5, textView4, textView5, constraintLayout, recyclerView, view2, constraintLayout2, linearLayout6, tab, navigationTop, textView6, group);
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
