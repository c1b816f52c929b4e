/*
 * Wraps native video metadata (frame rate, frame count and duration in microseconds), reached
 * through a handle passed to libGFEngine2DJNI calls. The two Convert methods translate between a
 * frame index and a microsecond seek position natively, and durations and seek positions cross the
 * boundary as BigInteger rather than long. Construction either creates an empty owned native
 * object or fills one from fps, frame count and duration, and Reset and Initialized act on that
 * same object.
 */
package kr.co.jaltabex.zenlevik.engine;

public class VideoMetadata {

  public VideoMetadata(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public static long getCPtr(VideoMetadata obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the native object; otherwise returns the handle and drops
   * ownership, so delete leaves the object alive for its new owner.
   */
  public static long swigRelease(VideoMetadata obj) {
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

  public java.math.BigInteger ConvertFrameIndexToSeekPosUs(int frame_index) {
    return libGFEngine2DJNI.VideoMetadata_ConvertFrameIndexToSeekPosUs(swigCPtr, this, frame_index);
  }

  public int ConvertSeekPosUsToFrameIndex(java.math.BigInteger seek_position_us) {
    return libGFEngine2DJNI.VideoMetadata_ConvertSeekPosUsToFrameIndex(swigCPtr, this, seek_position_us);
  }

  public boolean Initialized() {
    return libGFEngine2DJNI.VideoMetadata_Initialized(swigCPtr, this);
  }

  public void Reset() {
    libGFEngine2DJNI.VideoMetadata_Reset(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_VideoMetadata(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public java.math.BigInteger duration_us() {
    return libGFEngine2DJNI.VideoMetadata_duration_us(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  public float fps() {
    return libGFEngine2DJNI.VideoMetadata_fps(swigCPtr, this);
  }

  public int frame_count() {
    return libGFEngine2DJNI.VideoMetadata_frame_count(swigCPtr, this);
  }

  public VideoMetadata() {
    this(libGFEngine2DJNI.new_VideoMetadata__SWIG_0(), true);
  }

  public VideoMetadata(float fps, int frame_count, java.math.BigInteger duration_us) {
    this(libGFEngine2DJNI.new_VideoMetadata__SWIG_1(fps, frame_count, duration_us), true);
  }

}
