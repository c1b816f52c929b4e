/*
 * Holds a horizontal scroll view and the linear layout of images inside it. The scroll view can be
 * reached through two field names that refer to one object.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHorizontalScrollBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rcvImages;
    @NonNull
    public final HorizontalScrollView scrollView;
    /** The scroll view under the name the pro profile image list reads it by. */
    @NonNull
    public final HorizontalScrollView proProfileImageListScrollView;

    public AbstractHorizontalScrollBinding(@NonNull DataBindingComponent component,
                                           @NonNull View root,
                                           @NonNull LinearLayout rcvImages,
                                           @NonNull HorizontalScrollView scrollView) {
        // Zero observable local fields, so the base class sets up no change listeners for this
        // binding.
        super(component, root, 0);
        this.rcvImages = rcvImages;
        this.scrollView = scrollView;
        this.proProfileImageListScrollView = scrollView;
    }
}
