package tooltip

import com.skydoves.balloon.Balloon

/** One shown onboarding step: its balloon, which the screen dismisses before showing the next. */
class Tooltip(val step: TooltipStep, val popup: Balloon)
