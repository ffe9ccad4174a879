/*
 * Creates GetGameTimerUseCase: get asks the stored ClientRepository provider for a repository and
 * passes it to newInstance, while create only wraps the provider without resolving it.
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
public final class GetGameTimerUseCase_Factory implements Factory<GetGameTimerUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public GetGameTimerUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGameTimerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGameTimerUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new GetGameTimerUseCase_Factory(repositoryProvider);
  }

  // A plain constructor call that takes an already resolved repository, so it works without any
  // provider.
  public static GetGameTimerUseCase newInstance(ClientRepository repository) {
    return new GetGameTimerUseCase(repository);
  }
}
