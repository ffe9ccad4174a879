/*
 * Supplies ClientRepository to Dagger. Each get() takes one value from each of the six providers
 * and passes them to ClientRepositoryModule.INSTANCE.provideClientRepository. The static
 * provideClientRepository wraps that call in checkNotNullFromProvides, so a null result fails with
 * a NullPointerException instead of entering the graph. create() and the constructor only store
 * providers, so nothing is resolved until get(). No result is kept here, so any reuse of instances
 * depends on the component that holds this factory.
 */
package com.telvino.data.di;

import android.content.Context;

import com.lorrodor.client.ConnectionServerService;
import com.lorrodor.client.generatedFiles.TvoutClientApi;
import com.telvino.data.repository.ClientRepository;
import com.telvino.data.store.additionalDevice.AdditionalDeviceStore;
import com.telvino.data.store.player.PlayerStore;
import com.telvino.data.store.teamStatistic.TeamStatisticStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientRepositoryModule_ProvideClientRepositoryFactory implements Factory<ClientRepository> {
  private final Provider<ConnectionServerService> connectionProvider;

  private final Provider<TvoutClientApi> clientApiProvider;

  private final Provider<PlayerStore> playerStoreProvider;

  private final Provider<AdditionalDeviceStore> additionalDeviceStoreProvider;

  private final Provider<TeamStatisticStore> teamStatisticStoreProvider;

  private final Provider<Context> contextProvider;

  public ClientRepositoryModule_ProvideClientRepositoryFactory(
      Provider<ConnectionServerService> connectionProvider,
      Provider<TvoutClientApi> clientApiProvider, Provider<PlayerStore> playerStoreProvider,
      Provider<AdditionalDeviceStore> additionalDeviceStoreProvider,
      Provider<TeamStatisticStore> teamStatisticStoreProvider, Provider<Context> contextProvider) {
    this.connectionProvider = connectionProvider;
    this.clientApiProvider = clientApiProvider;
    this.playerStoreProvider = playerStoreProvider;
    this.additionalDeviceStoreProvider = additionalDeviceStoreProvider;
    this.teamStatisticStoreProvider = teamStatisticStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientRepository get() {
    // Each call resolves all six providers again; whether they return the same objects depends on
    // how those providers are scoped.
    return provideClientRepository(connectionProvider.get(), clientApiProvider.get(), playerStoreProvider.get(), additionalDeviceStoreProvider.get(), teamStatisticStoreProvider.get(), contextProvider.get());
  }

  public static ClientRepositoryModule_ProvideClientRepositoryFactory create(
      Provider<ConnectionServerService> connectionProvider,
      Provider<TvoutClientApi> clientApiProvider, Provider<PlayerStore> playerStoreProvider,
      Provider<AdditionalDeviceStore> additionalDeviceStoreProvider,
      Provider<TeamStatisticStore> teamStatisticStoreProvider, Provider<Context> contextProvider) {
    return new ClientRepositoryModule_ProvideClientRepositoryFactory(connectionProvider, clientApiProvider, playerStoreProvider, additionalDeviceStoreProvider, teamStatisticStoreProvider, contextProvider);
  }

  // Static so callers that already hold the six dependencies can build the repository without a
  // factory instance.
  public static ClientRepository provideClientRepository(ConnectionServerService connection,
      TvoutClientApi clientApi, PlayerStore playerStore,
      AdditionalDeviceStore additionalDeviceStore, TeamStatisticStore teamStatisticStore,
      Context context) {
    // Every call goes through the single INSTANCE object of ClientRepositoryModule.
    return Preconditions.checkNotNullFromProvides(ClientRepositoryModule.INSTANCE.provideClientRepository(connection, clientApi, playerStore, additionalDeviceStore, teamStatisticStore, context));
  }
}
