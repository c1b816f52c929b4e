/*
 * Exposes a native integer-to-float container as a java.util.Map. size, isEmpty and clear call the
 * native side directly. put, get and remove locate a key with a native iterator from find and
 * compare it against end(). Each Iterator wrapper owns its native iterator and frees it on delete
 * or finalize. entrySet walks from begin() to end() and builds entries that each keep their own
 * live iterator, so reading or setting an entry goes straight to native storage.
 */
package kr.co.jaltabex.zenlevik.engine;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Java map view over the native ChangeTrend container, mapping integer keys to float values.
 */
@SuppressWarnings("rawtypes")
public class ChangeTrend extends AbstractMap<Integer, Float> {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	/**
	 * cMemoryOwn decides whether delete frees the native container.
	 */
	public ChangeTrend(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(ChangeTrend obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	@SuppressWarnings("deprecation")
	public static long swigRelease(ChangeTrend obj) {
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
	@Override
	public void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				libGFEngine2DJNI.delete_ChangeTrend(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public ChangeTrend() {
		this(libGFEngine2DJNI.new_ChangeTrend__SWIG_0(), true);
	}
	
	/**
	 * Builds a new native container from rhs, and this wrapper owns the new one.
	 */
	public ChangeTrend(ChangeTrend rhs) {
		this(libGFEngine2DJNI.new_ChangeTrend__SWIG_1(getCPtr(rhs), rhs), true);
	}
	
	private boolean containsImpl(int key) {
		return libGFEngine2DJNI.ChangeTrend_containsImpl(swigCPtr, this, key);
	}

	private Iterator find(int key) {
		// The returned iterator is owned by its wrapper. The callers below treat a result equal to
		// end() as a missing key.
		return new Iterator(libGFEngine2DJNI.ChangeTrend_find(swigCPtr, this, key), true);
	}

	private void putUnchecked(int key, float value) {
		libGFEngine2DJNI.ChangeTrend_putUnchecked(swigCPtr, this, key, value);
	}
	
	private void removeUnchecked(Iterator pos) {
		libGFEngine2DJNI.ChangeTrend_removeUnchecked(swigCPtr, this, Iterator.getCPtr(pos), pos);
	}

	private int sizeImpl() {
		return libGFEngine2DJNI.ChangeTrend_sizeImpl(swigCPtr, this);
	}

	private Iterator begin() {
		return new Iterator(libGFEngine2DJNI.ChangeTrend_begin(swigCPtr, this), true);
	}

	private Iterator end() {
		return new Iterator(libGFEngine2DJNI.ChangeTrend_end(swigCPtr, this), true);
	}

	/**
	 * Wraps one native iterator position. The private accessors are reached through the static
	 * helpers keyOf, valueOf, setValueOf, advance and notEqual.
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
		
		@SuppressWarnings("deprecation")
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
		
		@SuppressWarnings("deprecation")
		@Override
		public void finalize() {
			delete();
		}
		
		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					libGFEngine2DJNI.delete_ChangeTrend_Iterator(swigCPtr);
				}
				swigCPtr = 0;
			}
		}
		
		private int getKey() {
			return libGFEngine2DJNI.ChangeTrend_Iterator_getKey(swigCPtr, this);
		}

		private float getValue() {
			return libGFEngine2DJNI.ChangeTrend_Iterator_getValue(swigCPtr, this);
		}

		private void setValue(float value) {
			libGFEngine2DJNI.ChangeTrend_Iterator_setValue(swigCPtr, this, value);
		}

		private Iterator getNextUnchecked() {
			return new Iterator(libGFEngine2DJNI.ChangeTrend_Iterator_getNextUnchecked(swigCPtr, this), true);
		}

		private boolean isNot(Iterator rhs) {
			return libGFEngine2DJNI.ChangeTrend_Iterator_isNot(swigCPtr, this, getCPtr(rhs), rhs);
		}
		
		public static int keyOf(Iterator obj) {
			return obj.getKey();
		}

		public static float valueOf(Iterator obj) {
			return obj.getValue();
		}

		public static void setValueOf(Iterator obj, float value) {
			obj.setValue(value);
		}

		public static Iterator advance(Iterator obj) {
			return obj.getNextUnchecked();
		}

		public static boolean notEqual(Iterator lhs, Iterator rhs) {
			return lhs.isNot(rhs);
		}
		
	}
	
	/*  
	 * Java Collection API Additions
	 */

	@Override
	public void clear() {
		libGFEngine2DJNI.ChangeTrend_clear(swigCPtr, this);
	}
	
	@Override
	public int size() {
		return sizeImpl();
	}
	
	@Override
	public boolean isEmpty() {
		return libGFEngine2DJNI.ChangeTrend_isEmpty(swigCPtr, this);
	}
	
	@Override
	public boolean containsKey(Object key) {
		// Non-Integer keys, including null, return false without a native call.
		return key instanceof Integer && containsImpl((Integer)key);
	}
	
	@Override
	public Float put(Integer key, Float value) {
		// If the key exists, the value is overwritten in place through the iterator and the old
		// value is returned; otherwise putUnchecked inserts it and null is returned. For example,
		// on {1=0.5}, put(1, 2f) returns 0.5 and the size stays 1, while put(2, 3f) returns null
		// and the size becomes 2. A null key or value throws NullPointerException when it is
		// unboxed.
		Float oldValue = null;
		Iterator it = find(key);
		// end() builds a new owned iterator on every call.
		if (Iterator.notEqual(it, end())) {
			oldValue = Iterator.valueOf(it);
			Iterator.setValueOf(it, value);
		}
		else putUnchecked(key, value);
		return oldValue;
	}
	
	@Override
	public Float get(Object key) {
		Float value = null;
		// A null or non-Integer key returns null, and so does an absent key, so a null result does
		// not tell these cases apart.
		if (key instanceof Integer) {
			Iterator it = find((Integer) key);
			if (Iterator.notEqual(it, end()))
				value = Iterator.valueOf(it);
		}
		return value;
	}
	
	@Override
	public Float remove(Object key) {
		Float oldValue = null;
		if (key instanceof Integer) {
			Iterator it = find((Integer) key);
			if (Iterator.notEqual(it, end())) {
				// The value is read before removal because removeUnchecked consumes the iterator
				// that points at it.
				oldValue = Iterator.valueOf(it);
				removeUnchecked(it);
			}
		}
		return oldValue;
	}
	
	@Override
	public Set<Map.Entry<Integer, Float>> entrySet() {
		// The anonymous entries keep Object's identity-based equals and hashCode, so every entry
		// is distinct in this set and its size equals the number of elements walked.
		Set<Map.Entry<Integer, Float>> set = new HashSet<Map.Entry<Integer, Float>>();
		Iterator it = begin();
		Iterator endIt = end();
		while (Iterator.notEqual(it, endIt)) {
			set.add(new Map.Entry<Integer, Float>() {
				private Map.Entry<Integer, Float> init(Iterator iterator) { 
					this.iterator = iterator;
					return this;
				}
				private Iterator iterator;
				public Integer getKey() { return Iterator.keyOf(iterator); }
				public Float getValue() { return Iterator.valueOf(iterator); }
				// Writes through to the native container and returns the value that was there
				// before.
				public Float setValue(Float value) {
					Float oldValue = Iterator.valueOf(iterator);
					Iterator.setValueOf(iterator, value);
					return oldValue;
				}
			}.init(it));
			// advance returns a new iterator, so the entry just added keeps the previous one as
			// its own position.
			it = Iterator.advance(it);
		}
		return set;
	}

}
