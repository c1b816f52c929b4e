/*
 * Lists guideline kinds, each paired with the int the native layer uses. Every constant uses the
 * no-argument constructor, so values run from 0 to 9 in declaration order; for example, kAllSpine
 * is 2.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum SwingGuidelineType {
    kAllHeadStart,
    kAllHeadCurrent,
    kAllSpine,
    kAllRotateShoulder,
    kAllRotateHip,
    kAllSpineDegree,
    kFrontStance,
    kSideVZone,
    kSideHipVertical,
    kSideAddressBodyShape;
    
    public static class SwigNext {
        /**
         * Counter shared by the constructors during enum initialisation: each constant takes the
         * current value and moves it one past its own.
         */
        private static int next;

        private SwigNext() {
        }

        public static int getNext() {
            return next;
        }

        public static void setNext(int i) {
            next = i;
        }
    }

    public static SwingGuidelineType swigToEnum(int i) {
        SwingGuidelineType[] swigValues = SwingGuidelineType.class.getEnumConstants();
        // Fast path: with consecutive values the index equals the value, so 3 gives
        // kAllRotateShoulder. Otherwise a linear scan runs, and a value matching no constant, such
        // as -1 or 10, throws.
        if (i < swigValues.length && i >= 0 && swigValues[i].swigValue == i) {
            return swigValues[i];
        }
        for (SwingGuidelineType anEnum : swigValues) {
            if (anEnum.swigValue == i) {
                return anEnum;
            }
        }
        throw new IllegalArgumentException("No enum " + SwingGuidelineType.class + " with value " + i);
    }

    private final int swigValue;

    public final int swigValue() {
        return swigValue;
    }

    private SwingGuidelineType() {
        int i = SwigNext.getNext();
        this.swigValue = i;
        SwigNext.setNext(i + 1);
    }

    private SwingGuidelineType(int i) {
        this.swigValue = i;
        SwigNext.setNext(i + 1);
    }

    private SwingGuidelineType(SwingGuidelineType swingGuidelineType) {
        int i = swingGuidelineType.swigValue;
        this.swigValue = i;
        SwigNext.setNext(i + 1);
    }
}
