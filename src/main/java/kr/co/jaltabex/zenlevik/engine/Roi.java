/*
 * Wraps a native region of interest. It is built from a start point, a size and a reference size,
 * or copied from another region with a new reference size. The constructors that allocate own the
 * native object, while the accessors return non-owning Point2d and Size wrappers. Comparison goes
 * through the native opEquals and opNotEquals, since equals is not overridden and so compares Java
 * identity.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Roi {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Roi(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Roi obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Roi obj) {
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Roi(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Roi(Point2d start, Size size, Size ref_size) {
    // The wrapper objects are passed alongside their pointers, which keeps them reachable during
    // the native call, so their finalize cannot free them mid-call.
    this(libGFEngine2DJNI.new_Roi__SWIG_1(Point2d.getCPtr(start), start, Size.getCPtr(size), size, Size.getCPtr(ref_size), ref_size), true);
  }

  public Roi(Roi other, Size ref_size) {
    this(libGFEngine2DJNI.new_Roi__SWIG_2(Roi.getCPtr(other), other, Size.getCPtr(ref_size), ref_size), true);
  }

  public Point2d start() {
    // The returned point does not own its native memory, so deleting it leaves this region
    // untouched.
    return new Point2d(libGFEngine2DJNI.Roi_start(swigCPtr, this), false);
  }

  public Size size() {
    return new Size(libGFEngine2DJNI.Roi_size(swigCPtr, this), false);
  }

  public Size ref_size() {
    return new Size(libGFEngine2DJNI.Roi_ref_size(swigCPtr, this), false);
  }

  public void set_ref_size(int horizontal, int vertical) {
    // Takes whole-number components, while Size itself is built from floats.
    libGFEngine2DJNI.Roi_set_ref_size(swigCPtr, this, horizontal, vertical);
  }

  public boolean IsInit() {
    return libGFEngine2DJNI.Roi_IsInit(swigCPtr, this);
  }

  public void Clear() {
    libGFEngine2DJNI.Roi_Clear(swigCPtr, this);
  }

  public Roi() {
    this(libGFEngine2DJNI.new_Roi__SWIG_0(), true);
  }

  public boolean opEquals(Roi other) {
    return libGFEngine2DJNI.Roi_opEquals(swigCPtr, this, Roi.getCPtr(other), other);
  }

  public boolean opNotEquals(Roi other) {
    return libGFEngine2DJNI.Roi_opNotEquals(swigCPtr, this, Roi.getCPtr(other), other);
  }

}
