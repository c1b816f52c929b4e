package app.posture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder as EventFlow
import app.analysis.AnalysisPosition
import app.support2.StateFlowFactory
import coachmark.CoachMarkStep
import kotlinx.coroutines.launch

/**
 * Holds one private flow per kind of posture action and exposes each only wrapped in EventFlow, so
 * views can collect but never emit.
 */
class PostureCoachMarkViewModel : ViewModel() {

  /**
   * 분석표시 row의 위치를 flow로 관리.
   */
  private val analysisPositionFlow = StateFlowFactory.create<Action.PostureAnalysis>()
  val analysisPosition = EventFlow(analysisPositionFlow)
  /**
   * problemFlow and actionFlow are never emitted from in this class, so problem and action only
   * deliver what other code pushes into them.
   */
  private val problemFlow = StateFlowFactory.create<Action.PostureAnalysis>()
  val problem = EventFlow(problemFlow)

  private val showMoreFlow = StateFlowFactory.create<Action.PostureShowMoreProblemDescription>()
  val showMore = EventFlow(showMoreFlow)

  private val coachMarkFlow = StateFlowFactory.create<Action.ShowPostureCoachMark>()
  val coachMark = EventFlow(coachMarkFlow)
  private val coachMarkDescriptionFlow = StateFlowFactory.create<Action.ShowPostureCoachMark>()
  val coachMarkDescription = EventFlow(coachMarkDescriptionFlow)
  private val actionFlow = StateFlowFactory.create<Action>()
  val action = EventFlow(actionFlow)

  /**
   * 유튜브 영상 목록이 비어 있는지 여부.
   */
  var noProblems = false

  /** The posture coach mark's step last shown, which "previous" steps back from. */
  private var currentCoachMark = CoachMarkStep.FIRST

  sealed class Action {

    /**
     * 자세분석에 코치마크 팝업 표시
     */
    data class ShowPostureCoachMark(val coachMark: CoachMarkStep): Action()


    /**
     * 문제가 되는 포지션과 위치를 상단에 알려준다.
     */
    data class PostureAnalysis(val type: AnalysisPosition, val topPosition: Int): Action()


    /**
     * The Unit payload carries no data; each click builds a fresh instance so a press is still
     * emitted as its own action.
     */
    data class PostureShowMoreProblemDescription(val pressed: Unit): Action()


  }

  /**
   * 포지션을 flow로 한다.
   */
  fun setPostureAnalysisPosition(type: AnalysisPosition, topPosition: Int) {
    // emit is suspending, so it runs in viewModelScope; the caller returns at once and nothing is
    // emitted after the ViewModel is cleared.
    viewModelScope.launch {
      analysisPositionFlow.emit(Action.PostureAnalysis(type, topPosition))
    }
  }

  /**
   * 코치마크 보이기.
   */
  fun setPostureCoachMarkInDescription(reportPostureAnalysisCoachMark: CoachMarkStep) {
    currentCoachMark = reportPostureAnalysisCoachMark
    viewModelScope.launch {
      coachMarkDescriptionFlow.emit(Action.ShowPostureCoachMark(reportPostureAnalysisCoachMark))
    }
  }

  /**
   * 문제 테이블의 SHOW MORE 버튼을 클릭했을 때.
   */
  fun showMoreProblemDescription() {
    // Launched like the other setters, so two quick presses can each emit.
    viewModelScope.launch {
      showMoreFlow.emit(Action.PostureShowMoreProblemDescription(Unit))
    }
  }

  /** Shows the posture coach mark's step before the current one (the YouTube list's goes back to the practice tip). */
  fun moveToPreviousCoachMark() {
    setPostureCoachMarkInDescription(CoachMarkStep.entries[(currentCoachMark.ordinal - 1).coerceAtLeast(0)])
  }
}
