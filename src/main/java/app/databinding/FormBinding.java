/*
 * Abstract holder for a long form layout: a header, option rows, a text input, a three-way radio
 * group, section and footer rows, a snack bar, a scroll view and many dividers. Most fields take a
 * constructor argument one-to-one. Some take an argument under another name, one view fills two
 * fields, and two views are looked up on the root by resource id instead of being passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;

public abstract
class FormBinding 
extends ViewDataBinding 
{
    public final GFTextView titleText;
    public final GFTextView userInfoNickname;
    public final ConstraintLayout formLayout;
    public final View optionOneDivider;
    public final GFTextView bottomActionText;
    public final View optionThreeDivider;
    public final View inputDivider;
    public final View topDivider;
    public final View firstDivider;
    public final View secondDivider;
    public final View finalDivider;
    public final EditText inputField;
    /**
     * Holds the same view object as sectionText, so text or visibility set through either field
     * shows on that one view.
     */
    public final GFTextView bottomText;
    public final ConstraintLayout optionLayout;
    public final GFTextView optionOneText;
    public final GFTextView optionTwoText;
    public final GFTextView optionThreeText;
    public final GFTextView finalActionText;
    public final ConstraintLayout inputLayout;
    public final GFTextView inputHintText;
    public final RadioButton yesOption;
    public final RadioButton noOption;
    public final RadioButton otherOption;
    public final RadioGroup radioGroup;
    public final GFTextView radioLabelText;
    public final ConstraintLayout radioLayout;
    public final View sectionDivider;
    public final GFHeader header;
    public final ConstraintLayout sectionLayout;
    public final GFTextView sectionText;
    public final ConstraintLayout footerLayout;
    public final View footerDivider;
    public final GFSnackBar snackBar;
    public final GFTextView footerText;
    public final ConstraintLayout finalLayout;
    public final View finalDividerLine;
    public final ConstraintLayout extraLayout;
    public final NestedScrollView scrollView;
    /**
     * Looked up by id on root during construction, like userInfoNickname. findViewById yields null
     * when the inflated layout has no view with that id, and being final the field then stays
     * null.
     */
    public final android.view.View userInfoSettingEmailOverlayView;
    
    /**
     * Parameter order differs from field declaration order, so match arguments by name, not
     * position. There is no nickname or overlay parameter because those two views are found by id.
     */
    public
    FormBinding(DataBindingComponent bindingComponent, View root, GFTextView titleText, ConstraintLayout formLayout, View topDivider, NestedScrollView scrollView, ConstraintLayout optionLayout, GFTextView optionOneText, View optionOneDivider, GFTextView optionTwoText, GFTextView optionThreeText, View bottomDivider, GFTextView bottomActionText, EditText inputField, ConstraintLayout inputLayout, GFTextView inputHintText, View firstDivider, View secondDivider, View inputDivider, RadioButton yesOption, RadioButton noOption, RadioButton otherOption, RadioGroup radioGroup, GFTextView radioLabelText, ConstraintLayout radioLayout, View sectionDivider, GFHeader header, ConstraintLayout sectionLayout, GFTextView sectionText, ConstraintLayout footerLayout, View footerDivider, GFSnackBar snackBar, GFTextView footerText, ConstraintLayout finalLayout, View finalDivider, GFTextView finalActionText, ConstraintLayout extraLayout, View extraDivider) {
        // Zero local fields: the base class watches no observable data for this form.
        super(bindingComponent, root, 0);
        // findViewById searches root and all its descendants and returns the first match, or null
        // when none exists.
        this.userInfoNickname = root.findViewById(kr.co.jaltabex.zenlevik.R.id.user_info_nickname);
        this.userInfoSettingEmailOverlayView = root.findViewById(kr.co.jaltabex.zenlevik.R.id.user_info_setting_email_overlay_view);
        
        this.titleText = titleText;
        this.formLayout = formLayout;
        this.topDivider = topDivider;
        this.scrollView = scrollView;
        this.optionLayout = optionLayout;
        this.optionOneText = optionOneText;
        this.optionOneDivider = optionOneDivider;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
        // The argument named bottomDivider fills optionThreeDivider; no field is named
        // bottomDivider, so trace that divider from here.
        this.optionThreeDivider = bottomDivider;
        this.bottomActionText = bottomActionText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.inputHintText = inputHintText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.inputDivider = inputDivider;
        this.yesOption = yesOption;
        this.noOption = noOption;
        this.otherOption = otherOption;
        this.radioGroup = radioGroup;
        this.radioLabelText = radioLabelText;
        this.radioLayout = radioLayout;
        this.sectionDivider = sectionDivider;
        this.header = header;
        this.sectionLayout = sectionLayout;
        this.sectionText = sectionText;
        // The experience value under the experience row (the experience sheet's choice shows there).
        this.bottomText = sectionText;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.snackBar = snackBar;
        this.footerText = footerText;
        this.finalLayout = finalLayout;
        // finalDivider keeps its own argument, while finalDividerLine below takes extraDivider.
        // The two are different views unless the caller passes the same one twice.
        this.finalDivider = finalDivider;
        this.finalActionText = finalActionText;
        this.extraLayout = extraLayout;
        this.finalDividerLine = extraDivider;
    }
}
