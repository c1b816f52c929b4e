/*
 * Wraps a native 2D point with float coordinates and forwards reads, writes and arithmetic through
 * libGFEngine2DJNI using the handle. set_x, set_y, opDivideAssign, opPlusAssign and SetZero change
 * the native value in place. opPlus, InvalidPt and Zero return new wrappers that own their native
 * result. ix() and iy() return int values from native calls.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Point2d {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Point2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Point2d obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Point2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int ix() {
    return libGFEngine2DJNI.Point2d_ix(swigCPtr, this);
  }

  public int iy() {
    return libGFEngine2DJNI.Point2d_iy(swigCPtr, this);
  }

  /**
   * Changes this point in place; no new object is made.
   */
  public void opDivideAssign(float rhs) {
    libGFEngine2DJNI.Point2d_opDivideAssign(swigCPtr, this, rhs);
  }

  public Point2d opPlus(Point2d rhs) {
    // The result is owned by the new wrapper (true), so deleting that wrapper frees it. Passing
    // rhs itself alongside its handle keeps it reachable, and so not finalized, during the call.
    return new Point2d(libGFEngine2DJNI.Point2d_opPlus(swigCPtr, this, Point2d.getCPtr(rhs), rhs), true);
  }

  public void opPlusAssign(Point2d rhs) {
    libGFEngine2DJNI.Point2d_opPlusAssign(swigCPtr, this, Point2d.getCPtr(rhs), rhs);
  }

  public void set_x(float value) {
    libGFEngine2DJNI.Point2d_set_x(swigCPtr, this, value);
  }

  public float x() {
    return libGFEngine2DJNI.Point2d_x(swigCPtr, this);
  }

  public void set_y(float value) {
    libGFEngine2DJNI.Point2d_set_y(swigCPtr, this, value);
  }

  public float y() {
    return libGFEngine2DJNI.Point2d_y(swigCPtr, this);
  }

  /**
   * Each call returns a fresh owned wrapper, so two calls never yield the same Java object.
   */
  public static Point2d InvalidPt() {
    return new Point2d(libGFEngine2DJNI.Point2d_InvalidPt(), true);
  }

  public static Point2d Zero() {
    return new Point2d(libGFEngine2DJNI.Point2d_Zero(), true);
  }

  public boolean IsValid() {
    return libGFEngine2DJNI.Point2d_IsValid(swigCPtr, this);
  }

  public boolean IsZero() {
    return libGFEngine2DJNI.Point2d_IsZero(swigCPtr, this);
  }

  public void SetZero() {
    libGFEngine2DJNI.Point2d_SetZero(swigCPtr, this);
  }

  /**
   * Both constructors take ownership of the newly created native point.
   */
  public Point2d() {
    this(libGFEngine2DJNI.new_Point2d__SWIG_0(), true);
  }

  public Point2d(float x_, float y_) {
    this(libGFEngine2DJNI.new_Point2d__SWIG_1(x_, y_), true);
  }

}
