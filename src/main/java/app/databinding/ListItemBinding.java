/*
 * Concrete binding for a card layout with a navigation bar and image and card pairs, built by
 * locating views by id. The public constructor asks mapBindings for a 12-slot array filled through
 * idIndexMap. The private constructor passes five of those slots to ImageCardBinding, clears the
 * root's tag, stores the binding on the root and schedules the first rebind. No variables are
 * bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public final class ListItemBinding extends ImageCardBinding {

    /**
     * Eleven ids fill slots 1 to 11, which is why mapBindings is asked for 12 slots, with index 0
     * kept for the root; the entries for slots 2, 4 and 5 are keyed by literal numbers rather than
     * R.id names.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.sample_image, 1);
        idIndexMap.put(2131365701, 2);
        idIndexMap.put(R.id.navbar_card, 3);
        idIndexMap.put(2131365695, 4);
        idIndexMap.put(2131365694, 5);
        idIndexMap.put(R.id.image_action, 6);
        idIndexMap.put(R.id.card_action, 7);
        idIndexMap.put(R.id.image_left, 8);
        idIndexMap.put(R.id.card_left, 9);
        idIndexMap.put(R.id.image_right, 10);
        idIndexMap.put(R.id.card_right, 11);
    }

    /**
     * Starts at -1, so a rebind counts as pending from construction until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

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
            
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ListItemBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idIndexMap));
    }

    // The views are mapped once and then handed to the superclass.
    private ListItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slots 5 and 4 come from literal-number entries, slots 9 and 8 from card_left and
        // image_left, and slot 1 from sample_image. Each is cast to the type the superclass
        // expects, so an index changed here or in idIndexMap without the other breaks the cast.
        super(bindingComponent, root,
            (ImageView) bindings[5],
            (ConstraintLayout) bindings[4],
            (ImageView) bindings[9],
            (ConstraintLayout) bindings[8],
            (GFNavigationTop) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
}
