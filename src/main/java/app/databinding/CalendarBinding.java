package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.kizitonwose.calendarview.CalendarView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;

/**
 * Base binding for the calendar screen. It exposes the scroll, calendar, loading, failure and
 * snackbar views as final public fields.
 */
public abstract class CalendarBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;

    public final CalendarView calendarView;
    public final CalendarView coachCalendarHistoryLoading;

    public final View dividerView;

    public final GFNavigationTop navigationTop;

    public final CommonLoadingWithBall loadingView;

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout coachCalendarHistoryLoadingLayout;

    public final ConstraintLayout loadingLayout;

    public final LoadFailView failView;
    public final LoadFailView coachMainCalendarMoreButton;

    public final ConstraintLayout footerLayout;
    public final ConstraintLayout coachCalendarNetworkDisconnectLayout;

    public final GFSnackBar snackBar;

    public final GFTextView titleText;
    public final android.view.View coachCalendarNetworkDisconnect;

    /**
     * Every field is assigned straight from its argument. Views of the same type, such as the
     * several ConstraintLayouts, must be passed in the matching positions because the compiler
     * cannot tell them apart.
     */
    public CalendarBinding(DataBindingComponent bindingComponent, View root, NestedScrollView scrollView, CalendarView calendarView, View dividerView, GFNavigationTop navigationTop, CommonLoadingWithBall loadingView, ConstraintLayout contentLayout, ConstraintLayout loadingLayout, LoadFailView failView, ConstraintLayout footerLayout, GFSnackBar snackBar, GFTextView titleText) {
        // The 0 passed to the parent is the observable count. No field changes trigger rebinding.
        super(bindingComponent, root, 0);
        this.coachCalendarNetworkDisconnect = root.findViewById(kr.co.jaltabex.zenlevik.R.id.coach_calendar_network_disconnect);
        this.scrollView = scrollView;
        this.calendarView = calendarView;
        this.coachCalendarHistoryLoading = this.calendarView;
        this.dividerView = dividerView;
        this.navigationTop = navigationTop;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.coachCalendarHistoryLoadingLayout = this.contentLayout;
        this.loadingLayout = loadingLayout;
        this.failView = failView;
        this.coachMainCalendarMoreButton = this.failView;
        this.footerLayout = footerLayout;
        this.coachCalendarNetworkDisconnectLayout = this.footerLayout;
        this.snackBar = snackBar;
        this.titleText = titleText;
    }

}
