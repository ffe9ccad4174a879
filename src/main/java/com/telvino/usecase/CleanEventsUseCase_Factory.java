/*
 * Creates CleanEventsUseCase by asking the ClientRepository provider for a repository on each get
 * and passing it to newInstance; create and the constructor only store the provider.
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
public final class CleanEventsUseCase_Factory implements Factory<CleanEventsUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  public CleanEventsUseCase_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CleanEventsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CleanEventsUseCase_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new CleanEventsUseCase_Factory(repositoryProvider);
  }

  // A plain constructor call, usable without providers when a repository is already at hand.
  public static CleanEventsUseCase newInstance(ClientRepository repository) {
    return new CleanEventsUseCase(repository);
  }
}
