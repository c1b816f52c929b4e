/*
 * Serializable holder that pairs swing metadata with posture problem items; both default to empty
 * lists, and the second may also be null.
 */
package ixrato

import app.swing.IxraToMetadata
import java.io.Serializable
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToReportDetailProblemItem

data class PracticeIxraToReportDetailList(
    val ixraToMetadataList: List<IxraToMetadata> = listOf(),
    val postureDataList: List<PracticeIxraToReportDetailProblemItem>? = listOf()
) : Serializable
