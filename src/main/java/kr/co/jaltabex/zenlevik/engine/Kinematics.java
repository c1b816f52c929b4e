/*
 * Wraps a native kinematics object behind a long handle and forwards each read, write and clear
 * through static libGFEngine2DJNI calls, passing the handle and this. The swigCMemOwn flag decides
 * whether delete() calls delete_Kinematics. Once delete() runs, the handle is zeroed, so later
 * calls pass 0. Values are addressed by a Type constant's integer code plus an int id.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Kinematics {
  /**
   * True only when this wrapper is responsible for the native object; delete() calls
   * delete_Kinematics only while it is set.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle; 0 means none or already deleted.
   */
  private transient long swigCPtr;

  public Kinematics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Kinematics obj) {
    // A null wrapper maps to handle 0, which is what native calls receive for a null argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: it returns the handle, clears the flag so delete() skips the
   * native destructor, then zeroes this wrapper. It throws if this wrapper never owned the object,
   * and returns 0 for null.
   */
  public static long swigRelease(Kinematics obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the flag is cleared before the native call and the handle zeroed
   * after it, so a second call, or finalize() after an explicit delete(), does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Kinematics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Clear() {
    libGFEngine2DJNI.Kinematics_Clear(swigCPtr, this);
  }

  public float GetValue(Kinematics.Type type, int id) {
    return libGFEngine2DJNI.Kinematics_GetValue(swigCPtr, this, type.swigValue(), id);
  }

  public ChangeTrend GetValues(Kinematics.Type type) {
    // The ChangeTrend is built with ownership false, so deleting it never frees the native data it
    // refers to.
    return new ChangeTrend(libGFEngine2DJNI.Kinematics_GetValues(swigCPtr, this, type.swigValue()), false);
  }

  public void SetValue(Kinematics.Type type, int id, float val) {
    libGFEngine2DJNI.Kinematics_SetValue(swigCPtr, this, type.swigValue(), id, val);
  }

  public Kinematics() {
    this(libGFEngine2DJNI.new_Kinematics(), true);
  }

  public enum Type {
    kSpineAngle,
    kHipRotation,
    kShoulderRotation;

    /**
     * Integer code sent to native calls; the no-arg constructor gives these three constants 0, 1
     * and 2 in declaration order.
     */
    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path indexes the constants array when a code equals its position, so 1 gives
     * kHipRotation. Otherwise a linear scan runs, and an unknown code throws
     * IllegalArgumentException.
     */
    public static Kinematics.Type swigToEnum(int swigValue) {
      Kinematics.Type[] swigValues = Kinematics.Type.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Kinematics.Type swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Kinematics.Type.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Type() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Type(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Type(Kinematics.Type swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the running counter that assigns codes while the constants initialise; an
     * explicit-value constructor resets it to value+1, so later constants continue from there.
     */
    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

}
