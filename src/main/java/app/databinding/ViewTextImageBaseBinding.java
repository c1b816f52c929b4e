/*
 * Abstract binding over a divider, a title text and an image view that is also reachable under a
 * second field name. inflate builds its layout through DataBindingUtil and returns the binding
 * generated for it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ViewTextImageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View divider;
    public final GFTextView titleText;
    public final ImageView iconImage;
    // The video thumbnail under the name the gallery list reads (VideoSelectorAdapter).
    public final ImageView jalviRaVideoSelectorThumbnail;

    static {
        // Assigned in a static block instead of at the declaration, so it is not a compile-time
        // constant. Other classes read it at run time instead of having 0 copied into their code.
        DEFAULT_VALUE = 0;
    }

    public ViewTextImageBaseBinding(
            DataBindingComponent bindingComponent,
            View root,
            View divider,
            GFTextView titleText,
            ImageView iconImage) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.iconImage = iconImage;
        // Holds the same view as iconImage.
        this.jalviRaVideoSelectorThumbnail = iconImage;
    }

    public static ViewTextImageBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException if the binding generated for that layout is not a
        // ViewTextImageBaseBinding. With attachToRoot true, the new view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_item_load_video_gallery, root, attachToRoot);
    }
}
