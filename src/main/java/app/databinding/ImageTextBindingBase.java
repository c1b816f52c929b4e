/*
 * Abstract binding base holding four views of an image-and-text layout (a title, an icon, a
 * container and a caption), each stored once in a final field by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final GFTextView titleView;
    public final ConstraintLayout container;
    public final GFTextView captionView;
    public final ImageView iconView;

    public ImageTextBindingBase(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView titleView,
        ImageView iconView,
        ConstraintLayout container,
        GFTextView captionView
    ) {
        // Passes a local field count of 0, so this binding registers no observable objects.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.captionView = captionView;
    }

    public static final int noneValue = 0;
}
