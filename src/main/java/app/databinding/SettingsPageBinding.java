/*
 * Binds the settings page layout by mapping it into a 32-slot array and handing eight of the views
 * to ToolbarLayoutBinding, which takes one GFNavigationTop and seven ConstraintLayouts. The public
 * constructor runs mapBindings with sViewsWithIds. The private constructor passes the views on,
 * clears the root's tag, attaches the binding to the root and calls invalidateAll. Afterwards
 * dirtyFlags only records whether a rebind is pending. executeBindings clears it without touching
 * any view, and setVariable and onFieldChange carry no data into the layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public final class SettingsPageBinding extends ToolbarLayoutBinding {

    /**
     * Gives each view id its index in the bindings array. Slot 0 is absent because mapBindings
     * assigns the root to it from the layout tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.settingFour, 2);
        sViewsWithIds.put(R.id.imageFour2, 3);
        sViewsWithIds.put(R.id.imageThree2, 4);
        sViewsWithIds.put(R.id.imageTwo2, 5);
        sViewsWithIds.put(R.id.textTwo2, 6);
        sViewsWithIds.put(R.id.height, 7);
        sViewsWithIds.put(R.id.imageFour, 8);
        sViewsWithIds.put(R.id.imageThree, 9);
        sViewsWithIds.put(R.id.layoutSet, 10);
        sViewsWithIds.put(R.id.imageTwo, 11);
        sViewsWithIds.put(R.id.textTwo, 12);
        sViewsWithIds.put(R.id.textPractice, 13);
        sViewsWithIds.put(R.id.layoutPractice, 14);
        sViewsWithIds.put(R.id.imagePractice, 15);
        sViewsWithIds.put(R.id.textPractice2, 16);
        sViewsWithIds.put(R.id.layoutLight, 17);
        sViewsWithIds.put(R.id.imageLight, 18);
        sViewsWithIds.put(R.id.textTwo3, 19);
        sViewsWithIds.put(R.id.layoutDark, 20);
        sViewsWithIds.put(R.id.imageDark, 21);
        sViewsWithIds.put(R.id.textDark, 22);
        sViewsWithIds.put(R.id.imageCamera2, 23);
        sViewsWithIds.put(R.id.imageCamera3, 24);
        sViewsWithIds.put(R.id.layoutAlarm, 25);
        sViewsWithIds.put(R.id.imageLanguage, 26);
        sViewsWithIds.put(R.id.textLanguage, 27);
        sViewsWithIds.put(R.id.imageLanguage2, 28);
        sViewsWithIds.put(R.id.textAppVersion, 29);
        sViewsWithIds.put(R.id.imageVersion, 30);
        sViewsWithIds.put(R.id.version, 31);
    }

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public SettingsPageBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The size 32 is one more than the highest index, 31, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private SettingsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views by position. For example, slot 8 (R.id.imageFour)
        // becomes contentLayout and slot 1 (R.id.navigation) becomes navigation. A
        // ToolbarLayoutBinding field therefore holds whatever view sits at its slot, and the
        // layout must declare each of these slots as a ConstraintLayout or the cast throws.
        super(bindingComponent, root
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[16])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[20])
                , ((kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop) bindings[1])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[28])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[24])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12]));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root tag is cleared so the binding's own tag is the one left on the root.
        setRootTag(root);
        // Leaves one pending bit and schedules a rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locks on the binding like invalidateAll, so the flag reset and a new invalidation are
        // never interleaved.
        synchronized (this) {
            dirtyFlags = 0L;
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
        // Accepts any variable id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, no change triggers a rebind.
        return false;
    }
}
