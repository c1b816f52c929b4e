/*
 * Binds a panel layout that contains one included child layout, whose binding lives in slot 2. The
 * constructor maps ten slots with the include table, passes the found views to
 * PracticeListBinding, registers the child binding, then tags the root and invalidates. Each
 * binding call then also goes to the child: lifecycle owner, invalidation, pending checks and
 * executing bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public final class GolfPanelBinding extends PracticeListBinding {

    /**
     * Sized for ten bindings. Entry 1 says the view in slot 1 holds an include whose binding goes
     * into slot 2, together with the included layout's resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // view 1 includes "layout_practice_history_stat" as binding index 2
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.layouts[1] = new String[] {"layout_practice_history_stat"};
        sIncludes.indexes[1] = new int[] {2};
        sIncludes.layoutIds[1] = new int[] {2131558615};
    }
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Plain views with ids fill slots 3 through 9. Slots 0, 1 and 2 are the root, the
        // include's parent and the included binding.
        sViewIds.put(2131364162, 3);
        sViewIds.put(2131364155, 4);
        sViewIds.put(2131364156, 5);
        sViewIds.put(2131364157, 6);
        sViewIds.put(2131364159, 7);
        sViewIds.put(2131364158, 8);
        sViewIds.put(2131364160, 9);
    }
    /**
     * Replaced by 0x2 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public GolfPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings create the included layout's binding and store it in
        // bindings[2] rather than a bare view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private GolfPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 2 the included binding. The remaining views come from
        // slots 4, 5, 6, 8, 7 and 9, in the order the superclass expects.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate) bindings[6]
            , (kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar) bindings[9]
            , (ScoreSummaryBindingBase) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        // Registering the included binding makes it a child of this one. The null check skips that
        // step when no included binding was found.
        ViewDataBinding included = this.includedStat;
        if (included != null) {
            setContainedBinding(included);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is set on this binding first and then passed to the included
        // binding, so both observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedStat.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // The flag is cleared first; then the included binding runs any bindings it has pending.
        executeBindingsOn(includedStat);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's own flag is set or when the included binding reports pending
        // work.
        if (includedStat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1; any nonzero value still counts as pending.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the rebind finds it dirty too.
        includedStat.invalidateAll();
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
