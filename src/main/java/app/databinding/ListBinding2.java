/*
 * Concrete binding for a list layout. It forwards a content layout, a LinearLayout container, nine
 * item layouts and two divider views to ListBaseBinding in that order, and tracks pending work
 * with one dirty flag under the instance lock. sViewsWithIds keys 21 ids to slots 1 to 21, though
 * this class never reads it, since the constructor receives its views as arguments.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListBinding2 extends ListBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363596, 1);
        sViewsWithIds.put(2131363597, 2);
        sViewsWithIds.put(2131363615, 3);
        sViewsWithIds.put(2131363616, 4);
        sViewsWithIds.put(2131363613, 5);
        sViewsWithIds.put(2131363614, 6);
        sViewsWithIds.put(2131363599, 7);
        sViewsWithIds.put(2131363602, 8);
        sViewsWithIds.put(2131363610, 9);
        sViewsWithIds.put(2131363611, 10);
        sViewsWithIds.put(2131363600, 11);
        sViewsWithIds.put(2131363601, 12);
        sViewsWithIds.put(2131363603, 13);
        sViewsWithIds.put(2131363608, 14);
        sViewsWithIds.put(2131363604, 15);
        sViewsWithIds.put(2131363605, 16);
        sViewsWithIds.put(2131363606, 17);
        sViewsWithIds.put(2131363607, 18);
        sViewsWithIds.put(2131363598, 19);
        sViewsWithIds.put(2131364586, 20);
        sViewsWithIds.put(2131364585, 21);
    }


    /**
     * Views are passed by position. The nine items all share the ConstraintLayout type, so
     * swapping two arguments still compiles but binds the wrong item field.
     */
    public ListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View rootView,ConstraintLayout contentLayout,LinearLayout listContainer,ConstraintLayout item1,ConstraintLayout item2,ConstraintLayout item3,ConstraintLayout item4,ConstraintLayout item5,ConstraintLayout item6,ConstraintLayout item7,ConstraintLayout item8,ConstraintLayout item9,View dividerTop,View dividerBottom) {
        super(bindingComponent, rootView, contentLayout, listContainer, item1, item2, item3, item4, item5, item6, item7, item8, item9, dividerTop, dividerBottom);
            }


/**
 * Defaults to 0, so a fresh instance reports no pending bindings until invalidateAll sets it to 1.
 */
public long mDirtyFlags;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        // Setting the flag under the lock before requestRebind means a hasPendingBindings call on
        // another thread already sees the pending state before the rebind runs.
        synchronized (this) { mDirtyFlags = 1L
        ; }
        requestRebind();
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
