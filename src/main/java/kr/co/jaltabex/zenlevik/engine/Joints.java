/*
 * Presents a native joint-to-point map as a java.util.Map by backing AbstractMap with
 * libGFEngine2DJNI calls. get, put and remove each locate the key with find and compare the result
 * against a fresh end iterator before acting. entrySet walks from begin to end and wraps each
 * position in a JointEntry. Points cross into native code by handle through Point2d.getCPtr, and
 * each point read back is a new owned Point2d wrapper. The map and each Iterator own their
 * handles, freed once by delete or finalization.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;

public class Joints extends AbstractMap<JointId, Point2d> {
    /**
     * Native handle; 0 after delete or release. Each call to libGFEngine2DJNI passes it along with
     * this wrapper.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public Joints(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(Joints obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands the pointer to the caller. Ownership is cleared before delete, so the handle is zeroed
     * without being freed. A non-owning wrapper throws, and null returns 0.
     */
    public static long swigRelease(Joints obj) {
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
     * Frees memory only while owned and always zeroes the handle, so repeat calls and the
     * finalizer do nothing more.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                libGFEngine2DJNI.delete_Joints(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    private Iterator begin() {
        return new Iterator(libGFEngine2DJNI.Joints_begin(swigCPtr, this), true);
    }

    private boolean containsImpl(JointId key) {
        return libGFEngine2DJNI.Joints_containsImpl(swigCPtr, this, key.swigValue());
    }

    private Iterator end() {
        return new Iterator(libGFEngine2DJNI.Joints_end(swigCPtr, this), true);
    }

    private Iterator find(JointId key) {
        return new Iterator(libGFEngine2DJNI.Joints_find(swigCPtr, this, key.swigValue()), true);
    }

    /**
     * Sends the point by its native handle. The Java-side ownership flag of the caller's Point2d
     * is not touched here.
     */
    private void putUnchecked(JointId key, Point2d value) {
        libGFEngine2DJNI.Joints_putUnchecked(swigCPtr, this, key.swigValue(), Point2d.getCPtr(value), value);
    }

    private void removeUnchecked(Iterator it) {
        libGFEngine2DJNI.Joints_removeUnchecked(swigCPtr, this, Iterator.getCPtr(it), it);
    }

    private int sizeImpl() {
        return libGFEngine2DJNI.Joints_sizeImpl(swigCPtr, this);
    }

    public void clear() {
        libGFEngine2DJNI.Joints_clear(swigCPtr, this);
    }

    /**
     * Non-JointId keys, null included, answer false before any native call.
     */
    public boolean containsKey(Object key) {
        if (!(key instanceof JointId)) {
            return false;
        }
        return containsImpl((JointId) key);
    }

    /**
     * Builds a new snapshot set on each call. JointEntry keeps identity equality, so no entries
     * merge in the HashSet. Writes through an entry's setValue reach the native map, while adding
     * to or removing from the set do not.
     */
    public Set<Entry<JointId, Point2d>> entrySet() {
        Set<Entry<JointId, Point2d>> result = new HashSet<Entry<JointId, Point2d>>();
        Iterator currentIt = begin();
        Iterator endIt = end();
        while (Iterator.isNotOf(currentIt, endIt)) {
            result.add(JointEntry.entryFor(new JointEntry(this), currentIt));
            // nextOf returns a new owned iterator, leaving the one already stored in the entry at
            // its position.
            currentIt = Iterator.nextOf(currentIt);
        }
        return result;
    }

    public boolean isEmpty() {
        return libGFEngine2DJNI.Joints_isEmpty(swigCPtr, this);
    }

    public int size() {
        return sizeImpl();
    }

    public Joints() {
        this(libGFEngine2DJNI.new_Joints__SWIG_0(), true);
    }

    public Joints(Joints copy) {
        this(libGFEngine2DJNI.new_Joints__SWIG_1(Joints.getCPtr(copy), copy), true);
    }

    /**
     * A key that find does not locate gives an iterator equal to end, so null is returned, just as
     * for a non-JointId key.
     */
    public Point2d get(Object key) {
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
     * For an existing key, the old point is read first and then replaced through the iterator. For
     * a new key, putUnchecked inserts and null is returned, so the unchecked insert runs only
     * after find has shown the key is absent.
     */
    public Point2d put(JointId key, Point2d value) {
        Iterator it = find(key);
        if (Iterator.isNotOf(it, end())) {
            Point2d result = Iterator.valueOf(it);
            Iterator.assignValue(it, value);
            return result;
        } else {
            putUnchecked(key, value);
            return null;
        }
    }

    /**
     * Reads the point before removeUnchecked so it can be returned. removeUnchecked only receives
     * an iterator that find showed differs from end.
     */
    public Point2d remove(Object key) {
        if (!(key instanceof JointId)) {
            return null;
        }
        Iterator it = find((JointId) key);
        if (Iterator.isNotOf(it, end())) {
            Point2d result = Iterator.valueOf(it);
            removeUnchecked(it);
            return result;
        } else {
            return null;
        }
    }

    /**
     * Owns one native map position. Joints makes a new one for each begin, end, find and step, and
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
                    libGFEngine2DJNI.delete_Joints_Iterator(swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        private JointId getKey() {
            return JointId.swigToEnum(libGFEngine2DJNI.Joints_Iterator_getKey(swigCPtr, this));
        }

        private Iterator getNextUnchecked() {
            return new Iterator(libGFEngine2DJNI.Joints_Iterator_getNextUnchecked(swigCPtr, this), true);
        }

        /**
         * Wraps the returned pointer as owned, so each call yields a new Point2d responsible for
         * freeing it. Reading one position twice gives two separate wrappers.
         */
        private Point2d getValue() {
            return new Point2d(libGFEngine2DJNI.Joints_Iterator_getValue(swigCPtr, this), true);
        }

        private boolean isNot(Iterator other) {
            return libGFEngine2DJNI.Joints_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
        }

        /**
         * Passes the point by handle and leaves the caller's Point2d ownership flag unchanged.
         */
        private void setValue(Point2d rhs) {
            libGFEngine2DJNI.Joints_Iterator_setValue(swigCPtr, this, Point2d.getCPtr(rhs), rhs);
        }

        public static JointId keyOf(Iterator self) {
            return self.getKey();
        }

        public static Point2d valueOf(Iterator self) {
            return self.getValue();
        }

        public static void assignValue(Iterator self, Point2d val) {
            self.setValue(val);
        }

    }

}
