/*
 * Wraps a native 2D engine so that every engine call runs on one single-thread executor.
 * loadLibrary loads the engine's shared library for the device's primary ABI. prepare then sets
 * the engine mode and queues engine creation on the same executor, so a load queued earlier runs
 * before the engine is built. The suspend methods take the coroutine Mutex, move onto the executor
 * through a dispatcher, and either call the engine or free native results after copying them.
 * terminate cancels the current analysis Job. clearEngineIfEngineIsAlreadyUsed frees the engine
 * after queued tasks finish and shuts the executor down, so prepare is needed again before further
 * use.
 */
package kr.co.jaltabex.zenlevik.engine.adapter

import android.os.Build
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.engine.EngineConfig
import kr.co.jaltabex.zenlevik.engine.GFEngine2D
import kr.co.jaltabex.zenlevik.engine.ResultCode
import kr.co.jaltabex.zenlevik.engine.SwingAnalysisResult
import kr.co.jaltabex.zenlevik.engine.SolleVelTypes
import kr.co.jaltabex.zenlevik.engine.RalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFECameraId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEImage
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERecorderDetermineResult
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESrcImageInterface
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingConfig
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEVideoMetadata
import kr.co.jaltabex.zenlevik.engine.adapter.model.GFERalleRelV2
import kr.co.jaltabex.zenlevik.util.EngineAssets
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.support2.CommonUtils

object EngineExecutor {

    /**
     * Set by createEngine and cleared by clearEngineIfEngineIsAlreadyUsed; while it is null, every
     * engine-facing call returns kFailedResourceNotReady instead of calling the engine.
     */
    private var engine: GFEngine2D? = null

    /**
     * Parent Job of every analysis context, so terminate can cancel an analysis in flight by
     * cancelling this one Job.
     */
    private var job = Job()

    /**
     * The requested mode; engineModeOfEngine holds the mode the current engine was actually built
     * with, and initEngine compares the two.
     */
    private var gfeEngineMode: GFEEngineMode = GFEEngineMode.DEPRECATED

    private var engineModeOfEngine: GFEEngineMode? = null

    /**
     * A single thread, so native calls never overlap and run in the order they were submitted.
     */
    private var executorService = Executors.newSingleThreadExecutor()

    private var analysisProcessDelegate: SwingProgressInterface? = null
    /**
     * Serves as the coroutine lock for initSwingConfig, the analyses and the conversions, and also
     * as the monitor object for the synchronized blocks.
     */
    private var mutex = Mutex()

    private fun initEngine() {
        // The check and the enqueue happen together while the monitor is held. The engine itself
        // is assigned later, on the executor thread; one made in another mode is replaced there,
        // as its results would carry that mode's version.
        synchronized(mutex) {
            // For example, if the engine was built in DEPRECATED mode and prepare asks for another
            // mode, the modes differ, so the old engine is deleted and a new one is built; on the
            // first call engine?.delete() does nothing.
            if (engine == null || engineModeOfEngine != gfeEngineMode) executorService.execute { engine?.delete(); createEngine() }
        }
    }

    @JvmStatic
    fun createEngine() {
        // Reads gfeEngineMode when the task runs on the executor, not when it was queued, so the
        // newest mode set by then is used.
        val config = EngineConfig().apply { engine_mode = gfeEngineMode.raw }
        engine = GFEngine2D(config)
        engineModeOfEngine = gfeEngineMode
    }

    private fun initEngineMode(engineMode: GFEEngineMode) {
        gfeEngineMode = engineMode
    }

    private fun initExecutorService() {
        // A shut-down executor rejects new tasks, so it is replaced; this brings the executor back
        // after clearEngineIfEngineIsAlreadyUsed.
        if (executorService.isShutdown || executorService.isTerminated) {
            executorService = Executors.newSingleThreadExecutor()
        }
    }

    private fun initJobAndGetAnalyzeContext(): CoroutineContext {
        // A cancelled or completed Job cannot parent new coroutines, so after terminate the next
        // analysis gets a fresh Job.
        if (job.isCancelled || job.isCompleted) {
            job = Job()
        }
        return job + executorService.asCoroutineDispatcher()
    }

    fun loadLibrary() {
        initExecutorService()
        // Queued rather than run directly, so the library load happens before any engine-creation
        // task that prepare queues afterwards.
        executorService.execute { startLoadLibrary() }
    }

