package app.ui.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import app.dispatch.TaskDispatcher
import app.locale.LocaleHelper

abstract class BaseActivity<T : g0.h_2> : i.c_2() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: T

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here makes resources resolve with the locale that LocaleHelper
        // applies.
        val context = LocaleHelper.applyLocale(newBase)
        super.attachBaseContext(context)
    }

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and the androidx.activity call are set before super.onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        androidx.activity.j.a(this)

        super.onCreate(savedInstanceState)

        // Bind binding
        val layoutId = getLayoutId()
        // The layout is inflated by setContentView first. The binding is then attached to the view
        // at index 0 of the content frame rather than inflating it a second time.
        setContentView(layoutId)
        binding = g0.d_2.a(
            null, window.decorView.findViewById<ViewGroup>(android.R.id.content), 0, layoutId) as T
        binding.G(this)

        val taskDispatcher = TaskDispatcher(2)
        S.G_2.d_2.u(binding.d, taskDispatcher)
    }
}
