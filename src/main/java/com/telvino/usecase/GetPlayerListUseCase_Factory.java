/*
 * Creates GetPlayerListUseCase from a PlayerStore rather than the ClientRepository that most
 * factories here use; the store is resolved from the provider inside get.
 */
package com.telvino.usecase;

import com.telvino.data.store.player.PlayerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class GetPlayerListUseCase_Factory implements Factory<GetPlayerListUseCase> {
  private final Provider<PlayerStore> playerStoreProvider;

  public GetPlayerListUseCase_Factory(Provider<PlayerStore> playerStoreProvider) {
    this.playerStoreProvider = playerStoreProvider;
  }

  @Override
  public GetPlayerListUseCase get() {
    return newInstance(playerStoreProvider.get());
  }

  public static GetPlayerListUseCase_Factory create(
      Provider<PlayerStore> playerStoreProvider) {
    return new GetPlayerListUseCase_Factory(playerStoreProvider);
  }

  // Constructs the use case directly from a store, with no provider involved.
  public static GetPlayerListUseCase newInstance(PlayerStore playerStore) {
    return new GetPlayerListUseCase(playerStore);
  }
}
