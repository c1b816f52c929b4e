/*
 * Exposes a title, subtitle and value text view, a horizontal scroll view and a container for a
 * stats layout over ViewDataBinding. It also provides three extra text view fields that point at
 * the same three text views, so either name reaches the same view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ScrollStatsBinding extends ViewDataBinding {

    // views
    public final GFTextView titleView;
    public final GFTextView subtitleView;
    public final GFTextView valueView;
    public final HorizontalScrollView scrollView;
    public final android.widget.FrameLayout container;
    public final GFTextView coachMyNoteCategoryHelpful;
    public final GFTextView coachMyNoteCategoryMyNote;
    public final GFTextView coachMyNoteCategoryRealization;

    /**
     * The 0 passed on means the base class tracks no observable fields.
     */
    public ScrollStatsBinding(DataBindingComponent bindingComponent, View root,
                              GFTextView titleView,
                              GFTextView subtitleView, GFTextView valueView,
                              HorizontalScrollView scrollView,
                              android.widget.FrameLayout container) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.scrollView = scrollView;
        this.container = container;
        // These three alias the title, subtitle and value views rather than separate views.
        // Changing text through coachMyNoteCategoryHelpful changes titleView, and so on.
        this.coachMyNoteCategoryHelpful = titleView;
        this.coachMyNoteCategoryMyNote = subtitleView;
        this.coachMyNoteCategoryRealization = valueView;
    }
}
