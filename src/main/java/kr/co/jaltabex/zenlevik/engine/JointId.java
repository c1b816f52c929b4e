/*
 * Lists joint identifiers, each with an integer code that is passed to native calls in place of
 * the constant; swigToEnum maps codes back.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum JointId {
  kHead,
  kNeck,
  kClubGrip,
  kClubMid,
  kClubHead,
  kShoulderL,
  kShoulderR,
  kElbowL,
  kElbowR,
  kWristL,
  kWristR,
  kHipL,
  kHipR,
  kKneeL,
  kKneeR,
  kAnkleL,
  kAnkleR,
  /*
   * Convenience SWIG ids for unknown and for collapsed symmetrical joints.
  */
  kNone(100),
  /**
   * Numbering resumes after kNone, so this is 101 and the rest run up to kAnkleC at 105.
   */
  kShoulderC,
  kWristC,
  kHipC,
  kKneeC,
  kAnkleC;

  public final int swigValue() {
  	return swigValue;
  }

  /**
   * Tries the code as an array index first, which works for 0 through 16. Codes such as 101 exceed
   * the 23 constants and fall through to the linear scan, and codes that match nothing throw.
   */
  public static JointId swigToEnum(int swigValue) {
  	JointId[] swigValues = JointId.class.getEnumConstants();
  	if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
  		return swigValues[swigValue];
  	for (JointId swigEnum : swigValues)
  		if (swigEnum.swigValue == swigValue)
  			return swigEnum;
  	throw new IllegalArgumentException("No enum " + JointId.class + " with value " + swigValue);
  }

  private JointId() {
    this.swigValue = SwigNext.next++;
  }

  private JointId(int swigValue) {
  	this.swigValue = swigValue;
  	SwigNext.next = swigValue+1;
  }

  private JointId(JointId swigEnum) {
  	this.swigValue = swigEnum.swigValue;
  	SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
  	private static int next = 0;

  	private SwigNext() {}
  }
}
