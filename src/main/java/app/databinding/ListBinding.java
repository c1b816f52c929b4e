/*
 * Wraps a layout holding two GFList views. mapBindings fills a 4-slot array from root, and slots 1
 * and 2 become the base's listPrimary and listSecondary. Slot 0's tag is then cleared before the
 * binding is recorded on root and invalidated. The static inflate helper requests this binding
 * through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFList;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ListBinding extends ListBindingBase {

    /**
     * Three id-to-slot entries, slots 1 to 3, filled once at class load.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(2131363425, 1);
        VIEW_INDEX_MAP.put(2131363444, 2);
        VIEW_INDEX_MAP.put(2131363445, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

public ListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the three mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_INDEX_MAP));
    }

    // bindings holds the views found under root, indexed as in VIEW_INDEX_MAP
private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes listPrimary and slot 2 becomes listSecondary; a cast fails at
        // construction if the layout holds another type in either slot.
        super(bindingComponent, root, (GFList) bindings[1], (GFList) bindings[2]);

            final GFTextView labelText = (GFTextView) bindings[3]
            ;
            final ConstraintLayout linPadding = (ConstraintLayout) bindings[0]
            ;



        // linPadding is slot 0. Clearing its tag and then calling setRootTag leaves root tied to
        // this binding, and invalidateAll schedules the first rebind.
        linPadding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates view_load_gallery_setting under root and adds it to root only when attachToRoot is
     * true; the binding type is inferred from the declared return type.
     */
    public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_load_gallery_setting, root, attachToRoot);
    }
}
