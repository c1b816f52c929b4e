/*
 * Wraps a native image collection that also acts as a SrcImagesInterface. It keeps its own
 * pointer, the base class holds the upcast pointer, and both share the ownership flag. Images can
 * be added, read by index, counted and cleared, and each At call returns an owning Image wrapper.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SrcImages extends SrcImagesInterface {
  private transient long swigCPtr;

  public SrcImages(long cPtr, boolean cMemoryOwn) {
    // The upcast gives the base class the pointer to the interface part of the same native object.
    super(libGFEngine2DJNI.SrcImages_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SrcImages obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SrcImages obj) {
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

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_SrcImages(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SrcImages() {
    this(libGFEngine2DJNI.new_SrcImages__SWIG_0(), true);
  }

  public SrcImages(SrcImages other) {
    this(libGFEngine2DJNI.new_SrcImages__SWIG_1(SrcImages.getCPtr(other), other), true);
  }

  /**
   * Only the one-argument At is overridden; At with a HandedId still runs through the base
   * wrapper's pointer.
   */
  @Override
  public Image At(int index) {
    // Ownership is true, so the caller's Image frees its native memory when deleted or finalized.
    return new Image(libGFEngine2DJNI.SrcImages_At(swigCPtr, this, index), true);
  }

  @Override
  public int Size() {
    return libGFEngine2DJNI.SrcImages_Size(swigCPtr, this);
  }

  @Override
  public boolean Empty() {
    return libGFEngine2DJNI.SrcImages_Empty(swigCPtr, this);
  }

  public void Add(Image image) {
    libGFEngine2DJNI.SrcImages_Add(swigCPtr, this, Image.getCPtr(image), image);
  }

  public void Clear() {
    libGFEngine2DJNI.SrcImages_Clear(swigCPtr, this);
  }

}
