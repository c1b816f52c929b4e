package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

/**
 * Binding for the Lottie snack bar layout. It maps four ids and passes them to the base class in a
 * different order.
 */
public final class LottieSnackBinding extends AbstractLottieSnackBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.lottie_snack_bar_top_view, 1);
        viewIdMap.put(R.id.lottie_snack_bar_main_layout, 2);
        viewIdMap.put(R.id.lottie_snack_bar_fixed_layout, 3);
        viewIdMap.put(R.id.lottie_snack_bar_animation_view, 4);
    }

    public LottieSnackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private LottieSnackBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (View) objArr[1], (View) objArr[3], (LottieAnimationView) objArr[4], (GFSnackBar) objArr[2]);
        // The array size 5 covers the root in slot 0 plus the four mapped ids.
                // Slot 2, the main layout id, is cast to GFSnackBar, and slot 3, the fixed layout, becomes
        // bottomView. Changing the view types in the layout breaks these casts.
        // The flag starts with all bits set, so the binding is dirty until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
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
