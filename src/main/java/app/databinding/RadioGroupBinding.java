/*
 * Holds two text views and five radio buttons passed in by the caller, and offers static inflate
 * methods that build an instance from one fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

/** Base binding holding two labels and a set of radio buttons. */
public abstract class RadioGroupBinding extends ViewDataBinding {

    public final GFTextView textView1;
    public final GFTextView textView2;

    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root,
                                final GFTextView textView1, final GFTextView textView2, final RadioButton radioButton1,
                                final RadioButton radioButton2, final RadioButton radioButton3,
                                final RadioButton radioButton4, final RadioButton radioButton5) {
        // The zero registers no observable fields.
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
    }

    /**
     * DataBindingUtil.inflate returns the binding class that belongs to the given layout. If that
     * class is not a RadioGroupBinding, the implicit cast on return throws ClassCastException.
     * With attachToRoot false, the view is built but not added to root.
     */
    public static RadioGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.dialog_community_note_report_list, root, attachToRoot);
    }

    /** Inflated on its own, as a dialog's content. */
    public static RadioGroupBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with false means no parent's layout params are applied to the inflated
        // root.
        return inflate(inflater, null, false);
    }
}
