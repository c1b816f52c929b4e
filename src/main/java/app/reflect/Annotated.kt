package app.reflect

// The reflection interfaces here name the standard library's annotated element and visibility
// under these names.
typealias Annotated = kotlin.reflect.KAnnotatedElement

typealias Visibility = kotlin.reflect.KVisibility

typealias DeclarationContainer = kotlin.reflect.KDeclarationContainer
