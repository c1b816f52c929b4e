/*
 * Stores six ImageButton references, buttonA through buttonF, in the order the subclass passes
 * them, with no lookups here. ButtonBarBindingImpl supplies them from its mapped slots. The base
 * gets 0 observable local fields, so no observable data is tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageButton;

public abstract class SixButtonBarBinding extends ViewDataBinding
{
    public final ImageButton buttonA;
    public final ImageButton buttonB;
    public final ImageButton buttonC;
    public final ImageButton buttonD;
    public final ImageButton buttonE;
    public final ImageButton buttonF;

    public SixButtonBarBinding(DataBindingComponent bindingComponent, View view, ImageButton buttonA, ImageButton buttonB, ImageButton buttonC, ImageButton buttonD, ImageButton buttonE, ImageButton buttonF) {
        super(bindingComponent, view, 0);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.buttonE = buttonE;
        this.buttonF = buttonF;
    }
}
