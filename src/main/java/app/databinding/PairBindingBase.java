/*
 * Stores the two views of a row for a ViewDataBinding subclass, each also reachable under a second
 * name, and offers inflate, which builds the binding from the
 * view_community_note_comment_deleted_item layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class PairBindingBase extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final View leftView;

    public final View rightView;
    // The deleted-comment row's names for the same views (CommentListAdapter).
    public final View sydeTroDeletedCommentDivider;
    /**
     * Same object as rightView, as the divider field is the same object as leftView.
     */
    public final View sydeTroDeletedCommentReplyMargin;

    public PairBindingBase(DataBindingComponent _bindingComponent, View _root, View leftView, View rightView) {
        super(_bindingComponent, _root, 0);
        this.leftView = leftView;
        this.rightView = rightView;
        this.sydeTroDeletedCommentDivider = leftView;
        this.sydeTroDeletedCommentReplyMargin = rightView;
    }

    public static PairBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_community_note_comment_deleted_item, root, attachToRoot);
    }
}
