/*
 * Creates a ProtoClient from a FastServerLogger via ClientModule, forming the middle link between
 * the logger factories and the TvOutClientApi factory in this package. The logger provider is
 * stored at construction and queried only inside get, so building the factory resolves nothing.
 */
package com.telvino.tvout.di;

import clients.ProtoClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.FastServerLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideProtoClientFactory implements Factory<ProtoClient> {
  private final ClientModule module;

  private final Provider<FastServerLogger> fastServerLoggerProvider;

  public ClientModule_ProvideProtoClientFactory(ClientModule module,
      Provider<FastServerLogger> fastServerLoggerProvider) {
    this.module = module;
    this.fastServerLoggerProvider = fastServerLoggerProvider;
  }

  @Override
  public ProtoClient get() {
    return provideProtoClient(module, fastServerLoggerProvider.get());
  }

  public static ClientModule_ProvideProtoClientFactory create(ClientModule module,
      Provider<FastServerLogger> fastServerLoggerProvider) {
    return new ClientModule_ProvideProtoClientFactory(module, fastServerLoggerProvider);
  }

  public static ProtoClient provideProtoClient(ClientModule instance,
      FastServerLogger fastServerLogger) {
    // A null client from the module makes checkNotNullFromProvides throw rather than pass null on.
    return Preconditions.checkNotNullFromProvides(instance.provideProtoClient(fastServerLogger));
  }
}
