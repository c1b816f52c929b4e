/*
 * Binds the recycler_list layout's views to final fields once, at construction. The public
 * constructor has ViewDataBinding.mapBindings collect the views whose ids sViewsWithIds lists into
 * a six-slot array, and the private one casts each slot to its field. The layout has no variables,
 * so mDirtyFlags only tracks whether an executeBindings pass is due: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of recycler_list, the coach tab's helpful-note list: the list with its empty, error and
 * loading states.
 */
public final class FragmentCoachHelpfulNoteListBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 isn't listed, and the
     * private constructor reads slots 1 to 5 by these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_helpful_note_list_empty_layout, 1);
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_helpful_note_list_error_layout, 2);
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_helpful_note_list_loading_lottie_view, 3);
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_helpful_note_list_recycler_view, 4);
        sViewsWithIds.put(kr.co.jaltabex.zenlevik.R.id.coach_helpful_note_list_empty_button, 5);
    }

    public final ConstraintLayout coachHelpfulNoteListEmptyLayout;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate coachHelpfulNoteListErrorLayout;
    /** The error layout and the empty layout's button, under the names the list's collectors use. */
    public final kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate errorTemplate;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;
    public final LottieAnimationView coachHelpfulNoteListLoadingLottieView;
    public final RecyclerView coachHelpfulNoteListRecyclerView;
    /**
     * Starts at -1, with all bits set. invalidateAll sets it to 1 and executeBindings sets it to
     * 0, so any non-zero value means a pass is due.
     */
    public long mDirtyFlags = -1L;

    public FragmentCoachHelpfulNoteListBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the array's length, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCoachHelpfulNoteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.coachHelpfulNoteListEmptyLayout = (ConstraintLayout) bindings[1];
        this.coachHelpfulNoteListErrorLayout = (kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate) bindings[2];
        // errorTemplate is the same object as coachHelpfulNoteListErrorLayout, not a second view.
        this.errorTemplate = this.coachHelpfulNoteListErrorLayout;
        // Slot 5 holds the view with the empty button's id, stored here as a GFTextView.
        this.titleText = (kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView) bindings[5];
        this.coachHelpfulNoteListLoadingLottieView = (LottieAnimationView) bindings[3];
        this.coachHelpfulNoteListRecyclerView = (RecyclerView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Marks bindings as pending and asks for a rebind, so a first executeBindings pass gets
        // scheduled.
        invalidateAll();
    }

    public static FragmentCoachHelpfulNoteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.recycler_list, root, attachToRoot);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Keeps no variables: returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
