package app.di.support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Base of a screen that binds its layout [layoutResId] as [binding] when it is created. */
abstract class InjectableActivitySupport<B : ViewDataBinding> : AppCompatActivity() {
    abstract val layoutResId: Int
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResId)
        binding.lifecycleOwner = this
    }
}
