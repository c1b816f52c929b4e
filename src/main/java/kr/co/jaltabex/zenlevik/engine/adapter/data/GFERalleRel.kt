/*
 * Wraps a native swing-analysis result object behind a lock and converts its raw values into GFE
 * model types for rendering and saving. The constructor initializes the native object from a
 * config, steps, an ROI and a model version. Companion factories rebuild an instance from stored
 * JSON or from a live result and then copy over the analysis result, score, images, abnormality
 * and swing plane. The initRenderViewSize methods rescale the ROI metadata to a target view size
 * and set scaledRatio, which the guideline, movement and swing-plane getters then apply. Nearly
 * every native call runs inside synchronized(lock).
 */
package kr.co.jaltabex.zenlevik.engine.adapter.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.util.SizeF
import app.image.ImageDecodeMode
import app.media.MediaRepo
import app.support2.CommonUtils
import app.swing.RoiMetadata
import kr.co.jaltabex.zenlevik.engine.StepId
import kr.co.jaltabex.zenlevik.engine.SwingConfig
import kr.co.jaltabex.zenlevik.engine.RalleRel

class GFERalleRel(
    swingConfig: GFESwingConfig,
    steps: GFESteps,
    roi: GFERoi,
    gfeModelVersion: Int,
    val cameraId: GFECameraId? = null
) :
    GFERenderItemGenerator, Cloneable {

    /**
     * The native object is initialized once here from the constructor arguments. Every later ROI,
     * step, pose and score read goes through it.
     */
    private var ralleRel: RalleRel = RalleRel().apply {
        InitResult(
            swingConfig.raw,
            roi.getRaw(),
            steps.getRawSteps(),
            gfeModelVersion
        )
    }
    private var swingAbnormality: GFEAbnormality = GFEAbnormality()
    private var analysisResultForSave: GFEAnalysisResult? = null
    var kinematics: GFEKinematics = GFEKinematics()
    private var swingPlane: GFESwingPlane = GFESwingPlane()
    var stepImages: Array<Bitmap>? = null
    private var panoImage: Bitmap? = null
    /**
     * In an initializer the constructor parameter roi shadows the property, so this reads the ROI
     * that was passed in, not ralleRel.roi(). initRenderViewSize divides by this size, and
     * initRenderViewSizeForEngineBefore replaces it.
     */
    var originalSourceSize = SizeF(roi.refSize.width, roi.refSize.height)
        private set
    /**
     * Shared monitor for all native calls. JVM monitors are reentrant, so methods that hold it can
     * call getters that take it again.
     */
    private val lock = Any()
    /**
     * Property initializers run in declaration order, so ralleRel must already be initialized
     * when this line reads roi and viewRoi. Both getters read ralleRel, so moving this line
     * above ralleRel would hit an uninitialized field.
     */
    private var roiMetadata = RoiMetadata(this.roi.copy(), viewRoi.copy())
    /**
     * Stays (1, 1) until initRenderViewSize runs, so guidelines, movement and swing plane come
     * back unscaled until then.
     */
    private var scaledRatio = SizeF(1f, 1f)
    var engineVersion = ""

    /**
     * Each read builds a new GFERoi from the native object, so two reads give separate instances.
     */
    private val roi: GFERoi
        get() = synchronized(lock) { GFERoi.create(ralleRel.roi()) }

    /**
     * Null until an analysis result is set, so getSolleVelItemsForSave returns null before that.
     */
    private val solleVel: GFESolleVel?
        get() = analysisResultForSave?.problem

    private val viewRoi: GFERoi
        get() = synchronized(lock) {
            GFERoi.create(
                ralleRel.GetMinimumSwingRoi()
            )
        }

    fun getClubType(): GFEClubType = synchronized(lock) {
        GFEClubType.fromRaw(ralleRel.GetPoseClubType())
    }

    fun getFrameIndex(stepId: GFEStepId): Int = synchronized(lock) {
        ralleRel.GetFrameIndex(stepId.getRaw())
    }

    override fun getGuidelineProblemSkeleton(frameIdx: Int, type: GFESolleVelType): GFEGuideLine {
        val guideline = synchronized(lock) {
            ralleRel.GetGuidelineProblemSkeleton(frameIdx, type.raw)
        }
        // Scaling happens outside the lock and uses whatever scaledRatio holds at that moment.
        return GFEGuideLine.create(guideline, scaledRatio)
    }

    override fun getGuidelineSwing(stepId: GFEStepId, type: GFESwingGuidelineType): GFEGuideLine {
        val guideline = synchronized(lock) {
            ralleRel.GetGuidelineSwing(stepId.getRaw(), type.raw)
        }
        return GFEGuideLine.create(guideline, scaledRatio)
    }

    fun getHandedId(): GFEHandedId = synchronized(lock) {
        GFEHandedId.fromRaw(ralleRel.GetHandedId())
    }

    fun getModelVersion(): Int = synchronized(lock) {
        ralleRel.ModelVersion()
    }

    fun getMovement(): GFEMovement {
        // The steps are read under the lock, like getSteps.
        val steps = GFESteps.create(synchronized(lock) { ralleRel.GetSteps() })
        // Each getFrameIndex call takes the lock separately, so the steps and the two frame
        // indices are not read as one atomic snapshot.
        return GFEMovement.create(
            getFrameIndex(GFEStepId.ADDRESS),
            getFrameIndex(GFEStepId.FINISH),
            steps,
            scaledRatio
        )
    }

    fun getPanoramaImage(): Bitmap? = panoImage

    fun getPoseDirection(): GFEPoseDirection = synchronized(lock) {
        GFEPoseDirection.fromRaw(ralleRel.GetPoseDirection())
    }

    fun getRoiMetadata(): RoiMetadata = roiMetadata

    /**
     * Falls back to UNSET when no analysis result is set, the problem list is null, or the item or
     * its severity is null.
     */
    fun getSelectedProblemSeverity(selectedProblem: GFESolleVelType) =
        analysisResultForSave?.problem?.item(selectedProblem)?.severity
            ?: GFESolleVelSeverity.UNSET

    fun getStepImage(stepId: GFEStepId): Bitmap? {
        // Indexed by the step's swigValue. Returns null when no images are set or the index is
        // past the array's end.
        return stepImages?.getOrNull(stepId.swigValue)
    }

    fun getSteps(): GFESteps {
        val steps = synchronized(lock) { ralleRel.steps() }
        return GFESteps.create(steps)
    }

    fun getSwingAbnormality(): GFEAbnormality = swingAbnormality

    fun getSwingAbnormalityForSave(): GFEAbnormality? = analysisResultForSave?.abnormality

    fun getSwingConfig(): GFESwingConfig {
        val config = synchronized(lock) {
            GFESwingConfig(
                poseDirection = GFEPoseDirection.fromRaw(ralleRel.GetPoseDirection()),
                clubType = GFEClubType.fromRaw(ralleRel.GetPoseClubType()),
                cameraId = if (cameraId != null) cameraId else GFECameraId.BACK,
                handedId = GFEHandedId.fromRaw(ralleRel.GetHandedId())
            )
        }
        CommonUtils.logMessage("TAG_DEBUG", "swing config for engine : $config")
        return config
    }

    /**
     * The stored plane is scaled by the current scaledRatio on each call.
     */
    fun getSwingPlane(): GFESwingPlane = swingPlane.getScaledPoint(scaledRatio)

    fun getSolleVelItemsForSave(): List<GFESolleVelItem>? {
        return solleVel?.allProblems
    }

    fun getSwingScore(): Float = synchronized(lock) {
        ralleRel.GetSwingScore()
    }

    fun getSwingTempoForSave(): GFESwingTempo? = analysisResultForSave?.swingTempo

    /**
     * Maps the skeleton height ratio to a zoom factor. For example, 0.7 gives 0.9, while 0.85 and
     * 0.2 both give 0.8 and 0.5 gives 1. A ratio of exactly 0 is caught first and returns 1,
     * rather than falling into the below-0.3 branch.
     */
    fun getVideoMagnification(): Float {
        val ratio = synchronized(lock) { ralleRel.GetSkeletonHeightRatio() }
        if (ratio == 0f) return 1f
        return when {
            ratio > 0.65f && ratio <= 0.8f -> 0.9f
            ratio > 0.8f || ratio < 0.3f -> 0.8f
            else -> 1f
        }
    }


    /**
     * Scales only the view ROI into refSize coordinates and keeps the engine ROI as is. For a
     * 1920x1080 source and a 960x540 refSize, both ratios are 0.5, and a view start of (200, 100)
     * becomes (100, 50).
     */
    fun initRenderViewSize(refSize: SizeF) = synchronized(lock) {
        val roiSize = viewRoi.size
        val roiStart = viewRoi.start

        val wRatio = refSize.width / originalSourceSize.width
        val hRatio = refSize.height / originalSourceSize.height

        roiMetadata = RoiMetadata(
            roi.copy(),
            viewRoi.copy(
                PointF(
                    roiStart.x * wRatio,
                    roiStart.y * hRatio
                ),
                SizeF(
                    roiSize.width * wRatio,
                    roiSize.height * hRatio
                ),
                refSize
            )
        )
        // Set last so the getters use the same ratios that were just applied to roiMetadata.
        scaledRatio = SizeF(wRatio, hRatio)
    }

    /**
     * Re-initializes the native object with the ROI tagged with refSize, then rebuilds roiMetadata
     * and makes refSize the new source size for later initRenderViewSize calls.
     */
    fun initRenderViewSizeForEngineBefore(refSize: SizeF) =
        synchronized(lock) {
            // Start and size are read before InitResult, so they come from the ROI as it was
            // before re-initialization. They are multiplied by refSize, which treats them as
            // fractions. For example, a start of (0.25, 0.1) with a 1000x2000 refSize becomes
            // (250, 200).
            val roiSize = roi.size
            val roiStart = roi.start
            // getSwingConfig, getSteps and getModelVersion each take the lock again, which the
            // reentrant monitor allows. They read the native state from before this call.
            ralleRel.InitResult(
                getSwingConfig().raw,
                roi.copy(refSize = refSize).getRaw(),
                getSteps().getRawSteps(),
                getModelVersion()
            )

            // viewRoi is read after InitResult, but its start and size are replaced with the
            // scaled engine ROI values computed above.
            roiMetadata = RoiMetadata(
                roi.copy(refSize = refSize),
                viewRoi.copy(
                    PointF(
                        roiStart.x * refSize.width,
                        roiStart.y * refSize.height
                    ),
                    SizeF(
                        roiSize.width * refSize.width,
                        roiSize.height * refSize.height
                    ),
                    refSize
                )
            )
            originalSourceSize = refSize
        }


    /**
     * Rebuilds roiMetadata from the current unscaled ROIs.
     */
    fun initResolutionWithOriginalSourceSize() = synchronized(lock) {
        roiMetadata = RoiMetadata(
            roi.copy(),
            viewRoi.copy()
        )
    }

    fun isStepsSet(): Boolean = synchronized(lock) {
        ralleRel.IsStepsReady()
    }

    fun setAnalysisResultForSave(analysisResult: GFEAnalysisResult) {
        analysisResultForSave = analysisResult
    }

    fun setPanoImage(panoImage: Bitmap?) {
        this.panoImage = panoImage
    }

    fun setSwingPlane(swingPlane: GFESwingPlane) {
        this.swingPlane = swingPlane
    }

    /**
     * Writes into this instance's own native object, which the factories use to carry over the
     * loaded score.
     */
    fun setSwingScore(swingScore: Float) = synchronized(lock) {
        ralleRel.SetSwingScore(swingScore)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): GFERalleRel {
        // super.clone() copies fields shallowly. roiMetadata is rebuilt from cloned rois so the
        // two instances do not share it. ralleRel, the bitmaps and the analysis result stay
        // shared, so a change through one instance is visible through the other.
        val clone = super.clone() as GFERalleRel
        // The ROI metadata gets new ROI clones, so neither instance's metadata can change through
        // the other.
        clone.roiMetadata = RoiMetadata(
            roiMetadata.roi.clone(),
            roiMetadata.viewRoi.clone()
        )
        clone.ralleRel = ralleRel
        clone.stepImages = stepImages
        clone.panoImage = panoImage
        clone.analysisResultForSave = analysisResultForSave
        clone.originalSourceSize = originalSourceSize

        return clone
    }

    companion object {
        /**
         * Builds an instance from saved engine JSON plus files under mediaPath. The temporary
         * RalleRel only supplies values, and the new instance's constructor creates and
         * initializes its own native object.
         */
        fun createForLoad(
            engineResultJsonString: String,
            mediaPath: String,
            cameraId: GFECameraId
        ): GFERalleRel {
            val result = RalleRel().apply {
                Init(engineResultJsonString)
            }
            val decodeMode = ImageDecodeMode.NONE
            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
            // so panoImage can stay null.
            val panorama = BitmapFactory.decodeFile(mediaPath + "/.panorama.jpg")
            // The step images are taken all or nothing. If any bitmap is null, no step images are
            // kept.
            val swingImages = MediaRepo.jalviRaBitmaps(mediaPath).let { if (null in it) null else it.filterNotNull().toTypedArray() }

            val swingConfig = GFESwingConfig.create(
                SwingConfig().apply {
                    pose_direction = result.GetPoseDirection()
                    club_type = result.GetPoseClubType()
                    camera_id = cameraId.raw
                    handed_id = result.GetHandedId()
                }
            )
            return GFERalleRel(
                swingConfig, GFESteps.create(result.steps()), GFERoi.create(result.roi()),
                result.ModelVersion(), swingConfig.cameraId
            ).apply {
                // These values are copied after construction because the constructor only passes
                // config, steps, ROI and model version to InitResult.
                analysisResultForSave = GFEAnalysisResult.create(result.analysis_result())
                setSwingScore(result.GetSwingScore())
                engineVersion = result.engine_version()
                panoImage = panorama
                stepImages = swingImages
                swingAbnormality = GFEAbnormality.create(result.abnormality())
                // swingAbnormality is assigned on the line before, so isClubAbsent here reads the
                // loaded abnormality and not the default.
                swingPlane = GFESwingPlane.create(
                    isLandscapeAddress = swingAbnormality.isClubAbsent,
                    addressFrameIndex = result.GetFrameIndex(StepId.kAddress),
                    rawSwingPlane = result.GetSwingPlane()
                )
            }
        }

        /**
         * Same as createForLoad except that no panorama or step images are read, so both stay
         * null.
         */
        fun createForLoadWithoutImage(
            engineResultJsonString: String,
            cameraId: GFECameraId
        ): GFERalleRel {
            val result = RalleRel().apply {
                Init(engineResultJsonString)
            }
            val swingConfig = GFESwingConfig.create(
                SwingConfig().apply {
                    pose_direction = result.GetPoseDirection()
                    club_type = result.GetPoseClubType()
                    camera_id = cameraId.raw
                    handed_id = result.GetHandedId()
                }
            )
            return GFERalleRel(
                swingConfig, GFESteps.create(result.steps()), GFERoi.create(result.roi()),
                result.ModelVersion(), swingConfig.cameraId
            ).apply {
                analysisResultForSave = GFEAnalysisResult.create(result.analysis_result())
                setSwingScore(result.GetSwingScore())
                engineVersion = result.engine_version()
                swingAbnormality = GFEAbnormality.create(result.abnormality())
                swingPlane = GFESwingPlane.create(
                    isLandscapeAddress = swingAbnormality.isClubAbsent,
                    addressFrameIndex = result.GetFrameIndex(StepId.kAddress),
                    rawSwingPlane = result.GetSwingPlane()
                )
            }
        }

        /**
         * An empty string returns null before Init is called. Abnormality, swing plane and images
         * keep their defaults.
         */
        fun createForPracticeResult(engineResultJsonString: String, cameraId: GFECameraId): GFERalleRel? {
            if(engineResultJsonString.isEmpty()) return null
            val result = RalleRel().apply {
                Init(engineResultJsonString)
            }
            val swingConfig = GFESwingConfig.create(
                SwingConfig().apply {
                    camera_id = cameraId.raw
                    club_type = result.GetPoseClubType()
                    handed_id = result.GetHandedId()
                    pose_direction = result.GetPoseDirection()
                }
            )
            return GFERalleRel(
                swingConfig, GFESteps.create(result.steps()), GFERoi.create(result.roi()),
                result.ModelVersion(), cameraId
            ).apply {
                analysisResultForSave = GFEAnalysisResult.create(result.analysis_result())
                setSwingScore(result.GetSwingScore())
                engineVersion = result.engine_version()
            }
        }

        /**
         * Builds an instance from a live native result. Any exception thrown while reading it
         * makes the method return null.
         */
        fun createForSave(raw: RalleRel, cameraId: GFECameraId): GFERalleRel? {
            return try {
                val config = SwingConfig().apply {
                    camera_id = cameraId.raw
                    club_type = raw.GetPoseClubType()
                    handed_id = raw.GetHandedId()
                    pose_direction = raw.GetPoseDirection()
                }

                // Reads one image per step from ADDRESS through FINISH. mapNotNull drops any step
                // whose bitmap conversion gives null.
                val stepImages =
                    (GFEStepId.ADDRESS.swigValue..GFEStepId.FINISH.swigValue).mapNotNull { swigValue ->
                        val stepId = GFEStepId.fromSwigValue(swigValue)
                        GFEImage.fromRaw(raw.GetStepImage(stepId.getRaw())).toBitmap()
                    }
                GFERalleRel(
                    swingConfig = GFESwingConfig.create(config),
                    steps = GFESteps.create(raw.steps()),
                    roi = GFERoi.create(raw.roi()),
                    gfeModelVersion = raw.ModelVersion(),
                    cameraId = cameraId
                ).apply {
                    panoImage =
                        GFEImage.fromRaw(raw.GetPanoramaImage()).toBitmap()
                    // Step images are kept only when exactly eight bitmaps survived. Otherwise the
                    // field is null, so getStepImage returns null for every step.
                    this@apply.stepImages = if (stepImages.size == 8) stepImages.toTypedArray() else null
                    analysisResultForSave = GFEAnalysisResult.create(raw.analysis_result())
                    setSwingScore(raw.GetSwingScore())
                    engineVersion = raw.engine_version()
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Like createForLoad, but it also reads kinematics and builds the swing plane with
         * createForPro. It reads no panorama and does not copy the swing score, so the score is
         * whatever the fresh native object holds.
         */
        fun createGFERalleRelForPro(
            engineResultJsonString: String,
            mediaPath: String,
            cameraId: GFECameraId
        ): GFERalleRel {
            val result = RalleRel().apply {
                Init(engineResultJsonString)
            }
            // Same all-or-nothing rule as createForLoad: a single null bitmap discards the whole
            // set.
            val swingImages = MediaRepo.jalviRaBitmaps(mediaPath).let { if (null in it) null else it.filterNotNull().toTypedArray() }
            val swingConfig = GFESwingConfig.create(
                SwingConfig().apply {
                    pose_direction = result.GetPoseDirection()
                    club_type = result.GetPoseClubType()
                    camera_id = cameraId.raw
                    handed_id = result.GetHandedId()
                }
            )
            return GFERalleRel(
                swingConfig, GFESteps.create(result.steps()), GFERoi.create(result.roi()),
                result.ModelVersion(), swingConfig.cameraId
            ).apply {
                analysisResultForSave = GFEAnalysisResult.create(result.analysis_result())
                engineVersion = result.engine_version()
                stepImages = swingImages
                kinematics = GFEKinematics.create(result.kinematics())
                swingAbnormality = GFEAbnormality.create(result.abnormality())
                swingPlane = GFESwingPlane.createForPro(
                    addressFrameIndex = result.GetFrameIndex(StepId.kAddress),
                    rawSwingPlane = result.GetSwingPlane()
                )
            }
        }

    }
}
