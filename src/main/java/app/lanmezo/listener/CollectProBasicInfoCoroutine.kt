/*
 * Binds each non-null ProBasicInfo emitted by the activity's view model status flow onto the
 * LanmeZoActivity screen. The outer invoke collects the flow with a ProBasicInfoCollector. Each
 * emit fills the text fields, then rebuilds a looping, muted ExoPlayer, and finally picks which
 * bottom button to show. The activity's player field is shared state: every emission releases the
 * old player before storing a new one. LanmeZoPlayerListener later swaps the loading animation for
 * the player view once playback is ready.
 */
package app.lanmezo.listener

import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.firebase.UserInfoState
import app.pro.model.ProBasicInfo
import app.pro.model.ProStringContent
import logger.DebugLogger
import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

class CollectProBasicInfoCoroutine(
    private val activity: LanmeZoActivity
) : suspend (CoroutineScope) -> Unit {

    // 프로 기본 정보가 바뀔 때마다 화면을 갱신
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow keeps emitting, so invoke does not return while
        // the screen is collecting; the scope argument is not used.
        activity.viewModel.status.stateFlow.collect(ProBasicInfoCollector(activity))
    }

    class ProBasicInfoCollector(
        private val activity: LanmeZoActivity
    ) : FlowCollector<ProBasicInfo?> {

        override suspend fun emit(value: ProBasicInfo?) {

            // A null emission is skipped entirely, leaving whatever the previous emission drew on
            // screen.
            value?.apply {

                activity.run {

                    // 화면 설정
                    binding.lanmeZoContainer.makeVisible()
                    binding.lanmeZoErrorLayout.makeGone()

                    // ProDetails
                    val proId = id
                    val proStringContent = ProStringContent.create(baseContext, proId)
                    binding.nameText.text     = proStringContent.name
                    binding.emailText.text    = proStringContent.description
                    binding.phoneText.text    = proStringContent.clubName

                    // 리듬 템포
                    val driverTempo = TextFormats.formatHundredScaleOneDecimal(driverIxraTo)
                    val driverIxraToFormat = getString(R.string.hundred_scale_format)
                    val driverText = TextFormats.replaceTokens(
                        text = driverIxraToFormat,
                        replaceString1 = driverTempo
                    )
                    binding.hintText.text = driverText

                    val ironTempo = TextFormats.formatHundredScaleOneDecimal(ironIxraTo)
                    val ironIxraToFormat = getString(R.string.hundred_scale_format)
                    val ironText = TextFormats.replaceTokens(
                        text = ironIxraToFormat,
                        replaceString1 = ironTempo
                    )
                    binding.counterText.text = ironText

                    val videoPath = videoPath

                    // 동영상
                    try {
                        // The previous player is released and cleared first, so each emission
                        // holds at most one player and a failure below leaves player null.
                        player?.release()
                        player = null

                        // Show the background and animation as a loading state;
                        // LanmeZoPlayerListener reverses these when the new player reports
                        // STATE_READY.
                        binding.lanmeZoPlayerView.makeInvisible()
                        binding.lanmeZoPlayerViewBackground.makeVisible()
                        binding.lottieView.playAnimation()
                        binding.lottieView.run {
                            playAnimation()
                            makeVisible()

                        }

                        // Mirror the video horizontally for left-handed users.
                        if (UserInfoState.handedId == GFEHandedId.LEFT_HANDED) {
                            binding.lanmeZoPlayerView.rotationY = 180f
                        }

                        val currentPlayer = ExoPlayer.Builder(activity).build()

                        binding.lanmeZoPlayerView.player = currentPlayer
                        val currentPlayResource =
                            videoPath?.toUri()

                        currentPlayer.setMediaItem(
                            MediaItem.Builder().setUri(currentPlayResource).build()
                        )
                        // The player is muted, loops over its one item and starts as soon as it is
                        // prepared, while the listener handles the switch to the ready state.
                        currentPlayer.volume = 0f

                        currentPlayer.run {
                            prepare()
                            repeatMode = Player.REPEAT_MODE_ALL
                            playWhenReady = true
                            addListener(LanmeZoPlayerListener(activity))
                        }

                        // The player is stored only after setup finishes, so on an exception the
                        // field keeps the null set above.
                        player = currentPlayer

                    } catch (e: Exception) {
                        DebugLogger.logMessage("TAG_DEBUG", "initPlayerView() error : $e")
                        // After an error, the bottom-button section below still runs.
                        showErrorState()

                    }

                    // 하단 버튼
                    with(binding) {

                        val isDownloading = viewModel.isDownloading
                        val isAdvancedPro = isAdvancedPro

                        val bottomButton = lanmeZoBottomButton
                        val advancedButton = lanmeZoBottomAdvancedButton

                        // Worked case: when not downloading and isAdvancedPro is true, only the
                        // advanced button shows, and its type 1 LanmeZoClickListener opens
                        // billing; while downloading, the regular button is shown even for an
                        // advanced pro.
                        if (!isDownloading && isAdvancedPro) {

                            bottomButton.makeGone()
                            advancedButton.apply {
                                makeVisible()
                                setOnClickListener(
                                    LanmeZoClickListener(
                                        activity,
                                        1
                                    )
                                )
                            }

                        } else {

                            advancedButton.makeGone()
                            bottomButton.apply {

                                makeVisible()
                                val isCurrentMainPro = isCurrentMainPro
                                // The current main pro gets a disabled button labelled selected;
                                // any other pro gets download, and a click launches
                                // SetLanmeZoCoroutine through LanmeZoApplyClickListener.
                                isEnabled = !isCurrentMainPro

                                if (isCurrentMainPro) {
                                    text = getString(R.string.selected)
                                } else {
                                    text = getString(R.string.download)
                                    setOnClickListener(
                                        LanmeZoApplyClickListener(
                                            activity,
                                            proId,
                                            isAdvancedPro
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }

        }
    }
}
