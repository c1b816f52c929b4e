/*
 * Holds the views of a loading screen: a navigation bar, an error template, two buttons, two snack
 * bars, a loading animation, a linear layout and a scroll view. Several views are exposed under
 * two field names. The constructor stores each argument once, then copies the same reference into
 * an alias field, so both names always point to one view object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public abstract class LoadingBinding extends ViewDataBinding {

    public final Button button;
    public final Button button1;

    // views
    public final Group group;

    public final LinearLayout layout;
    public final NestedScrollView scrollView;
    public final GFErrorTemplate errorTemplate;
    public final GFNavigationTop navigationTop;
    public final CommonLoadingWithBall loadingView;
    public final CommonLoadingWithBall loadingWithBall;
    public final GFSnackBar snackBar1;
    public final GFSnackBar dailyReportInAppReviewSnackBar;
    public final GFSnackBar snackBar;
    // The same views under the names the daily report screen reads.
    public final Group dailyReportDataGroup;
    public final CommonLoadingWithBall loading;
    public final GFErrorTemplate dailyReportErrorLayout;
    public final Button dailyReportFabRefresh;

    public LoadingBinding(DataBindingComponent bindingComponent, View root
        , GFNavigationTop navigationTop, Group group, GFErrorTemplate errorTemplate, Button button, Button button1, GFSnackBar snackBar, CommonLoadingWithBall loadingView, LinearLayout layout, NestedScrollView scrollView, GFSnackBar snackBar1
    ) {
        super(bindingComponent, root, 0);
        this.navigationTop = navigationTop;
        this.group = group;
        this.errorTemplate = errorTemplate;
        this.button = button;
        this.button1 = button1;
        this.snackBar = snackBar;
        this.loadingView = loadingView;
        // loadingWithBall, and loading further down, both refer to the loadingView argument.
        this.loadingWithBall = this.loadingView;
        this.layout = layout;
        this.scrollView = scrollView;
        this.snackBar1 = snackBar1;
        // dailyReportInAppReviewSnackBar aliases snackBar1, the last constructor argument, not
        // snackBar.
        this.dailyReportInAppReviewSnackBar = this.snackBar1;
        // dailyReportDataGroup and dailyReportErrorLayout are the group and errorTemplate
        // arguments under the daily report names.
        this.dailyReportDataGroup = group;
        this.loading = loadingView;
        this.dailyReportErrorLayout = errorTemplate;
        // Only the first button backs dailyReportFabRefresh. button1 has no alias.
        this.dailyReportFabRefresh = button;
    }


}