    private fun startLoadLibrary() {
        val isExistAsset = EngineAssets.hasEngineLibrary()
        if (!isExistAsset) {
            FirebaseCrashlyticsAccessor.reportWithMessage("EngineExecutor.loadLibrary", "AssetFiles don't exist")
            return
        }
        val targetFile = ZenleVikApp.context.filesDir
        // Only the first supported ABI is checked; any ABI other than the two below gives a null
        // path, which loadLibraryForEngine reports as an error.
        val abi = Build.SUPPORTED_ABIS[0]
        val filePath = when(abi) {
            "arm64-v8a" -> "$targetFile/arm64-v8a/libGFEngine2D.so"
            "armeabi-v7a" -> "$targetFile/armeabi-v7a/libGFEngine2D.so"
            else -> null
        }
        loadLibraryForEngine(filePath)
    }

    private fun loadLibraryForEngine(filePath: String?) {
        try {
            // Thrown inside the try, so a missing path is reported the same way as a failed
            // System.load, and neither escapes into the executor thread.
            if (filePath.isNullOrEmpty()) throw IllegalArgumentException("Engine File Path is null or empty. please check it")
            System.load(filePath)
            CommonUtils.logMessage("TAG_DEBUG", "Engine Load Complete")
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }

    fun prepare(engineMode: GFEEngineMode): EngineExecutor {
        // A new Mutex is installed on every prepare, so later withLock and synchronized calls use
        // this new instance.
        mutex = Mutex()
        initExecutorService()
        initEngineMode(engineMode)
        initEngine()
        return this
    }

    fun setAnalysisProcessDelegate(analysisProcessDelegate: SwingProgressInterface): EngineExecutor {
        synchronized(mutex) {
            this.analysisProcessDelegate = analysisProcessDelegate
        }
        return this
    }

    // Cancels the running analysis job, then terminates the engine on the engine thread.
    fun terminate() {
        // Cancelling first stops analysis coroutines under the Job. Terminate is then queued and
        // runs after whatever task currently occupies the engine thread.
        job.cancel()
        CoroutineScope(Dispatchers.Default).launch {
            withContext(executorService.asCoroutineDispatcher()) {
                // isAnalyzable is false when the engine is null, so Terminate is only called on an
                // engine that reports it is ready.
                val isAnalyzable = isAnalyzable()
                if (isAnalyzable) {
                    engine?.Terminate()
                }
            }
        }
    }

    fun clearEngineIfEngineIsAlreadyUsed() {
        // When no engine exists, nothing is cleared and the executor stays running.
        val isAlreadyPracticesUpdated = engine != null
        if (isAlreadyPracticesUpdated) {
            analysisProcessDelegate = null
            // Shutdown lets tasks already queued finish; the engine is deleted on the executor
            // thread after them, so it is not freed while those tasks are still running.
            val oldEngine = engine
            engine = null
            executorService.execute { oldEngine?.delete() }
            // Afterwards execute and submit reject tasks; determineRecorderState maps that to
            // kFailedResourceNotReady, and prepare or loadLibrary build a new executor.
            executorService.shutdown()
        }
    }

    suspend fun initSwingConfig(config: GFESwingConfig): ResultCode {
        return mutex.withLock {
            withContext(executorService.asCoroutineDispatcher()) {
                // Returns the engine's own ResultCode; a null engine falls through the elvis
                // branch to kFailedResourceNotReady.
                engine?.Initialize(
                    config.poseDirection.raw,
                    config.clubType.raw,
                    config.cameraId.raw,
                    config.handedId.raw)
                    ?: let {
                        CommonUtils.logMessage("TAG_DEBUG", "resources are not ready. engine is null :${engine == null} ")
                        ResultCode.kFailedResourceNotReady
                    }
            }
        }
    }

    suspend fun isAnalyzable(): Boolean {
        // Because it is queued behind pending tasks, a call made right after prepare sees the
        // engine that prepare's task creates.
        return withContext(executorService.asCoroutineDispatcher()) { engine?.IsReady() ?: false }
    }

    suspend fun analyzeSwing(
        srcImages: GFESrcImageInterface,
        videoMetadata: GFEVideoMetadata
    ): SwingAnalysisResult {
        val result = mutex.withLock {
            withContext(initJobAndGetAnalyzeContext()) {
                // A null delegate and a null engine both end in the elvis branch, giving a new
                // result whose code is kFailedResourceNotReady.
                analysisProcessDelegate?.let {
                    // analyzeSwing and analyzeVideo differ only in this boolean argument: true
                    // here, false in analyzeVideo.
                    engine?.Analyze(srcImages.toRaw(), videoMetadata.raw, true, it)
                } ?: SwingAnalysisResult().apply { result_code = ResultCode.kFailedResourceNotReady }
            }
        }
        return result
    }

    suspend fun analyzeVideo(
        srcImages: GFESrcImageInterface,
        videoMetadata: GFEVideoMetadata
    ): SwingAnalysisResult {
        val result = mutex.withLock {
            withContext(initJobAndGetAnalyzeContext()) {
                analysisProcessDelegate?.let {
                    engine?.Analyze(srcImages.toRaw(), videoMetadata.raw, false, it)
                } ?: SwingAnalysisResult().apply { result_code = ResultCode.kFailedResourceNotReady }
            }
        }
        return result
    }

    suspend fun analyzePracticePosture(
        srcImages: GFESrcImageInterface,
        videoMetadata: GFEVideoMetadata,
        problemTypes: List<GFESolleVelType>
    ): SwingAnalysisResult {
        val result = mutex.withLock {
            withContext(initJobAndGetAnalyzeContext()) {
                analysisProcessDelegate?.let {
                    // Copies the raw value of each requested type into the native list in the same
                    // order; an empty list passes an empty container.
                    val rawTypes = SolleVelTypes()
                    problemTypes.forEach { rawTypes.add(it.raw) }
                    engine?.AnalyzeForPracticePosture(srcImages.toRaw(), videoMetadata.raw, rawTypes, it)
                } ?: SwingAnalysisResult().apply { result_code = ResultCode.kFailedResourceNotReady }
            }
        }
        return result
    }

    suspend fun analyzePracticeIxraTo(
        srcImages: GFESrcImageInterface,
        videoMetadata: GFEVideoMetadata
    ): SwingAnalysisResult {
        val result = mutex.withLock {
            withContext(initJobAndGetAnalyzeContext()) {
                analysisProcessDelegate?.let {
                    engine?.AnalyzeForPracticeTempoRhythm(srcImages.toRaw(), videoMetadata.raw, it)
                } ?: SwingAnalysisResult().apply { result_code = ResultCode.kFailedResourceNotReady }
            }
        }
        return result
    }

    suspend fun clearUnstableSwingAnalysisResult(unstableSwingAnalysisResult: SwingAnalysisResult?) {
        mutex.withLock {
            withContext(executorService.asCoroutineDispatcher()) {
                // A null result deletes nothing; holding the mutex keeps the delete from running
                // in the middle of a locked analysis.
                unstableSwingAnalysisResult?.delete()
            }
        }
    }

    suspend fun toGFERalleRel(result: SwingAnalysisResult, cameraId: GFECameraId): GFERalleRel? {
        val ralleRel = mutex.withLock {
            // createForSave reads result.value on the caller's thread while the lock is held; only
            // then is the native result deleted on the engine thread, so the caller must not use
            // it afterwards.
            GFERalleRel.createForSave(result.value, cameraId).also {
                withContext(executorService.asCoroutineDispatcher()) {
                    result.delete()
                }
            }
        }
        return ralleRel
    }

    suspend fun toGFERalleRelV2(raw: RalleRel): GFERalleRelV2? {
        val ralleRel = mutex.withLock {
            // The source RalleRel is deleted once it has been converted, so callers must not
            // touch it afterwards.
            GFERalleRelV2.create(raw).also {
                // The conversion runs on the caller's thread; only the delete is moved to the
                // engine thread.
                withContext(executorService.asCoroutineDispatcher()) {
                    raw.delete()
                }
            }
        }
        return ralleRel
    }

    fun determineRecorderState(image: GFEImage): GFERecorderDetermineResult {
        // This call does not take the mutex; it runs on the executor thread and the caller's
        // thread waits for its result.
        val gfeRecorderDetermineResult = try {
            // get() blocks the calling thread until the task finishes; a null engine or a null raw
            // result both give kFailedResourceNotReady.
            executorService.submit<GFERecorderDetermineResult> {
                val rawGFERecorderDetermineResult = engine?.DetermineRecorderState(image.toRaw())
                rawGFERecorderDetermineResult?.let { GFERecorderDetermineResult.create(it) }
                    ?: GFERecorderDetermineResult(ResultCode.kFailedResourceNotReady)
            }.get()
        } catch (e: RejectedExecutionException) {
            // Only rejection is mapped here; ExecutionException or InterruptedException from get()
            // still reach the caller.
            GFERecorderDetermineResult(ResultCode.kFailedResourceNotReady)
        }
        return gfeRecorderDetermineResult
    }
}
