/*
 * Wraps a native swing-tempo object by a long handle: each accessor and setter passes that handle
 * and this wrapper to a libGFEngine2DJNI call, so the timing values are held natively rather than
 * in Java fields. The no-argument constructor creates and owns a new native object, while the
 * two-argument one adopts a given handle with the given ownership. delete, finalize and
 * swigRelease share the handle and the ownership flag, and only an owning wrapper frees the native
 * object.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SwingTempo {
  public float GetSwingRhythm() { return libGFEngine2DJNI.SwingTempo_GetSwingRhythm(swigCPtr, this); }

  public SwingTempo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * When true, delete frees the native object; the flag is cleared before the free, so a repeated
   * delete never frees twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public static long getCPtr(SwingTempo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller: ownership is cleared first, so the following delete
   * only zeroes the handle without freeing. Throws for a non-owning wrapper; a null argument gives
   * 0.
   */
  public static long swigRelease(SwingTempo obj) {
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

  public void Clear() {
    libGFEngine2DJNI.SwingTempo_Clear(swigCPtr, this);
  }

  public boolean Initialized() {
    return libGFEngine2DJNI.SwingTempo_Initialized(swigCPtr, this);
  }

  public void Print() {
    libGFEngine2DJNI.SwingTempo_Print(swigCPtr, this);
  }

  public int address_to_impact_time_ms() {
    return libGFEngine2DJNI.SwingTempo_address_to_impact_time_ms(swigCPtr, this);
  }

  public int backswing_time_ms() {
    return libGFEngine2DJNI.SwingTempo_backswing_time_ms(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_SwingTempo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int downswing_time_ms() {
    return libGFEngine2DJNI.SwingTempo_downswing_time_ms(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  public int pause_at_top_time_ms() {
    return libGFEngine2DJNI.SwingTempo_pause_at_top_time_ms(swigCPtr, this);
  }

  public void set_backswing_time_ms(int new_backswing_time_ms) {
    libGFEngine2DJNI.SwingTempo_set_backswing_time_ms(swigCPtr, this, new_backswing_time_ms);
  }

  public void set_downswing_time_ms(int new_downswing_time_ms) {
    libGFEngine2DJNI.SwingTempo_set_downswing_time_ms(swigCPtr, this, new_downswing_time_ms);
  }

  public void set_pause_at_top_time_ms(int new_pause_at_top_time_ms) {
    libGFEngine2DJNI.SwingTempo_set_pause_at_top_time_ms(swigCPtr, this, new_pause_at_top_time_ms);
  }

  public SwingTempo() {
    this(libGFEngine2DJNI.new_SwingTempo(), true);
  }

}
