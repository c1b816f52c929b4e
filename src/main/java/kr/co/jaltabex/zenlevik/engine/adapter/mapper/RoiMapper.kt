/*
 * Moves regions of interest between engine GFERoi and RoiMetadata values, the swing and practice
 * ROI entities, JSON, and the swing-create DTO. Each ROI has a start point, a size and a reference
 * size, and metadata pairs the actual ROI with a view ROI. Practice entities, JSON and DTOs round
 * their values to seven digits. RoiEntity stores values as given and takes its reference size from
 * a separate resolution argument.
 */
package kr.co.jaltabex.zenlevik.engine.adapter.mapper

import android.graphics.PointF
import android.util.SizeF
import app.support2.CommonUtils
import app.swing.RoiMetadata
import kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.roi.RoiEntity
import kr.co.jaltabex.zenlevik.data.remote.dto.swing_create.SwingCreateRoiDTO
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERoi
import org.json.JSONObject

object RoiMapper {

    /**
     * This zero size is shared as the view ROI's reference size when a RoiEntity is read, because
     * RoiEntity stores no reference size for the view ROI.
     */
    private val DEFAULT_SIZE = SizeF(0f, 0f)

    fun toJsonObjectFrom(
        practiceRoiEntity: PracticeRoiEntity
    ): JSONObject {
        // Only the actual ROI's start and size go into the JSON. The reference size and the view
        // ROI are left out.
        return JSONObject().apply {
            put("height", CommonUtils.roundFloatToSeven(practiceRoiEntity.roiHeight))
            put("width", CommonUtils.roundFloatToSeven(practiceRoiEntity.roiWidth))
            put("x", CommonUtils.roundFloatToSeven(practiceRoiEntity.roiStartX))
            put("y", CommonUtils.roundFloatToSeven(practiceRoiEntity.roiStartY))
        }
    }

    fun toMetadataFrom(roiEntity: RoiEntity): RoiMetadata {
        // The view ROI's reference size is always DEFAULT_SIZE here, so it reads as 0 by 0.
        return RoiMetadata(
            roi = GFERoi(
                start = PointF(roiEntity.roiStartX, roiEntity.roiStartY),
                size = SizeF(roiEntity.roiWidth, roiEntity.roiHeight),
                refSize = SizeF(roiEntity.roiRefWidth, roiEntity.roiRefHeight)
            ),
            viewRoi = GFERoi(
                start = PointF(roiEntity.viewRoiStartX, roiEntity.viewRoiStartY),
                size = SizeF(roiEntity.viewRoiWidth, roiEntity.viewRoiHeight),
                refSize = DEFAULT_SIZE
            )
        )
    }

    fun toPracticeRoiEntity(
        swingId: String,
        metadata: RoiMetadata
    ): PracticeRoiEntity {
        val actual = metadata.roi
        val roiStartX = CommonUtils.roundFloatToSeven(actual.start.x)
        val roiStartY = CommonUtils.roundFloatToSeven(actual.start.y)
        val roiWidth = CommonUtils.roundFloatToSeven(actual.size.width)
        val roiHeight = CommonUtils.roundFloatToSeven(actual.size.height)

        val view = metadata.viewRoi
        val viewRoiStartX = CommonUtils.roundFloatToSeven(view.start.x)
        val viewRoiStartY = CommonUtils.roundFloatToSeven(view.start.y)
        val viewRoiWidth = CommonUtils.roundFloatToSeven(view.size.width)
        val viewRoiHeight = CommonUtils.roundFloatToSeven(view.size.height)

        // The reference size comes from the actual ROI. The view ROI's reference size is not
        // stored.
        val roiRefWidth = CommonUtils.roundFloatToSeven(actual.refSize.width)
        val roiRefHeight = CommonUtils.roundFloatToSeven(actual.refSize.height)

        // The leading 0L fills the entity's first constructor parameter by position, before the
        // named arguments.
        return PracticeRoiEntity(
            0L,
            swingId = swingId,
            roiStartX = roiStartX,
            roiStartY = roiStartY,
            roiWidth = roiWidth,
            roiHeight = roiHeight,
            roiRefWidth = roiRefWidth,
            roiRefHeight = roiRefHeight,
            viewRoiStartX = viewRoiStartX,
            viewRoiStartY = viewRoiStartY,
            viewRoiWidth = viewRoiWidth,
            viewRoiHeight = viewRoiHeight
        )
    }

    fun toRoiEntityFrom(
        swingId: String,
        metadata: RoiMetadata,
        resolution: SizeF
    ): RoiEntity {
        val actual = metadata.roi
        val view = metadata.viewRoi
        // Unlike toPracticeRoiEntity, nothing here is rounded, and the reference size comes from
        // the resolution argument instead of metadata.roi.refSize.
        return RoiEntity(
            0L,
            swingId = swingId,
            roiStartX = actual.start.x,
            roiStartY = actual.start.y,
            roiWidth = actual.size.width,
            roiHeight = actual.size.height,
            viewRoiStartX = view.start.x,
            viewRoiStartY = view.start.y,
            viewRoiWidth = view.size.width,
            viewRoiHeight = view.size.height,
            roiRefWidth = resolution.width,
            roiRefHeight = resolution.height,
        )
    }

    fun toRoiFrom(practiceRoiEntity: PracticeRoiEntity): GFERoi {
        // Only the actual ROI is rebuilt. The entity's view ROI fields are not read.
        return GFERoi(
            start = PointF(
                practiceRoiEntity.roiStartX,
                practiceRoiEntity.roiStartY
            ),
            size = SizeF(
                practiceRoiEntity.roiWidth,
                practiceRoiEntity.roiHeight
            ),
            refSize = SizeF(
                practiceRoiEntity.roiRefWidth,
                practiceRoiEntity.roiRefHeight
            )
        )
    }

    fun toSwingCreateRoiDTO(
        roi: GFERoi
    ): SwingCreateRoiDTO {
        // Coordinates are widened to Double before being rounded to seven digits. The reference
        // size is dropped.
        return SwingCreateRoiDTO(
            x = CommonUtils.roundTo7Digits(roi.start.x.toDouble()),
            y = CommonUtils.roundTo7Digits(roi.start.y.toDouble()),
            width = CommonUtils.roundTo7Digits(roi.size.width.toDouble()),
            height = CommonUtils.roundTo7Digits(roi.size.height.toDouble())
        )
    }

    fun toSwingCreateRoiDTO(
        entity: PracticeRoiEntity?,
    ): SwingCreateRoiDTO {
        // A null entity yields a DTO built from its default arguments instead of throwing.
        if (entity == null) {
            return SwingCreateRoiDTO()
        }
        return SwingCreateRoiDTO(
            x = CommonUtils.roundTo7Digits(entity.roiStartX.toDouble()),
            y = CommonUtils.roundTo7Digits(entity.roiStartY.toDouble()),
            width = CommonUtils.roundTo7Digits(entity.roiWidth.toDouble()),
            height = CommonUtils.roundTo7Digits(entity.roiHeight.toDouble())
        )
    }
}
