package click

/** The hand step's next button (app.click.DispatchClickListener) under the name the profile steps import. */
typealias FragmentClickListener = app.click.DispatchClickListener
