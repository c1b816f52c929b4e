/*
 * Enumerates club types for the native engine. swigToEnum converts a native integer back into a
 * constant and throws IllegalArgumentException for any code not listed.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum ClubType {
	/**
	 * kNone(-1) resets the counter to 0, so kDriver receives 0 and kIron receives 1.
	 */
	kNone(-1),
	kDriver,
	kIron;

	public final int swigValue() {
		return swigValue;
	}

	public static ClubType swigToEnum(int swigValue) {
		ClubType[] swigValues = ClubType.class.getEnumConstants();
		// For input 1, slot 1 holds kDriver with code 0, so the scan returns kIron instead. An
		// input of 5 fails both paths and throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (ClubType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum " + ClubType.class + " with value " + swigValue);
	}

	private ClubType() {
		// Takes the next value from the shared counter and advances it by one; kDriver and kIron
		// get their codes this way.
		swigValue = SwigNext.getNext();
		SwigNext.setNext(swigValue + 1);
	}

	private ClubType(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.setNext(swigValue + 1);
	}

	private ClubType(ClubType swigEnum) {
		swigValue = swigEnum.swigValue;
		SwigNext.setNext(swigValue + 1);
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

		private static int next = 0;
	}
}
