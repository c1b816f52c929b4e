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

/**
 * Holder for the checkbox list: four item checkboxes, each with its own divider, plus the title,
 * snack bar and action texts.
 */
public abstract class CheckboxListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox1Item;

    @NonNull
    public final View dividerCheckbox1;

    @NonNull
    public final CheckBox checkbox2Item;

    @NonNull
    public final View dividerCheckbox2;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final GFTextView titleText;

    @NonNull
    public final ConstraintLayout containerPanel;

    @NonNull
    public final CheckBox checkbox3Item;

    @NonNull
    public final View dividerCheckbox3;

    @NonNull
    public final GFTextView labelText;

    @NonNull
    public final GFNavigationTop navigation;

    @NonNull
    public final CheckBox checkboxActionItem;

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
    public final CheckBox checkboxDeleteItem;

    @NonNull
    public final View dividerCheckboxDelete;

    @NonNull
    public final GFTextView deleteAllText;

    /**
     * Nineteen views by position. CheckBox, View and GFTextView each appear several times, so only
     * the argument order ties a checkbox to its divider. For example, the second View argument
     * must be the divider under checkbox1Item. A mix-up compiles and shows up only at runtime as
     * the wrong view. Keep this order in step with the field declarations and with every caller.
     */
    public CheckboxListBinding(DataBindingComponent bindingComponent, View root_, @NonNull CheckBox checkbox1Item, @NonNull View dividerCheckbox1, @NonNull CheckBox checkbox2Item, @NonNull View dividerCheckbox2, @NonNull View bottomDivider, @NonNull GFTextView titleText, @NonNull ConstraintLayout containerPanel, @NonNull CheckBox checkbox3Item, @NonNull View dividerCheckbox3, @NonNull GFTextView labelText, @NonNull GFNavigationTop navigation, @NonNull CheckBox checkboxActionItem, @NonNull View dividerCheckboxAction, @NonNull GFTextView keywordText, @NonNull View separatorView27px, @NonNull GFSnackBar snackBar, @NonNull GFTextView actionText, @NonNull CheckBox checkboxDeleteItem, @NonNull View dividerCheckboxDelete, @NonNull GFTextView deleteAllText) {
        super(bindingComponent, root_, 0);
        this.checkbox1Item = checkbox1Item;
        this.dividerCheckbox1 = dividerCheckbox1;
        this.checkbox2Item = checkbox2Item;
        this.dividerCheckbox2 = dividerCheckbox2;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.containerPanel = containerPanel;
        this.checkbox3Item = checkbox3Item;
        this.dividerCheckbox3 = dividerCheckbox3;
        this.labelText = labelText;
        this.navigation = navigation;
        this.checkboxActionItem = checkboxActionItem;
        this.dividerCheckboxAction = dividerCheckboxAction;
        this.keywordText = keywordText;
        this.separatorView27px = separatorView27px;
        this.snackBar = snackBar;
        this.actionText = actionText;
        this.checkboxDeleteItem = checkboxDeleteItem;
        this.dividerCheckboxDelete = dividerCheckboxDelete;
        this.deleteAllText = deleteAllText;
    }
}
