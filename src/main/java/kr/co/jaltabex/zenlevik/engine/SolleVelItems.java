/*
 * Presents a container of SolleVelItem as a java.util.List: size, get, set, add and remove forward
 * to libGFEngine2DJNI calls on the address in swigCPtr, and AbstractList builds iteration, indexOf
 * and equals from them. Adds and removes bump modCount so AbstractList iterators fail fast if the
 * list changes under them. get hands back a non-owning view of the stored element, while remove
 * and set return owning wrappers.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

public class SolleVelItems extends AbstractList<SolleVelItem> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public SolleVelItems(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(SolleVelItems obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(SolleVelItems obj) {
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
        libGFEngine2DJNI.delete_SolleVelItems(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public void clear() {
    libGFEngine2DJNI.SolleVelItems_clear(swigCPtr, this);
  }

  public void reserve(long n) {
    libGFEngine2DJNI.SolleVelItems_reserve(swigCPtr, this, n);
  }

  public long capacity() {
    return libGFEngine2DJNI.SolleVelItems_capacity(swigCPtr, this);
  }

  private void doAdd(SolleVelItem x) {
    libGFEngine2DJNI.SolleVelItems_doAdd__SWIG_0(swigCPtr, this, SolleVelItem.getCPtr(x), x);
  }

  private void doAdd(int index, SolleVelItem x) {
    libGFEngine2DJNI.SolleVelItems_doAdd__SWIG_1(swigCPtr, this, index, SolleVelItem.getCPtr(x), x);
  }

  /**
   * Wrapped with ownership off, so deleting or collecting the result never frees the element still
   * held in the container.
   */
  private SolleVelItem doGet(int index) {
    return new SolleVelItem(libGFEngine2DJNI.SolleVelItems_doGet(swigCPtr, this, index), false);
  }

  private SolleVelItem doRemove(int index) {
    return new SolleVelItem(libGFEngine2DJNI.SolleVelItems_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    libGFEngine2DJNI.SolleVelItems_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private SolleVelItem doSet(int index, SolleVelItem val) {
    return new SolleVelItem(libGFEngine2DJNI.SolleVelItems_doSet(swigCPtr, this, index, SolleVelItem.getCPtr(val), val), true);
  }

  private int doSize() {
    return libGFEngine2DJNI.SolleVelItems_doSize(swigCPtr, this);
  }

  public boolean isEmpty() {
    return libGFEngine2DJNI.SolleVelItems_isEmpty(swigCPtr, this);
  }

  /**
   * Overrides AbstractList's removeRange, which subList(...).clear() calls, so the range goes in
   * one library call instead of repeated removes.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public SolleVelItems() {
    this(libGFEngine2DJNI.new_SolleVelItems__SWIG_0(), true);
  }

  public SolleVelItems(SolleVelItems other) {
    this(libGFEngine2DJNI.new_SolleVelItems__SWIG_1(getCPtr(other), other), true);
  }

  public SolleVelItems(int n, SolleVelItem value) {
    this(libGFEngine2DJNI.new_SolleVelItems__SWIG_2(n, SolleVelItem.getCPtr(value), value), true);
  }


  public SolleVelItem get(int index) {
    return doGet(index);
  }

  public SolleVelItem remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount stays as it is and open iterators
   * keep working.
   */
  public SolleVelItem set(int index, SolleVelItem element) {
    return doSet(index, element);
  }

  
	/**
	 * Reserves list.length slots before the adds; a null array throws NullPointerException at
	 * list.length.
	 */
	public SolleVelItems(SolleVelItem[] list) {
		this();
		this.reserve(list.length);
		for (SolleVelItem i: list) {
			this.add(i);
		}
	}

	/**
	 * The size is not known ahead here, so items are appended one by one with no reserve.
	 */
	public SolleVelItems(Iterable<SolleVelItem> list) {
		this();
		for (SolleVelItem i: list) {
			this.add(i);
		}
	}

	/**
	 * Always appends and returns true, as Collection.add requires when the list changes.
	 */
	public boolean add(SolleVelItem x) {
		this.modCount++;
		doAdd(x);
		return true;
	}

	public void add(int index, SolleVelItem element) {
		this.modCount++;
		doAdd(index, element);
	}
}
