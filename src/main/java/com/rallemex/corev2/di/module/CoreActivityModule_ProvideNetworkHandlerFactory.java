package com.rallemex.corev2.di.module;

import com.rallemex.corev2.managers.ApiHandler;

import unnamed.cu4;
import unnamed.i42;

public final class CoreActivityModule_ProvideNetworkHandlerFactory implements i42<ApiHandler> {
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

  /**
   * The module's result passes through cu4.e before it is returned. get() calls this each time and
   * keeps no instance itself.
   */
  public static ApiHandler provideNetworkHandler(CoreActivityModule instance) {
    return cu4.e(instance.provideNetworkHandler());
  }
}
