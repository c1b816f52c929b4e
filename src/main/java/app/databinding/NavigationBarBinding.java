package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;

/**
 * Base binding for a navigation bar, a header divider, and the content and footer layouts.
 */
public abstract class NavigationBarBinding extends g0.h_2 {
    public final View headerDivider;
    public final GFNavigationTop navigation;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    public NavigationBarBinding(
            g0.c_2 bindingComponent,
            View root,
            View headerDivider,
            GFNavigationTop navigation,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout) {
        // Stores the four view references as final fields, exactly as given.
        super(bindingComponent, root, 0);
        this.headerDivider = headerDivider;
        this.navigation = navigation;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }
}
