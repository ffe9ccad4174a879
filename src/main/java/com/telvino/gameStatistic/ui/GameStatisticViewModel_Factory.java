/*
 * Builds GameStatisticViewModel instances for Dagger from six stored providers: a SavedStateHandle
 * and five use cases. get resolves each provider once and passes the results to newInstance, which
 * calls the view model constructor; create is the static route to the same factory. The
 * SavedStateHandle is resolved per request like the use cases, so each view model receives
 * whatever handle the provider supplies at that moment.
 */
package com.telvino.gameStatistic.ui;

import androidx.lifecycle.SavedStateHandle;

import com.telvino.usecase.GameInfoUseCase;
import com.telvino.usecase.GetPreGameTimerUseCase;
import com.telvino.usecase.GetTeamPlaceUseCase;
import com.telvino.usecase.IsShowAnimationUseCase;
import com.telvino.usecase.ShowLastStatisticUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameStatisticViewModel_Factory implements Factory<GameStatisticViewModel> {
  /**
   * Provider for the SavedStateHandle, resolved on each get alongside the use cases rather than
   * held as a value.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetTeamPlaceUseCase> getTeamPlaceProvider;

  private final Provider<ShowLastStatisticUseCase> showLastStatisticUseCaseProvider;

  private final Provider<GetPreGameTimerUseCase> preGameTimerUseCaseProvider;

  private final Provider<GameInfoUseCase> getGameInfoUseCaseProvider;

  private final Provider<IsShowAnimationUseCase> isShowAnimationUseCaseProvider;

  public GameStatisticViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTeamPlaceUseCase> getTeamPlaceProvider,
      Provider<ShowLastStatisticUseCase> showLastStatisticUseCaseProvider,
      Provider<GetPreGameTimerUseCase> preGameTimerUseCaseProvider,
      Provider<GameInfoUseCase> getGameInfoUseCaseProvider,
      Provider<IsShowAnimationUseCase> isShowAnimationUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTeamPlaceProvider = getTeamPlaceProvider;
    this.showLastStatisticUseCaseProvider = showLastStatisticUseCaseProvider;
    this.preGameTimerUseCaseProvider = preGameTimerUseCaseProvider;
    this.getGameInfoUseCaseProvider = getGameInfoUseCaseProvider;
    this.isShowAnimationUseCaseProvider = isShowAnimationUseCaseProvider;
  }

  @Override
  public GameStatisticViewModel get() {
    // The six providers are called once each, left to right; if any of them throws, no view model
    // is built.
    return newInstance(savedStateHandleProvider.get(), getTeamPlaceProvider.get(), showLastStatisticUseCaseProvider.get(), preGameTimerUseCaseProvider.get(), getGameInfoUseCaseProvider.get(), isShowAnimationUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static GameStatisticViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTeamPlaceUseCase> getTeamPlaceProvider,
      Provider<ShowLastStatisticUseCase> showLastStatisticUseCaseProvider,
      Provider<GetPreGameTimerUseCase> preGameTimerUseCaseProvider,
      Provider<GameInfoUseCase> getGameInfoUseCaseProvider,
      Provider<IsShowAnimationUseCase> isShowAnimationUseCaseProvider) {
    return new GameStatisticViewModel_Factory(savedStateHandleProvider, getTeamPlaceProvider, showLastStatisticUseCaseProvider, preGameTimerUseCaseProvider, getGameInfoUseCaseProvider, isShowAnimationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model directly; the order
   * matches the GameStatisticViewModel constructor position by position.
   */
  public static GameStatisticViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTeamPlaceUseCase getTeamPlaceUseCase,
      ShowLastStatisticUseCase showLastStatisticUseCase,
      GetPreGameTimerUseCase preGameTimerUseCase, GameInfoUseCase getGameInfoUseCase,
      IsShowAnimationUseCase isShowAnimationUseCase) {
    return new GameStatisticViewModel(savedStateHandle, getTeamPlaceUseCase, showLastStatisticUseCase, preGameTimerUseCase, getGameInfoUseCase, isShowAnimationUseCase);
  }
}
