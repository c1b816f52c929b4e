/*
 * Presents a native vector of RenderItem as a java.util List with random access. The public List
 * methods delegate to private do* methods that call libGFEngine2DJNI. Structural changes increment
 * modCount, so iterators inherited from AbstractList fail fast on concurrent modification, while
 * set leaves modCount unchanged. Elements read with get do not own native memory, but elements
 * returned by remove and set do.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Guideline extends AbstractList<RenderItem> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Guideline(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Guideline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Guideline obj) {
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

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_Guideline(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long capacity() {
    // Returns the native capacity as a long, which can be larger than size.
    return libGFEngine2DJNI.Guideline_capacity(swigCPtr, this);
  }

  public void clear() {
    libGFEngine2DJNI.Guideline_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return libGFEngine2DJNI.Guideline_isEmpty(swigCPtr, this);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // Counted as a structural change before the native range removal.
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    libGFEngine2DJNI.Guideline_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(RenderItem item) {
    libGFEngine2DJNI.Guideline_doAdd__SWIG_0(swigCPtr, this, RenderItem.getCPtr(item), item);
  }

  private void doAdd(int index, RenderItem item) {
    libGFEngine2DJNI.Guideline_doAdd__SWIG_1(swigCPtr, this, index, RenderItem.getCPtr(item), item);
  }

  private RenderItem doGet(int index) {
    // The wrapper is built with ownership false, so it refers to the element inside the vector and
    // deleting it does not free that element.
    return new RenderItem(libGFEngine2DJNI.Guideline_doGet(swigCPtr, this, index), false);
  }

  private RenderItem doRemove(int index) {
    // The removed element is returned as an owning wrapper, so its native copy is freed when that
    // wrapper is deleted.
    return new RenderItem(libGFEngine2DJNI.Guideline_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    libGFEngine2DJNI.Guideline_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private RenderItem doSet(int index, RenderItem item) {
    // Returns the previous element as an owning wrapper.
    return new RenderItem(libGFEngine2DJNI.Guideline_doSet(swigCPtr, this, index, RenderItem.getCPtr(item), item), true);
  }

  private int doSize() {
    return libGFEngine2DJNI.Guideline_doSize(swigCPtr, this);
  }

  public Guideline() {
    this(libGFEngine2DJNI.new_Guideline__SWIG_0(), true);
  }

  public Guideline(Guideline other) {
    // Copies the other vector on the native side; the new wrapper owns the copy.
    this(libGFEngine2DJNI.new_Guideline__SWIG_1(Guideline.getCPtr(other), other), true);
  }

  public Guideline(int count, RenderItem value) {
    // Builds count copies of value natively.
    this(libGFEngine2DJNI.new_Guideline__SWIG_2(count, RenderItem.getCPtr(value), value), true);
  }

  public Guideline(RenderItem[] values) {
    this();
    // Reserving the array length first sets the capacity once, e.g. three items reserve 3 before
    // the adds. A null array throws NullPointerException here.
    reserve(values.length);
    for (RenderItem x: values)
      add(x);
  }

  public Guideline(Iterable<RenderItem> values) {
    // The size of an Iterable is unknown, so no reserve is done and items are added one at a time.
    this();
    for (RenderItem x: values)
      add(x);
  }

  public RenderItem get(int index) {
    return doGet(index);
  }

  public RenderItem set(int index, RenderItem val) {
    // Replacing an element is not structural, so modCount stays unchanged.
    return doSet(index, val);
  }

  public boolean add(RenderItem obj) {
    ++modCount;
    doAdd(obj);
    // Always true, as the Collection contract requires for a list that accepted the element.
    return true;
  }

  public void add(int index, RenderItem obj) {
    ++modCount;
    doAdd(index, obj);
  }

  public RenderItem remove(int index) {
    ++modCount;
    return doRemove(index);
  }

}
