/*
 * Concrete binding for a frame-based layout that receives fourteen child views plus the root
 * already resolved and forwards them unchanged to FrameLayoutBinding2. It binds no variables and
 * observes no fields, so its only runtime state is a dirty flag. invalidateAll raises the flag and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameLayoutBinding3 extends FrameLayoutBinding2 {
   /**
    * Keys view ids to slot indices 2 through 13, so no key maps to slot 0 or 1.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Starts at 0 because this constructor does not call invalidateAll, so hasPendingBindings stays
    * false until someone does.
    */
   public long dirtyFlags;

   static {
      viewIdIndex.put(2131362012, 2);
      viewIdIndex.put(2131362135, 3);
      viewIdIndex.put(2131362134, 4);
      viewIdIndex.put(2131362060, 5);
      viewIdIndex.put(2131362061, 6);
      viewIdIndex.put(2131362136, 7);
      viewIdIndex.put(2131362137, 8);
      viewIdIndex.put(2131362140, 9);
      viewIdIndex.put(2131362139, 10);
      viewIdIndex.put(2131362138, 11);
      viewIdIndex.put(2131362035, 12);
      viewIdIndex.put(2131362156, 13);
   }

   public FrameLayoutBinding3(DataBindingComponent bindingComponent, View view, View viewFirst, ConstraintLayout containerFirst, FrameLayout frameFirst, ConstraintLayout containerSecond, FrameLayout frameSecond, FrameLayout frameThird, View viewSecond, FrameLayout frameFourth, FrameLayout frameFifth, ConstraintLayout containerThird, FrameLayout frameSixth, View viewThird, View viewFourth, View viewFifth) {
      super(bindingComponent, view, viewFirst, containerFirst, frameFirst, containerSecond, frameSecond, frameThird, viewSecond, frameFourth, frameFifth, containerThird, frameSixth, viewThird, viewFourth, viewFifth);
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
      // Runs after the lock is released, so the lock is held only for the flag write; the flag is
      // already 1 when the rebind is scheduled.
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so a caller gets no signal that a
        // variable is unknown to this layout.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
