/*
 * Bottom sheet base fixed to TEXT_FIELD, showing a square-cornered secondaryButton.
 */
package app.sheet

/**
 * 바텀시트(입력필드)
 */
abstract class TextFieldSheet : BaseBottomSheet() {

    final override fun getButtonType(): ButtonType = ButtonType.TEXT_FIELD

}
