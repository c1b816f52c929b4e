/*
 * Exposes a native sequence of Point2d as a java.util List through AbstractList, so standard
 * iteration, contains and subList work on it. The public add, remove and removeRange bump modCount
 * and delegate to private do* methods that call libGFEngine2DJNI. get returns non-owning views,
 * while set and remove return owned wrappers.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Points extends AbstractList<Point2d> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Points(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Points obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Points obj) {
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
        libGFEngine2DJNI.delete_Points(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for the array length first, then appends each element in order; a null array
   * throws NullPointerException at array.length.
   */
  public Points(Point2d[] array) {
    this();
    reserve(array.length);
    for (Point2d element : array)
      add(element);
  }

  /**
   * No reserve here, since an Iterable's size is not known in advance.
   */
  public Points(Iterable<Point2d> c) {
    this();
    for (Point2d element : c)
      add(element);
  }

  public long capacity() {
    return libGFEngine2DJNI.Points_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    libGFEngine2DJNI.Points_reserve(swigCPtr, this, n);
  }

  public Points() {
    this(libGFEngine2DJNI.new_Points__SWIG_0(), true);
  }

  public Points(Points other) {
    this(libGFEngine2DJNI.new_Points__SWIG_1(Points.getCPtr(other), other), true);
  }

  public Points(int count, Point2d value) {
    this(libGFEngine2DJNI.new_Points__SWIG_2(count, Point2d.getCPtr(value), value), true);
  }

  /**
   * Answers with a native call instead of AbstractList's size-based check.
   */
  public boolean isEmpty() {
    return libGFEngine2DJNI.Points_isEmpty(swigCPtr, this);
  }

  public void clear() {
    libGFEngine2DJNI.Points_clear(swigCPtr, this);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // Incrementing modCount makes any open iterator fail fast on its next step.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public void add(int index, Point2d e) {
    modCount++;
    doAdd(index, e);
  }

  public Point2d get(int index) {
    return doGet(index);
  }

  public Point2d set(int index, Point2d e) {
    // Leaves modCount alone, since replacing an element does not change the list's structure.
    return doSet(index, e);
  }

  public Point2d remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public boolean add(Point2d e) {
    modCount++;
    doAdd(e);
    // Always returns true, as Collection.add requires for a list that accepted the element.
    return true;
  }

  private void doAdd(int index, Point2d e) {
    libGFEngine2DJNI.Points_doAdd__SWIG_1(swigCPtr, this, index, Point2d.getCPtr(e), e);
  }

  private Point2d doGet(int index) {
    // Not owned (false), so deleting the returned point never frees list storage.
    return new Point2d(libGFEngine2DJNI.Points_doGet(swigCPtr, this, index), false);
  }

  private Point2d doSet(int index, Point2d e) {
    // The point returned by the native call is owned by the new wrapper.
    return new Point2d(libGFEngine2DJNI.Points_doSet(swigCPtr, this, index, Point2d.getCPtr(e), e), true);
  }

  private Point2d doRemove(int index) {
    // The removed point comes back in an owning wrapper, so deleting that wrapper frees it.
    return new Point2d(libGFEngine2DJNI.Points_doRemove(swigCPtr, this, index), true);
  }

  private void doAdd(Point2d e) {
    libGFEngine2DJNI.Points_doAdd__SWIG_0(swigCPtr, this, Point2d.getCPtr(e), e);
  }

  private int doSize() {
    return libGFEngine2DJNI.Points_doSize(swigCPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    libGFEngine2DJNI.Points_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
