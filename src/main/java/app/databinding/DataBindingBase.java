/*
 * A small ViewDataBinding base that holds a constant of zero and a static helper that inflates the
 * practice history text item through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class DataBindingBase extends ViewDataBinding {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }


    public DataBindingBase(Object component, View rootView, int loadingRoot) {
        // loadingRoot is passed on as ViewDataBinding's local field count.
        super(component, rootView, loadingRoot);
    }

    /** The practice history list's end-of-list text item. */
    public static ViewDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to true, DataBindingUtil also adds the inflated view to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_practice_history_text_item, root, attachToRoot);
    }
}
