/*
 * A binding for eight text views laid out in a GridLayout. Its constructor does not call
 * mapBindings; it takes views that are already resolved and forwards them unchanged to
 * AbstractGridStatBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class GridStatBinding extends AbstractGridStatBinding {

    /**
     * Has no initializer, so it starts at 0, and hasPendingBindings stays false until something
     * calls invalidateAll; the constructor does not call it.
     */
    public long dirtyFlags;
    // Maps view ids to their slots in the bound views array.
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131361926, 1);
        idToIndex.put(2131365434, 2);
        idToIndex.put(2131362200, 3);
        idToIndex.put(2131365494, 4);
        idToIndex.put(2131362976, 5);
        idToIndex.put(2131363372, 6);
        idToIndex.put(2131363145, 7);
        idToIndex.put(2131363130, 8);
    }

    public GridStatBinding(DataBindingComponent component, View rootView,
        GFTextView firstText,
        GFTextView secondText,
        GFTextView thirdText,
        GFTextView fourthText,
        GFTextView fifthText,
        GFTextView sixthText,
        GridLayout gridLayout,
        GFTextView seventhText,
        GFTextView eighthText) {
        // Forwarded in order: the GridLayout sits seventh, between sixthText and seventhText, so
        // swapping two text views would still compile but fill the wrong fields.
        super(component, rootView, firstText, secondText, thirdText, fourthText, fifthText, sixthText, gridLayout,
            seventhText, eighthText);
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
        // Schedules executeBindings, which here only resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
