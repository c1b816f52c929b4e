/*
 * Wraps a native analyzer object reached through libGFEngine2DJNI. The static analysis calls pass
 * the native pointers of their arguments, taken with getCPtr, and each native result comes back
 * wrapped in a new Java object built with an ownership flag of true. An instance holds a native
 * pointer in swigCPtr and, in swigCMemOwn, whether it owns that memory. delete frees the native
 * object only when it is owned, finalize calls delete, and swigRelease hands the pointer over to
 * the caller. AnalysisMode maps its Java constants to the integers the native side expects.
 */
package kr.co.jaltabex.zenlevik.engine;

public class GFAnalyzer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GFAnalyzer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static SolleVelItem FindLFFProblem(SolleVelType type, SolleVelItems items) {
    return new SolleVelItem(libGFEngine2DJNI.GFAnalyzer_FindLFFProblem(type.swigValue(), SolleVelItems.getCPtr(items), items), true);
  }

  public static SolleVelTypes GetAnalysisAllAnalyzableProblemTypes(EngineMode mode, PoseDirection direction) {
    return new SolleVelTypes(libGFEngine2DJNI.GFAnalyzer_GetAnalysisAllAnalyzableProblemTypes(mode.swigValue(), direction.swigValue()), true);
  }

  public static SolleVelTypes GetIntegrateAnalysisAllAnalyzableProblemTypes(EngineMode mode) {
    return new SolleVelTypes(libGFEngine2DJNI.GFAnalyzer_GetIntegrateAnalysisAllAnalyzableProblemTypes(mode.swigValue()), true);
  }

  public static SwingAnalysisResult ReAnalyze(GFAnalyzer.AnalysisMode analysisMode, EngineMode engineMode, RalleRel result) {
    return new SwingAnalysisResult(libGFEngine2DJNI.GFAnalyzer_ReAnalyze(analysisMode.swigValue(), engineMode.swigValue(), RalleRel.getCPtr(result), result), true);
  }

  public static SwingAnalysisSummaryResult Summarize(SwingAnalyses analyses) {
    return new SwingAnalysisSummaryResult(libGFEngine2DJNI.GFAnalyzer_Summarize__SWIG_0(SwingAnalyses.getCPtr(analyses), analyses), true);
  }

  public static long getCPtr(GFAnalyzer obj) {
    // A null wrapper maps to the pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GFAnalyzer obj) {
    long ptr = 0;
    if (obj != null) {
      // Release is refused for memory that is not owned. Otherwise ownership is cleared before
      // delete, so delete only zeroes the pointer without freeing the object, and the caller
      // becomes responsible for the returned pointer.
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
    // Because swigCPtr is zeroed on the first call, a second call (an explicit delete followed by
    // finalize) does nothing; synchronized keeps two threads from freeing the same pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_GFAnalyzer(swigCPtr);
      }
      // The pointer is cleared even when it was not owned, so this wrapper can no longer reach the
      // object.
      swigCPtr = 0;
    }
  }

  public enum AnalysisMode {
    kGeneral,
    kPracticePosture,
    kPracticeTempoRhythm;

    public final int swigValue() {
      return swigValue;
    }

    public static AnalysisMode swigToEnum(int swigValue) {
      AnalysisMode[] swigValues = AnalysisMode.class.getEnumConstants();
      // This is the fast path when the ordinal equals the value, e.g. kPracticePosture has value 1
      // at index 1; any other value falls through to the linear scan.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (AnalysisMode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + AnalysisMode.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private AnalysisMode() {
      // Constants with no explicit value take the counter and increment it, giving kGeneral 0,
      // kPracticePosture 1 and kPracticeTempoRhythm 2.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private AnalysisMode(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter, so later implicit constants continue from value+1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private AnalysisMode(AnalysisMode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }
  }

  /**
   * This Summarize overload takes cross-view analyses and calls a separate native entry point from
   * the SwingAnalyses overload.
   */
  public static SwingAnalysisSummaryResult Summarize(CrossViewSwingAnalyses analyses) {
    return new SwingAnalysisSummaryResult(libGFEngine2DJNI.GFAnalyzer_Summarize__SWIG_1(CrossViewSwingAnalyses.getCPtr(analyses), analyses), true);
  }

  public GFAnalyzer() {
    // Creates a new native analyzer that this wrapper owns.
    this(libGFEngine2DJNI.new_GFAnalyzer(), true);
  }

}
