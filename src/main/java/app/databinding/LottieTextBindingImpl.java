/*
 * Concrete binding for the animation and caption layout, with no variables or observed fields. Its
 * dirty flag is set by invalidateAll and cleared by executeBindings, and nothing else changes when
 * it runs.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class LottieTextBindingImpl extends LottieTextBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Slots by id: captionText 1, animationView 2, divider 3. The constructor here receives
        // the views directly.
        viewIdMap.put(R.id.captionText, 1);
        viewIdMap.put(R.id.animationView, 2);
        viewIdMap.put(R.id.divider, 3);
    }

    public LottieTextBindingImpl(DataBindingComponent bindingComponent, View view, LottieAnimationView lottieAnimationView, View divider, GFTextView captionText) {
        super(bindingComponent, view, lottieAnimationView, divider, captionText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 keeps hasPendingBindings true until executeBindings runs, and requestRebind
            // schedules that run.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported handled, and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
