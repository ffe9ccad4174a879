/*
 * Supplies ConnectionServerService by delegating to ClientModule with a TvoutClientApi, which
 * comes from the TvOutClientApi factory in this package. Creating the factory resolves nothing;
 * each get asks the provider for the API and then calls the static provide method. A caller that
 * already has a module and an API can use that method directly.
 */
package com.telvino.tvout.di;

import com.lorrodor.client.ConnectionServerService;
import com.lorrodor.client.generatedFiles.TvoutClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideConnectionServerServiceFactory implements Factory<ConnectionServerService> {
  private final ClientModule module;

  private final Provider<TvoutClientApi> tvOutClientApiProvider;

  public ClientModule_ProvideConnectionServerServiceFactory(ClientModule module,
      Provider<TvoutClientApi> tvOutClientApiProvider) {
    this.module = module;
    this.tvOutClientApiProvider = tvOutClientApiProvider;
  }

  @Override
  public ConnectionServerService get() {
    return provideConnectionServerService(module, tvOutClientApiProvider.get());
  }

  public static ClientModule_ProvideConnectionServerServiceFactory create(ClientModule module,
      Provider<TvoutClientApi> tvOutClientApiProvider) {
    return new ClientModule_ProvideConnectionServerServiceFactory(module, tvOutClientApiProvider);
  }

  public static ConnectionServerService provideConnectionServerService(ClientModule instance,
      TvoutClientApi tvOutClientApi) {
    // checkNotNullFromProvides throws if the module returns null, so no null service reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionServerService(tvOutClientApi));
  }
}
