/*
 * Base binding holding a single GFTextView. It also has a static inflate that builds the binding
 * for the view_practice_history_button_item layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TextBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final GFTextView textView;



    public TextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView
        ,GFTextView textView
    ) {
        super(bindingComponent, rootView, 0);
        this.textView = textView;
    }

    public static TextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class registered for this layout. Returning it as
        // TextBinding fails at runtime if that class does not extend it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_practice_history_button_item, root, attachToRoot);
    }
}
