package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

/**
 * Holds a tab frame, up to five title texts, the TabLayout and a content frame. The 0 local fields
 * means no observed data.
 */
public abstract class TabLayoutBaseBinding extends ViewDataBinding {
	
	public TabLayoutBaseBinding(DataBindingComponent bindingComponent, View root, 
		android.widget.FrameLayout tabFrame
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title1
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title2
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title3
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title4
		, com.google.android.material.tabs.TabLayout tabs
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title5
		, android.widget.FrameLayout contentFrame
	) {
		super(bindingComponent, root, 0);
		// The tabFrame parameter becomes the frame field. It is a different view from
		// contentFrame.
		this.frame = tabFrame;
		this.title1 = title1;
		this.title2 = title2;
		this.title3 = title3;
		this.title4 = title4;
		this.tabs = tabs;
		this.title5 = title5;
		this.contentFrame = contentFrame;
	}
	
	public final android.widget.FrameLayout frame;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title1;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title2;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title3;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title4;
	public final com.google.android.material.tabs.TabLayout tabs;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView title5;
	public final android.widget.FrameLayout contentFrame;
}
