package kr.co.jaltabex.zenlevik.view.swing_list

import swing.SwingItem
import usecase.ReadSwingListDispatchUseCase

/** The user's swings (kind 9), under the call QuasaVexViewModel makes. */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun ReadSwingListDispatchUseCase.invoke(): List<SwingItem>? = runUseCase() as List<SwingItem>?

/** Whether the swing-compare tooltip was seen (kind 13). */
internal suspend fun ReadSwingListDispatchUseCase.hasSeenAllaRenToolTip(): Boolean = runUseCase() as Boolean
