/*
 * Holds a horizontally scrolling tab strip. It keeps the tab row and its scroll view, each under
 * two field names, and looks up two more views by ID from the root.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabRow;
    public final LinearLayout tabContainer;

    @NonNull
    public final HorizontalScrollView tabScroll;
    @NonNull
    public final HorizontalScrollView gfTabScrollView;
    public final android.widget.ImageView tabWithoutAnimationIcon;
    public final android.view.View tabWithoutAnimationLine;

    public ScrollTabBinding(@NonNull DataBindingComponent component, @NonNull View root,
            @NonNull LinearLayout tabRow, @NonNull HorizontalScrollView tabScroll) {
        super(component, root, 0);
        // findViewById returns null when the root has no view with that ID, so these two fields,
        // unlike the others, can be null.
        this.tabWithoutAnimationIcon = root.findViewById(kr.co.jaltabex.zenlevik.R.id.tab_without_animation_icon);
        this.tabWithoutAnimationLine = root.findViewById(kr.co.jaltabex.zenlevik.R.id.tab_without_animation_line);
        this.tabRow = tabRow;
        this.tabContainer = tabRow;
        this.tabScroll = tabScroll;
        this.gfTabScrollView = this.tabScroll;
    }
}
