/*
 * Keeps the views of a history card item in final fields and offers an inflate helper for its
 * layout. Six views come in but nine fields are set, so several names share one view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;

public abstract class TagItemBindingBase extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final GFTag tagView;
	public final GFTag dalneDorCardCompleteTag;
	public final GFTextView dalneDorCardCount;
	public final GFTextView dalneDorCardDate;
	public final View separatorView;
	public final GFTextView dalneDorCardScore;
	public final GFTextView descriptionTextView;
	public final GFTextView dalneDorProblemTitle;
	public final GFTextView actionTextView;

	public TagItemBindingBase(final DataBindingComponent bindingComponent, final View root_,
			final GFTag tagView, final GFTextView nameTextView,
			final GFTextView countTextView, final View separatorView,
			final GFTextView descriptionTextView, final GFTextView actionTextView) {
		super(bindingComponent, root_, 0);
		this.tagView = tagView;
		// The aliases, traced: dalneDorCardCompleteTag is tagView, dalneDorCardCount is the
		// nameTextView argument, and dalneDorCardDate is countTextView. dalneDorProblemTitle is
		// descriptionTextView, and dalneDorCardScore and actionTextView are both the
		// actionTextView argument.
		this.dalneDorCardCompleteTag = this.tagView;
		this.dalneDorCardCount = nameTextView;
		this.dalneDorCardDate = countTextView;
		this.separatorView = separatorView;
		this.dalneDorCardScore = actionTextView;
		this.descriptionTextView = descriptionTextView;
		this.dalneDorProblemTitle = this.descriptionTextView;
		this.actionTextView = actionTextView;
	}

    public static TagItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generated binding for view_practice_history_card_item must extend this class, or the
        // implicit cast of the inflate result throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_practice_history_card_item, root, attachToRoot);
    }
}
