/*
 * Acts as the sheet's validity callback: each call marks the search button selected or not and
 * gives it the click listener that matches the flag.
 */
package app.nickname

import app.ui.click.ClickHandler
import app.coach.ClickDispatcher

class ConfirmButtonToggle(val sheet: UserInfoNicknameBottomSheet) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        sheet.binding.searchButton.setIsSelected(isValid)
        sheet.binding.searchButton.setOnClickListener(if (isValid) ClickDispatcher(sheet, 23)  else ClickHandler(sheet, 22))
    }
}
