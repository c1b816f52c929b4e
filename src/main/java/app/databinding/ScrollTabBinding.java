package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a horizontally scrolling tab row.
 */
public abstract class ScrollTabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabRow;

    @NonNull
    public final HorizontalScrollView tabScroll;

    /**
     * Both views are stored as given. The zero passed to the superclass means no observable fields
     * are tracked.
     */
    public ScrollTabBinding(@NonNull DataBindingComponent component, @NonNull View root,
            @NonNull LinearLayout tabRow, @NonNull HorizontalScrollView tabScroll) {
        super(component, root, 0);
        this.tabRow = tabRow;
        this.tabScroll = tabScroll;
    }
}
