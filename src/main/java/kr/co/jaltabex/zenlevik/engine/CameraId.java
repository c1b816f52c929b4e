/*
 * Enumerates camera identifiers for the native engine. swigToEnum converts a native integer back
 * into a constant and throws for unknown codes.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum CameraId {
	/**
	 * kNone(-1) sets the counter to 0, so kBack receives 0 and kFront receives 1.
	 */
	kNone(-1),
	kBack,
	kFront;
	
	public final int swigValue() {
		return swigValue;
	}
	
	public static CameraId swigToEnum(int swigValue) {
		CameraId[] swigValues=CameraId.class.getEnumConstants();
		// For input 0, slot 0 holds kNone with code -1, so the check fails and the scan finds
		// kBack. For input 1, slot 1 holds kBack with code 0, and the scan returns kFront.
		if (swigValue<swigValues.length && swigValue>=0 && swigValues[swigValue].swigValue==swigValue)
			return swigValues[swigValue];
		for (CameraId swigEnum: swigValues)
			if (swigEnum.swigValue==swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum "+CameraId.class+" with value "+swigValue);
	}
	
	private CameraId() {
		this.swigValue = SwigNext.getNext();
		SwigNext.setNext(this.swigValue + 1);
	}
	
	private CameraId(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.setNext(swigValue+1);
	}
	
	private CameraId(CameraId swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.setNext(this.swigValue +1);
	}

	private final int swigValue;

	public static class SwigNext {
		private SwigNext() {}
		public static int getNext() {
			return next;
		}
		public static void setNext(int next) {
			SwigNext.next = next;
		}
		private static int next=0;
	}
}
