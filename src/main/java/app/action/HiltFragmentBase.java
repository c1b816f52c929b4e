/*
 * Lazily builds one component manager per fragment plus a context wrapper, returns that wrapper
 * from getContext, and runs a one-time injection step on the first attach. contextWrapper and
 * disableContext are filled together on the first initializeContext call and are not replaced
 * after that. Both onAttach overloads share the injected flag, so only the first one to run does
 * the injection step. Each overload calls initializeContext before injecting, so getContext has a
 * wrapper to return by then.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

/**
 * Base fragment that sets up the Hilt component and context wrapper and injects the fragment once
 * when it is attached.
 */
public abstract class HiltFragmentBase<T extends g0.h_2> extends BaseFragment<T> implements C6.b_2 {
  public z6.f_2 contextWrapper;
  public boolean disableContext;
  public volatile z6.e_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final Object a() {
    // The volatile field plus the second check inside the lock mean racing threads build only one
    // z6.e_2 and all see the finished object.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new z6.e_2(this);
        }
      }
    }
    return componentManager.a();
  }

  // Use this method to initialize the context. This can be called more than once so care must be taken to only
  // initialize the context once.
  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = new z6.f_2(super.getContext(), this);
      disableContext = w6.a_2.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach disableContext is still false, so an unattached fragment yields
    // null; once disableContext has been set true, the wrapper is returned even after the base
    // context is gone.
    if (super.getContext() == null && !disableContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
      public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return y6.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector= (FragmentInjector) a();
      // This cast requires the fragment to be an AiReportFullSwingFragment; otherwise
      // ClassCastException is thrown after injected is already true.
      AiReportFullSwingFragment fragment = (AiReportFullSwingFragment) this;
      fragmentInjector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    z6.f_2 contextWrapper = this.contextWrapper;
    s8.s_2.b(
        contextWrapper == null || z6.e_2.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      FragmentInjector fragmentInjector= (FragmentInjector) a();
      AiReportFullSwingFragment fragment = (AiReportFullSwingFragment) this;
      fragmentInjector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater= super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new z6.f_2(layoutInflater, this));
  }
}
