/*
 * Creates ShowLastStatisticUseCase by querying the stored ClientRepository provider in get and
 * passing the repository to newInstance; building the factory resolves nothing.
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
public final class ShowLastStatisticUseCase_Factory implements Factory<ShowLastStatisticUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public ShowLastStatisticUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShowLastStatisticUseCase get() {
    // Each call produces a separate use case; the factory keeps no reference to earlier ones.
    return newInstance(repositoryProvider.get());
  }

  public static ShowLastStatisticUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new ShowLastStatisticUseCase_Factory(repositoryProvider);
  }

  public static ShowLastStatisticUseCase newInstance(ClientRepository repository) {
    return new ShowLastStatisticUseCase(repository);
  }
}
