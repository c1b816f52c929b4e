/*
 * Binds a square grid item whose root is a SquareLayout. The constructor maps four slots by id and
 * passes a View, a text view and an image to ViewTextImageBaseBinding. It then clears the root's
 * tag, stores this binding on the root and requests a first bind. The dirty flag, with all bits
 * set at start, is the only state and changes no view when bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.SquareLayout;

public final class SquareItemBinding extends ViewTextImageBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363482, 1);
        sViewsWithIds.put(2131363472, 2);
        sViewsWithIds.put(2131363470, 3);
    }

    public long mDirtyFlags = -1L;

    public SquareItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their index in sViewsWithIds; index 0 is the root view
    private SquareItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Order matters: the parent takes slot 3 as the View, slot 2 as the text and slot 1 as the
        // image, the reverse of the id map order. A mismatched type fails the cast with a
        // ClassCastException.
        super(
                component,
                root,
                (View) bindings[3],
                (GFTextView) bindings[2],
                (ImageView) bindings[1]
        );
        ((SquareLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
