/*
 * Exposes the views of a header screen: title, subtitle, label, value and footer text, an icon, a
 * divider and a navigation bar. Two extra fields reuse those views or find one by id. The
 * constructor stores what it is given and looks one view up on the root itself.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TextHeaderBinding extends ViewDataBinding {

    // views
    public final GFTextView titleView;
    public final GFTextView subtitleView;
    public final ImageView iconView;
    public final ImageView drasaZaOnBoardingImage;
    public final GFNavigationTop navigation;
    public final android.view.View drasaZaOnBoardingPrev;
    public final GFTextView labelView;
    public final GFTextView valueView;
    public final View dividerView;
    public final GFTextView footerView;

    /**
     * The root view comes first and the DataBindingComponent fourth, unlike the other bindings
     * where the component leads. Callers must follow this parameter order.
     */
    public TextHeaderBinding(View view, View divider, ImageView iconView,
                             DataBindingComponent bindingComponent, GFNavigationTop navigation,
                             GFTextView titleView, GFTextView subtitleView,
                             GFTextView labelView, GFTextView valueView,
                             GFTextView footerView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        // Aliases iconView, so both fields refer to the same ImageView.
        this.drasaZaOnBoardingImage = this.iconView;
        this.navigation = navigation;
        // The only view found by id rather than passed in. findViewById returns null when the root
        // has no view with this id, so the field can be null.
        this.drasaZaOnBoardingPrev = view.findViewById(kr.co.jaltabex.zenlevik.R.id.drasa_za_on_boarding_prev);
        this.labelView = labelView;
        this.valueView = valueView;
        this.dividerView = divider;
        this.footerView = footerView;
    }
}
