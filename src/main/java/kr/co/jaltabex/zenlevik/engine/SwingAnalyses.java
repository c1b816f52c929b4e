/*
 * Exposes a native RalleRel sequence as a java.util.List. AbstractList supplies iteration,
 * contains, indexOf and the like on top of get and size, which forward through private do* helpers
 * to libGFEngine2DJNI. Structural changes bump modCount first, so AbstractList iterators fail fast
 * when the list changes under them. Wrappers returned by get do not own their memory, while those
 * returned by remove and set do.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native sequence of RalleRel. Every operation goes straight to native memory,
 * and no Java-side copy is kept.
 */
public class SwingAnalyses extends AbstractList<RalleRel> implements RandomAccess {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    private void doAdd(RalleRel ralleRel) {
        libGFEngine2DJNI.SwingAnalyses_doAdd__SWIG_0(this.swigCPtr, this, RalleRel.getCPtr(ralleRel), ralleRel);
    }

    private RalleRel doGet(int i) {
        // The element wrapper does not own native memory, so deleting it leaves the list's element
        // alone.
        return new RalleRel(libGFEngine2DJNI.SwingAnalyses_doGet(this.swigCPtr, this, i), false);
    }

    private RalleRel doRemove(int i) {
        // Ownership true: the returned wrapper frees its native RalleRel when deleted or
        // finalized.
        return new RalleRel(libGFEngine2DJNI.SwingAnalyses_doRemove(this.swigCPtr, this, i), true);
    }

    private void doRemoveRange(int i, int i2) {
        libGFEngine2DJNI.SwingAnalyses_doRemoveRange(this.swigCPtr, this, i, i2);
    }

    private RalleRel doSet(int i, RalleRel ralleRel) {
        // Also returned as an owning wrapper, so the caller's delete or the finalizer frees it.
        return new RalleRel(libGFEngine2DJNI.SwingAnalyses_doSet(this.swigCPtr, this, i, RalleRel.getCPtr(ralleRel), ralleRel), true);
    }

    private int doSize() {
        return libGFEngine2DJNI.SwingAnalyses_doSize(this.swigCPtr, this);
    }

    public SwingAnalyses(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SwingAnalyses swingAnalyses) {
        return swingAnalyses == null ? 0L : swingAnalyses.swigCPtr;
    }

    /**
     * Ownership passes to the caller, who receives the raw pointer while this wrapper is zeroed
     * without freeing. Null gives 0, and a non-owning list throws.
     */
    public static long swigRelease(SwingAnalyses swingAnalyses) {
        long swigCPtr = 0L;
        if (swingAnalyses != null) {
            if (swingAnalyses.swigCMemOwn) {
                swigCPtr = swingAnalyses.swigCPtr;
                swingAnalyses.swigCMemOwn = false;
                swingAnalyses.delete();
            } else {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }
        }
        return swigCPtr;
    }

    public long capacity() {
        return libGFEngine2DJNI.SwingAnalyses_capacity(this.swigCPtr, this);
    }

    public void clear() {
        libGFEngine2DJNI.SwingAnalyses_clear(this.swigCPtr, this);
    }

    /**
     * Synchronized; it frees the native list only when owned and then zeroes the pointer, so
     * repeated calls do nothing.
     */
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                libGFEngine2DJNI.delete_SwingAnalyses(j);
            }
            this.swigCPtr = 0L;
        }
    }

    public void finalize() {
        delete();
    }

    public boolean isEmpty() {
        return libGFEngine2DJNI.SwingAnalyses_isEmpty(this.swigCPtr, this);
    }

    public void removeRange(int i, int i2) {
        // Counted before the native call, so an open iterator throws
        // ConcurrentModificationException on its next step even if the native removal itself
        // throws.
        modCount++;
        doRemoveRange(i, i2);
    }

    public void reserve(long j) {
        libGFEngine2DJNI.SwingAnalyses_reserve(this.swigCPtr, this, j);
    }

    public int size() {
        return doSize();
    }


    private void doAdd(int i, RalleRel ralleRel) {
        libGFEngine2DJNI.SwingAnalyses_doAdd__SWIG_1(this.swigCPtr, this, i, RalleRel.getCPtr(ralleRel), ralleRel);
    }

    public RalleRel get(int i) {
        return doGet(i);
    }

    public RalleRel remove(int i) {
        modCount++;
        return doRemove(i);
    }

    public RalleRel set(int i, RalleRel ralleRel) {
        // set is not structural, so modCount is left alone and open iterators stay valid.
        return doSet(i, ralleRel);
    }

    public boolean add(RalleRel ralleRel) {
        modCount++;
        doAdd(ralleRel);
        return true;
    }

    public SwingAnalyses(RalleRel[] ralleRelArr) {
        this();
        // Reserves room for every element before adding them one by one in array order; a null
        // array throws NullPointerException here.
        reserve(ralleRelArr.length);
        for (RalleRel ralleRel : ralleRelArr) {
            add(ralleRel);
        }
    }


    public void add(int i, RalleRel ralleRel) {
        modCount++;
        doAdd(i, ralleRel);
    }

    public SwingAnalyses(Iterable<RalleRel> iterable) {
        this();
        // An Iterable has no known size, so no reserve is made; elements are appended in iteration
        // order.
        for (RalleRel ralleRel : iterable) {
            add(ralleRel);
        }
    }

    public SwingAnalyses() {
        this(libGFEngine2DJNI.new_SwingAnalyses__SWIG_0(), true);
    }

    public SwingAnalyses(SwingAnalyses swingAnalyses) {
        // A null source passes pointer 0 to the native copy constructor.
        this(libGFEngine2DJNI.new_SwingAnalyses__SWIG_1(getCPtr(swingAnalyses), swingAnalyses), true);
    }

    public SwingAnalyses(int i, RalleRel ralleRel) {
        this(libGFEngine2DJNI.new_SwingAnalyses__SWIG_2(i, RalleRel.getCPtr(ralleRel), ralleRel), true);
    }
}
