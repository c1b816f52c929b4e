/*
 * Gives fragments a data binding that lives only while their view exists, plus the graph view
 * model factory. onCreateView creates it and onDestroyView drops it.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.di.GraphViewModelFactory

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var currentContext: Context

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var _binding: T? = null

    /** View models come from the app's graph (GraphViewModelFactory), one graph per fragment. */
    override val defaultViewModelProviderFactory by lazy { GraphViewModelFactory(requireActivity().application, super.defaultViewModelProviderFactory) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.currentContext = context
    }

    abstract val layoutId: Int

    /**
     * Final, so subclasses supply only layoutId and cannot replace inflation.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not attached here because the fragment manager adds the returned root
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The view lifecycle stops bound observers when the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
}
