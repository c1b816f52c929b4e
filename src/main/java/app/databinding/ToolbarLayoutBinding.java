/*
 * Exposes one GFNavigationTop and seven ConstraintLayout regions for a toolbar-style screen on top
 * of ViewDataBinding, with no observable fields tracked. The constructor only stores the views.
 * Subclasses such as SettingsPageBinding choose which mapped view fills each region.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final GFNavigationTop navigation;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout sideLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout extraLayout;

    /**
     * Seven parameters share the ConstraintLayout type, so the compiler cannot catch a swapped
     * argument. A subclass passing views in the wrong order still compiles but binds the wrong
     * region to each field.
     */
    public ToolbarLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            GFNavigationTop navigation,
            androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
            androidx.constraintlayout.widget.ConstraintLayout sideLayout,
            androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
            androidx.constraintlayout.widget.ConstraintLayout extraLayout) {
        // The 0 is the observable field count, so onFieldChange never fires for this binding's own
        // fields.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.navigation = navigation;
        this.bodyLayout = bodyLayout;
        this.sideLayout = sideLayout;
        this.bottomLayout = bottomLayout;
        this.extraLayout = extraLayout;
    }
}
