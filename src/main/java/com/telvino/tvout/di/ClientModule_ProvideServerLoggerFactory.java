/*
 * Supplies a ServerLogger by calling ClientModule's provide method on each get. It heads the
 * logger chain, since the FastLoggerServer factory takes this logger as input.
 */
package com.telvino.tvout.di;

import com.lorrodor.client.ServerLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideServerLoggerFactory implements Factory<ServerLogger> {
  private final ClientModule module;

  public ClientModule_ProvideServerLoggerFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public ServerLogger get() {
    return provideServerLogger(module);
  }

  public static ClientModule_ProvideServerLoggerFactory create(ClientModule module) {
    return new ClientModule_ProvideServerLoggerFactory(module);
  }

  public static ServerLogger provideServerLogger(ClientModule instance) {
    // A null from the module is turned into an exception by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideServerLogger());
  }
}
