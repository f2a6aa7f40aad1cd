/*
 * Dagger factory that exposes CoreFragmentModule.provideNetworkHandler as a Factory: create wraps
 * a module instance, each get forwards to the static provideNetworkHandler, and that helper calls
 * the module and rejects a null result through checkNotNullFromProvides.
 */
package com.rallemex.corev2.di.module;

import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreFragmentModule_ProvideNetworkHandlerFactory implements Factory<ApiHandler> {
  private final CoreFragmentModule module;

  public CoreFragmentModule_ProvideNetworkHandlerFactory(CoreFragmentModule module) {
    this.module = module;
  }

  @Override
  public ApiHandler get() {
    return provideNetworkHandler(module);
  }

  public static CoreFragmentModule_ProvideNetworkHandlerFactory create(CoreFragmentModule module) {
    return new CoreFragmentModule_ProvideNetworkHandlerFactory(module);
  }

  public static ApiHandler provideNetworkHandler(CoreFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHandler());
  }
}
