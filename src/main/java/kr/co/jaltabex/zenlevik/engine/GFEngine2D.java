/*
 * Wraps a native 2D engine. Every instance method passes swigCPtr and this to libGFEngine2DJNI,
 * together with the native pointer of each wrapper argument and the swigValue of each enum
 * argument. Result objects are built as owners of the returned native memory, and Initialize maps
 * its native integer back through ResultCode.swigToEnum. Lifetime follows the same rules as the
 * other wrappers: delete frees the engine only while swigCMemOwn is set, and finalize calls
 * delete.
 */
package kr.co.jaltabex.zenlevik.engine;

public class GFEngine2D {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GFEngine2D(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GFEngine2D obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GFEngine2D obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership is cleared first, so delete resets the pointer but leaves the native engine for
      // the caller who received it.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // After the first call swigCPtr is 0, so repeated calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_GFEngine2D(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null images, metadata or callback is passed as pointer 0 by getCPtr; the returned
   * SwingAnalysisResult owns its native memory.
   */
  public SwingAnalysisResult Analyze(SrcImagesInterface images, VideoMetadata metadata, boolean flag, GFEngineResultInterface callback) {
    return new SwingAnalysisResult(libGFEngine2DJNI.GFEngine2D_Analyze(swigCPtr, this, SrcImagesInterface.getCPtr(images), images, VideoMetadata.getCPtr(metadata), metadata, flag, GFEngineResultInterface.getCPtr(callback), callback), true);
  }

  /**
   * problemTypes is handed to the native call as a pointer alongside the images and metadata, and
   * a null list becomes pointer 0.
   */
  public SwingAnalysisResult AnalyzeForPracticePosture(SrcImagesInterface images, VideoMetadata metadata, SolleVelTypes problemTypes, GFEngineResultInterface callback) {
    return new SwingAnalysisResult(libGFEngine2DJNI.GFEngine2D_AnalyzeForPracticePosture(swigCPtr, this, SrcImagesInterface.getCPtr(images), images, VideoMetadata.getCPtr(metadata), metadata, SolleVelTypes.getCPtr(problemTypes), problemTypes, GFEngineResultInterface.getCPtr(callback), callback), true);
  }

  public SwingAnalysisResult AnalyzeForPracticeTempoRhythm(SrcImagesInterface images, VideoMetadata metadata, GFEngineResultInterface callback) {
    return new SwingAnalysisResult(libGFEngine2DJNI.GFEngine2D_AnalyzeForPracticeTempoRhythm(swigCPtr, this, SrcImagesInterface.getCPtr(images), images, VideoMetadata.getCPtr(metadata), metadata, GFEngineResultInterface.getCPtr(callback), callback), true);
  }

  public boolean Clear() {
    return libGFEngine2DJNI.GFEngine2D_Clear(swigCPtr, this);
  }

  /**
   * Two image sources, each with its own metadata, go into one native call; the result is an owned
   * CrossViewSwingAnalysisResult.
   */
  public CrossViewSwingAnalysisResult CrossViewAnalyze(SrcImagesInterface images, VideoMetadata metadata, SrcImagesInterface otherImages, VideoMetadata otherMetadata, GFEngineResultInterface callback) {
    return new CrossViewSwingAnalysisResult(libGFEngine2DJNI.GFEngine2D_CrossViewAnalyze(swigCPtr, this, SrcImagesInterface.getCPtr(images), images, VideoMetadata.getCPtr(metadata), metadata, SrcImagesInterface.getCPtr(otherImages), otherImages, VideoMetadata.getCPtr(otherMetadata), otherMetadata, GFEngineResultInterface.getCPtr(callback), callback), true);
  }

  public CrossViewSwingAnalysisResult CrossViewAnalyzeWithVideo(ClubType clubType, HandedId handedId, SrcImagesInterface images, VideoMetadata metadata, SrcImagesInterface otherImages, VideoMetadata otherMetadata, GFEngineResultInterface callback) {
    // clubType and handedId are converted with swigValue, so a null enum throws
    // NullPointerException before the native call.
    return new CrossViewSwingAnalysisResult(libGFEngine2DJNI.GFEngine2D_CrossViewAnalyzeWithVideo(swigCPtr, this, clubType.swigValue(), handedId.swigValue(), SrcImagesInterface.getCPtr(images), images, VideoMetadata.getCPtr(metadata), metadata, SrcImagesInterface.getCPtr(otherImages), otherImages, VideoMetadata.getCPtr(otherMetadata), otherMetadata, GFEngineResultInterface.getCPtr(callback), callback), true);
  }

  public RecorderDetermineResult DetermineRecorderState(Image image, float value) {
    // This overload passes the extra float; the single-argument overload uses a separate native
    // entry point.
    return new RecorderDetermineResult(libGFEngine2DJNI.GFEngine2D_DetermineRecorderState__SWIG_0(swigCPtr, this, Image.getCPtr(image), image, value), true);
  }

  public CompareResult ImageCompare(Image image, Image otherImage) {
    // Both images are passed as pointers, and the returned CompareResult owns its native memory.
    return new CompareResult(libGFEngine2DJNI.GFEngine2D_ImageCompare(swigCPtr, this, Image.getCPtr(image), image, Image.getCPtr(otherImage), otherImage), true);
  }

  public ResultCode Initialize(PoseDirection direction, ClubType clubType, CameraId cameraId, HandedId handedId) {
    // Each enum is converted with swigValue, so a null throws NullPointerException; the native
    // integer result is mapped back to a ResultCode constant.
    return ResultCode.swigToEnum(libGFEngine2DJNI.GFEngine2D_Initialize__SWIG_0(swigCPtr, this, direction.swigValue(), clubType.swigValue(), cameraId.swigValue(), handedId.swigValue()));
  }

  public boolean IsReady() {
    return libGFEngine2DJNI.GFEngine2D_IsReady(swigCPtr, this);
  }

  public CompareResult AllaRen(RalleRelInterface result, RalleRelInterface otherResult) {
    // Passes two RalleRelInterface pointers and wraps the returned native object as an owned
    // CompareResult.
    return new CompareResult(libGFEngine2DJNI.GFEngine2D_AllaRen(swigCPtr, this, RalleRelInterface.getCPtr(result), result, RalleRelInterface.getCPtr(otherResult), otherResult), true);
  }

  public void Terminate() {
    libGFEngine2DJNI.GFEngine2D_Terminate(swigCPtr, this);
  }

  public String Version() {
    return libGFEngine2DJNI.GFEngine2D_Version(swigCPtr, this);
  }

  public RecorderDetermineResult DetermineRecorderState(Image image) {
    // Overload without the float argument, mapped to its own native entry point.
    return new RecorderDetermineResult(libGFEngine2DJNI.GFEngine2D_DetermineRecorderState__SWIG_1(swigCPtr, this, Image.getCPtr(image), image), true);
  }

  public ResultCode Initialize(PoseDirection direction, ClubType clubType, CameraId cameraId) {
    // Omits the handedness argument and calls a separate native overload.
    return ResultCode.swigToEnum(libGFEngine2DJNI.GFEngine2D_Initialize__SWIG_1(swigCPtr, this, direction.swigValue(), clubType.swigValue(), cameraId.swigValue()));
  }

  public GFEngine2D(EngineConfig config) {
    // The config is passed by pointer, and the new engine is owned by this wrapper.
    this(libGFEngine2DJNI.new_GFEngine2D(EngineConfig.getCPtr(config), config), true);
  }

}
