package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

/**
 * Holds the header's root and three texts. The 0 local fields means no observed data.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {
	
	public HeaderBaseBinding(DataBindingComponent bindingComponent, View root, 
		androidx.constraintlayout.widget.ConstraintLayout clLayout
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView headerTxtTitle
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView headerTxtBeforeSub
		, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView headerTxtSub
	) {
		super(bindingComponent, root, 0);
		this.gfErrorTemplateButtonLayout = clLayout;
		this.gfErrorTemplateButtonText = headerTxtTitle;
		this.gfErrorTemplateDescription = headerTxtBeforeSub;
		this.gfErrorTemplateTitle = headerTxtSub;
	}
	
	public final androidx.constraintlayout.widget.ConstraintLayout gfErrorTemplateButtonLayout;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfErrorTemplateButtonText;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfErrorTemplateDescription;
	public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfErrorTemplateTitle;
}
