package app.di.support

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity

/** Base of a screen that names its layout as [layoutResId]; [BaseActivity] binds it. */
abstract class InjectableActivitySupport<B : ViewDataBinding> : BaseActivity<B>() {
    abstract val layoutResId: Int
    override val layoutId: Int get() = layoutResId
}
