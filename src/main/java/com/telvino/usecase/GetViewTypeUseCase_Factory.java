/*
 * Creates GetViewTypeUseCase by asking the stored ClientRepository provider for a repository each
 * time get runs and giving it to newInstance.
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
public final class GetViewTypeUseCase_Factory implements Factory<GetViewTypeUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public GetViewTypeUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetViewTypeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetViewTypeUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new GetViewTypeUseCase_Factory(repositoryProvider);
  }

  // Only calls the constructor, so it is usable without providers when a repository is already
  // available.
  public static GetViewTypeUseCase newInstance(ClientRepository repository) {
    return new GetViewTypeUseCase(repository);
  }
}
