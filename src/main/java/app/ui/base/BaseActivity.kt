package app.ui.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.GraphViewModelFactory
import app.dispatch.TaskDispatcher
import app.locale.LocaleHelper

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: T

    /** View models come from the app's graph (GraphViewModelFactory), one graph per screen. */
    override val defaultViewModelProviderFactory by lazy { GraphViewModelFactory(application, super.defaultViewModelProviderFactory) }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here makes resources resolve with the locale that LocaleHelper
        // applies.
        val context = LocaleHelper.applyLocale(newBase)
        super.attachBaseContext(context)
    }

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and the androidx.activity call are set before super.onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Bind binding
        // The layout is inflated by setContentView first. The binding is then attached to the view
        // at index 0 of the content frame rather than inflating it a second time.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this

        val taskDispatcher = TaskDispatcher(2)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, taskDispatcher)
    }
}
