package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : g0.h_2> : Fragment() {

    lateinit var currentContext: Context

    private var _binding: T? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.currentContext = context
    }

    abstract fun getLayoutId(): Int

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = g0.d_2.b(inflater, getLayoutId(), container, false, null) as T
        // The binding is tied to the view lifecycle, not the fragment, because the view can be
        // destroyed while the fragment lives on.
        binding.G(viewLifecycleOwner)
        return binding.d
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reading binding is valid only between onCreateView and onDestroyView. Outside that window it
     * throws.
     */
    val binding get() = _binding!!
}
