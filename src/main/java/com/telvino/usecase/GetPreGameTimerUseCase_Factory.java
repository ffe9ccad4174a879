/*
 * Creates GetPreGameTimerUseCase by resolving a ClientRepository from the stored provider on each
 * get and passing it to newInstance; constructing the factory resolves nothing.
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
public final class GetPreGameTimerUseCase_Factory implements Factory<GetPreGameTimerUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public GetPreGameTimerUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPreGameTimerUseCase get() {
    // Each call yields a new use case; whether the repository behind it is shared is set by the
    // provider, not here.
    return newInstance(repositoryProvider.get());
  }

  public static GetPreGameTimerUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new GetPreGameTimerUseCase_Factory(repositoryProvider);
  }

  public static GetPreGameTimerUseCase newInstance(ClientRepository repository) {
    return new GetPreGameTimerUseCase(repository);
  }
}
