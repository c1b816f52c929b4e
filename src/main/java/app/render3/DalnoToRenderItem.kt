package app.render3

import app.dalnoto.DalnoToMetaData
import app.swing.RoiMetadata

/**
 * Pairs DalnoToMetaData entries with a RoiMetadata, defaulting to an empty list and RoiMetadata().
 */
data class DalnoToRenderItem(
    val dalnoToMetadataList: List<DalnoToMetaData> = listOf(),
    val roiMetadata: RoiMetadata = RoiMetadata(),
)
