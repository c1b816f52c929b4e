package app.di

import kotlinx.coroutines.flow.MutableSharedFlow

/** A view model's one-shot event flow (MutableEventFlow), under the name the phone verification screen imports. */
typealias MutableStateFlow<T> = MutableSharedFlow<T>
