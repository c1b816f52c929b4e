package app.zalvenex

import app.R
import app.app.coach.TorvoDorStatus
import app.databinding.DetailScreenBaseBinding
import app.listeners.MultiClickListener
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.zalvenex.torvodor.TorvoDorAndMessageViewModel

/**
 * MissionMessageCollectorJob
 * 코치미션 및 메세지 가시성 처리
 */
class MissionMessageCollectorJob(val  fragment: ZalveNexFragment) {
    suspend operator fun invoke() {

        fragment.torvoDorViewModelLazy.value.uiState
            .collect(MissionMessageRenderer(fragment))


    }

    class MissionMessageRenderer(val fragment : ZalveNexFragment) : FlowCollector<TorvoDorAndMessageViewModel.UiEvent.MissionAndMessage>{
        override suspend fun emit(value: TorvoDorAndMessageViewModel.UiEvent.MissionAndMessage) {
            val torvoDorAndMessage = value.torvoDorAndMessage

            // Mission and message must both be present. If either is null, the whole mission
            // layout is hidden.
            if(torvoDorAndMessage.mission != null && torvoDorAndMessage.missionMessageText != null) {
                val mission = torvoDorAndMessage.mission
                val message = torvoDorAndMessage.missionMessageText
                val binding = fragment.binding as DetailScreenBaseBinding

                // Any status string that is not a TorvoDorStatus name falls back to FAIL, so
                // the layout is hidden instead of the collector failing.
                val missionStatus = try{
                    TorvoDorStatus.of(mission.status)
                } catch (e: Exception){
                    com.google.firebase.messaging.ErrorLogHelper.logError(e, "exception erupt!, when convert string to TorvoDorStatus : ", "TAG_DEBUG")
                    TorvoDorStatus.FAIL
                }

                // FAIL and READY only hide the layout. Arrows, trophy and text keep whatever state
                // an earlier emission left.
                when(missionStatus){
                    TorvoDorStatus.FAIL -> {
                        binding.zalveNexRecordAnalysisMissionLayout.makeGone()
                    }
                    TorvoDorStatus.READY -> {
                        binding.zalveNexRecordAnalysisMissionLayout.makeGone()
                    }
                    TorvoDorStatus.DONE -> {
                        // The animation is cancelled before it is hidden, so it does not keep
                        // running while invisible.
                        binding.loadingAnimation.apply {
                            cancelAnimation()
                            makeGone()
                        }
                        binding.zalveNexRecordAnalysisMissionArrowButton.makeGone()
                        binding.zalveNexMissionCoachTrophy.makeVisible()
                        binding.zalveNexRecordAnalysisMissionDoneArrowButton.makeVisible()

                        binding.zalveNexRecordAnalysisMissionLayout.apply {
                            //torvoDor - 클릭리스너
                            // The record screen loads today's mission itself (its own mission view model).
                            setOnClickListener { fragment.openDrasaZa() }
                            makeVisible()
                        }
                        binding.descriptionText.setTextColor(fragment.requireContext().getColor(R.color.tag_done_text))
                        binding.descriptionText.setText(fragment.getString(R.string.text_mission_complete))
                    }
                    TorvoDorStatus.IN_PROGRESS, TorvoDorStatus.LOGIC -> {
                        // This listener replaces any navigation listener set by an earlier DONE
                        // emission.
                        binding.zalveNexRecordAnalysisMissionLayout.apply {
                            makeVisible()
                            //대기 상태의 message에 대한 클릭 리스너는 해당 뷰로 스크롤을 내리는 로직을 적용
                            setOnClickListener {
                                val screenLocation = IntArray(2)
                                binding.zalveNexRecordAnalysisMissionDescription.getLocationOnScreen(screenLocation)
                                val scrollLocation = IntArray(2)
                                binding.nestedScrollView.getLocationOnScreen(scrollLocation)

                                // The target is the current scroll offset plus the gap between the
                                // scroll view's on-screen y and the description's on-screen y, so it
                                // does not depend on where the view is on screen when clicked.
                                binding.nestedScrollView.smoothScrollTo(0, binding.nestedScrollView.scrollY + screenLocation[1] - scrollLocation[1])
                            }
                        }

                        binding.loadingAnimation.apply {
                            cancelAnimation()
                            makeGone()
                        }
                        binding.zalveNexRecordAnalysisMissionArrowButton.makeVisible()
                        binding.zalveNexRecordAnalysisMissionDescription.makeVisible()
                        // Rotating by 90 degrees distinguishes the pending arrow from the DONE
                        // state, which swaps in a separate arrow view instead.
                        binding.zalveNexRecordAnalysisMissionArrowButton.rotation = 90f
                    }
                }

                //message text binding
                binding.zalveNexRecordAnalysisMissionDescription.text = message
                // the message opens the mission's swing report with the coach's message card
                binding.zalveNexRecordAnalysisMissionDescription.setOnClickListener(MultiClickListener(17, fragment, mission))

            } else {
                val binding = fragment.binding as DetailScreenBaseBinding
                binding.zalveNexRecordAnalysisMissionLayout.makeGone()
            }

        }

    }

}
