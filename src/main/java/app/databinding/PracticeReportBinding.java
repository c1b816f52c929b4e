/*
 * Binds the practice report layout and forwards a blur image view, a guide line view, a constraint
 * layout, an image view, a pro image view and a skeleton line view to PracticeReportBase in one
 * constructor call. No variables or observable fields are bound. The class only tracks whether a
 * rebind is pending, through one dirty flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jgabrielfreitas.core.BlurImageView;

import kr.co.jaltabex.zenlevik.R;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;
import kr.co.jaltabex.zenlevik.view.practice.posture.report.practiceresult.PracticeReportProImageView;

public final class PracticeReportBinding extends PracticeReportBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps six ids, from image to image_guideline_view, to indices 1 to 6.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.guide_line, 2);
        sViewsWithIds.put(R.id.guide_view, 3);
        sViewsWithIds.put(R.id.practice_guide_view, 4);
        sViewsWithIds.put(R.id.image_guide_line, 5);
        sViewsWithIds.put(R.id.image_guideline_view, 6);
    }

    public PracticeReportBinding(
            DataBindingComponent bindingComponent,
            View root,
    BlurImageView guideLine, GuideLineView imageGuideline, ConstraintLayout guideLineView, ImageView image, PracticeReportProImageView guideView, SkeletonLineView practiceGuideView) {
        // The six views are passed on in the same order they arrive.
        super(bindingComponent, root, guideLine, imageGuideline, guideLineView, image, guideView, practiceGuideView);
    }
    
    /**
     * 0 means there is nothing to rebind. 1 is the only other value these methods write.
     */
    public long mDirtyFlags;

    
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // The flag is raised before the rebind request, so the executeBindings that follows sees
        // it and resets it to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
