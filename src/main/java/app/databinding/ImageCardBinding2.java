/*
 * A concrete binding over ImageCardBindingBase. The constructor forwards three images, a divider
 * and two text views as given. The other methods only keep a dirty flag, because the card has
 * nothing to bind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class ImageCardBinding2 extends ImageCardBindingBase {

    /**
     * Has no initializer, so it starts at 0, and no rebind is pending until invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags;
    // Maps view ids to their slots in the bound views array.
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131363232, 1);
        idToIndex.put(2131363237, 2);
        idToIndex.put(2131363231, 3);
        idToIndex.put(2131363236, 4);
        idToIndex.put(2131363233, 5);
        idToIndex.put(2131363234, 6);
        idToIndex.put(2131363235, 7);
    }

    public ImageCardBinding2(DataBindingComponent component, View rootView,
        ImageView firstImage,
        ImageView secondImage,
        ImageView thirdImage,
        View divider,
        GFTextView titleText,
        GFTextView subtitleText) {
        // No mapBindings call and no invalidateAll here; the views must already be resolved when
        // they reach this constructor.
        super(component, rootView, firstImage, secondImage, thirdImage, divider, titleText, subtitleText);
    }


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
            dirtyFlags = 0x1L;
        }
        // Queues a pass that does nothing beyond clearing the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
