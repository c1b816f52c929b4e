/*
 * Presents a native sequence of CrossViewRalleRel objects as a java.util.List. Each public List
 * method delegates to a private do* helper that calls libGFEngine2DJNI with swigCPtr. modCount is
 * raised on add, remove and removeRange, so iterators inherited from AbstractList detect changes
 * made while they are open. Elements read through get come back as non-owning wrappers. Elements
 * removed or replaced come back as owning wrappers, which free their native object when deleted.
 */
package kr.co.jaltabex.zenlevik.engine;

public class CrossViewSwingAnalyses extends java.util.AbstractList<CrossViewRalleRel> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CrossViewSwingAnalyses(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CrossViewSwingAnalyses obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(CrossViewSwingAnalyses obj) {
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
        libGFEngine2DJNI.delete_CrossViewSwingAnalyses(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Empties the native sequence with one native call instead of AbstractList's element-by-element
   * removal.
   */
  public void clear() {
    libGFEngine2DJNI.CrossViewSwingAnalyses_clear(swigCPtr, this);
  }

  /**
   * Builds a new native sequence from other's address, and the new wrapper owns the result.
   */
  public CrossViewSwingAnalyses(CrossViewSwingAnalyses other) {
    this(libGFEngine2DJNI.new_CrossViewSwingAnalyses__SWIG_1(CrossViewSwingAnalyses.getCPtr(other), other), true);
  }

  public long capacity() {
    return libGFEngine2DJNI.CrossViewSwingAnalyses_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    libGFEngine2DJNI.CrossViewSwingAnalyses_reserve(swigCPtr, this, n);
  }

  public CrossViewSwingAnalyses() {
    this(libGFEngine2DJNI.new_CrossViewSwingAnalyses__SWIG_0(), true);
  }

  public boolean isEmpty() {
    return libGFEngine2DJNI.CrossViewSwingAnalyses_isEmpty(swigCPtr, this);
  }

  /**
   * Builds a sequence of count elements from value. value's address is passed, so a null value
   * becomes address 0.
   */
  public CrossViewSwingAnalyses(int count, CrossViewRalleRel value) {
    this(libGFEngine2DJNI.new_CrossViewSwingAnalyses__SWIG_2(count, CrossViewRalleRel.getCPtr(value), value), true);
  }

  private int doSize() {
    return libGFEngine2DJNI.CrossViewSwingAnalyses_doSize(swigCPtr, this);
  }

  private void doAdd(CrossViewRalleRel x) {
    libGFEngine2DJNI.CrossViewSwingAnalyses_doAdd__SWIG_0(swigCPtr, this, CrossViewRalleRel.getCPtr(x), x);
  }

  private void doAdd(int index, CrossViewRalleRel x) {
    libGFEngine2DJNI.CrossViewSwingAnalyses_doAdd__SWIG_1(swigCPtr, this, index, CrossViewRalleRel.getCPtr(x), x);
  }

  /**
   * The removed element comes back under an owning wrapper, so deleting or finalizing that wrapper
   * frees its native object.
   */
  private CrossViewRalleRel doRemove(int index) {
    return new CrossViewRalleRel(libGFEngine2DJNI.CrossViewSwingAnalyses_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Not owned: deleting or finalizing the returned wrapper never frees the element's native
   * memory.
   */
  private CrossViewRalleRel doGet(int index) {
    return new CrossViewRalleRel(libGFEngine2DJNI.CrossViewSwingAnalyses_doGet(swigCPtr, this, index), false);
  }

  /**
   * Returns an owning wrapper around whatever element the native call hands back, the same way
   * doRemove does.
   */
  private CrossViewRalleRel doSet(int index, CrossViewRalleRel val) {
    return new CrossViewRalleRel(libGFEngine2DJNI.CrossViewSwingAnalyses_doSet(swigCPtr, this, index, CrossViewRalleRel.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    libGFEngine2DJNI.CrossViewSwingAnalyses_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public int size() {
	return doSize();
  }

  /**
   * Adds elements one at a time through add, so each element raises modCount. No capacity is
   * reserved, because an Iterable has no known size.
   */
  public CrossViewSwingAnalyses(Iterable<CrossViewRalleRel> iterable) {
    this();
    for (CrossViewRalleRel element : iterable) {
      add(element);
    }
  }

  /**
   * Reserves initialElements.length slots before adding any element. A null array throws
   * NullPointerException at initialElements.length.
   */
  public CrossViewSwingAnalyses(CrossViewRalleRel[] initialElements) {
    this();
    reserve(initialElements.length);

    for (CrossViewRalleRel element : initialElements) {
      add(element);
    }
  }

  public CrossViewRalleRel get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change under the List contract, so modCount stays as
   * it was.
   */
  public CrossViewRalleRel set(int index, CrossViewRalleRel e) {
    return doSet(index, e);
  }

  /**
   * modCount is raised before the native add, so any open iterator fails on its next step. Returns
   * true every time, as Collection.add requires for a list.
   */
  public boolean add(CrossViewRalleRel e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CrossViewRalleRel e) {
    modCount++;
    doAdd(index, e);
  }

  public CrossViewRalleRel remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Removes positions fromIndex up to toIndex, with toIndex excluded under the AbstractList
   * contract. subList(...).clear() also reaches the native range removal through this override.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

}
