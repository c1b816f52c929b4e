/*
 * Holds the icon, root layout and label views of an icon-with-text layout as final fields. The
 * base ViewDataBinding is given 0 observable local fields, so no observable changes are tracked.
 * Subclasses must pass views they have already located.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class IconTextBinding extends ViewDataBinding
{
    public final ImageView imageIcon;
    public final ConstraintLayout layoutRoot;
    public final GFTextView textLabel;

    public IconTextBinding(View view, ImageView imageIcon, ConstraintLayout layoutRoot, DataBindingComponent bindingComponent, GFTextView textLabel) {
        super(bindingComponent, view, 0);
        this.imageIcon = imageIcon;
        this.layoutRoot = layoutRoot;
        this.textLabel = textLabel;
    }
}
