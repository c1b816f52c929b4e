/*
 * Keeps typed references to the five views of an icon row: a root ConstraintLayout, an image, a
 * label and two dividers. The constructor sets each one once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class IconRowBindingBase2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final View leftDivider;

    /* 이미지 */
    public final ImageView iconImage;

    public final View rightDivider;

    /* 텍스트 */
    public final GFTextView labelText;

    public IconRowBindingBase2(DataBindingComponent component, View rootView,
        ConstraintLayout rootLayout,
        View leftDivider,
        ImageView iconImage,
        View rightDivider,
        GFTextView labelText) {
        // Passes 0 local fields to ViewDataBinding, so this base watches no observable objects.
        super(component, rootView, 0);
        this.rootLayout = rootLayout;
        this.leftDivider = leftDivider;
        this.iconImage = iconImage;
        this.rightDivider = rightDivider;
        this.labelText = labelText;
    }
}
