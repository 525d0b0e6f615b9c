/*
 * Base class of NewsFragment that injects its fields during onAttach. Attaching builds a wrapper
 * around the host context once, then inject pulls the component from a component manager created
 * on first use under a lock. getContext and onGetLayoutInflater return wrapped contexts, so
 * lookups and inflated views reach that component. View models get Hilt's factory around the
 * default.
 */
package com.pelreto.ecuavisa.ui.news;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of NewsFragment, as Hilt's processor would write it. The fragment component fills its fields
 * once through NewsFragment_GeneratedInjector, and its context carries that component.
 */
public abstract class Hilt_NewsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept for the fragment's life; a repeat attach must come from
   * the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context when the wrapper is built; when true, getContext returns the
   * wrapper even after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile plus the lock below makes creation double-checked: one manager at most, and never
   * seen half-built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NewsFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both steps are idempotent, so the Activity overload, which androidx also calls during
    // attach, adds no second wrapper or injection.
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check allows the first attach or a repeat attach to the same activity. A different
    // activity throws, because the kept wrapper would still lead to the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps the raw host context; this class's own getContext would give the wrapper or null
      // instead.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null while detached, as for a plain Fragment; otherwise the wrapper that carries the fragment
   * component.
   */
  @Override
  public Context getContext() {
    // With the fix disabled, a detached fragment gets the wrapper from its last attach instead of
    // null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated in this fragment get a wrapped context and so can reach the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs from both onAttach overloads; the flag keeps it to one injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsFragment_GeneratedInjector) this.generatedComponent()).injectNewsFragment(UnsafeCasts.<NewsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default, so view models with injected constructors get their
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
