/*
 * A concrete SearchBarBinding that adds only dirty-flag bookkeeping; its views are the six that
 * SearchBarBinding stores. It has no variables, so executeBindings just clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class LoginFormBinding extends SearchBarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_form_content_top_padding_view, 1);
        sViewsWithIds.put(R.id.left_icon_text_padding, 2);
        sViewsWithIds.put(R.id.search_input_height_44, 3);
        sViewsWithIds.put(R.id.input_navigation, 4);
        sViewsWithIds.put(R.id.input_navigation_titlebar, 5);
        sViewsWithIds.put(R.id.right_icon_text_padding, 6);
        sViewsWithIds.put(R.id.right_icon_text_top_padding, 7);
        sViewsWithIds.put(R.id.divider_input_navigation, 8);
    }

    /**
     * Not set by the constructor, so it starts at 0 and hasPendingBindings reports false until
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root_, EditText editText, GFButton gFButton, GFTextView gFTextView, GFTextView gFTextView2, GFNavigationTop gFNavigationTop, View view) {
        // Through SearchBarBinding, editText becomes searchInput, gFButton searchButton,
        // gFTextView titleText, gFTextView2 both subtitleText and accountChangeNicknameFeedback,
        // gFNavigationTop navigation, and view divider.
        super(bindingComponent, root_, editText, gFButton, gFTextView, gFTextView2, gFNavigationTop, view);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings later, which resets the
        // flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable id as handled while ignoring the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
