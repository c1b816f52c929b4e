/*
 * Abstract binding for a view with an image, a title, a caption and a description, which also
 * exposes each of its six views under a second field name. The static inflate method builds it
 * through DataBindingUtil from the layout resource it names.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract class TextImageBinding extends ViewDataBinding {
    public final GFTextView caption;
    public final GFTextView description;
    public final ConstraintLayout image;
    public final ImageView imageView;
    public final ConstraintLayout text;
    public final GFTextView title;
    // The note category sheet's names for the same views (GalraTecCategoryDialog).
    public final ConstraintLayout containerFirst;
    public final ConstraintLayout containerSecond;
    public final GFTextView textFirst;
    public final GFTextView textSecond;
    public final GFTextView titleText;
    public final ImageView containerMain;

    /**
     * title comes before text in the parameter list, the reverse of the field order, so positional
     * callers must follow this signature.
     */
    public TextImageBinding(DataBindingComponent bindingComponent, View view, GFTextView caption, GFTextView description, ConstraintLayout image, ImageView imageView, GFTextView title, ConstraintLayout text) {
        super(bindingComponent, view, 0);
        this.caption = caption;
        this.description = description;
        this.image = image;
        this.imageView = imageView;
        this.title = title;
        this.text = text;
        this.containerFirst = image;
        this.containerSecond = text;
        this.textFirst = caption;
        this.textSecond = description;
        this.titleText = title;
        this.containerMain = imageView;
    }

    /**
     * The generic result of DataBindingUtil.inflate is cast to this type, so the binding class for
     * that layout must be this type or a subclass, or a ClassCastException follows. With
     * attachToRoot false, root only supplies layout parameters.
     */
    public static TextImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, kr.co.jaltabex.zenlevik.R.layout.view_note_writing_category_bottom_sheet, root, attachToRoot);
    }
}
