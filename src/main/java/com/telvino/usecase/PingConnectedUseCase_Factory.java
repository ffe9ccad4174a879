/*
 * Creates PingConnectedUseCase from a ClientRepository resolved in get; the MainViewModel factory
 * takes this use case as one of its two inputs.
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
public final class PingConnectedUseCase_Factory implements Factory<PingConnectedUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public PingConnectedUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PingConnectedUseCase get() {
    // Each call builds a new use case from whatever repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static PingConnectedUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new PingConnectedUseCase_Factory(repositoryProvider);
  }

  public static PingConnectedUseCase newInstance(ClientRepository repository) {
    return new PingConnectedUseCase(repository);
  }
}
