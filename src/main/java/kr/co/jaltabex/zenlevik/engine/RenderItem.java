/*
 * Wraps a native render item through JNI: each instance holds a raw pointer and an ownership flag,
 * and every accessor passes that pointer to libGFEngine2DJNI. The no-argument constructor
 * allocates a native item and owns it. The setters send enum values as their integer codes, and
 * the getters turn returned codes back into constants. delete, swigRelease and finalize all go
 * through the ownership flag, so a given wrapper frees its native item at most once.
 */
package kr.co.jaltabex.zenlevik.engine;

public class RenderItem {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public RenderItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RenderItem obj) {
    // A null wrapper maps to pointer 0 rather than throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(RenderItem obj) {
    long ptr = 0;
    if (obj != null) {
      // Hands the native item to a new owner. Clearing the flag before delete makes delete zero
      // the pointer without freeing it, and the raw pointer is returned. A non-owning wrapper
      // throws; null returns 0.
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The flag is cleared before the native free and the pointer is zeroed, so repeat calls do
    // nothing, including the one from finalize.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_RenderItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(RenderType value) {
    // A null value throws NullPointerException here, before any native call is made.
    libGFEngine2DJNI.RenderItem_type_set(swigCPtr, this, value.swigValue());
  }

  public RenderType getType() {
    return RenderType.swigToEnum(libGFEngine2DJNI.RenderItem_type_get(swigCPtr, this));
  }

  public void setPoints(Points value) {
    libGFEngine2DJNI.RenderItem_points_set(swigCPtr, this, Points.getCPtr(value), value);
  }

  public Points getPoints() {
    long cPtr = libGFEngine2DJNI.RenderItem_points_get(swigCPtr, this);
    // The returned wrapper does not own its native memory, so deleting it frees nothing; a zero
    // pointer becomes null.
    return (cPtr == 0) ? null : new Points(cPtr, false);
  }

  public void setFill_type(FillType value) {
    libGFEngine2DJNI.RenderItem_fill_type_set(swigCPtr, this, value.swigValue());
  }

  public FillType getFill_type() {
    return FillType.swigToEnum(libGFEngine2DJNI.RenderItem_fill_type_get(swigCPtr, this));
  }

  public void setLine_type(LineType value) {
    libGFEngine2DJNI.RenderItem_line_type_set(swigCPtr, this, value.swigValue());
  }

  public LineType getLine_type() {
    return LineType.swigToEnum(libGFEngine2DJNI.RenderItem_line_type_get(swigCPtr, this));
  }

  public void setFill_color(Color value) {
    libGFEngine2DJNI.RenderItem_fill_color_set(swigCPtr, this, Color.getCPtr(value), value);
  }

  public Color getFill_color() {
    long cPtr = libGFEngine2DJNI.RenderItem_fill_color_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public void setLine_color(Color value) {
    libGFEngine2DJNI.RenderItem_line_color_set(swigCPtr, this, Color.getCPtr(value), value);
  }

  public Color getLine_color() {
    long cPtr = libGFEngine2DJNI.RenderItem_line_color_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Color(cPtr, false);
  }

  public void setValue(float value) {
    libGFEngine2DJNI.RenderItem_value_set(swigCPtr, this, value);
  }

  public float getValue() {
    return libGFEngine2DJNI.RenderItem_value_get(swigCPtr, this);
  }

  public RenderItem() {
    // Allocates a fresh native item and takes ownership, so delete or finalization frees it.
    this(libGFEngine2DJNI.new_RenderItem(), true);
  }

}
