/*
 * Concrete PagerBinding around one ViewPager2 given to the constructor, with no id table or
 * mapBindings step. mDirtyFlags starts at 0 and only tracks a requested rebind: invalidateAll sets
 * it to 1 and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding2 extends PagerBinding {
    public long mDirtyFlags;

    public PagerBinding2(DataBindingComponent bindingComponent, View p, ViewPager2 pager) {
        // The caller supplies the pager already located. Nothing here tags the root or requests a
        // first rebind.
        super(bindingComponent, p, pager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags == 0L) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
