/*
 * Concrete binding over AbstractTextInputBinding that forwards an input field and two labels to
 * the base and keeps a dirty flag under a lock. A static map assigns three layout ids to slots 1
 * to 3.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class EditTextFormBinding2 extends AbstractTextInputBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag that invalidateAll set, so hasPendingBindings returns false
            // afterwards.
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
        // Filled once when the class is initialized.
        viewIdMap.put(R.id.swing_record_edit_text_layout, 1);
        viewIdMap.put(R.id.swing_record_edit_text_start_text, 2);
        viewIdMap.put(R.id.swing_record_edit_text_progress_text, 3);
    }

    public EditTextFormBinding2(DataBindingComponent bindingComponent, View root, EditText inputField, GFTextView firstLabel, GFTextView secondLabel) {
        // The base also stores firstLabel as the phone-number hint, so argument order decides
        // which label that is.
        super(bindingComponent, root, inputField, firstLabel, secondLabel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
