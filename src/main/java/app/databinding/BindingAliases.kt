package app.databinding

// Binding names that callers cast to, joined to the binding class that the same screen inflates
// (the class stands under the name of its layout's base; the caller's screen or holder is named).
typealias CoachMyNoteBinding = ScrollStatsBinding // CoachMyNoteFragment
typealias LanmeZoDetailBinding = GolfDetailBindingBase // LanmeZoDetailActivity
typealias SydeTroDetailBinding = CommunityCommentBindingBase // SydeTroDetailActivity
typealias UserInfoSettingBinding = FormBinding // UserInfoSettingActivity
typealias CommunityActivityBinding = MainBinding // CommunityActivity
typealias UserProfileExpYearsBinding = SliderBindingBase2 // UserProfileExpYearsFragment
typealias AvgStrokeSliderBinding = SliderBindingBase // UserProfileAvgStrokeFragment
typealias InputLayoutBinding = SearchBinding2 // GFInput
typealias DrasaZaBinding = AbstractDailyReportTempoBinding // the tempo distribution graph's toggle
typealias ReportHeaderBinding = AnimatedResultBaseBinding // AiReportHeaderFragment (the report header frame's fragment)
typealias ResultBinding = ViewTextImageBaseBinding // ListItemViewHolder
typealias GfcViewSydeTroDetailCommentBinding = BaseScoreCardBinding // view_community_note_comment_list_item
typealias AbstractPanelBinding = BaseScoreCardBinding // CommentViewHolder's binding
typealias GfcViewSydeTroDetailDeletedCommentBinding = PairBindingBase // view_community_note_comment_deleted_item
typealias GfcViewCommentBlockedBinding = ActionRowBase // view_community_note_comment_blocked_item
typealias GfcViewSydeTroDetailCommentPlaceholderBinding = LinearBinding // view_community_note_comment_loading_item
typealias CoachHelpfulNoteListBinding = FragmentCoachHelpfulNoteListBinding // HelpfulNoteFragment
