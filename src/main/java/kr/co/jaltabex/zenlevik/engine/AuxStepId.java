/*
 * Maps auxiliary swing-step identifiers to the native integer codes -1, 11, 41 and 42. swigToEnum
 * converts a native code back into a constant.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum AuxStepId {
	kNone(-1),
	kAddressEnd(11),
	kTopStart(41),
	kTopEnd(42);
	
	public final int swigValue() {
		return swigValue;
	}
	
	public static AuxStepId swigToEnum(int swigValue) {
		AuxStepId[] swigValues=AuxStepId.class.getEnumConstants();
		// The fast path indexes by position only when the code equals that position. With four
		// constants and codes -1, 11, 41 and 42 it never matches. For example, 11 is past the end
		// of the array, so the lookup falls through to the linear scan.
		if (swigValue<swigValues.length && swigValue>=0 && swigValues[swigValue].swigValue==swigValue)
			return swigValues[swigValue];
		for (AuxStepId swigEnum: swigValues)
			if (swigEnum.swigValue==swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum "+AuxStepId.class+" with value "+swigValue);
	}
	
	private AuxStepId() {
		// The shared counter gives constants without an explicit code the next value; every
		// constant here supplies its own code.
		this.swigValue = SwigNext.getNext();
		SwigNext.setNext(this.swigValue + 1);
	}
	
	private AuxStepId(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.setNext(swigValue+1);
	}
	
	private AuxStepId(AuxStepId swigEnum) {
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
