/*
 * Abstract holder for eighteen views of one layout: a header, title, message and status texts, an
 * icon, a recycler view, skeleton and load-failure views, a media player view and several
 * constraint layouts. Each view is stored once in a final field, and a concrete subclass supplies
 * the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFHeader;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.view.common.GuideLineView;
import kr.co.jaltabex.zenlevik.view.common.LoadFailView;
import kr.co.jaltabex.zenlevik.view.common.SkeletonLineView;

public abstract
class FeedbackViewBinding 
extends ViewDataBinding 
{
    public final ConstraintLayout rootLayout;
    public final GFTextView titleText;
    public final ImageView emptyIcon;
    public final GFTextView messageText;
    /**
     * Typed as a plain View, so only base View methods are reachable without a cast.
     */
    public final View separator;
    public final GFTextView actionText;
    public final GFTextView descriptionText;
    public final GuideLineView guideLine;
    public final GFHeader header;
    /**
     * Only the view is stored; no adapter or layout manager is attached to it here.
     */
    public final RecyclerView recyclerView;
    public final SkeletonLineView skeletonLine;
    public final GFTextView loadingText;
    public final GFTextView retryText;
    public final LoadFailView loadFailView;
    public final PlayerView playerView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout footerLayout;
    
    /**
     * Each argument lands in the field of the same name, with no aliasing or lookup. The caller
     * therefore decides which view fills every field, and a null argument stays null.
     */
    public
    FeedbackViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, GFTextView titleText, ImageView emptyIcon, GFTextView messageText, View separator, GFTextView actionText, GFTextView descriptionText, GuideLineView guideLine, GFHeader header, RecyclerView recyclerView, SkeletonLineView skeletonLine, GFTextView loadingText, GFTextView retryText, LoadFailView loadFailView, PlayerView playerView, ConstraintLayout headerLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout) {
        // Passing 0 as the local field count means the base class observes no data fields for this
        // layout.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.emptyIcon = emptyIcon;
        this.messageText = messageText;
        this.separator = separator;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.guideLine = guideLine;
        this.header = header;
        this.recyclerView = recyclerView;
        this.skeletonLine = skeletonLine;
        this.loadingText = loadingText;
        this.retryText = retryText;
        this.loadFailView = loadFailView;
        this.playerView = playerView;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
    }
}
