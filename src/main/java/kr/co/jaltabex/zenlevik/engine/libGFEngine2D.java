/*
 * Static entry points to native constants and free operators: the get methods read color bounds,
 * invalid-value markers and a joint count through libGFEngine2DJNI, and the op methods compare or
 * scale Point2d and Size values. Equality tests return a plain boolean and create no object. Each
 * multiply and divide wraps its native result in a new owning Java object, which frees that result
 * on delete or finalize.
 */
package kr.co.jaltabex.zenlevik.engine;

public class libGFEngine2D {
  public static float getKColorMax() {
    return libGFEngine2DJNI.kColorMax_get();
  }

  public static float getKColorMin() {
    return libGFEngine2DJNI.kColorMin_get();
  }

  public static float getKInvalidCoordinate() {
    return libGFEngine2DJNI.kInvalidCoordinate_get();
  }

  public static float getKInvalidKinematics() {
    return libGFEngine2DJNI.kInvalidKinematics_get();
  }

  public static int getKJointCnt() {
    return libGFEngine2DJNI.kJointCnt_get();
  }

  /**
   * Division returns an opaque handle type instead of a Point2d; the opMultiply overloads that
   * take this type let such a result be scaled without unwrapping it in Java.
   */
  public static SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t opDivide(float scalar, Point2d p) {
    return new SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t(libGFEngine2DJNI.opDivide__SWIG_0(scalar, Point2d.getCPtr(p), p), true);
  }

  public static boolean opEquals(Size lhs, Size rhs) {
    return libGFEngine2DJNI.opEquals__SWIG_0(Size.getCPtr(lhs), lhs, Size.getCPtr(rhs), rhs);
  }

  public static Point2d opMultiply(float scalar, Point2d p) {
    return new Point2d(libGFEngine2DJNI.opMultiply__SWIG_0(scalar, Point2d.getCPtr(p), p), true);
  }

  public static boolean opNotEquals(Size lhs, Size rhs) {
    return libGFEngine2DJNI.opNotEquals__SWIG_0(Size.getCPtr(lhs), lhs, Size.getCPtr(rhs), rhs);
  }

  public static SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t opDivide(Point2d p, float scalar) {
    return new SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t(libGFEngine2DJNI.opDivide__SWIG_1(Point2d.getCPtr(p), p, scalar), true);
  }

  public static boolean opEquals(Point2d lhs, Point2d rhs) {
    return libGFEngine2DJNI.opEquals__SWIG_1(Point2d.getCPtr(lhs), lhs, Point2d.getCPtr(rhs), rhs);
  }

  public static Point2d opMultiply(Point2d p, float scalar) {
    return new Point2d(libGFEngine2DJNI.opMultiply__SWIG_1(Point2d.getCPtr(p), p, scalar), true);
  }

  public static boolean opNotEquals(Point2d lhs, Point2d rhs) {
    return libGFEngine2DJNI.opNotEquals__SWIG_1(Point2d.getCPtr(lhs), lhs, Point2d.getCPtr(rhs), rhs);
  }

  /**
   * Unlike the Point2d overloads, only the handle is passed here, not the wrapper object.
   */
  public static Point2d opMultiply(float scalar, SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t p) {
    return new Point2d(libGFEngine2DJNI.opMultiply__SWIG_2(scalar, SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t.getCPtr(p)), true);
  }

  public static Point2d opMultiply(SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t p, float scalar) {
    return new Point2d(libGFEngine2DJNI.opMultiply__SWIG_3(SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t.getCPtr(p), scalar), true);
  }

}
