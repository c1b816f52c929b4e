/*
 * Holds direct references to the views of a checkbox list screen so callers can reach them without
 * findViewById: five CheckBox views with their dividers, several GFTextView fields, a
 * GFNavigationTop, a GFSnackBar and a container panel. The constructor takes twenty views and
 * stores them in twenty-two public final fields, because two fields repeat a view already held
 * under another name. The class is abstract, so a concrete subclass has to supply the views and
 * implement the binding methods of ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract class CheckboxListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final View divider2;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final View divider4;

    @NonNull
    public final View bottomDivider;
    /**
     * Same object as bottomDivider; hiding or restyling one also changes the other.
     */
    @NonNull
    public final View divider5;

    @NonNull
    public final GFTextView titleText;
    /**
     * Same object as keywordText, not a separate view of its own.
     */
    @NonNull
    public final GFTextView messageText;

    @NonNull
    public final ConstraintLayout containerPanel;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final View divider7;

    @NonNull
    public final GFTextView labelText;

    @NonNull
    public final GFNavigationTop navigation;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final View dividerCheckboxAction;

    @NonNull
    public final GFTextView keywordText;

    @NonNull
    public final View separatorView27px;

    @NonNull
    public final GFSnackBar snackBar;

    @NonNull
    public final GFTextView actionText;

    @NonNull
    public final CheckBox checkBox5;

    @NonNull
    public final View divider1;

    @NonNull
    public final GFTextView footerText;

    public CheckboxListBinding(DataBindingComponent bindingComponent, View root_, @NonNull CheckBox checkbox1Item, @NonNull View dividerCheckbox1, @NonNull CheckBox checkbox2Item, @NonNull View dividerCheckbox2, @NonNull View bottomDivider, @NonNull GFTextView titleText, @NonNull ConstraintLayout containerPanel, @NonNull CheckBox checkbox3Item, @NonNull View dividerCheckbox3, @NonNull GFTextView labelText, @NonNull GFNavigationTop navigation, @NonNull CheckBox checkboxActionItem, @NonNull View dividerCheckboxAction, @NonNull GFTextView keywordText, @NonNull View separatorView27px, @NonNull GFSnackBar snackBar, @NonNull GFTextView actionText, @NonNull CheckBox checkboxDeleteItem, @NonNull View dividerCheckboxDelete, @NonNull GFTextView deleteAllText) {
        // The 0 tells ViewDataBinding that this binding listens to no observable fields.
        super(bindingComponent, root_, 0);
        // Parameter and field numbers differ: dividerCheckbox1 goes to divider2, dividerCheckbox2
        // to divider4, dividerCheckbox3 to divider7 and dividerCheckboxDelete to divider1, so
        // check this mapping before renaming anything.
        this.checkBox1 = checkbox1Item;
        this.divider2 = dividerCheckbox1;
        this.checkBox2 = checkbox2Item;
        this.divider4 = dividerCheckbox2;
        this.bottomDivider = bottomDivider;
        this.divider5 = this.bottomDivider;
        this.titleText = titleText;
        this.messageText = keywordText;
        this.containerPanel = containerPanel;
        this.checkBox3 = checkbox3Item;
        this.divider7 = dividerCheckbox3;
        this.labelText = labelText;
        this.navigation = navigation;
        this.checkBox4 = checkboxActionItem;
        this.dividerCheckboxAction = dividerCheckboxAction;
        this.keywordText = keywordText;
        this.separatorView27px = separatorView27px;
        this.snackBar = snackBar;
        this.actionText = actionText;
        // The delete row's three views land in checkBox5, divider1 and footerText.
        this.checkBox5 = checkboxDeleteItem;
        this.divider1 = dividerCheckboxDelete;
        this.footerText = deleteAllText;
    }
}
