/*
 * Holds suspended state for saveSwingEntity: the resumed result, a label and slots for the
 * repository and entities. On resume it stores the result, sets the label's sign bit and re-enters
 * saveSwingEntity with itself.
 */
package app.dailyreport3

import X6.c_2

import kr.co.jaltabex.zenlevik.data.db.swing.v1.tempo.SwingTempoEntity

class SaveSwingEntityContinuation(
    val repository: DailyReportLocalRepository,
    completion: c_2?
) : c_2(completion) {
     var result: Any? = null
     var label: Int = 0
     var savedRepository: DailyReportLocalRepository? = null

     var dailyReport: Any? = null
     var tempoEntity: Any? = null
     var swingEntity: Any? = null
     var cameraEntity: Any? = null
     var userEntity: Any? = null
      var swingTempoEntity: SwingTempoEntity? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.saveSwingEntity(null, null, null, this)
    }
}
