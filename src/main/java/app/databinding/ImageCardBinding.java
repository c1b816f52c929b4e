/*
 * Abstract binding that keeps final references to five views: two ImageViews, two
 * ConstraintLayouts and a GFNavigationTop. Each field is assigned once from the constructor
 * argument of the same name. The base ViewDataBinding is created with zero observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView btnDepositVideoImg;
    public final ConstraintLayout btnDepositVideoImg2;
    public final ImageView btnSelectDepositImg;
    public final ConstraintLayout btnSelectDepositVideo;
    public final GFNavigationTop gfNavigationTop;

    public ImageCardBinding(
        DataBindingComponent bindingComponent,
        View root,
        ImageView btnDepositVideoImg,
        ConstraintLayout btnDepositVideoImg2,
        ImageView btnSelectDepositImg,
        ConstraintLayout btnSelectDepositVideo,
        GFNavigationTop gfNavigationTop
    ) {
        // Because the fields are final, these five views stay fixed for the binding's life.
        // Arguments are stored as passed, with no null checks.
        super(bindingComponent, root, 0);
        this.btnDepositVideoImg = btnDepositVideoImg;
        this.btnDepositVideoImg2 = btnDepositVideoImg2;
        this.btnSelectDepositImg = btnSelectDepositImg;
        this.btnSelectDepositVideo = btnSelectDepositVideo;
        this.gfNavigationTop = gfNavigationTop;
    }
}
