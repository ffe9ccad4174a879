/*
 * Builds SplashScreenViewModel instances for Dagger. Each call to get asks the stored provider for
 * an OnConnectionUseCase and passes it to the constructor, so every call yields a new view model.
 */
package com.telvino.splashscreen;

import com.telvino.usecase.OnConnectionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<OnConnectionUseCase> onConnectionProvider;

  public SplashScreenViewModel_Factory(Provider<OnConnectionUseCase> onConnectionProvider) {
    this.onConnectionProvider = onConnectionProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The use case is resolved when get runs, not when the factory is built, so its scoping
    // depends on the provider handed to the constructor.
    return newInstance(onConnectionProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      Provider<OnConnectionUseCase> onConnectionProvider) {
    return new SplashScreenViewModel_Factory(onConnectionProvider);
  }

  public static SplashScreenViewModel newInstance(OnConnectionUseCase onConnection) {
    return new SplashScreenViewModel(onConnection);
  }
}
