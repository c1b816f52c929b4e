package databinding

// The names a few callers import from `databinding` for bindings that stand in app.databinding under
// the name of their layout's base class: each alias is the binding that the cast's screen inflates.
typealias ViewReportTabBinding = app.databinding.ScrollTabBinding // GFTabV2's tab strip
typealias ViewInputBinding = app.databinding.SearchBinding2 // GFInput
typealias UserSettingMainBinding = app.databinding.ToggleBindingBase // UserSettingMainActivity
typealias PostureProblemTitleBinding = app.databinding.SolleVelBinding // PostureProblemTitleFragment
typealias LoginEmailBinding = app.databinding.InputFormBinding // LoginWithEmailActivity
typealias LoginPasswordBinding = app.databinding.InputNavigationBinding // LoginWithEmailPasswordActivity
typealias FragmentCoachUserWriteNoteListBinding = app.databinding.ListErrorBinding // CoachUserWriteNoteListFragment
typealias ActionButtonBinding = app.databinding.MainBinding
typealias DrasaZaSettingBinding = app.databinding.SettingsBindingBase // DrasaZaSettingSelectView
