/*
 * Holds the views of a practice list screen for subclasses to bind: a list, an error template, a
 * loading view, a snack bar, a bottom layout and an included score-summary binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public abstract class PracticeListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout dalneDorIxraToLoadingContainer;
    public final View divider;
    public final RecyclerView recyclerView;
    public final GFErrorTemplate errorTemplate;
    public final CommonLoadingWithBall loadingView;
    public final ConstraintLayout bottomLayout;
    public final GFSnackBar snackBar;
    public final ScoreSummaryBindingBase includedStat;

    public PracticeListBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootLayout, View divider, RecyclerView recyclerView, GFErrorTemplate errorTemplate, CommonLoadingWithBall loadingView, ConstraintLayout bottomLayout, GFSnackBar snackBar, ScoreSummaryBindingBase includedStat) {
        // Reserves one local field slot for an observable value.
        super(bindingComponent, view, 1);

        this.rootLayout = rootLayout;
        // Same object as bottomLayout, because both fields are set from the bottomLayout argument.
        this.dalneDorIxraToLoadingContainer = bottomLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.errorTemplate = errorTemplate;
        this.loadingView = loadingView;
        this.bottomLayout = bottomLayout;
        this.snackBar = snackBar;
        // The included binding is kept as a whole object, not as its separate views.
        this.includedStat = includedStat;
    }
}
