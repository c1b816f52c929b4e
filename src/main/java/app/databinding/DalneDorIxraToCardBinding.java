/*
 * Finds the views of a card layout by id and passes six of them, five text views and a record
 * view, to AbstractDalneDorCardBinding. The constructor marks the binding dirty and requests a
 * rebind. executeBindings only clears that mark, so the views show whatever the layout or the
 * caller puts in them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToCardRecordView;

public final class DalneDorIxraToCardBinding extends AbstractDalneDorCardBinding {

    /**
     * Starts at -1, so a rebind counts as pending from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    // Maps view ids to their slots in the bound views array.
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131364144, 1);
        idToIndex.put(2131364142, 2);
        idToIndex.put(2131364146, 3);
        idToIndex.put(2131364147, 4);
        idToIndex.put(2131364145, 5);
        idToIndex.put(2131364143, 6);
        idToIndex.put(2131364138, 7);
        idToIndex.put(2131364137, 8);
        idToIndex.put(2131364152, 9);
        idToIndex.put(2131364153, 10);
        idToIndex.put(2131364151, 11);
        idToIndex.put(2131364141, 12);
        idToIndex.put(2131364150, 13);
        idToIndex.put(2131364139, 14);
        idToIndex.put(2131364140, 15);
        idToIndex.put(2131364148, 16);
        idToIndex.put(2131364149, 17);
    }

    public DalneDorIxraToCardBinding(DataBindingComponent component, View rootView) {
        // 18 slots: idToIndex uses indices 1 to 17, and index 0 holds the view the constructor
        // casts to ConstraintLayout.
        this(component, rootView, mapBindings(component, rootView, 18, null, idToIndex));
    }

    private DalneDorIxraToCardBinding(DataBindingComponent component, View root,
        Object[] bindingObjects) {
        // Arguments follow the parent's parameter order, not slot order; slot 8 goes first and
        // slot 12 second, and only slot 12 is cast to DalneDorIxraToCardRecordView.
        super(component, root,
            (GFTextView) bindingObjects[8],
            (DalneDorIxraToCardRecordView) bindingObjects[12],
            (GFTextView) bindingObjects[2],
            (GFTextView) bindingObjects[5],
            (GFTextView) bindingObjects[13],
            (GFTextView) bindingObjects[11]);
        ((ConstraintLayout) bindingObjects[0]).setTag(null);
        // The tag of the slot 0 view has just been cleared; root now gets this binding as its tag.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so the first pass is queued from the
        // constructor.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, returns true and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is no field change to handle, so it returns
        // false.
        return false;
    }
}
