/*
 * Builds a status card binding from an inflated root. mapBindings fills a ten-slot array through
 * viewIdIndex, and the private constructor casts six slots to the types TextImageBinding expects
 * and forwards them. Three more slots are only cast. The root's tag is then cleared through slot
 * 0, the binding is registered on the root, and invalidateAll leaves a pending rebind that
 * executeBindings clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class StatusCardBinding extends TextImageBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Nonzero from the start, so the binding reads as pending at once; invalidateAll later sets the
    * flag to 1.
    */
   public long dirtyFlags = -1L;

   static {
      // Slots 1 through 9 come from ids; slot 0 is read as the root.
      viewIdIndex.put(2131365724, 1);
      viewIdIndex.put(2131365719, 2);
      viewIdIndex.put(2131365718, 3);
      viewIdIndex.put(2131365717, 4);
      viewIdIndex.put(2131365720, 5);
      viewIdIndex.put(2131365723, 6);
      viewIdIndex.put(2131365722, 7);
      viewIdIndex.put(2131365721, 8);
      viewIdIndex.put(2131365716, 9);
   }

   public StatusCardBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdIndex));
   }

   private StatusCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (GFTextView) bindings[9], (GFTextView) bindings[4],
            (ConstraintLayout) bindings[2], (ImageView) bindings[5], (GFTextView) bindings[8],
            (ConstraintLayout) bindings[6]);
      // These mapped views are only type-checked here
      ImageView imageFirst = (ImageView) bindings[3];
      ImageView imageSecond = (ImageView) bindings[7];
      GFTextView textFirst = (GFTextView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Slot 0 was cast to ConstraintLayout just above to clear its tag. A root of another type,
      // or an empty slot 0, makes construction fail before this line; setRootTag then attaches the
      // binding to view.
      this.setRootTag(view);
      this.invalidateAll();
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
