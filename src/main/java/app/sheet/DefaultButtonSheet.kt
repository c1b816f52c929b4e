/*
 * Bottom sheet base whose button type is fixed to DEFAULT, showing primaryButton.
 */
package app.sheet

/**
 * 기본 바텀시트(버튼)
 */
abstract class DefaultButtonSheet : app.sheet.BaseBottomSheet() {
    final override fun getButtonType(): app.sheet.ButtonType = app.sheet.ButtonType.DEFAULT
}
