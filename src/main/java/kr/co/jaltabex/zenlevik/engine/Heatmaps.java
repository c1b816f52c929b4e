/*
 * Presents a native joint-to-float map as a java.util.Map by backing AbstractMap with
 * libGFEngine2DJNI calls. Lookups, updates and removals each start with find and compare the
 * result against a fresh end iterator. entrySet walks from begin to end and wraps each position in
 * a HeatmapEntry. The map wrapper and each Iterator it creates own their native handles, which
 * delete or finalization frees once.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class Heatmaps extends AbstractMap<JointId, Float> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Heatmaps(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Heatmaps obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the pointer to the caller. Ownership is cleared before delete, so delete zeroes the
   * handle without freeing the memory. A non-owning wrapper throws, and a null wrapper returns 0.
   */
  public static long swigRelease(Heatmaps obj) {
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
   * Frees memory only while owned but zeroes the handle in every case, so a repeat call or a later
   * finalizer run does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Heatmaps(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private Iterator begin() {
    return new Iterator(libGFEngine2DJNI.Heatmaps_begin(swigCPtr, this), true);
  }

  private boolean containsImpl(JointId key) {
    return libGFEngine2DJNI.Heatmaps_containsImpl(swigCPtr, this, key.swigValue());
  }

  private Iterator end() {
    return new Iterator(libGFEngine2DJNI.Heatmaps_end(swigCPtr, this), true);
  }

  private Iterator find(JointId key) {
    return new Iterator(libGFEngine2DJNI.Heatmaps_find(swigCPtr, this, key.swigValue()), true);
  }

  private void putUnchecked(JointId key, float value) {
    libGFEngine2DJNI.Heatmaps_putUnchecked(swigCPtr, this, key.swigValue(), value);
  }

  private void removeUnchecked(Iterator it) {
    libGFEngine2DJNI.Heatmaps_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
  }

  private int sizeImpl() {
    return libGFEngine2DJNI.Heatmaps_sizeImpl(swigCPtr, this);
  }

  public void clear() {
    libGFEngine2DJNI.Heatmaps_clear(swigCPtr, this);
  }

  /**
   * Non-JointId keys, null included, answer false without reaching native code.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof JointId)) {
      return false;
    }
    return containsImpl((JointId) key);
  }

  /**
   * Builds a fresh snapshot set on each call. HeatmapEntry keeps identity equality, so its entries
   * never collapse in the HashSet, and each holds its own iterator. setValue on an entry writes
   * into the native map, but adding to or removing from the set does not.
   */
  public Set<Entry<JointId, Float>> entrySet() {
    Set<Entry<JointId, Float>> result = new HashSet<Entry<JointId, Float>>();
    Iterator currentIt = begin();
    Iterator endIt = end();
    while (Iterator.isNotOf(currentIt, endIt)) {
      result.add(HeatmapEntry.entryFor(new HeatmapEntry(this), currentIt));
      // nextOf returns a new owned iterator rather than moving currentIt, so the iterator just
      // stored in the entry keeps its position.
      currentIt = Iterator.nextOf(currentIt);
    }
    return result;
  }

  public boolean isEmpty() {
    return libGFEngine2DJNI.Heatmaps_isEmpty(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  public Heatmaps() {
    this(libGFEngine2DJNI.new_Heatmaps__SWIG_0(), true);
  }

  public Heatmaps(Heatmaps copy) {
    this(libGFEngine2DJNI.new_Heatmaps__SWIG_1(Heatmaps.getCPtr(copy), copy), true);
  }

  /**
   * For example, get(kHead) with no kHead stored gets a find result equal to end and returns null,
   * the same answer as for a non-JointId key.
   */
  public Float get(Object key) {
    if (!(key instanceof JointId)) {
      return null;
    }
    Iterator it = find((JointId) key);
    if (Iterator.isNotOf(it, end())) {
      return Iterator.valueOf(it);
    } else {
      return null;
    }
  }

  /**
   * When the key exists, replaces the value in place through the iterator and returns the old one.
   * Otherwise it inserts with putUnchecked and returns null, so the unchecked insert runs only
   * after find has shown the key is absent.
   */
  public Float put(JointId key, Float value) {
    Iterator it = find(key);
    if (Iterator.isNotOf(it, end())) {
      Float result = Iterator.valueOf(it);
      Iterator.assignValue(it, value);
      return result;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * Reads the value before removeUnchecked so it can be returned. removeUnchecked only ever
   * receives an iterator that find showed differs from end.
   */
  public Float remove(Object key) {
    if (!(key instanceof JointId)) {
      return null;
    }
    Iterator it = find((JointId) key);
    if (Iterator.isNotOf(it, end())) {
      Float result = Iterator.valueOf(it);
      removeUnchecked(it);
      return result;
    } else {
      return null;
    }
  }

 /**
  * Owns one native map position. Heatmaps makes a new one for each begin, end, find and step, and
  * each is freed by its own delete or finalizer.
  */
 public static class Iterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Iterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

    public static Iterator nextOf(Iterator self) {
        return self.getNextUnchecked();
    }

    public static boolean isNotOf(Iterator self, Iterator other) {
        return self.isNot(other);
    }

    public static long getCPtr(Iterator obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(Iterator obj) {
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

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                libGFEngine2DJNI.delete_Heatmaps_Iterator(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    private JointId getKey() {
        return JointId.swigToEnum(libGFEngine2DJNI.Heatmaps_Iterator_getKey(swigCPtr, this));
    }

    private Iterator getNextUnchecked() {
        return new Iterator(libGFEngine2DJNI.Heatmaps_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private float getValue() {
        return libGFEngine2DJNI.Heatmaps_Iterator_getValue(swigCPtr, this);
    }

    private boolean isNot(Iterator other) {
        return libGFEngine2DJNI.Heatmaps_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    private void setValue(float rhs) {
        libGFEngine2DJNI.Heatmaps_Iterator_setValue(swigCPtr, this, rhs);
    }

    public static JointId keyOf(Iterator self) {
        return self.getKey();
    }

    public static float valueOf(Iterator self) {
        return self.getValue();
    }

    public static void assignValue(Iterator self, float val) {
        self.setValue(val);
    }

  }

}
