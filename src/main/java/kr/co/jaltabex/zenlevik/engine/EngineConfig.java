/*
 * Holds native engine settings: a CPU usage percentage, an ExecutionPriority and an EngineMode.
 * The getters and setters read and write the native fields directly through libGFEngine2DJNI, with
 * the enums crossing as their swigValue ints. Clear hands the record to the native Clear. The
 * no-argument constructor allocates a record that this wrapper owns and frees in delete.
 */
package kr.co.jaltabex.zenlevik.engine;

public class EngineConfig {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public EngineConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EngineConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(EngineConfig obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_EngineConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * No range check happens on the Java side, so values such as 150 or -1 reach the native field as
   * given.
   */
  public void setCpu_usage_percent(int value) {
    libGFEngine2DJNI.EngineConfig_cpu_usage_percent_set(swigCPtr, this, value);
  }

  public int getCpu_usage_percent() {
    return libGFEngine2DJNI.EngineConfig_cpu_usage_percent_get(swigCPtr, this);
  }

  /**
   * Both enum setters store swigValue, for example kAccuracy as 1, and both throw
   * NullPointerException for null.
   */
  public void setExecution_priority(ExecutionPriority value) {
    libGFEngine2DJNI.EngineConfig_execution_priority_set(swigCPtr, this, value.swigValue());
  }

  public ExecutionPriority getExecution_priority() {
    return ExecutionPriority.swigToEnum(libGFEngine2DJNI.EngineConfig_execution_priority_get(swigCPtr, this));
  }

  public void setEngine_mode(EngineMode value) {
    libGFEngine2DJNI.EngineConfig_engine_mode_set(swigCPtr, this, value.swigValue());
  }

  /**
   * swigToEnum throws IllegalArgumentException if the native field holds a number outside the
   * EngineMode constants.
   */
  public EngineMode getEngine_mode() {
    return EngineMode.swigToEnum(libGFEngine2DJNI.EngineConfig_engine_mode_get(swigCPtr, this));
  }

  public EngineConfig() {
    this(libGFEngine2DJNI.new_EngineConfig(), true);
  }

  public void Clear() {
    libGFEngine2DJNI.EngineConfig_Clear(swigCPtr, this);
  }

}
