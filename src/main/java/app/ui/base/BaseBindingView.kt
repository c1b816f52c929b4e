package app.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

abstract class BaseBindingView<T : ViewDataBinding> constructor(
    context: Context,
    attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    abstract val layoutResourceId: Int

    lateinit var binding: T

    fun initBinding() {
        // The layout is attached to this view. Reading binding before this method runs throws,
        // because it is lateinit.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResourceId, this, true)

        // Views inside Hilt fragments get a wrapped context; the owner is its base context.
        val baseContext: Context = if (context is FragmentContextWrapper) (context as FragmentContextWrapper).baseContext
        else context
        // This cast throws if the unwrapped context is not a LifecycleOwner.
        val lifecycleOwner = baseContext as LifecycleOwner

        binding.lifecycleOwner = lifecycleOwner
    }

    /** The name most views call the binding step by. */
    fun initView() = initBinding()

    /** The binding, for callers that ask for it by its getter name. */
    @JvmName("currentBinding") fun getBinding(): T = binding
}
