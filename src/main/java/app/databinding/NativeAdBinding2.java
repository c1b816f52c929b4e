/*
 * Concrete binding for a native ad layout. The constructor receives the NativeAdView, three text
 * views, an image and the MediaView already resolved and forwards them unchanged to
 * NativeAdBinding. It binds no variables, so its only state is the dirty flag. That flag starts at
 * 0 and changes only through invalidateAll, which sets it to 1, and executeBindings, which sets it
 * back to 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class NativeAdBinding2 extends NativeAdBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Keys seven view ids to slots 1 through 7, leaving slot 0 unkeyed.
      viewIdIndex.put(2131361936, 1);
      viewIdIndex.put(2131361929, 2);
      viewIdIndex.put(2131361932, 3);
      viewIdIndex.put(2131361933, 4);
      viewIdIndex.put(2131361931, 5);
      viewIdIndex.put(2131361935, 6);
      viewIdIndex.put(2131361934, 7);
   }

   /**
    * textFirst, textSecond and textThird share a type, so swapping them in a call compiles and
    * misplaces the text views silently.
    */
   public NativeAdBinding2(DataBindingComponent bindingComponent, View view, NativeAdView nativeAdView, GFTextView textFirst, ImageView imageView, GFTextView textSecond, GFTextView textThird, MediaView mediaView) {
      super(bindingComponent, view, nativeAdView, textFirst, imageView, textSecond, textThird, mediaView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
