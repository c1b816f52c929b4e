/*
 * Abstract binding that exposes two views, a FrameLayout as imageCardView and a loading view, and
 * offers two constructors for callers holding different sets of views. Both constructors fill only
 * these two fields and pass zero observed fields to the base.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout imageCardView;
    public final View loadingView;

    public FrameContainerBinding(
        DataBindingComponent bindingComponent,
        View root,
        FrameLayout cardView,
        View loadingView
    ) {
        super(bindingComponent, root, 0);
        // In this form, the frame parameter named cardView is what lands in imageCardView.
        this.imageCardView = cardView;
        this.loadingView = loadingView;
    }

    /**
     * The parameters imageView, layout, textView1 and textView2 are accepted but not stored in any
     * field.
     */
    public FrameContainerBinding(
        DataBindingComponent bindingComponent,
        View root,
        ImageView imageView,
        ConstraintLayout layout,
        FrameLayout imageCardView,
        GFTextView textView1,
        FrameLayout loadingView,
        GFTextView textView2
    ) {
        super(bindingComponent, root, 0);
        this.imageCardView = imageCardView;
        this.loadingView = loadingView;
    }
}
