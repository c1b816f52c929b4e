/*
 * Holds typed references to a video layout's views, including two media3 PlayerView instances, for
 * subclasses to use. The constructor copies each argument into the field of the same name. Passing
 * 0 to the base means no observed local fields are registered, so the class never triggers a
 * rebind on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

	/**
	 * Both PlayerView fields are final and fixed at construction, so swapping players means
	 * building a new binding.
	 */
	public final PlayerView playerView;
	public final PlayerView sidePlayerView;
	public final GFTextView titleView;
	public final GFTextView countView;
	public final View separatorView;
	public final GFTextView headerView;
	public final GFTextView footerView;
	public final LinearLayout buttonRow;
	public final ConstraintLayout footerLayout;
	public final ConstraintLayout leftLayout;
	public final ConstraintLayout centerLayout;
	public final ConstraintLayout headerLayout;
	public final ConstraintLayout bodyLayout;
	public final ConstraintLayout actionLayout;
	public final ConstraintLayout overlayLayout;
	public final ConstraintLayout rightLayout;

	/**
	 * Argument order differs from field declaration order, so callers must follow the parameter
	 * list. Each argument is stored as given, and a null argument leaves its field null.
	 */
	public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, GFTextView headerView, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ConstraintLayout actionLayout, GFTextView countView, ConstraintLayout leftLayout, PlayerView playerView, GFTextView footerView, ConstraintLayout centerLayout, ConstraintLayout rightLayout, ConstraintLayout overlayLayout, GFTextView titleView, ConstraintLayout bodyLayout, PlayerView sidePlayerView, LinearLayout buttonRow, View separatorView) {
		super(bindingComponent, root, 0);
		this.headerView = headerView;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.actionLayout = actionLayout;
		this.countView = countView;
		this.leftLayout = leftLayout;
		this.playerView = playerView;
		this.footerView = footerView;
		this.centerLayout = centerLayout;
		this.rightLayout = rightLayout;
		this.overlayLayout = overlayLayout;
		this.titleView = titleView;
		this.bodyLayout = bodyLayout;
		this.sidePlayerView = sidePlayerView;
		this.buttonRow = buttonRow;
		this.separatorView = separatorView;
	}

}
