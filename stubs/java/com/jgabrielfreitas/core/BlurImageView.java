// Stand-in for BlurImageView (jgabrielfreitas): an ImageView whose image is blurred by scaling it down and back up with filtering.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class BlurImageView extends AppCompatImageView {
    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Blurs the bitmap shown now; a larger radius blurs more (a new image shows sharp until blurred again). */
    public void setBlur(int radius) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || radius <= 0) return;
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        if (source == null) return;
        int factor = radius * 4;
        int w = Math.max(1, source.getWidth() / factor), h = Math.max(1, source.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        setImageBitmap(Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true));
    }
}
