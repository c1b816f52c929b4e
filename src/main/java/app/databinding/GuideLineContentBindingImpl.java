/*
 * Builds the guide-line binding from an inflated root. mapBindings collects 27 views into an
 * array, using viewIdMap for slots 2 to 26, and the private constructor casts each slot into its
 * parent field. It then clears the lookup tags, attaches itself to the root and marks itself
 * dirty. There are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.jgabrielfreitas.core.BlurImageView;

import kr.co.jaltabex.zenlevik.util.ui.CustomNestedScrollView;
import kr.co.jaltabex.zenlevik.util.ui.CustomTextLoadingView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.VisibleOptionSelectView;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.DalnoToCustomView;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToColorSelector;
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToMenuSelector;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;

public final class GuideLineContentBindingImpl extends GuideLineContentBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Each key is a view id and each value is the array slot mapBindings stores that view in.
        // Slots 0 and 1 have no entry here and are found by their tags instead.
        viewIdMap.put(2131363309, 2);
        viewIdMap.put(2131363312, 3);
        viewIdMap.put(2131363311, 4);
        viewIdMap.put(2131363307, 5);
        viewIdMap.put(2131363326, 6);
        viewIdMap.put(2131363317, 7);
        viewIdMap.put(2131363323, 8);
        viewIdMap.put(2131363319, 9);
        viewIdMap.put(2131363316, 10);
        viewIdMap.put(2131363305, 11);
        viewIdMap.put(2131363315, 12);
        viewIdMap.put(2131363322, 13);
        viewIdMap.put(2131363325, 14);
        viewIdMap.put(2131363304, 15);
        viewIdMap.put(2131363328, 16);
        viewIdMap.put(2131363321, 17);
        viewIdMap.put(2131363320, 18);
        viewIdMap.put(2131363318, 19);
        viewIdMap.put(2131363330, 20);
        viewIdMap.put(2131363329, 21);
        viewIdMap.put(2131363327, 22);
        viewIdMap.put(2131363314, 23);
        viewIdMap.put(2131363308, 24);
        viewIdMap.put(2131363324, 25);
        viewIdMap.put(2131363310, 26);
    }

    public GuideLineContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 27 is the slot count, one past the highest index 26. The null means the layout has no
        // included bindings.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, null, viewIdMap));
    }

    private GuideLineContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Some slot-to-field examples: slot 0 becomes scrollView, slot 1 topLayout, slot 15
        // backButton, and slot 23 both guideLineManualDrawCanvas and drawableCustomView.
        super(bindingComponent, view, (ImageButton) objects[15], (DalnoToColorSelector) objects[11], (CustomNestedScrollView) objects[0], (GuideLineView) objects[24], (View) objects[2], (CustomTextLoadingView) objects[26], (VisibleOptionSelectView) objects[4], (GFNavigationTop) objects[3], (ConstraintLayout) objects[1], (DalnoToCustomView) objects[23], (ConstraintLayout) objects[12], (DalnoToMenuSelector) objects[10], (GFTag) objects[7], (ImageButton) objects[19], (ImageButton) objects[9], (SeekBar) objects[18], (ImageButton) objects[17], (ImageButton) objects[13], (ImageButton) objects[8], (FrameLayout) objects[25], (ImageButton) objects[14], (BlurImageView) objects[6], (ImageView) objects[22], (ConstraintLayout) objects[16], (PlayerView) objects[21], (ConstraintLayout) objects[20]);

        // All bits are set during construction. invalidateAll below then replaces this with 1 and
        // requests the first rebind.
        this.dirtyFlags = -1L;
        // Slots 0 and 1 were matched by tag rather than by id, so those tags are cleared once the
        // views are captured.
        this.scrollView.setTag(null);
        this.topLayout.setTag(null);
        // Stores this binding on the root view, so later lookups from the root return it.
        this.setRootTag(view);
        this.invalidateAll();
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
            // There is nothing to apply to the views; clearing the flag is the whole execution.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
