/*
 * Wraps a native score holder with one overall swing score and per-group scores, keyed by the
 * integer code of a SolleVelGroupType. Setters, getters, Clear and Print all pass the held pointer
 * to native calls. The no-argument constructor allocates and owns the native object.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Score {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Score(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Score obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Score obj) {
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
    // A non-owning wrapper only zeroes its pointer and leaves the native object to its owner.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Score(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetSwingScore(float score) {
    libGFEngine2DJNI.Score_SetSwingScore(swigCPtr, this, score);
  }

  public void SetGroupScore(SolleVelGroupType group, float score) {
    // A null group throws NullPointerException before the native call, because its code is read
    // first.
    libGFEngine2DJNI.Score_SetGroupScore(swigCPtr, this, group.swigValue(), score);
  }

  public float GetSwingScore() {
    return libGFEngine2DJNI.Score_GetSwingScore(swigCPtr, this);
  }

  public float GetGroupScore(SolleVelGroupType group) {
    // The group's integer code is used as the lookup key, so passing the same group to the setter
    // and the getter reads back the stored score.
    return libGFEngine2DJNI.Score_GetGroupScore(swigCPtr, this, group.swigValue());
  }

  public boolean IsGroupScoreExist() {
    return libGFEngine2DJNI.Score_IsGroupScoreExist(swigCPtr, this);
  }

  public void Clear() {
    libGFEngine2DJNI.Score_Clear(swigCPtr, this);
  }

  public void Print() {
    libGFEngine2DJNI.Score_Print(swigCPtr, this);
  }

  public Score() {
    // Ownership is true, so delete or finalization frees this native score.
    this(libGFEngine2DJNI.new_Score(), true);
  }

}
