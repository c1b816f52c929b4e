/*
 * Base binding for a calendar header item that keeps one text view. Its static bind method wraps a
 * view that has already been inflated.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.co.jaltabex.zenlevik.R;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class GolfTitleBindingBase extends ViewDataBinding {

    public GolfTitleBindingBase(DataBindingComponent bindingComponent,
                                View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.itemCoachCalendarHeader = gfTextView;
    }
    public final GFTextView itemCoachCalendarHeader;
    /**
     * No method here reads this constant.
     */
    public static final int defaultFlag = 0;

    public static GolfTitleBindingBase bind(View view) {
        // Binds the existing view with the default binding component under layout
        // item_coach_calendar_header. The cast fails unless that layout's binding extends this
        // class.
        return (GolfTitleBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coach_calendar_header);
    }
}
