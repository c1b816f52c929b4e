/*
 * Binds a password change layout to PasswordFormBinding. mapBindings fills a 10-slot array from
 * the root's tag (slot 0) and the id table (slots 1 to 9). Six slots go to the superclass: the
 * root layout, the submit button, three password fields and the navigation bar. The only state is
 * dirtyFlags, raised by invalidateAll, which construction ends with, and cleared by
 * executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.view.mypage.account_management.PasswordEditText;

public final class PasswordChangeBinding3 extends PasswordFormBinding {
    /**
     * Slot use in the constructor: 4 rootLayout, 9 submitButton, 3 currentPasswordField, 8
     * newPasswordField, 6 confirmPasswordField, 1 navigationBar.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks a new instance as pending; 0 means nothing is left to execute.
     */
    public long dirtyFlags = -1L;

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
        executePendingBindings();
    }

    public PasswordChangeBinding3(DataBindingComponent bindingComponent,
            View root) {
        // 10 is the array length, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // map holds the layout's views at the indices given in sViewsWithIds
    private PasswordChangeBinding3(DataBindingComponent bindingComponent, View root, Object[] map) {
        // Order follows PasswordFormBinding's parameters, not slot order: the new password comes
        // from slot 8 and the confirmation from slot 6.
        super(bindingComponent, root, (ConstraintLayout) map[4], (GFButton) map[9],
                (PasswordEditText) map[3], (PasswordEditText) map[8], (PasswordEditText) map[6],
                (GFNavigationTop) map[1]);
        ((ConstraintLayout)map[0]).setTag(null);
        // The root is tagged with this binding only after its mapping tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363959,1);
        sViewsWithIds.put(2131363954,2);
        sViewsWithIds.put(2131363953,3);
        sViewsWithIds.put(2131361893,4);
        sViewsWithIds.put(2131363958,5);
        sViewsWithIds.put(2131363957,6);
        sViewsWithIds.put(2131363956,7);
        sViewsWithIds.put(2131363955,8);
        sViewsWithIds.put(2131363952,9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
