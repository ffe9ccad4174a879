/*
 * Creates IsShowAnimationUseCase from a ClientRepository that is resolved from the stored provider
 * only inside get, then passed to newInstance.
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
public final class IsShowAnimationUseCase_Factory implements Factory<IsShowAnimationUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public IsShowAnimationUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsShowAnimationUseCase get() {
    // Every call asks the provider again and builds a new use case; nothing is cached in this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static IsShowAnimationUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new IsShowAnimationUseCase_Factory(repositoryProvider);
  }

  public static IsShowAnimationUseCase newInstance(ClientRepository repository) {
    return new IsShowAnimationUseCase(repository);
  }
}
