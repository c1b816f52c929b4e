/*
 * Holds the views of an input field: four come from the constructor and the hint text is found by
 * id. gfInputEditText and editText both point at inputField, gfInputEndIcon at clearIcon, and
 * gfInputLabel at hintText. So nine fields cover five views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class SearchBinding2 extends ViewDataBinding {
public final EditText inputField;
public final EditText gfInputEditText;
public final EditText editText;
public final ImageView clearIcon;
public final ImageView gfInputEndIcon;
public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfInputHint;
public final GFTextView hintText;
public final GFTextView gfInputLabel;
public final GFTextView errorText;



    public SearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView
        ,EditText inputField,ImageView clearIcon,GFTextView hintText,GFTextView errorText
    ) {
        super(bindingComponent, rootView, 0);
        this.inputField = inputField;
        this.gfInputEditText = this.inputField;
        this.editText = this.inputField;
this.clearIcon = clearIcon;
this.gfInputEndIcon = this.clearIcon;
// Looked up rather than passed in, so it is null when the layout lacks that id, while hintText is
// unaffected.
this.gfInputHint = rootView.findViewById(kr.co.jaltabex.zenlevik.R.id.gf_input_hint);
this.hintText = hintText;
this.gfInputLabel = this.hintText;
this.errorText = errorText;
    }
}
