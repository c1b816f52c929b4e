package app.listeners.internal

import android.opengl.GLES20
import androidx.activity.OnBackPressedDispatcher
import gltexture.FrameRenderer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.main.MainViewModelHolder
import app.posture.PostureProblemTitleCoroutine
import app.report.posture2.PostureVideoFragment
import glutil.GlUtil2

// Library internals (a frame renderer's texture parameters and the back dispatcher's gesture
// cancel, which reads its private callback list) that the decompiler merged into
// app.listeners.ScreenActionRunner as its modes 16 and 23; nothing in the app creates them, and
// what they read is not public, so this file stays out of the build. Modes 10 and 11 are app
// branches that nothing creates either: they launch `PostureProblemTitleCoroutine` on a posture
// fragment's `skeletonViewModel` and reload through a `MainViewModelHolder`, names that no file of
// the tree holds, so they stand here unchanged beside the internals.
class ScreenActionRunnerInternals(private val target: Any, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            10 -> {
                (target as PostureVideoFragment).let { fragment ->
                    val postureViewModel = fragment.skeletonViewModel.value
                    postureViewModel.viewModelScope.launch(
                        block = PostureProblemTitleCoroutine(postureViewModel, null)
                    )
                }
            }
            11 -> {
                (target as MainViewModelHolder).let { holder ->
                    val viewModel = holder.mainViewModel.value
                    viewModel.reload()
                }
            }
            16 -> {
                (target as FrameRenderer).let { renderer ->
                    // Nearest minification, linear magnification, clamp-to-edge wrapping
                    GLES20.glTexParameterf(renderer.textureTarget, 10241, 9728.0f)
                    GLES20.glTexParameterf(renderer.textureTarget, 10240, 9729.0f)
                    GLES20.glTexParameteri(renderer.textureTarget, 10242, 33071)
                    GLES20.glTexParameteri(renderer.textureTarget, 10243, 33071)
                    GlUtil2.checkGlError("glTexParameter")
                }
            }
            23 -> {
                (target as OnBackPressedDispatcher).let { dispatcher ->
                    // Cancels the gesture in progress, or else the topmost enabled callback
                    var callback = dispatcher.inProgressCallback
                    if (callback == null) {
                        val callbacks = dispatcher.onBackPressedCallbacks
                        val iterator = callbacks.listIterator(callbacks.size)
                        while (iterator.hasPrevious()) {
                            val candidate = iterator.previous()
                            if (candidate.isEnabled) {
                                callback = candidate
                                break
                            }
                        }
                    }
                    dispatcher.inProgressCallback = null
                    callback?.handleOnBackCancelled()
                }
            }
        }
    }
}
