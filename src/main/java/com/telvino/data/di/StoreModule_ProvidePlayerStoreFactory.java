/*
 * Supplies PlayerStore built on a PlayerResourceRepository. Each get() resolves the repository
 * provider and passes the result to StoreModule.INSTANCE.providePlayerStore, failing with a
 * NullPointerException if that returns null. This factory holds a provider, so unlike the
 * dependency-free store factories, create() builds a new factory on every call instead of sharing
 * one.
 */
package com.telvino.data.di;

import com.telvino.data.store.player.PlayerStore;
import com.telvino.sharedResourcesCommercial.domain.PlayerResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvidePlayerStoreFactory implements Factory<PlayerStore> {
  private final Provider<PlayerResourceRepository> playerResourceProvider;

  public StoreModule_ProvidePlayerStoreFactory(Provider<PlayerResourceRepository> playerResourceProvider) {
    this.playerResourceProvider = playerResourceProvider;
  }

  @Override
  public PlayerStore get() {
    return providePlayerStore(playerResourceProvider.get());
  }

  public static StoreModule_ProvidePlayerStoreFactory create(Provider<PlayerResourceRepository> playerResourceProvider) {
    return new StoreModule_ProvidePlayerStoreFactory(playerResourceProvider);
  }

  public static PlayerStore providePlayerStore(PlayerResourceRepository playerResource) {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.providePlayerStore(playerResource));
  }
}
