/*
 * Keeps five views of a snackbar layout: a container, a message text, an icon, the GFSnackBar view
 * and an action text. The constructor stores each argument under the field of the same name. The
 * class is abstract and tracks no observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SnackBarBinding extends ViewDataBinding  {

    @NonNull
    public final android.widget.FrameLayout layoutContainer;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textMessage;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar snackBar;
    @NonNull
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textAction;

    /**
     * textMessage and textAction are both GFTextView, so passing them swapped compiles and puts
     * each text under the other field.
     */
    public SnackBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
    , @NonNull android.widget.FrameLayout layoutContainer
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textMessage
    , @NonNull android.widget.ImageView imageIcon
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar snackBar
    , @NonNull kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView textAction) {
        super(bindingComponent, root, 0);
        this.layoutContainer = layoutContainer;
        this.textMessage = textMessage;
        this.imageIcon = imageIcon;
        this.snackBar = snackBar;
        this.textAction = textAction;
    }

}
