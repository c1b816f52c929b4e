/*
 * Holds typed references to the views of a tabbed screen: a navigation bar, a tab bar, a content
 * frame, header and footer layouts, dividers, a background image and a snack bar. Each reference
 * is stored once by the constructor. Subclasses supply the binding callbacks.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.util.ui.gf.tab.GFTabV2;

public abstract class TabLayoutBindingBase extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view the layout lists
     * in the group.
     */
    public final Group contentGroup;

    public final ConstraintLayout headerLayout;

    /**
     * Nothing here adds children to this frame; the tab content must be placed in it by the code
     * using the binding.
     */
    public final FrameLayout contentFrame;

    public final ConstraintLayout footerLayout;

    public final GFTabV2 tabBar;

    public final View tabDivider;

    public final GFTextView titleText;

    /* 상단 네비게이션 바 */
    public final GFNavigationTop navigationBar;

    public final View bottomDivider;

    public final ImageView backgroundImage;

    public final GFSnackBar snackBar;

    /**
     * The eleven view parameters are positional, and three of them share the type View with other
     * parameters, so the order must match the subclass's call.
     */
    public TabLayoutBindingBase(DataBindingComponent component, View rootView,
        Group contentGroup,
        ConstraintLayout headerLayout,
        FrameLayout contentFrame,
        ConstraintLayout footerLayout,
        GFTabV2 tabBar,
        View tabDivider,
        GFTextView titleText,
        GFNavigationTop navigationBar,
        View bottomDivider,
        ImageView backgroundImage,
        GFSnackBar snackBar) {
        // Passes 0 local fields to ViewDataBinding, so this base watches no observable objects.
        super(component, rootView, 0);
        this.contentGroup = contentGroup;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.footerLayout = footerLayout;
        this.tabBar = tabBar;
        this.tabDivider = tabDivider;
        this.titleText = titleText;
        this.navigationBar = navigationBar;
        this.bottomDivider = bottomDivider;
        this.backgroundImage = backgroundImage;
        this.snackBar = snackBar;
    }
}
