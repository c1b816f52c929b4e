package app.timeline

/** One item of a timeline, as TimelineProgress looks up its deadline. */
class TimelineItem(val id: String)
