/*
 * Bottom sheet base fixed to NO_BUTTON, which hides rootLayout and ignores button setters.
 */
package app.sheet

/**
 * 기본 바텀시트(버튼x)
 */
abstract class NoButtonSheet : app.sheet.BaseBottomSheet() {
    final override fun getButtonType(): app.sheet.ButtonType = app.sheet.ButtonType.NO_BUTTON
}
