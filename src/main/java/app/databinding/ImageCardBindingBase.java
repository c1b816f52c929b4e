/*
 * Holds final references to an image card's views: three images, a divider and title and subtitle
 * text. The constructor sets each one once, and concrete subclasses add the ViewDataBinding
 * callbacks.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class ImageCardBindingBase extends ViewDataBinding {

    /* 이미지 */
    public final ImageView firstImage;

    /* 이미지 */
    public final ImageView secondImage;

    /* 이미지 */
    public final ImageView thirdImage;

    public final View divider;

    public final GFTextView titleText;

    public final GFTextView subtitleText;

    public ImageCardBindingBase(DataBindingComponent component, View rootView,
        ImageView firstImage,
        ImageView secondImage,
        ImageView thirdImage,
        View divider,
        GFTextView titleText,
        GFTextView subtitleText) {
        // Passes 0 local fields to ViewDataBinding, so this base watches no observable objects.
        super(component, rootView, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
