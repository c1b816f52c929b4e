/*
 * Holds a title, an ImageView, a LinearLayout item list, two value texts and a navigation bar. It
 * also offers inflate, which builds a layout through DataBindingUtil and returns its binding.
 * obroTorBottomSheetNotAdvancedButton is a second reference to the same ImageView as imageView.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView obroTorBottomSheetNotAdvancedButton;
    public final GFTextView valueText1;
    public final GFTextView titleText;
    public final GFTextView valueText2;
    public final LinearLayout itemList;
    public final GFNavigationTop navigation;

    /**
     * Parameter order differs from field order, and valueText1 and valueText2 share a type.
     * Swapping them compiles but exchanges the two views.
     */
    public ProfileCardBinding2(DataBindingComponent bindingComponent, View p, GFTextView titleText, ImageView imageView, LinearLayout itemList, GFTextView valueText1 ,GFTextView valueText2, GFNavigationTop navigation) {
        super(bindingComponent, p, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.obroTorBottomSheetNotAdvancedButton = this.imageView;
        this.itemList = itemList;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.navigation = navigation;
    }

    public static ProfileCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // If the binding generated for this layout id is not a ProfileCardBinding2, the cast
        // throws ClassCastException at the call site.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_feedback_duration_bottom_sheet, root, attachToRoot);
    }
}
