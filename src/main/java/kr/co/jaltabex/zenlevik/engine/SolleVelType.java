/*
 * Lists native swing-problem codes with their integer values. It converts between constant and
 * value using the code the native side reports, not the ordinal.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum SolleVelType {
  kAllImpactHeadUp(0),  
  kFrontFollowChickenWing(3),  
  kAllFinishBalance(6),  
  kFrontAddressSpine(7),  
  kFrontTakeawayEarlyCocking(8),  
  kFrontTopSway(9),  
  kAllTopShoulderRotation(10),  
  kFrontTopReverseSpine(11),  
  kAllTopOverSwing(12),  
  kFrontTopLeftArmCurve(13),  
  kAllTopNotCocking(14),  
  kFrontImpactSlide(15),  
  kFrontImpactUnderHipMove(16),  
  kFrontImpactNotHipMove(17),  
  kFrontDownswingCasting(18),  
  kFrontFollowForwardLunge(22),  
  kFrontAddressStance(27),  
  kFrontTopUpperBodyUp(29),  
  kFrontTopLeftLeg(30),  
  kSideAddressPostureUp(50),  
  kSideTopCrossOver(55),  
  kSideTopSpineCollapse(56),  
  kSideTopFlyingElbow(57),  
  kSideTopLegCollapse(58),  
  kSideDownswingFaultSlot(59),  
  kSideImpactEarlyExtension(60),  
  kSideTopLaidOff(62),  
  kSideTakeawayClubInside(63),  
  kSideAddressPostureDown(65),  
  kSideTakeawayClubOutside(66),  
  kSideFollowLeftArmPull(67),  
  kSideImpactNotHipTurn(68),  
  kSideBackswingHeadAhead(69),  
  kSideAddressPostureSitDown(73),  
  kImpactLackOfSideBending(74),  
  kImpactScooping(75),  
  kTopUpperBodySway(76),  
  kTakeawayLackOfRotationConsistency(78),  
  kAddressUnfoldedWrist(79),  
  kImpactShoulderUp(80),  
  kImpactLackOfKicking(81),  
  kTopUpperBodyFirstMove(77),  
  kAddressStanceShort(82),  
  kDownSwingSpeedSlow(83),  
  kBackSwingSpeedSlow(84),  
  kBackSwingSpeedFast(85),  
  kAddressOverfoldedWrist(86),  
  kDownSwingClubLaidOff(87),  
  kTopElbowTight(88),  
  kTopWristLow(89),  
  kTopWristHigh(90),  
  /**
   * Values are sparse and unsorted; for example, kTopUpperBodyFirstMove (77) comes after
   * kImpactLackOfKicking (81), so ordinal and value differ.
   */
  kInvalid(-1);

  public final int swigValue() {
    return swigValue;
  }

  public static SolleVelType swigToEnum(int swigValue) {
    SolleVelType[] swigValues = SolleVelType.class.getEnumConstants();
    // Value 0 returns kAllImpactHeadUp at once and is the only value that takes this shortcut. For
    // 3, index 3 holds kFrontAddressSpine (7), so the scan finds kFrontFollowChickenWing instead.
    // A value with no constant, such as 1, throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SolleVelType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SolleVelType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SolleVelType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SolleVelType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SolleVelType(SolleVelType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Code sent to and received from native methods, as SolleVelTypes does for each element.
   */
  private final int swigValue;

  public static class SwigNext {
    private SwigNext() {}

    private static int next = 0;
  }
}
