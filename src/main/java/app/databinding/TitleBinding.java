/*
 * Keeps a title GFTextView, a container, a navigation bar and a subtitle GFTextView passed in by a
 * subclass. No lookup, variable or rebind logic lives here.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

public abstract class TitleBinding extends ViewDataBinding {

    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation;
    public final kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText;

    public TitleBinding(DataBindingComponent bindingComponent, View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView titleText, androidx.constraintlayout.widget.ConstraintLayout container, kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop navigation, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView subtitleText) {
        // The 0 tells ViewDataBinding there are no observable local fields; each field is then set
        // to the argument of the same name.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.container = container;
        this.navigation = navigation;
        this.subtitleText = subtitleText;
    }

}
