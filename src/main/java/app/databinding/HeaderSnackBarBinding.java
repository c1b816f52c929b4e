/*
 * Builds a header and snack bar binding that finds its own views. mapBindings walks the root into
 * six slots, the slots are cast and passed to SnackBarHeaderBinding, and the constructor then
 * marks the binding dirty. Rebinding after that only manages a pending flag under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public final class HeaderSnackBarBinding extends SnackBarHeaderBinding {
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * The -1 start value is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        idIndexes.put(R.id.messageSnackBar, 1);
        idIndexes.put(R.id.snackHeader, 2);
        idIndexes.put(R.id.snackHeaderText, 3);
        idIndexes.put(R.id.spaceSnackBar, 4);
        idIndexes.put(R.id.titleSnackBar, 5);
    }

    public HeaderSnackBarBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Six slots cover indexes 0 to 5. The map fills 1 to 5, and slot 0, which is outside the
        // map, is cast to ConstraintLayout. The private constructor uses every slot.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, idIndexes));
    }

    private HeaderSnackBarBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] idIndexes)  {
        super(component, root, (GFSnackBar) idIndexes[5], (ConstraintLayout) idIndexes[0], (ImageView) idIndexes[4], (View) idIndexes[1], (GFHeader) idIndexes[2], (ImageView) idIndexes[3]);
        // Clears this layout's tag before the root is tagged with the binding, so DataBindingUtil
        // can find the binding from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending immediately after construction.
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
