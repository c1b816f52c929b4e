/*
 * Mirrors the native JointId codes for skeleton and club points. Codes 0 to 16 are single body and
 * club points, NONE is 100, and the centre points SHOULDER_C through ANKLE_C are 101 to 105. raw
 * converts to the native constant. fromSwigValue converts back, and both an unknown code and the
 * native kNone give NONE.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.JointId

enum class GFEJointId(val swigValue: Int) {
    HEAD(0),
    NECK(1),
    CLUB_GRIP(2),
    CLUB_MID(3),
    CLUB_HEAD(4),
    SHOULDER_L(5),
    SHOULDER_R(6),
    ELBOW_L(7),
    ELBOW_R(8),
    WRIST_L(9),
    WRIST_R(10),
    HIP_L(11),
    HIP_R(12),
    KNEE_L(13),
    KNEE_R(14),
    ANKLE_L(15),
    ANKLE_R(16),
    NONE(100),
    SHOULDER_C(101),
    WRIST_C(102),
    HIP_C(103),
    KNEE_C(104),
    ANKLE_C(105);

    /**
     * Built from swigValue on each read. It works for every entry, including NONE, because each
     * entry carries a native code.
     */
    val raw: JointId
        get() = JointId.swigToEnum(swigValue)

    companion object {
        // The native code for kNone and any unmatched integer both give NONE, so a caller cannot
        // tell an unknown code apart from an explicit "no joint".
        fun fromSwigValue(value: Int): GFEJointId =
            when (value) {
                JointId.kHead.swigValue() -> HEAD

                JointId.kNeck.swigValue() -> NECK

                JointId.kClubGrip.swigValue() -> CLUB_GRIP

                JointId.kClubMid.swigValue() -> CLUB_MID

                JointId.kClubHead.swigValue() -> CLUB_HEAD

                JointId.kShoulderL.swigValue() -> SHOULDER_L

                JointId.kShoulderR.swigValue() -> SHOULDER_R

                JointId.kElbowL.swigValue() -> ELBOW_L

                JointId.kElbowR.swigValue() -> ELBOW_R

                JointId.kWristL.swigValue() -> WRIST_L

                JointId.kWristR.swigValue() -> WRIST_R

                JointId.kHipL.swigValue() -> HIP_L

                JointId.kHipR.swigValue() -> HIP_R

                JointId.kKneeL.swigValue() -> KNEE_L

                JointId.kKneeR.swigValue() -> KNEE_R

                JointId.kAnkleL.swigValue() -> ANKLE_L

                JointId.kAnkleR.swigValue() -> ANKLE_R

                JointId.kNone.swigValue() -> NONE

                JointId.kShoulderC.swigValue() -> SHOULDER_C

                JointId.kWristC.swigValue() -> WRIST_C

                JointId.kHipC.swigValue() -> HIP_C

                JointId.kKneeC.swigValue() -> KNEE_C

                JointId.kAnkleC.swigValue() -> ANKLE_C

                else -> NONE
            }
    }
}
