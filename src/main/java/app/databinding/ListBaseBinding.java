/*
 * Collects the views of a list layout that has nine item rows, plus ten more views looked up by id
 * under root. The constructor first hands root to ViewDataBinding with zero local fields. It then
 * fills the quick-menu fields through findViewById and finally stores the views it was passed, two
 * of which also get a second name. Every field is final, so each must be assigned exactly once in
 * this constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class ListBaseBinding extends ViewDataBinding {
	
	public ListBaseBinding(DataBindingComponent bindingComponent, View root, 
		androidx.constraintlayout.widget.ConstraintLayout clLayout
		, android.widget.LinearLayout listLayout
		, androidx.constraintlayout.widget.ConstraintLayout clItem1
		, androidx.constraintlayout.widget.ConstraintLayout clItem2
		, androidx.constraintlayout.widget.ConstraintLayout clItem3
		, androidx.constraintlayout.widget.ConstraintLayout clItem4
		, androidx.constraintlayout.widget.ConstraintLayout clItem5
		, androidx.constraintlayout.widget.ConstraintLayout clItem6
		, androidx.constraintlayout.widget.ConstraintLayout clItem7
		, androidx.constraintlayout.widget.ConstraintLayout clItem8
		, androidx.constraintlayout.widget.ConstraintLayout clItem9
		, android.view.View vTop
		, android.view.View vLeft
	) {
		super(bindingComponent, root, 0);
        // Here root is the View parameter, which hides the field of the same name; the field is
        // set only further down. findViewById returns null when no view under root has that id, so
        // any of these ten fields may be null.
        this.mainQuickMenuSwingButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_swing_button);
        this.mainQuickMenuSwingSubButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_swing_sub_button);
        this.quickMenuBottomBannerPadding = root.findViewById(kr.co.jaltabex.zenlevik.R.id.quick_menu_bottom_banner_padding);
        this.mainQuickMenuAnalysisButtonContainer = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_analysis_button_container);
        this.mainQuickMenuCoachButtonContainer = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_coach_button_container);
        this.mainQuickMenuCommunityButtonContainer = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_community_button_container);
        this.mainQuickMenuCoachButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_coach_button);
        this.mainQuickMenuCommunitySubButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_community_sub_button);
        this.mainQuickMenuCommunityButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_community_button);
        this.mainQuickMenuChatButton = root.findViewById(kr.co.jaltabex.zenlevik.R.id.main_quick_menu_chat_button);
		// The field root takes clLayout, not the root View passed to super.
		this.root = clLayout;
		this.listContainer = listLayout;
		// The item rows keep argument order: clItem1 becomes firstItem, and so on through clItem9
		// as ninthItem.
		this.firstItem = clItem1;
		this.secondItem = clItem2;
		this.thirdItem = clItem3;
		this.fourthItem = clItem4;
		this.fifthItem = clItem5;
		this.sixthItem = clItem6;
		this.seventhItem = clItem7;
		this.eighthItem = clItem8;
		this.ninthItem = clItem9;
		this.dividerTop = vTop;
		// mainQuickMenuBackground is the same object as dividerTop (vTop), and
		// mainQuickMenuCloseButton is the same as dividerBottom (vLeft). Each alias reads the
		// field set just before it, so keep it after that line.
		this.mainQuickMenuBackground = this.dividerTop;
		this.dividerBottom = vLeft;
		this.mainQuickMenuCloseButton = this.dividerBottom;
	}
	
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	public final android.widget.LinearLayout listContainer;
	public final androidx.constraintlayout.widget.ConstraintLayout firstItem;
	public final androidx.constraintlayout.widget.ConstraintLayout secondItem;
	public final androidx.constraintlayout.widget.ConstraintLayout thirdItem;
	public final androidx.constraintlayout.widget.ConstraintLayout fourthItem;
	public final androidx.constraintlayout.widget.ConstraintLayout fifthItem;
	public final androidx.constraintlayout.widget.ConstraintLayout sixthItem;
	public final androidx.constraintlayout.widget.ConstraintLayout seventhItem;
	public final androidx.constraintlayout.widget.ConstraintLayout eighthItem;
	public final androidx.constraintlayout.widget.ConstraintLayout ninthItem;
	public final android.view.View dividerTop;
	public final android.view.View mainQuickMenuBackground;
	public final android.view.View dividerBottom;
	public final android.view.View mainQuickMenuCloseButton;
    /**
     * This field and the nine below it come from id lookup rather than arguments, and each is null
     * when its id is absent under root.
     */
    public final android.view.View mainQuickMenuSwingButton;
    public final android.view.View mainQuickMenuSwingSubButton;
    public final android.view.View quickMenuBottomBannerPadding;
    public final android.view.View mainQuickMenuAnalysisButtonContainer;
    public final android.view.View mainQuickMenuCoachButtonContainer;
    public final android.view.View mainQuickMenuCommunityButtonContainer;
    public final android.view.View mainQuickMenuCoachButton;
    public final android.view.View mainQuickMenuCommunitySubButton;
    public final android.view.View mainQuickMenuCommunityButton;
    public final android.view.View mainQuickMenuChatButton;
}
