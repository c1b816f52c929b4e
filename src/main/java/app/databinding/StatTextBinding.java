/*
 * Holds a text view and two divider views, and inflates the binding registered for the
 * delete-media-file progress dialog layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class StatTextBinding extends ViewDataBinding {
    public final GFTextView titleText;
    public final View firstDivider;
    public final View secondDivider;

    public StatTextBinding(DataBindingComponent bindingComponent, View view, GFTextView textView, View divider, View otherDivider) {
        super(bindingComponent, view, 0);

        this.titleText = textView;
        this.firstDivider = divider;
        this.secondDivider = otherDivider;
    }

    public static StatTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type comes from the layout's binding. A different binding class there fails
        // at the return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.dialog_delete_media_file_progress, root, attachToRoot);
    }
}
