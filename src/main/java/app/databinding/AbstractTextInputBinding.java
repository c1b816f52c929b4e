/*
 * Holds an input field and two labels as public final fields. The input field and the first label
 * are also exposed under phone-number names.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class AbstractTextInputBinding extends ViewDataBinding {
    public final EditText inputField;
    public final EditText gfInputOptionPhoneNumberEditText;
    public final GFTextView firstLabel;
    public final GFTextView gfInputOptionPhoneNumberHint;
    public final GFTextView secondLabel;

    /**
     * The second label has no alias. Passing the labels in the other order changes which one
     * serves as the hint.
     */
    public AbstractTextInputBinding(DataBindingComponent bindingComponent, View root, EditText inputField, GFTextView firstLabel, GFTextView secondLabel) {
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.gfInputOptionPhoneNumberEditText = this.inputField;
        this.firstLabel = firstLabel;
        this.gfInputOptionPhoneNumberHint = this.firstLabel;
        this.secondLabel = secondLabel;
    }
}
