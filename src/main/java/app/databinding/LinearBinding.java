/*
 * Holds the single LinearLayout of one fixed layout resource under two field names. It also
 * inflates that layout through DataBindingUtil, which creates the concrete binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class LinearBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    // views
    public final android.widget.LinearLayout container;
    // The comment placeholder row's name for the same view (CommentListAdapter).
    public final android.widget.LinearLayout sydeTroCommentPlaceholderLayout;

    public LinearBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.sydeTroCommentPlaceholderLayout = container;
    }

    /**
     * If attachToRoot is true the inflated view is added to root. A layout whose binding is not a
     * LinearBinding fails with ClassCastException on return.
     */
    public static LinearBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_community_note_comment_loading_item, root, attachToRoot);
    }
}
