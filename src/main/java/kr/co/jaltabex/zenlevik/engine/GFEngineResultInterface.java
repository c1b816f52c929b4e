/*
 * Wraps a native progress callback object that native code can call back into. The no-arg
 * constructor creates the native object and connects it as a SWIG director, so native calls can
 * reach Java overrides of UpdateProgress. Ownership can be moved between the Java and native
 * sides, and each move updates both swigCMemOwn and the native ownership flag.
 */
package kr.co.jaltabex.zenlevik.engine;

public class GFEngineResultInterface {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GFEngineResultInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GFEngineResultInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GFEngineResultInterface obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // With ownership cleared first, delete only forgets the pointer and does not free the native
      // callback.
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
        libGFEngine2DJNI.delete_GFEngineResultInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void UpdateProgress(int progress) {
    // Forwards the progress value to the native implementation.
    libGFEngine2DJNI.GFEngineResultInterface_UpdateProgress(swigCPtr, this, progress);
  }

  public GFEngineResultInterface() {
    this(libGFEngine2DJNI.new_GFEngineResultInterface(), true);
    // The director link is made after this(...) has set swigCPtr, so the pointer passed here is
    // valid.
    libGFEngine2DJNI.GFEngineResultInterface_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership before delete keeps the native object alive while the Java side drops its
    // pointer.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are both switched, so delete will no longer free the
    // object.
    libGFEngine2DJNI.GFEngineResultInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // Makes this wrapper responsible for freeing the native object again.
    libGFEngine2DJNI.GFEngineResultInterface_change_ownership(this, swigCPtr, true);
  }

}
