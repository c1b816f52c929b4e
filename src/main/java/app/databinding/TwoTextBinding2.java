/*
 * Abstract binding with two text views taken from its arguments and a third view looked up by id
 * in the root. userProfileHomeTitle is a second name for secondText.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public final GFTextView firstText;
    public final GFTextView secondText;
    public final GFTextView userProfileHomeTitle;
    public final android.view.View userProfileHomeNext;

    public TwoTextBinding2(
        DataBindingComponent bindingComponent,
        View root,
        GFTextView twoText1,
        GFTextView twoText2
    ) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the root has no view with this id, so userProfileHomeNext
        // may be null.
        this.userProfileHomeNext = root.findViewById(kr.co.jaltabex.zenlevik.R.id.user_profile_home_next);
        this.firstText = twoText1;
        this.secondText = twoText2;
        // This line must follow the previous one, because reading the blank final field before it
        // is assigned does not compile.
        this.userProfileHomeTitle = this.secondText;
    }
}
