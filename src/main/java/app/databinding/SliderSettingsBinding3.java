/*
 * Concrete settings binding with a navigation bar and two slider-and-toggle groups that finds its
 * own views. The public constructor collects them with mapBindings, and the private one casts them
 * into the parent's fields, tags the root and marks everything dirty, so a rebind is requested at
 * once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSliderV2;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;

public final
class SliderSettingsBinding3 
extends SliderSettingsBinding2 
{
    public static final
    SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        SparseIntArray ids = sViewsWithIds;
        ids.put(2131365485, 1);
        ids.put(2131365471, 2);
        ids.put(2131365476, 3);
        ids.put(2131365477, 4);
        ids.put(2131365472, 5);
        ids.put(2131365474, 6);
        ids.put(2131365475, 7);
        ids.put(2131365473, 8);
        ids.put(2131365478, 9);
        ids.put(2131365483, 10);
        ids.put(2131365484, 11);
        ids.put(2131365479, 12);
        ids.put(2131365481, 13);
        ids.put(2131365482, 14);
        ids.put(2131365480, 15);
    }
    
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then sets it to 1, which is still pending.
     */
    public
    long dirtyFlags = - (long)1;
    
    @Override
    public final
    void executeBindings() {
        synchronized (this) {
            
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
        requestRebind();
    }
    
    public
    SliderSettingsBinding3(DataBindingComponent bindingComponent, View root) {
        // 16 slots: index 0 holds the root layout and 1 to 15 come from the fifteen ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    
    private
    SliderSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets two parallel groups: slots 8, 6, 7 and 4 give a slider, a layout, a text
        // view and a toggle, slots 15, 13, 14 and 11 give the same four types, and slot 1 gives
        // the navigation bar. A slot holding another type throws ClassCastException.
        super(bindingComponent, root, (GFSliderV2) bindings[8], (ConstraintLayout) bindings[6], (GFTextView) bindings[7], (GFToggleButton) bindings[4], (GFSliderV2) bindings[15], (ConstraintLayout) bindings[13], (GFTextView) bindings[14], (GFToggleButton) bindings[11], (GFNavigationTop) bindings[1]);
        // Views without a field of their own are only type-checked
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        GFTextView textView = (GFTextView) bindings[5];
        GFTextView textView2 = (GFTextView) bindings[3];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[9];
        GFTextView textView3 = (GFTextView) bindings[12];
        GFTextView textView4 = (GFTextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags root with this binding before invalidateAll, so the view is linked to the binding
        // by the time the rebind is requested.
        this.setRootTag(root);
        this.invalidateAll();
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
