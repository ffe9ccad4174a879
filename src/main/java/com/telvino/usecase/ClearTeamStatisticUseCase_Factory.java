/*
 * Creates ClearTeamStatisticUseCase from a ClientRepository. The provider stored at construction
 * is queried each time get runs, and the repository goes straight to the use case's constructor
 * through newInstance.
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
public final class ClearTeamStatisticUseCase_Factory implements Factory<ClearTeamStatisticUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public ClearTeamStatisticUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearTeamStatisticUseCase get() {
    // Every call builds a new use case; whether the repository is shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ClearTeamStatisticUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new ClearTeamStatisticUseCase_Factory(repositoryProvider);
  }

  public static ClearTeamStatisticUseCase newInstance(ClientRepository repository) {
    return new ClearTeamStatisticUseCase(repository);
  }
}
