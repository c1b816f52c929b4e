package app.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

abstract class BaseBindingView<T : g0.h_2> constructor(
    context: Context,
    attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    abstract fun getLayoutResourceId(): Int

    lateinit var binding: T

    fun inflateBinding() {
        // The layout is attached to this view. Reading binding before this method runs throws,
        // because it is lateinit.
        binding = g0.d_2.b(
            LayoutInflater.from(context), getLayoutResourceId(), this, true, null) as T

        // Views inside Hilt fragments get a wrapped context; the owner is its base context.
        val baseContext: Context = if (context is FragmentContextWrapper) (context as FragmentContextWrapper).baseContext
        else context
        // This cast throws if the unwrapped context is not a LifecycleOwner.
        val lifecycleOwner = baseContext as LifecycleOwner

        binding.G(lifecycleOwner)
    }
}
