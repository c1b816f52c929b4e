/*
 * Wraps a layout with one text view, and binds an existing view as the calendar-day item layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.co.jaltabex.zenlevik.R;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int defaultState = 0;
    public final GFTextView itemCoachCalendarDay;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view, GFTextView textView) {
        super(bindingComponent, view, 0);

        this.itemCoachCalendarDay = textView;
    }

    public static SingleTextBinding bind(View view) {
        // Uses the default component. The cast fails if the binding for that layout is not a
        // SingleTextBinding.
        return (SingleTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coach_calendar_day);
    }
}
