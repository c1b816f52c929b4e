/*
 * Wraps a native 2D transform matrix by its handle. Its constructors build the matrix from four
 * entries, from a rotation and two scales, from two scales, or from two points, and each creates a
 * native object that this wrapper owns. Map sends a point or coordinate pair through the native
 * matrix and returns a new Point2d that owns its result. delete frees the native object only when
 * this wrapper owns it, then zeroes the handle.
 */
package kr.co.jaltabex.zenlevik.engine;

public class TransformMatrix {

  public TransformMatrix(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public static long getCPtr(TransformMatrix obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(TransformMatrix obj) {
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

  public void Clear() {
    libGFEngine2DJNI.TransformMatrix_Clear(swigCPtr, this);
  }

  public boolean IsInit() {
    return libGFEngine2DJNI.TransformMatrix_IsInit(swigCPtr, this);
  }

  public Point2d Map(float x, float y) {
    return new Point2d(libGFEngine2DJNI.TransformMatrix_Map__SWIG_0(swigCPtr, this, x, y), true);
  }

  public void Print() {
    libGFEngine2DJNI.TransformMatrix_Print(swigCPtr, this);
  }

  /**
   * Synchronized and repeatable: a second call finds the handle already 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_TransformMatrix(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Passes both the handle and the Point2d itself; a null point gives handle 0.
   */
  public Point2d Map(Point2d p) {
    return new Point2d(libGFEngine2DJNI.TransformMatrix_Map__SWIG_1(swigCPtr, this, Point2d.getCPtr(p), p), true);
  }

  public TransformMatrix() {
    this(libGFEngine2DJNI.new_TransformMatrix__SWIG_0(), true);
  }

  public TransformMatrix(float m00, float m01, float m10, float m11) {
    this(libGFEngine2DJNI.new_TransformMatrix__SWIG_1(m00, m01, m10, m11), true);
  }

  public TransformMatrix(float rotation, float scale_x, float scale_y) {
    this(libGFEngine2DJNI.new_TransformMatrix__SWIG_2(rotation, scale_x, scale_y), true);
  }

  public TransformMatrix(float x_scale, float y_scale) {
    this(libGFEngine2DJNI.new_TransformMatrix__SWIG_3(x_scale, y_scale), true);
  }

  public TransformMatrix(Point2d start_line, Point2d end_line) {
    this(libGFEngine2DJNI.new_TransformMatrix__SWIG_4(Point2d.getCPtr(start_line), start_line, Point2d.getCPtr(end_line), end_line), true);
  }

}
