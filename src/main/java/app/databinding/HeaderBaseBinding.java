/*
 * Holds four header views, each under two public final names, so code using either name reaches
 * the same view object. The constructor passes the root View to ViewDataBinding with zero local
 * fields to observe, then fills the eight fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class HeaderBaseBinding extends ViewDataBinding {
	
	public HeaderBaseBinding(DataBindingComponent bindingComponent, View root, 
		androidx.constraintlayout.widget.ConstraintLayout clLayout
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView headerTxtTitle
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView headerTxtBeforeSub
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView headerTxtSub
	) {
		super(bindingComponent, root, 0);
		// The field named root gets clLayout, not the root View given to super, so the two can be
		// different views.
		this.root = clLayout;
		// Each alias reads the field set on the line just above, so it must stay after that line.
		this.gfErrorTemplateButtonLayout = this.root;
		this.titleText = headerTxtTitle;
		this.gfErrorTemplateButtonText = this.titleText;
		this.subtitleText = headerTxtBeforeSub;
		this.gfErrorTemplateDescription = this.subtitleText;
		this.valueText = headerTxtSub;
		this.gfErrorTemplateTitle = this.valueText;
	}
	
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final androidx.constraintlayout.widget.ConstraintLayout gfErrorTemplateButtonLayout;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfErrorTemplateButtonText;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfErrorTemplateDescription;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView valueText;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfErrorTemplateTitle;
}
