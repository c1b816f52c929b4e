/*
 * Builds the input-form binding from an inflated root. mapBindings walks the view tree into a
 * twelve-slot array indexed through viewIdIndex, and the private constructor casts each slot to
 * its widget type and passes ten of them to InputNavigationBinding. It then clears the root's tag,
 * registers this binding on the root and marks it dirty with invalidateAll. The instance therefore
 * starts with a pending rebind, and hasPendingBindings stays true until executeBindings runs.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFNavigationTop;
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView;

public final class InputFormBinding2 extends InputNavigationBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * The -1 is assigned only after the superclass constructor returns. invalidateAll in the
    * constructor then overwrites it with 1, and both values read as pending.
    */
   public long dirtyFlags = -1L;

   static {
      // Values run 1 to 11, so no id claims slot 0; the constructor reads the root
      // ConstraintLayout from that slot.
      viewIdIndex.put(2131363541, 1);
      viewIdIndex.put(2131363550, 2);
      viewIdIndex.put(2131363542, 3);
      viewIdIndex.put(2131363540, 4);
      viewIdIndex.put(2131363545, 5);
      viewIdIndex.put(2131363548, 6);
      viewIdIndex.put(2131363547, 7);
      viewIdIndex.put(2131363546, 8);
      viewIdIndex.put(2131363539, 9);
      viewIdIndex.put(2131363544, 10);
      viewIdIndex.put(2131363549, 11);
   }

   public InputFormBinding2(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, viewIdIndex));
   }

   private InputFormBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (ConstraintLayout) bindings[9], (GFInput) bindings[4],
            (GFNavigationTop) bindings[1], (GFInput) bindings[3], (ConstraintLayout) bindings[0],
            (GFTextView) bindings[10], (GFTextView) bindings[5], (Group) bindings[8],
            (GFTextView) bindings[7], (GFTextView) bindings[11]);
      // These mapped views are only type-checked here
      GFTextView textFirst = (GFTextView) bindings[6];
      GFTextView textSecond = (GFTextView) bindings[2];
      // Clearing the tag has to follow mapBindings, which has already walked the tree; setRootTag
      // then stores this binding on the root view so it can be found from there.
      view.setTag(null);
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
