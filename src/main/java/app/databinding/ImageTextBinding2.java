/*
 * Abstract holder for one image view and one title text view, kept as public final fields after
 * the base is set up with no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    public final GFTextView titleText;

    /**
     * Takes root first and the component third, yet still hands them to super in component, root
     * order.
     */
    public ImageTextBinding2(View root, ImageView imageView, DataBindingComponent component, GFTextView titleText) {
        super(component, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
    }

}
