/*
 * Presents a map from int keys to SwingPlanePoint as a java.util.Map. get, put and remove locate
 * the key with find, test the result against a fresh end iterator through Iterator's static
 * helpers, then read, overwrite, insert or erase via libGFEngine2DJNI calls on swigCPtr. entrySet
 * walks from begin to end and wraps each position as an entry whose setValue writes back into the
 * map. AbstractMap builds keySet, values and containsValue on top of entrySet. Every iterator
 * wrapper created here owns its object and frees it on delete or finalize.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SwingPlanePoints extends AbstractMap<Integer, SwingPlanePoint> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public SwingPlanePoints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(SwingPlanePoints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(SwingPlanePoints obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_SwingPlanePoints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  private boolean containsImpl(int key) {
    return libGFEngine2DJNI.SwingPlanePoints_containsImpl(swigCPtr, this, key);
  }

  private Iterator begin() {
    return new Iterator(libGFEngine2DJNI.SwingPlanePoints_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(libGFEngine2DJNI.SwingPlanePoints_end(swigCPtr, this), true);
  }

  private Iterator find(int key) {
    return new Iterator(libGFEngine2DJNI.SwingPlanePoints_find(swigCPtr, this, key), true);
  }

  private void putUnchecked(int key, SwingPlanePoint value) {
    libGFEngine2DJNI.SwingPlanePoints_putUnchecked(swigCPtr, this, key, SwingPlanePoint.getCPtr(value), value);
  }

  private void removeUnchecked(Iterator value) {
    libGFEngine2DJNI.SwingPlanePoints_removeUnchecked(swigCPtr, this, Iterator.getCPtr(value), value);
  }

  private int sizeImpl() {
    return libGFEngine2DJNI.SwingPlanePoints_sizeImpl(swigCPtr, this);
  }

  public void clear() {
    libGFEngine2DJNI.SwingPlanePoints_clear(swigCPtr, this);
  }

  /**
   * A non-Integer key, null included, can never be stored, so it answers false without a library
   * call.
   */
  public boolean containsKey(Object key) {
    if (!(key instanceof Integer))
      return false;
    return containsImpl(((Integer)key).intValue());
  }

  /**
   * Builds a new HashSet on each call, so the result is a snapshot of the positions present at
   * that moment. Later inserts do not appear in it, and it iterates in HashSet order. The
   * anonymous entries keep identity equality, so no two positions merge.
   */
  public Set<Map.Entry<Integer, SwingPlanePoint>> entrySet() {
        Set<Map.Entry<Integer, SwingPlanePoint>> entrySet = new HashSet<Map.Entry<Integer, SwingPlanePoint>>();
        // end is fetched once; each step replaces it with the new iterator that advance returns.
        for (Iterator it = begin(), end = end(); Iterator.notAtEnd(it, end); it = Iterator.advance(it)) {
            // A final copy is needed because the anonymous entry captures it while the loop
            // variable keeps being reassigned.
            final Iterator itcl = it;
            entrySet.add(new Map.Entry<Integer, SwingPlanePoint>() {
                public Integer getKey() { return Iterator.keyOf(itcl); }
                public SwingPlanePoint getValue() { return Iterator.valueOf(itcl); }
                // Reads the old value before overwriting, so the caller gets what was stored
                // before; the write goes into the map itself.
                public SwingPlanePoint setValue(SwingPlanePoint value) {
                    SwingPlanePoint oldValue = Iterator.valueOf(itcl);
                    Iterator.assignValue(itcl, value);
                    return oldValue;
                }
            });
        }
        return entrySet;
    }

  public boolean isEmpty() {
    return libGFEngine2DJNI.SwingPlanePoints_isEmpty(swigCPtr, this);
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * A non-Integer key and a missing key both yield null; a found key returns the owning wrapper
   * from valueOf.
   */
  public SwingPlanePoint get(Object key) {
    if (!(key instanceof Integer))
      return null;
    SwingPlanePoints.Iterator it = find(((Integer)key).intValue());
    if (Iterator.notAtEnd(it, end()))
      return Iterator.valueOf(it);
    return null;
  }

  /**
   * Overwrites in place when the key exists and returns the old value; for example, put(3, p) on a
   * map holding key 3 returns the previous point. Otherwise it inserts and returns null. A null
   * key throws NullPointerException at key.intValue().
   */
  public SwingPlanePoint put(Integer key, SwingPlanePoint value) {
    SwingPlanePoints.Iterator it = find(key.intValue());
    if (Iterator.notAtEnd(it, end())) {
      SwingPlanePoint oldValue = Iterator.valueOf(it);
      Iterator.assignValue(it, value);
      return oldValue;
    }
    putUnchecked(key.intValue(), value);
    return null;
  }

  /**
   * Takes the old value before removeUnchecked erases the entry; a non-Integer or missing key
   * returns null.
   */
  public SwingPlanePoint remove(Object key) {
    if (!(key instanceof Integer))
      return null;
    SwingPlanePoints.Iterator it = find(((Integer)key).intValue());
    if (Iterator.notAtEnd(it, end())) {
      SwingPlanePoint oldValue = Iterator.valueOf(it);
      removeUnchecked(it);
      return oldValue;
    }
    return null;
  }

  public SwingPlanePoints() {
    this(libGFEngine2DJNI.new_SwingPlanePoints__SWIG_0(), true);
  }

  public SwingPlanePoints(SwingPlanePoints arg0) {
    this(libGFEngine2DJNI.new_SwingPlanePoints__SWIG_1(getCPtr(arg0), arg0), true);
  }


  

  /**
   * Wraps one position in the map; the map reaches it only through the static helpers below, which
   * forward to its private methods.
   */
  public static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    
    public Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          libGFEngine2DJNI.delete_SwingPlanePoints_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void finalize() {
      delete();
    }

    private int getKey() {
      return libGFEngine2DJNI.SwingPlanePoints_Iterator_getKey(swigCPtr, this);
    }

    private Iterator getNextUnchecked() {
      return new Iterator(libGFEngine2DJNI.SwingPlanePoints_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    private SwingPlanePoint getValue() {
      return new SwingPlanePoint(libGFEngine2DJNI.SwingPlanePoints_Iterator_getValue(swigCPtr, this), true);
    }

    private boolean isNot(Iterator arg0) {
      return libGFEngine2DJNI.SwingPlanePoints_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(arg0), arg0);
    }

    private void setValue(SwingPlanePoint value) {
      libGFEngine2DJNI.SwingPlanePoints_Iterator_setValue(swigCPtr, this, SwingPlanePoint.getCPtr(value), value);
    }

    public static int keyOf(Iterator itr) { return itr.getKey(); }
    public static SwingPlanePoint valueOf(Iterator itr) { return itr.getValue(); }
    /**
     * True while itr sits at a different position from end, as decided by isNot through the
     * library.
     */
    public static boolean notAtEnd(Iterator itr, Iterator end) { return itr.isNot(end); }
    public static Iterator advance(Iterator itr) { return itr.getNextUnchecked(); }
    public static void assignValue(Iterator itr, SwingPlanePoint value) { itr.setValue(value); }
}

  }
