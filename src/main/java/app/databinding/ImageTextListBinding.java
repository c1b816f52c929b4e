/*
 * Concrete image-and-two-texts binding that finds its own views. The public constructor walks the
 * root with mapBindings, and the private one casts the results into the parent's fields, tags the
 * root and calls invalidateAll, so a new instance already has a rebind requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final
class ImageTextListBinding 
extends ImageTextBinding3 
{
    public static final
    SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        SparseIntArray ids = sViewsWithIds;
        ids.put(2131363286, 1);
        ids.put(2131363288, 2);
        ids.put(2131363287, 3);
    }
    
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll sets it to 1.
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
    ImageTextListBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: slot 0 for the root layout and slots 1 to 3 for the three ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    
    private
    ImageTextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an ImageView and slots 2 and 3 GFTextViews, or the casts throw
        // ClassCastException. Slot 3 becomes the title and slot 2 the subtitle.
        super(bindingComponent, root, (ImageView) bindings[1], (GFTextView) bindings[3], (GFTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as root's tag so it can later be retrieved from the view.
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
