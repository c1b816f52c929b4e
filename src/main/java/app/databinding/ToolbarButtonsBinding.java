/*
 * Holds six ImageButtons as public final fields, set once by the constructor that subclasses call.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageButton;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {
    public final ImageButton firstButton;
    public final ImageButton fifthButton;
    public final ImageButton fourthButton;
    public final ImageButton secondButton;
    public final ImageButton sixthButton;
    public final ImageButton thirdButton;

    /**
     * Parameters run in alphabetical order of the field names (first, fifth, fourth, second,
     * sixth, third), not numeric order. All six share one type, so callers must match this order
     * by position, as ControlBarBinding does.
     */
    public ToolbarButtonsBinding(DataBindingComponent bindingComponent, View p, ImageButton firstButton, ImageButton fifthButton, ImageButton fourthButton, ImageButton secondButton, ImageButton sixthButton, ImageButton thirdButton) {
        super(bindingComponent, p, 0);
        this.firstButton = firstButton;
        this.fifthButton = fifthButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.sixthButton = sixthButton;
        this.thirdButton = thirdButton;
    }
}
