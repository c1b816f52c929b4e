/*
 * Abstract holder for a header layout with a snack bar, a root layout, a divider, a header and two
 * images. Six views fill eight fields because dalneTecSnackBar repeats snackBar and
 * seeAllUserImage repeats logo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract
class SnackBarHeaderBinding 
extends ViewDataBinding 
{
    public final GFSnackBar snackBar;
    public final GFSnackBar dalneTecSnackBar;
    public final ConstraintLayout rootLayout;
    public final ImageView seeAllProImage;
    public final View divider;
    public final GFHeader header;
    public final ImageView logo;
    public final ImageView seeAllUserImage;
    
    public
    SnackBarHeaderBinding(DataBindingComponent bindingComponent, View root, GFSnackBar snackBar, ConstraintLayout rootLayout, ImageView closeIcon, View divider, GFHeader header, ImageView logo) {
        super(bindingComponent, root, 0);
        
        this.snackBar = snackBar;
        this.dalneTecSnackBar = this.snackBar;
        this.rootLayout = rootLayout;
        // Takes the argument named closeIcon, so field and parameter names differ for the same
        // view.
        this.seeAllProImage = closeIcon;
        this.divider = divider;
        this.header = header;
        this.logo = logo;
        // Copies the logo field, so it must stay after that assignment.
        this.seeAllUserImage = this.logo;
    }
}
