/*
 * Builds MainViewModel for the dependency graph from two use-case providers. The constructor and
 * create only store the providers, so nothing is resolved until get runs. get then asks each
 * provider for an instance and passes both to newInstance, which is a plain constructor call
 * usable without providers.
 */
package com.telvino.tvout.activity;

import com.telvino.usecase.GetSettingsUseCase;
import com.telvino.usecase.PingConnectedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<PingConnectedUseCase> pingConnectedUseCaseProvider;

  public MainViewModel_Factory(Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<PingConnectedUseCase> pingConnectedUseCaseProvider) {
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.pingConnectedUseCaseProvider = pingConnectedUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // The settings use case is resolved before the ping use case, and a new view model is built on
    // every call; nothing is cached here.
    return newInstance(getSettingsUseCaseProvider.get(), pingConnectedUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<PingConnectedUseCase> pingConnectedUseCaseProvider) {
    return new MainViewModel_Factory(getSettingsUseCaseProvider, pingConnectedUseCaseProvider);
  }

  public static MainViewModel newInstance(GetSettingsUseCase getSettingsUseCase,
      PingConnectedUseCase pingConnectedUseCase) {
    return new MainViewModel(getSettingsUseCase, pingConnectedUseCase);
  }
}
