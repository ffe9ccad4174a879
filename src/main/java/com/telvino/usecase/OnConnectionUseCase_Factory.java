/*
 * Creates OnConnectionUseCase: create and the constructor keep a ClientRepository provider, and
 * get resolves it and hands the repository to newInstance.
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
public final class OnConnectionUseCase_Factory implements Factory<OnConnectionUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public OnConnectionUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnConnectionUseCase get() {
    // A new use case is built on every call from whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static OnConnectionUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new OnConnectionUseCase_Factory(repositoryProvider);
  }

  // A plain constructor call that needs an already resolved repository.
  public static OnConnectionUseCase newInstance(ClientRepository repository) {
    return new OnConnectionUseCase(repository);
  }
}
