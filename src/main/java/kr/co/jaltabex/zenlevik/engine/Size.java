/*
 * Wraps a native two-dimensional size built from a float width and height. The size can be read
 * back as floats, or as ints through iwidth and iheight, whose conversion happens on the native
 * side. IsSet and Clear query and reset the native value. The no-argument constructor creates an
 * owned native size.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Size {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Size(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Size obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Size obj) {
    long ptr = 0;
    if (obj != null) {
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
    // Clearing ownership first keeps a second delete from freeing the native size again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Size(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Size(float horizontal, float vertical) {
    // The new native size is owned, so delete or finalization frees it; Roi accessors instead
    // return non-owning Size wrappers.
    this(libGFEngine2DJNI.new_Size__SWIG_1(horizontal, vertical), true);
  }

  public float width() {
    return libGFEngine2DJNI.Size_width(swigCPtr, this);
  }

  public float height() {
    return libGFEngine2DJNI.Size_height(swigCPtr, this);
  }

  public int iwidth() {
    // The int value comes straight from native code; nothing here rounds or truncates the float
    // width.
    return libGFEngine2DJNI.Size_iwidth(swigCPtr, this);
  }

  public int iheight() {
    return libGFEngine2DJNI.Size_iheight(swigCPtr, this);
  }

  public float GetRatio() {
    return libGFEngine2DJNI.Size_GetRatio(swigCPtr, this);
  }

  public boolean IsSet() {
    return libGFEngine2DJNI.Size_IsSet(swigCPtr, this);
  }

  public void Clear() {
    libGFEngine2DJNI.Size_Clear(swigCPtr, this);
  }

  public Size() {
    this(libGFEngine2DJNI.new_Size__SWIG_0(), true);
  }

}
