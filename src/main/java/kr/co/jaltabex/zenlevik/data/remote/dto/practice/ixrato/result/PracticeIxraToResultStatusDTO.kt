/*
 * Names the four states a practice result may report.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.result

enum class PracticeIxraToResultStatusDTO {
    START,
    FINISH,
    CANCEL,
    ERROR
}
