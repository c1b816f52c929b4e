/*
 * Converts the engine's Kinematics object to a Kotlin map of index-keyed float values for each
 * GFEKinematicsType, and back again. create copies the values in, raw rebuilds an engine object,
 * and getValue reads one value with a fallback.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import kr.co.jaltabex.zenlevik.engine.Kinematics

data class GFEKinematics(
    var kinematics: Map<GFEKinematicsType, Map<Int, Float>> = mutableMapOf()
) {

    companion object {
        /**
         * getValue returns this when the type has no map or the index has no entry.
         */
        const val INVALID_KINEMATICS_VALUE: Float = -1f

        fun create(raw: Kinematics): GFEKinematics {
            val newKinematics: MutableMap<GFEKinematicsType, Map<Int, Float>> = mutableMapOf()

            GFEKinematicsType.entries.forEach { type ->
                val rawType = type.raw
                val newValues: MutableMap<Int, Float> = mutableMapOf()

                // Only the count comes from GetValues, and each value is then read by index, so
                // map keys run from 0 up to count minus one.
                val valueCount = raw.GetValues(rawType).size
                for (i in 0 until valueCount) {
                    newValues[i] = raw.GetValue(rawType, i)
                }

                newKinematics[type] = newValues
            }

            return GFEKinematics(newKinematics)
        }
    }

    val raw: Kinematics
        get() {
            // raw builds a new Kinematics on every read, so changes made to the returned object do
            // not reach this map.
            val raw: Kinematics = Kinematics()

            kinematics.forEach { (key, value) ->
                val rawType = key.raw
                value.entries.forEach { (index: Int, angle: Float) ->
                    raw.SetValue(rawType, index, angle)
                }
            }

            return raw
        }


    fun getValue(kinematicsType: GFEKinematicsType, index: Int): Float {
        return this.kinematics[kinematicsType]?.get(index) ?: INVALID_KINEMATICS_VALUE
    }
}
