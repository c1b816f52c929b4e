/*
 * Wraps a native color object kept as a raw address, swigCPtr, together with a flag, swigCMemOwn,
 * saying whether this wrapper must free it. Each constructor and each static palette factory
 * allocates a fresh native color and takes ownership of it. The channel readers and HexString pass
 * the address back into libGFEngine2DJNI. The native memory is freed once, through delete, which
 * runs when called directly, through swigRelease, or at finalization.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Color {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so a missing color can cross into native code without a separate
   * check.
   */
  public static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address over to the caller. Ownership is cleared before delete runs, so
   * delete only zeroes swigCPtr and leaves the native object alive, and the returned address is
   * then the caller's to free. Throws if this wrapper never owned the memory.
   */
  public static long swigRelease(Color obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing, because after the first call swigCPtr is 0, and that covers a later
   * finalize as well. A non-owning wrapper is only detached here and its memory is not freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Color(float red, float green, float blue, float alpha) {
    this(libGFEngine2DJNI.new_Color__SWIG_1(red, green, blue, alpha), true);
  }

  public Color(float red, float green, float blue) {
    this(libGFEngine2DJNI.new_Color__SWIG_2(red, green, blue), true);
  }

  public float red() {
    return libGFEngine2DJNI.Color_red(swigCPtr, this);
  }

  public float green() {
    return libGFEngine2DJNI.Color_green(swigCPtr, this);
  }

  public float blue() {
    return libGFEngine2DJNI.Color_blue(swigCPtr, this);
  }

  public float alpha() {
    return libGFEngine2DJNI.Color_alpha(swigCPtr, this);
  }

  public String HexString() {
    return libGFEngine2DJNI.Color_HexString(swigCPtr, this);
  }

  /**
   * Each palette factory allocates a new owned object on every call, so repeated calls never share
   * one instance and each result needs its own delete or finalization.
   */
  public static Color SeverityBest() {
    return new Color(libGFEngine2DJNI.Color_SeverityBest(), true);
  }

  public static Color SeverityCaution() {
    return new Color(libGFEngine2DJNI.Color_SeverityCaution(), true);
  }

  public static Color SeverityError() {
    return new Color(libGFEngine2DJNI.Color_SeverityError(), true);
  }

  public static Color Blue() {
    return new Color(libGFEngine2DJNI.Color_Blue(), true);
  }

  public static Color Highlight() {
    return new Color(libGFEngine2DJNI.Color_Highlight(), true);
  }

  public static Color Stance() {
    return new Color(libGFEngine2DJNI.Color_Stance(), true);
  }

  public static Color White() {
    return new Color(libGFEngine2DJNI.Color_White(), true);
  }

  public static Color WhiteTransparent() {
    return new Color(libGFEngine2DJNI.Color_WhiteTransparent(), true);
  }

  public Color() {
    this(libGFEngine2DJNI.new_Color__SWIG_0(), true);
  }

}
