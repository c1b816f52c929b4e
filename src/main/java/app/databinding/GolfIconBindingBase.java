/*
 * Base binding for a video list item with two text views and two image views. The two image views
 * are also exposed under list-specific alias names. The static inflate method creates the layout
 * and returns the binding the library generated for it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class GolfIconBindingBase extends ViewDataBinding {

    public GolfIconBindingBase(DataBindingComponent bindingComponent,
                               View root, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView, ImageView imageView,
                               ImageView imageView2, kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView gfTextView2) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleView = gfTextView;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.subtitleView = gfTextView2;
        // Alias fields are assigned after the icons, so they hold the same objects as leftIcon and
        // rightIcon.
        this.viewItemYoutubeVideoThumbnail = this.leftIcon;
        this.viewItemYoutubeVideoChannelProfileImage = this.rightIcon;
    }
    public final GFTextView titleView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final GFTextView subtitleView;
    /** The video's thumbnail and its channel's profile image, under the names the video list binds. */
    public final ImageView viewItemYoutubeVideoThumbnail;
    public final ImageView viewItemYoutubeVideoChannelProfileImage;

    /**
     * No method here reads this constant.
     */
    public static final int defaultFlag = 0;

    /**
     * DataBindingUtil.inflate builds the view_item_youtube_video layout under root and adds it to
     * root only when attachToRoot is true. The generic result is cast to this type, so that
     * layout's binding must extend this class.
     */
    public static GolfIconBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_item_youtube_video, root, attachToRoot);
    }
}
