/*
 * Holds the views of a list item as public final fields: a title, two GFTag views, three more text
 * views and an image.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;
import kr.co.jaltabex.zenlevik.util.ui.gf.tag.GFTag;

public abstract class TaggedItemBinding extends ViewDataBinding {

    @NonNull
    public final GFTextView titleText;

    @NonNull
    public final GFTag solleVelViewClubTag;

    @NonNull
    public final GFTag tagTwo;

    @NonNull
    public final GFTextView subtitleText;

    @NonNull
    public final GFTextView descriptionText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final GFTextView extraText;

    /**
     * Parameters are matched by type and position: the first text view is titleText, then the two
     * tags, subtitleText, descriptionText, the ImageView, and extraText last; reordering
     * same-typed arguments would still compile.
     */
    public TaggedItemBinding(DataBindingComponent bindingComponent, View root_, @NonNull GFTextView gFTextView, @NonNull GFTag gFTag, @NonNull GFTag gFTag2, @NonNull GFTextView gFTextView2, @NonNull GFTextView gFTextView3, @NonNull ImageView imageView, @NonNull GFTextView gFTextView4) {
        // Zero observable fields are registered with ViewDataBinding.
        super(bindingComponent, root_, 0);
        this.titleText = gFTextView;
        this.solleVelViewClubTag = gFTag;
        this.tagTwo = gFTag2;
        this.subtitleText = gFTextView2;
        this.descriptionText = gFTextView3;
        this.iconView = imageView;
        this.extraText = gFTextView4;
    }
}
