/*
 * Dagger factory that builds a CoreViewModelFactory from a provider of the
 * class-to-ViewModel-provider map. Each get asks viewModelsProvider for the map and hands it to
 * newInstance, so every get yields a new CoreViewModelFactory. create builds this factory, and
 * newInstance builds the object straight from a map.
 */
package com.rallemex.corev2.di.module;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreViewModelFactory_Factory implements Factory<CoreViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public CoreViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public CoreViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static CoreViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new CoreViewModelFactory_Factory(viewModelsProvider);
  }

  public static CoreViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    return new CoreViewModelFactory(map);
  }
}
