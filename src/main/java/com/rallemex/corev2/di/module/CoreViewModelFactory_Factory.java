package com.rallemex.corev2.di.module;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import unnamed.i42;
import unnamed.t25;

public final class CoreViewModelFactory_Factory implements i42<CoreViewModelFactory> {
  private final t25<Map<Class<? extends ViewModel>, t25<ViewModel>>> viewModelsProvider;

  public CoreViewModelFactory_Factory(
      t25<Map<Class<? extends ViewModel>, t25<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public CoreViewModelFactory get() {
    // The map provider is queried on every get(), so each CoreViewModelFactory gets the map as it
    // is at that call, not one captured when this factory was built.
    return newInstance(viewModelsProvider.get());
  }

  public static CoreViewModelFactory_Factory create(
      t25<Map<Class<? extends ViewModel>, t25<ViewModel>>> viewModelsProvider) {
    return new CoreViewModelFactory_Factory(viewModelsProvider);
  }

  public static CoreViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, t25<ViewModel>> map) {
    return new CoreViewModelFactory(map);
  }
}
