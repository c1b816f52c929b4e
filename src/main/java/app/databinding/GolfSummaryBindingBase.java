/*
 * Base binding for a progress dialog layout with a title, a summary text view and two plain views.
 * The static inflate method builds that layout and returns its generated binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class GolfSummaryBindingBase extends ViewDataBinding {

    public GolfSummaryBindingBase(DataBindingComponent bindingComponent,
                                  View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView, View view,
                                  View view2, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView2) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleView = gfTextView;
        this.firstView = view;
        this.secondView = view2;
        this.summaryView = gfTextView2;
    }
    public final GFTextView titleView;
    public final View firstView;
    public final View secondView;
    public final GFTextView summaryView;

    public static GolfSummaryBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the dialog_pro_resource_data_download_percent layout under root and attaches it
        // only when attachToRoot is true. The result is cast to this type, so that layout's
        // binding must extend this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.dialog_pro_resource_data_download_percent, root, attachToRoot);
    }
}
