/*
 * Supplies PlayerResourceRepository from StoreModule.INSTANCE.providePlayerResourceRepository.
 * Because it needs no dependencies, create() returns the single factory that InstanceHolder builds
 * on first use. Each get() asks the module again, and a null result fails in
 * checkNotNullFromProvides.
 */
package com.telvino.data.di;

import com.telvino.sharedResourcesCommercial.domain.PlayerResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvidePlayerResourceRepositoryFactory implements Factory<PlayerResourceRepository> {
  @Override
  public PlayerResourceRepository get() {
    return providePlayerResourceRepository();
  }

  public static StoreModule_ProvidePlayerResourceRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerResourceRepository providePlayerResourceRepository() {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.providePlayerResourceRepository());
  }

  private static final class InstanceHolder {
    private static final StoreModule_ProvidePlayerResourceRepositoryFactory INSTANCE = new StoreModule_ProvidePlayerResourceRepositoryFactory();
  }
}
