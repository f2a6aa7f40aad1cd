/*
 * Dagger factory that exposes CoreActivityModule.provideNetworkHandler as a Factory: create wraps
 * a module instance, each get forwards to the static provideNetworkHandler, and that helper calls
 * the module and rejects a null result through checkNotNullFromProvides.
 */
package com.rallemex.corev2.di.module;

import com.rallemex.corev2.managers.ApiHandler;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreActivityModule_ProvideNetworkHandlerFactory implements Factory<ApiHandler> {
  private final CoreActivityModule module;

  public CoreActivityModule_ProvideNetworkHandlerFactory(CoreActivityModule module) {
    this.module = module;
  }

  @Override
  public ApiHandler get() {
    return provideNetworkHandler(module);
  }

  public static CoreActivityModule_ProvideNetworkHandlerFactory create(CoreActivityModule module) {
    return new CoreActivityModule_ProvideNetworkHandlerFactory(module);
  }

  public static ApiHandler provideNetworkHandler(CoreActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkHandler());
  }
}
