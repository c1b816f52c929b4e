/*
 * Concrete binding for a row with a title, info text, end text, start icon and divider inside a
 * root layout. The views arrive through the constructor and pass straight to
 * DetailHeaderBaseBinding. It binds no variables, and dirtyFlags is its only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class TextImageRowImplBinding extends DetailHeaderBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0 and is not raised by the constructor, so a new instance has no pending
     * bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set, so executePendingBindings finds work.
        executePendingBindings();
    }

    public TextImageRowImplBinding(DataBindingComponent bindingComponent, View root,
             View divider, GFTextView titleText, GFTextView infoText, ImageView startIcon,
             ConstraintLayout rootLayout, GFTextView endText
    ) {
        // Forwards the six views in the order received. Three of them are GFTextView, so argument
        // order alone ties each text view to its superclass field.
        super(bindingComponent, root, divider, titleText, infoText, startIcon, rootLayout, endText
);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362409,1);
        sViewsWithIds.put(2131362411,2);
        sViewsWithIds.put(2131362408,3);
        sViewsWithIds.put(2131362407,4);
        sViewsWithIds.put(2131362406,5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
