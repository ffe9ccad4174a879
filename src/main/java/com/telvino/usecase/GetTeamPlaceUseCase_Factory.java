/*
 * Creates GetTeamPlaceUseCase from a ClientRepository. The provider kept from construction is
 * queried in get, and the repository is handed to newInstance, which calls the use case
 * constructor.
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
public final class GetTeamPlaceUseCase_Factory implements Factory<GetTeamPlaceUseCase> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public GetTeamPlaceUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public GetTeamPlaceUseCase get() {
    // There is no caching here, so every call creates a separate use case object.
    return newInstance(clientRepositoryProvider.get());
  }

  public static GetTeamPlaceUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new GetTeamPlaceUseCase_Factory(clientRepositoryProvider);
  }

  public static GetTeamPlaceUseCase newInstance(ClientRepository clientRepository) {
    return new GetTeamPlaceUseCase(clientRepository);
  }
}
