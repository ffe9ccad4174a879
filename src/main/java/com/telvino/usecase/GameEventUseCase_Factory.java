/*
 * Creates GameEventUseCase by resolving a ClientRepository from the stored provider in get and
 * handing it to newInstance; no dependency is resolved when the factory is built.
 */
package com.telvino.usecase;

import com.telvino.data.repository.ClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class GameEventUseCase_Factory implements Factory<GameEventUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public GameEventUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GameEventUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new GameEventUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly from a repository, bypassing any provider.
  public static GameEventUseCase newInstance(ClientRepository repository) {
    return new GameEventUseCase(repository);
  }
}
