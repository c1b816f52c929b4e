/*
 * Abstract binding that stores an image view plus title and subtitle text views passed in by a
 * subclass, with a local field count of 0, so no observable data is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public abstract
class ImageTextBinding3 
extends ViewDataBinding 
{
    public final ImageView image;
    public final GFTextView title;
    public final GFTextView subtitle;
    
    public
    ImageTextBinding3(DataBindingComponent bindingComponent, View root, ImageView image, GFTextView title, GFTextView subtitle) {
        super(bindingComponent, root, 0);
        
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
