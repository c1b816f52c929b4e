package kr.co.jaltabex.zenlevik.view.practice.posture.report

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.image.StorageHelper
import app.image.StorageLocation
import app.practice.model.PracticeMetadata
import app.practice.result.PracticeResultViewItem
import dalnedor.MiniSwingData
import evtanor.DeleteUnusedMediaFilesJob
import evtanor.InitSuspendLambda
import extensions.formatTwoDigits
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import practice.repo.state.PracticeLocalRepository
import problem.ProblemType

/**
 * Posture practice report: the practice's score and status, one numbered card per swing coloured
 * by the severity of the practised problem, and the swings' step images beside the pro's ghost
 * image. [InitSuspendLambda] fills the flows from the local practice store.
 */
class PracticeReportViewModel(private val repository: PracticeLocalRepository) : ViewModel() {

    /** One recorded swing of the practice and its image (.swing-NN.jpg in the practice's folder, as the swing's save writes it). */
    data class ReportSwing(val swingId: String, val mediaPath: String)

    /** Score and status of the practice ("finish" once it ended). */
    data class PracticeDetail(val score: Float, val status: String)

    /** Hands its reader on under the names the report's lambdas read. */
    class Source<T>(val repository: T) {
        val dataSource: T get() = repository
    }

    inner class SwingStore {
        suspend fun getSwings(practiceId: String, isV2: Boolean): List<ReportSwing> =
            if (isV2) repository.readWholeSwingPracticeSwingsV2(practiceId).map { ReportSwing(it.swingId, "${it.mediaPath}/.swing-${it.swingCount.formatTwoDigits()}.jpg") }
            else repository.readWholeSwingPracticeSwings(practiceId).map { ReportSwing(it.swingId, "${it.mediaPath}/.swing-${it.swingCount.formatTwoDigits()}.jpg") }
    }

    inner class ProblemReader {
        /** The practised problem's severity in one swing; UNSET when it was not judged. */
        suspend fun getSummaryStepData(swingId: String, problemId: Int, isV2: Boolean): GFESolleVelSeverity =
            repository.loadPracticeSolleVel(swingId, problemId, isV2)?.item(GFESolleVelType.fromSwigValue(problemId))?.severity
                ?: GFESolleVelSeverity.UNSET

        suspend fun getPracticeDetail(practiceId: String, isV2: Boolean): PracticeDetail? =
            if (isV2) repository.loadPracticeV2(practiceId)?.let { PracticeDetail(it.score, it.status) }
            else repository.loadPractice(practiceId)?.let { PracticeDetail(it.score, it.status) }
    }

    inner class ReportMapper {
        /** One page per swing: its image, the engine's result for it and the pro's ghost image. */
        suspend fun resolveSwingImagePaths(
            practiceId: String,
            problemKey: String,
            ghostImagePath: String,
            isV2: Boolean,
        ): List<PracticeResultViewItem> {
            val problemType = ProblemType.values().firstOrNull { it.name == problemKey || it.value.toString() == problemKey }
                ?: currentProblem?.getPracticeDifficulty() ?: return emptyList()
            return swingDataStore.getSwings(practiceId, isV2).mapNotNull { swing ->
                val ralleRel = (if (isV2) repository.jalviRaResultV2(practiceId, swing.swingId)
                    else repository.jalviRaResult(practiceId, swing.swingId)) ?: return@mapNotNull null
                val solleVel = repository.jalviRaProblem(swing.swingId, isV2) ?: return@mapNotNull null
                PracticeResultViewItem(swing.mediaPath, problemType, ralleRel, solleVel, ghostImagePath)
            }
        }
    }

    /**
     * Remembers the problem whose ghost image was resolved, so it is resolved again only before the
     * first one and when the problem changed.
     */
    inner class ProblemCache {
        var lastProblem: Int? = null
        fun isProblemChanged(): Boolean = lastProblem == null || currentProblem?.dorriRa?.themeNameIndex != lastProblem
    }

    /** Deletes the media of swings that the practice no longer holds. */
    inner class MediaCleaner {
        suspend fun check(practiceId: String, isV2: Boolean) {
            val kept = swingDataStore.getSwings(practiceId, isV2).map { File(it.mediaPath).absolutePath }.toSet()
            val dir = kept.firstOrNull()?.let { File(it).parentFile } ?: return
            dir.listFiles()?.filter { it.isFile && it.absolutePath !in kept && it.name.startsWith(".swing-") && it.name.endsWith(".jpg") }
                ?.forEach { it.delete() }
        }
    }

    val swingDataStore = SwingStore()
    val stepDataSource = Source(ProblemReader())
    val reportRepository = Source(ProblemReader())
    val reportMapper = ReportMapper()
    val cacheStore = ProblemCache()
    val subscriptionChecker = MediaCleaner()

    var currentProblem: PracticeMetadata? = null
    var reportItems: List<ReportSwing> = emptyList()
    var proGhostImagePath: String = ""

    val ghostImagesFlow = MutableStateFlow<List<GFESolleVelSeverity>>(emptyList())
    val ghostImages = FlowHolder(ghostImagesFlow)
    val swingFramesFlow = MutableStateFlow<List<PracticeResultViewItem>>(emptyList())
    val swingFrames = FlowHolder(swingFramesFlow)
    val progressFlow = MutableStateFlow(0f)
    val progress = FlowHolder(progressFlow)
    val messageFlow = MutableSharedFlow<Int>(replay = 1)
    val message = FlowHolder(messageFlow)
    val reportItemsFlow = MutableSharedFlow<Boolean>(replay = 1)
    val reportItemsState = FlowHolder(reportItemsFlow)

    /** Loads the report of [session]; [problemKey] names the practised problem. */
    fun init(session: PracticeMetadata, problemKey: String = session.getPracticeDifficulty().name) {
        viewModelScope.launch { InitSuspendLambda(this@PracticeReportViewModel, session, problemKey).invoke() }
    }

    /**
     * The pro's ghost image at the practised problem's step, for the practice's direction and club;
     * without [update] the last path is kept.
     */
    fun getProGhostImagePath(session: PracticeMetadata?, update: Boolean, context: Context = ZenleVikApp.context): String {
        if (!update || session == null) return proGhostImagePath
        val direction = if (session.dorriRa.poseDirectionIndex == GFEPoseDirection.FRONT.swigValue) "front" else "side"
        val club = if (session.dorriRa.clubTypeIndex == GFEClubType.DRIVER.swigValue) "driver" else "iron"
        val step = session.getPracticeDifficulty().stepId.name.lowercase()
        proGhostImagePath = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".pro/.1000/.$direction/.$club/.ghost_image") + "/.$step"
        cacheStore.lastProblem = session.dorriRa.themeNameIndex
        return proGhostImagePath
    }

    suspend fun deleteUnusedMediaFiles() = DeleteUnusedMediaFilesJob(this).run()
}
