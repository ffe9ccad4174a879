/*
 * Creates GameInfoUseCase from a ClientRepository, which is resolved from the stored provider only
 * when get is called and then passed to newInstance.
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
public final class GameInfoUseCase_Factory implements Factory<GameInfoUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public GameInfoUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameInfoUseCase get() {
    // Each call produces a new use case; the factory keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GameInfoUseCase_Factory create(Provider<ClientRepository> repositoryProvider) {
    return new GameInfoUseCase_Factory(repositoryProvider);
  }

  public static GameInfoUseCase newInstance(ClientRepository repository) {
    return new GameInfoUseCase(repository);
  }
}
