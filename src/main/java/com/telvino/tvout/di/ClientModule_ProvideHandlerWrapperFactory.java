/*
 * Supplies a HandlerWrapper by calling ClientModule's provide method each time get runs; the
 * TvOutClientApi factory consumes it alongside a ProtoClient.
 */
package com.telvino.tvout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import utils.HandlerWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideHandlerWrapperFactory implements Factory<HandlerWrapper> {
  private final ClientModule module;

  public ClientModule_ProvideHandlerWrapperFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public HandlerWrapper get() {
    return provideHandlerWrapper(module);
  }

  public static ClientModule_ProvideHandlerWrapperFactory create(ClientModule module) {
    return new ClientModule_ProvideHandlerWrapperFactory(module);
  }

  public static HandlerWrapper provideHandlerWrapper(ClientModule instance) {
    // checkNotNullFromProvides throws on a null wrapper, so a null from the module surfaces at
    // resolution time.
    return Preconditions.checkNotNullFromProvides(instance.provideHandlerWrapper());
  }
}
