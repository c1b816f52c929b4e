/*
 * Wraps a native image handle and forwards pixel buffer access, clearing, saving and size queries
 * to libGFEngine2DJNI. A wrapper that owns its handle frees it once, through delete or
 * finalization. swigRelease and transfer both give up that duty, and ChannelMode tells the native
 * side how channels are packed in the int buffers.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Image {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Image(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Image obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the pointer to the caller. Ownership is dropped first, so delete zeroes the handle
   * without freeing it. A non-owning wrapper throws, and null yields 0.
   */
  public static long swigRelease(Image obj) {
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

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the handle is zeroed on the first call, so later calls and
   * finalization do nothing. Memory is freed only while owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Image(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Clear() {
    libGFEngine2DJNI.Image_Clear(swigCPtr, this);
  }

  public boolean GetBuffer(ChannelMode mode, int[] buffer) {
    return libGFEngine2DJNI.Image_GetBuffer(swigCPtr, this, mode.swigValue(), buffer);
  }

  public boolean IsInit() {
    return libGFEngine2DJNI.Image_IsInit(swigCPtr, this);
  }

  public long PixelCount() {
    return libGFEngine2DJNI.Image_PixelCount(swigCPtr, this);
  }

  public boolean SaveBitmap(String fileName) {
    return libGFEngine2DJNI.Image_SaveBitmap(swigCPtr, this, fileName);
  }

  public boolean SetBuffer(ChannelMode mode, int[] buffer) {
    return libGFEngine2DJNI.Image_SetBuffer(swigCPtr, this, mode.swigValue(), buffer);
  }

  /**
   * Wraps the returned size as owned, so the new Size object frees it.
   */
  public Size Size() {
    return new Size(libGFEngine2DJNI.Image_Size(swigCPtr, this), true);
  }

  public int height() {
    return libGFEngine2DJNI.Image_height(swigCPtr, this);
  }

  /**
   * Unlike swigRelease, this keeps the handle, so the wrapper stays usable but never frees the
   * native image. It returns itself for chaining.
   */
  public Image transfer() {
    swigCMemOwn = false;
    return this;
  }

  public int width() {
    return libGFEngine2DJNI.Image_width(swigCPtr, this);
  }

  public Image() {
    this(libGFEngine2DJNI.new_Image__SWIG_0(), true);
  }

  public Image(int width, int height) {
    this(libGFEngine2DJNI.new_Image__SWIG_1(width, height), true);
  }
 /// <summary>
  /// raw pixel channel order
  /// </summary>
 public enum ChannelMode {
  kRgb,       ///< 3 channels
  kBgr,       ///< 3 channels
  kRgba,      ///< 4 channels
  kBgra,      ///< 4 channels
  kArgb,      ///< 4 channels
  kRgbx;      ///< 3 channels, 1 skipped byte

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Uses the code as an array index when that matches, which holds for all six constants, numbered
   * 0 to 5. Otherwise it scans, and it throws on an unknown code.
   */
  public static ChannelMode swigToEnum(int swigValue) {
    ChannelMode[] swigValues = ChannelMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChannelMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChannelMode.class + " with value " + swigValue);
  }

  private ChannelMode() {
    this.swigValue = SwigNext.next++;
  }

  private ChannelMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private ChannelMode(ChannelMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}

}
