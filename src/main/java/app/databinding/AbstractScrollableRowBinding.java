/*
 * Exposes a horizontal scroll row and the LinearLayout inside it, each under a plain name and
 * under a coach trapezoid tab name that point at the same object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public abstract class AbstractScrollableRowBinding extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final LinearLayout coachTrapezoidTabLayout;
    public final HorizontalScrollView scrollView;
    public final HorizontalScrollView coachTrapezoidTabScrollView;

    /**
     * The tab-named fields are copied from the plain ones just set, so each pair always matches.
     */
    public AbstractScrollableRowBinding(DataBindingComponent bindingComponent, View root, LinearLayout rowLayout, HorizontalScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.rowLayout = rowLayout;
        this.coachTrapezoidTabLayout = this.rowLayout;
        this.scrollView = scrollView;
        this.coachTrapezoidTabScrollView = this.scrollView;
    }
}
