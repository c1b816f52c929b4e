/*
 * Holds an opaque native pointer that Java code can only pass back to native calls. It has no
 * accessors and never frees the pointer.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t {
  private transient long swigCPtr;

  /**
   * The second argument is ignored.
   */
  public SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tl__expectedT_engine__common__Point2d_std__errc_t obj) {
    // Release changes nothing; it just returns the pointer, or 0 for null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
