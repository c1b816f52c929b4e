/*
 * Base binding for the blocked-comment row: the constructor stores two views and exposes each
 * under two names, and inflate builds the row from the blocked-comment item layout. Callers may
 * use either name, because both names of a pair refer to one view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ActionRowBinding: holds the views it binds as final fields.
 */
public abstract class ActionRowBase extends ViewDataBinding {
  public final View actionContainer;
  public final View actionIcon;
    // The blocked-comment row's names for the same views (CommentListAdapter).
    public final View sydeTroBlockedCommentDivider;
    public final View sydeTroBlockedCommentReplyMargin;

  protected ActionRowBase(DataBindingComponent bindingComponent, View root, View actionContainer, View actionIcon) {
    // A local field count of 0 means the binding tracks no observable fields.
    super(bindingComponent, root, 0);
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
        // These two assignments repeat the two above, so a change made through either name shows
        // on the same view.
        this.sydeTroBlockedCommentDivider = actionContainer;
        this.sydeTroBlockedCommentReplyMargin = actionIcon;
  }

    public static ActionRowBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic binding that is narrowed to ActionRowBase
        // here; if the layout's binding is of another type, the call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_community_note_comment_blocked_item, root, attachToRoot);
    }
}
