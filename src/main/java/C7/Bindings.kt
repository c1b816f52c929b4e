package C7

/** The generated bindings under the short package name the ad and title views import. */
typealias NativeAdBinding = app.databinding.NativeAdBinding
typealias TwoPanelNavBinding = app.databinding.TwoPanelNavBinding
typealias CardItemBaseBinding = app.databinding.CardItemBaseBinding
typealias TitleBinding = app.databinding.TitleBinding
