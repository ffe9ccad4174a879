/*
 * Assembles a TvoutClientApi from a ProtoClient and a HandlerWrapper through ClientModule, and the
 * ConnectionServerService factory then takes this API as its input. Both providers are held from
 * construction and only queried in get, client first and handler wrapper second, matching the
 * module method's argument order. The static provide method performs the same call for a caller
 * that already has both objects.
 */
package com.telvino.tvout.di;

import clients.ProtoClient;

import com.lorrodor.client.generatedFiles.TvoutClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.HandlerWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideTvOutClientApiFactory implements Factory<TvoutClientApi> {
  private final ClientModule module;

  private final Provider<ProtoClient> clientProvider;

  private final Provider<HandlerWrapper> handlerWrapperProvider;

  public ClientModule_ProvideTvOutClientApiFactory(ClientModule module,
      Provider<ProtoClient> clientProvider, Provider<HandlerWrapper> handlerWrapperProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.handlerWrapperProvider = handlerWrapperProvider;
  }

  @Override
  public TvoutClientApi get() {
    return provideTvOutClientApi(module, clientProvider.get(), handlerWrapperProvider.get());
  }

  public static ClientModule_ProvideTvOutClientApiFactory create(ClientModule module,
      Provider<ProtoClient> clientProvider, Provider<HandlerWrapper> handlerWrapperProvider) {
    return new ClientModule_ProvideTvOutClientApiFactory(module, clientProvider, handlerWrapperProvider);
  }

  public static TvoutClientApi provideTvOutClientApi(ClientModule instance, ProtoClient client,
      HandlerWrapper handlerWrapper) {
    // checkNotNullFromProvides throws when the module returns null, stopping a null API from
    // reaching the connection service.
    return Preconditions.checkNotNullFromProvides(instance.provideTvOutClientApi(client, handlerWrapper));
  }
}
