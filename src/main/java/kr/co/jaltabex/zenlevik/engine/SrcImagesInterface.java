/*
 * Base wrapper for native image sources that Java subclasses can implement. The no-argument
 * constructor allocates a native object and connects it back to this Java instance, so native
 * virtual calls can reach Java overrides of At, Size and Empty. Ownership can be handed to or
 * taken back from the native side. The Java flag and the native record are kept in step.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SrcImagesInterface {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SrcImagesInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SrcImagesInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SrcImagesInterface obj) {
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
        libGFEngine2DJNI.delete_SrcImagesInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership before delete zeroes the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The flag and the native record change together, so both sides agree on who frees the object.
    libGFEngine2DJNI.SrcImagesInterface_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    libGFEngine2DJNI.SrcImagesInterface_change_ownership(this, swigCPtr, true);
  }

  public SrcImagesInterface() {
    this(libGFEngine2DJNI.new_SrcImagesInterface(), true);
    // Runs after this(...) has set swigCPtr; the pointer-taking constructor, which SrcImages uses,
    // skips this connection.
    libGFEngine2DJNI.SrcImagesInterface_director_connect(this, swigCPtr, true, true);
  }

  public Image At(int index) {
    return new Image(libGFEngine2DJNI.SrcImagesInterface_At__SWIG_0(swigCPtr, this, index), true);
  }

  public Image At(int index, HandedId hand) {
    // A null hand throws NullPointerException before the native call.
    return new Image(libGFEngine2DJNI.SrcImagesInterface_At__SWIG_1(swigCPtr, this, index, hand.swigValue()), true);
  }

  public int Size() {
    return libGFEngine2DJNI.SrcImagesInterface_Size(swigCPtr, this);
  }

  public boolean Empty() {
    return libGFEngine2DJNI.SrcImagesInterface_Empty(swigCPtr, this);
  }

}
