/*
 * Mirrors the engine's Kinematics.Type enum in Kotlin. swigValue converts each entry to the native
 * enum through swigToEnum, and fromRaw converts back with an exhaustive when.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.Kinematics

enum class GFEKinematicsType(val swigValue: Int) {
    SPINE_ANGLE(0),
    HIP_ROTATION(1),
    SHOULDER_ROTATION(2);

    companion object {
        fun fromRaw(kinematicsType: Kinematics.Type) = when (kinematicsType) {
            Kinematics.Type.kSpineAngle -> SPINE_ANGLE
            Kinematics.Type.kHipRotation -> HIP_ROTATION
            Kinematics.Type.kShoulderRotation -> SHOULDER_ROTATION
        }
    }

    val raw: Kinematics.Type get() = Kinematics.Type.swigToEnum(this.swigValue)
}
