/*
 * Presents a native vector of swing-problem codes as a java.util.List. AbstractList builds
 * iteration, contains, indexOf and the rest on top of the overridden get, set, add, remove and
 * size. These pass each constant as its integer value and map returned codes back through
 * SolleVelType.swigToEnum. The wrapper frees the vector on delete or finalize only if it owns it.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

public class SolleVelTypes extends AbstractList<SolleVelType> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SolleVelTypes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SolleVelTypes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SolleVelTypes obj) {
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
        libGFEngine2DJNI.delete_SolleVelTypes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public void clear() {
    libGFEngine2DJNI.SolleVelTypes_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return libGFEngine2DJNI.SolleVelTypes_isEmpty(swigCPtr, this);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // Bumping modCount before structural changes lets AbstractList iterators detect the change and
    // fail fast; set leaves it alone because the size does not change.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    libGFEngine2DJNI.SolleVelTypes_reserve(swigCPtr, this, n);
  }

  public long capacity() {
    return libGFEngine2DJNI.SolleVelTypes_capacity(swigCPtr, this);
  }

  public SolleVelTypes(SolleVelType[] r) {
    this();
    // Reserving the array length first lets the native vector allocate once before the adds.
    reserve(r.length);
    for (SolleVelType swigValue : r)
      add(swigValue);
  }

  public SolleVelTypes(Iterable<SolleVelType> r) {
    this();
    // No reserve here, since an Iterable gives no size up front. A null element throws
    // NullPointerException inside add when its swigValue is read.
    for (SolleVelType swigValue : r)
      add(swigValue);
  }

  private SolleVelType doRemove(int index) {
    // A code that matches no SolleVelType makes swigToEnum throw IllegalArgumentException.
    return SolleVelType.swigToEnum(libGFEngine2DJNI.SolleVelTypes_doRemove(swigCPtr, this, index));
  }

  private SolleVelType doGet(int index) {
    return SolleVelType.swigToEnum(libGFEngine2DJNI.SolleVelTypes_doGet(swigCPtr, this, index));
  }

  private SolleVelType doSet(int index, SolleVelType e) {
    return SolleVelType.swigToEnum(libGFEngine2DJNI.SolleVelTypes_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private void doAdd(SolleVelType e) {
    libGFEngine2DJNI.SolleVelTypes_doAdd__SWIG_0(swigCPtr, this, e.swigValue());
  }

  private void doAdd(int index, SolleVelType e) {
    libGFEngine2DJNI.SolleVelTypes_doAdd__SWIG_1(swigCPtr, this, index, e.swigValue());
  }

  private int doSize() {
    return libGFEngine2DJNI.SolleVelTypes_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    libGFEngine2DJNI.SolleVelTypes_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  @Override
  public SolleVelType remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public SolleVelType get(int index) {
    return doGet(index);
  }

  @Override
  public SolleVelType set(int index, SolleVelType e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(SolleVelType e) {
    modCount++;
    doAdd(e);
    // Always true, as List.add requires once the element is accepted.
    return true;
  }

  @Override
  public void add(int index, SolleVelType e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public int size() {
    return doSize();
  }

  public SolleVelTypes() {
    this(libGFEngine2DJNI.new_SolleVelTypes__SWIG_0(), true);
  }

  public SolleVelTypes(SolleVelTypes other) {
    // Builds a new native vector from other's address and owns it; a null other passes address 0.
    this(libGFEngine2DJNI.new_SolleVelTypes__SWIG_1(SolleVelTypes.getCPtr(other), other), true);
  }

  public SolleVelTypes(int count, SolleVelType value) {
    // Passes count and the value's code to the native constructor; a null value throws
    // NullPointerException before the call.
    this(libGFEngine2DJNI.new_SolleVelTypes__SWIG_2(count, value.swigValue()), true);
  }

}
