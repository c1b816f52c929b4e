/*
 * Holds typed references to the views of a settings-style screen: six toggle buttons, a caption, a
 * toolbar layout, a navigation bar, four divider views and a snack bar. The constructor stores
 * each one once in a final field. No observable fields are tracked, so toggle states reach these
 * views only through code that writes to them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class ToggleNavigationBindingBase extends ViewDataBinding {

    /**
     * The six toggles are separate fields of the same type; nothing here links their states to one
     * another.
     */
    public final GFToggleButton firstToggle;

    public final View firstDivider;

    public final GFToggleButton secondToggle;

    public final GFTextView captionText;

    public final ConstraintLayout toolbarLayout;

    /* 네비게이션 바 */
    public final GFNavigationTop navigationBar;

    public final View navigationDivider;

    public final GFToggleButton thirdToggle;

    public final View sectionDivider;

    public final View footerDivider;

    public final GFToggleButton fourthToggle;

    public final View bottomDivider;

    public final GFToggleButton fifthToggle;

    public final GFToggleButton sixthToggle;

    public final GFSnackBar snackBar;

    /**
     * The toggle and divider parameters are interleaved and share types, so passing two of them in
     * the wrong order compiles but stores the wrong view in a field.
     */
    public ToggleNavigationBindingBase(DataBindingComponent component, View rootView,
        GFToggleButton firstToggle,
        View firstDivider,
        GFToggleButton secondToggle,
        GFTextView captionText,
        ConstraintLayout toolbarLayout,
        GFNavigationTop navigationBar,
        View navigationDivider,
        GFToggleButton thirdToggle,
        View sectionDivider,
        View footerDivider,
        GFToggleButton fourthToggle,
        View bottomDivider,
        GFToggleButton fifthToggle,
        GFToggleButton sixthToggle,
        GFSnackBar snackBar) {
        // Passes 0 local fields to ViewDataBinding, so this base watches no observable objects.
        super(component, rootView, 0);
        this.firstToggle = firstToggle;
        this.firstDivider = firstDivider;
        this.secondToggle = secondToggle;
        this.captionText = captionText;
        this.toolbarLayout = toolbarLayout;
        this.navigationBar = navigationBar;
        this.navigationDivider = navigationDivider;
        this.thirdToggle = thirdToggle;
        this.sectionDivider = sectionDivider;
        this.footerDivider = footerDivider;
        this.fourthToggle = fourthToggle;
        this.bottomDivider = bottomDivider;
        this.fifthToggle = fifthToggle;
        this.sixthToggle = sixthToggle;
        this.snackBar = snackBar;
    }
}
