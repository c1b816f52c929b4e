/*
 * Holds the views of a screen with a recycler list, a loading indicator, an error template and two
 * snackbar views, plus a nested score summary binding. The constructor stores each argument and
 * copies several into alias fields. As a result, the loading view, the container, the recycler
 * view, the error template and the nested binding are each reachable under two or three names that
 * point at one object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate;
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar;
import kr.co.jaltabex.zenlevik.view.common.CommonLoadingWithBall;

public abstract class AbstractListStateBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ScoreSummaryBindingBase nestedBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView dalneDorDataRecyclerView;
    @NonNull
    public final ConstraintLayout snackbar;
    @NonNull
    public final GFErrorTemplate dalneDorPostureErrorLayout;
    @NonNull
    public final GFErrorTemplate errorTemplate;
    @NonNull
    public final CommonLoadingWithBall loading;
    @NonNull
    public final CommonLoadingWithBall loadingView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout dalneDorPostureLoadingContainer;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final GFSnackBar snackBar;
    @NonNull
    public final View viewShot;
    @NonNull
    public final ScoreSummaryBindingBase scoreSummary;

    public AbstractListStateBinding(@NonNull DataBindingComponent component, @NonNull View root,
                                    @NonNull ConstraintLayout clContent,
                                    @NonNull RecyclerView rvRecyclerView,
                                    @NonNull ConstraintLayout snackbar,
                                    @NonNull GFErrorTemplate errorTemplate,
                                    @NonNull CommonLoadingWithBall loading,
                                    @NonNull ConstraintLayout container,
                                    @NonNull GFSnackBar scoreIndicatorViewToggle,
                                    @NonNull View viewShot,
                                    @NonNull ScoreSummaryBindingBase scoreSummary) {
        // Passes one observable local field, where the sibling bindings pass zero. The base class
        // sizes its listener table to this count, leaving one slot for a subclass to register an
        // observable into.
        super(component, root, 1);
        this.clContent = clContent;
        this.recyclerView = rvRecyclerView;
        this.dalneDorDataRecyclerView = rvRecyclerView;
        // nestedBinding and scoreSummary are both set to the same summary binding object.
        this.nestedBinding = scoreSummary;
        this.snackbar = snackbar;
        this.dalneDorPostureErrorLayout = errorTemplate;
        this.errorTemplate = errorTemplate;
        this.loading = loading;
        this.loadingView = this.loading;
        // container, dalneDorPostureLoadingContainer and contentLayout all refer to this one
        // ConstraintLayout.
        this.container = container;
        this.dalneDorPostureLoadingContainer = this.container;
        this.contentLayout = this.container;
        // snackBar is the GFSnackBar taken from the argument named scoreIndicatorViewToggle. It
        // differs only in letter case from snackbar, the ConstraintLayout above, but the two are
        // separate views.
        this.snackBar = scoreIndicatorViewToggle;
        this.viewShot = viewShot;
        this.scoreSummary = scoreSummary;
    }
}
