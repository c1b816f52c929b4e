/*
 * Holds the views of a date-picker layout as public final fields, set once by the constructor that
 * subclasses call with views already located. Twenty-one views arrive as arguments. applyButton
 * and dateDropdown are second names for actionButton and closeButton, so anything set through
 * either name acts on the same button.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
    public final GFTextView actionText;
    public final GFTextView dateText;

    public final GFTextView endDateText;
    public final GFTextView hintText;
    public final GFTextView labelText;
    public final GFTextView startDateText;
    public final GFTextView subtitleText;
    public final GFTextView titleText;
    public final GFTextView valueText1;
    public final GFTextView valueText2;

    public final ImageButton actionButton;
    public final ImageButton applyButton;
    public final ImageButton closeButton;
    public final ImageButton dateDropdown;

    public final View bottomBar;
    public final View divider;
    public final View divider2;
    public final View separator;
    public final View topBar;

    public final ConstraintLayout container;

    public final DatePicker datePicker;
    public final GFNavigationTop navigation;

    public final ImageView icon;

    /**
     * Parameter order differs from the field order above, and many parameters share the GFTextView
     * or View type. A caller that swaps two of them still compiles but binds the wrong views.
     */
    public DatePickerDialogBinding(DataBindingComponent bindingComponent, View p, GFTextView titleText, ConstraintLayout container, GFTextView subtitleText, GFTextView dateText, GFTextView labelText, View divider, View divider2, ImageView icon, ImageButton closeButton, GFTextView startDateText, GFTextView endDateText, DatePicker datePicker, View separator, GFTextView valueText1, GFTextView valueText2, GFTextView hintText, GFTextView actionText, ImageButton actionButton, View topBar, View bottomBar, GFNavigationTop navigation) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, p, 0);
        this.actionText = actionText;
        this.dateText = dateText;
        this.endDateText = endDateText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.startDateText = startDateText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.actionButton = actionButton;
        // The compiler requires actionButton to be assigned before this line, because
        // this.actionButton is read here.
        this.applyButton = this.actionButton;
        this.closeButton = closeButton;
        // Likewise reads closeButton, which must already be set on the line above.
        this.dateDropdown = this.closeButton;
        this.bottomBar = bottomBar;
        this.container = container;
        this.datePicker = datePicker;
        this.divider = divider;
        this.divider2 = divider2;
        this.icon = icon;
        this.navigation = navigation;
        this.separator = separator;
        this.topBar = topBar;
    }
}
