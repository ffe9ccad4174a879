/*
 * Builds GameViewModel instances for Dagger by holding one Provider for each of its thirteen
 * use-case dependencies and resolving them only when a view model is asked for. The constructor or
 * create stores the providers once; get then pulls one value from every provider and passes them
 * to newInstance, which calls the GameViewModel constructor. Nothing is resolved when the factory
 * is wired, so a dependency that fails to build only shows up when get runs. Argument positions
 * must stay in step across the constructor, create, get, newInstance and the GameViewModel
 * constructor.
 */
package com.telvino.game.ui;

import com.telvino.usecase.AdditionalDeviceUseCase;
import com.telvino.usecase.CleanEventsUseCase;
import com.telvino.usecase.ClearTeamStatisticUseCase;
import com.telvino.usecase.GameEventUseCase;
import com.telvino.usecase.GameInfoUseCase;
import com.telvino.usecase.GetGameTimerUseCase;
import com.telvino.usecase.GetPlayerListUseCase;
import com.telvino.usecase.GetPreGameTimerUseCase;
import com.telvino.usecase.GetSettingsUseCase;
import com.telvino.usecase.GetViewTypeUseCase;
import com.telvino.usecase.IsShowAnimationUseCase;
import com.telvino.usecase.ShowLastStatisticUseCase;
import com.telvino.usecase.TeamStatisticUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so a component can treat it as a Provider of GameViewModel; it keeps no view
 * model of its own, so each get call yields a new one.
 */
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  /**
   * Providers are stored rather than their values, so every get call asks them again; whether that
   * returns a shared or a new use case depends on how each provider is bound.
   */
  private final Provider<IsShowAnimationUseCase> isShowAnimationUseCaseProvider;

  private final Provider<GameInfoUseCase> getGameInfoUseCaseProvider;

  private final Provider<GetPlayerListUseCase> getPlayerListProvider;

  private final Provider<GameEventUseCase> getGameEventsProvider;

  private final Provider<TeamStatisticUseCase> getTeamStatisticsUseCaseProvider;

  private final Provider<GetViewTypeUseCase> getViewTypeUseCaseProvider;

  private final Provider<GetGameTimerUseCase> getGameTimerUseCaseProvider;

  private final Provider<CleanEventsUseCase> cleanEventsUseCaseProvider;

  private final Provider<GetPreGameTimerUseCase> preGameTimerUseCaseProvider;

  private final Provider<AdditionalDeviceUseCase> additionalDeviceUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<ClearTeamStatisticUseCase> clearTeamStatisticUseCaseProvider;

  private final Provider<ShowLastStatisticUseCase> showLastStatisticUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not create any
   * use case.
   */
  public GameViewModel_Factory(Provider<IsShowAnimationUseCase> isShowAnimationUseCaseProvider,
      Provider<GameInfoUseCase> getGameInfoUseCaseProvider,
      Provider<GetPlayerListUseCase> getPlayerListProvider,
      Provider<GameEventUseCase> getGameEventsProvider,
      Provider<TeamStatisticUseCase> getTeamStatisticsUseCaseProvider,
      Provider<GetViewTypeUseCase> getViewTypeUseCaseProvider,
      Provider<GetGameTimerUseCase> getGameTimerUseCaseProvider,
      Provider<CleanEventsUseCase> cleanEventsUseCaseProvider,
      Provider<GetPreGameTimerUseCase> preGameTimerUseCaseProvider,
      Provider<AdditionalDeviceUseCase> additionalDeviceUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<ClearTeamStatisticUseCase> clearTeamStatisticUseCaseProvider,
      Provider<ShowLastStatisticUseCase> showLastStatisticUseCaseProvider) {
    this.isShowAnimationUseCaseProvider = isShowAnimationUseCaseProvider;
    this.getGameInfoUseCaseProvider = getGameInfoUseCaseProvider;
    this.getPlayerListProvider = getPlayerListProvider;
    this.getGameEventsProvider = getGameEventsProvider;
    this.getTeamStatisticsUseCaseProvider = getTeamStatisticsUseCaseProvider;
    this.getViewTypeUseCaseProvider = getViewTypeUseCaseProvider;
    this.getGameTimerUseCaseProvider = getGameTimerUseCaseProvider;
    this.cleanEventsUseCaseProvider = cleanEventsUseCaseProvider;
    this.preGameTimerUseCaseProvider = preGameTimerUseCaseProvider;
    this.additionalDeviceUseCaseProvider = additionalDeviceUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.clearTeamStatisticUseCaseProvider = clearTeamStatisticUseCaseProvider;
    this.showLastStatisticUseCaseProvider = showLastStatisticUseCaseProvider;
  }

  /**
   * Each call returns a distinct GameViewModel, because newInstance always runs the constructor.
   */
  @Override
  public GameViewModel get() {
    // Calls each of the thirteen providers once, left to right in field order, before
    // constructing; if one throws, the providers before it have already been called and no
    // GameViewModel is returned.
    return newInstance(isShowAnimationUseCaseProvider.get(), getGameInfoUseCaseProvider.get(), getPlayerListProvider.get(), getGameEventsProvider.get(), getTeamStatisticsUseCaseProvider.get(), getViewTypeUseCaseProvider.get(), getGameTimerUseCaseProvider.get(), cleanEventsUseCaseProvider.get(), preGameTimerUseCaseProvider.get(), additionalDeviceUseCaseProvider.get(), getSettingsUseCaseProvider.get(), clearTeamStatisticUseCaseProvider.get(), showLastStatisticUseCaseProvider.get());
  }

  /**
   * Static route to the same constructor, used when wiring the graph; it returns a new factory on
   * every call rather than a cached one.
   */
  public static GameViewModel_Factory create(
      Provider<IsShowAnimationUseCase> isShowAnimationUseCaseProvider,
      Provider<GameInfoUseCase> getGameInfoUseCaseProvider,
      Provider<GetPlayerListUseCase> getPlayerListProvider,
      Provider<GameEventUseCase> getGameEventsProvider,
      Provider<TeamStatisticUseCase> getTeamStatisticsUseCaseProvider,
      Provider<GetViewTypeUseCase> getViewTypeUseCaseProvider,
      Provider<GetGameTimerUseCase> getGameTimerUseCaseProvider,
      Provider<CleanEventsUseCase> cleanEventsUseCaseProvider,
      Provider<GetPreGameTimerUseCase> preGameTimerUseCaseProvider,
      Provider<AdditionalDeviceUseCase> additionalDeviceUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<ClearTeamStatisticUseCase> clearTeamStatisticUseCaseProvider,
      Provider<ShowLastStatisticUseCase> showLastStatisticUseCaseProvider) {
    return new GameViewModel_Factory(isShowAnimationUseCaseProvider, getGameInfoUseCaseProvider, getPlayerListProvider, getGameEventsProvider, getTeamStatisticsUseCaseProvider, getViewTypeUseCaseProvider, getGameTimerUseCaseProvider, cleanEventsUseCaseProvider, preGameTimerUseCaseProvider, additionalDeviceUseCaseProvider, getSettingsUseCaseProvider, clearTeamStatisticUseCaseProvider, showLastStatisticUseCaseProvider);
  }

  /**
   * Builds a GameViewModel straight from already resolved use cases, skipping the providers, so a
   * caller holding instances gets the same construction as get.
   */
  public static GameViewModel newInstance(IsShowAnimationUseCase isShowAnimationUseCase,
      GameInfoUseCase getGameInfoUseCase, GetPlayerListUseCase getPlayerListUseCase,
      GameEventUseCase getGameEventsUseCase, TeamStatisticUseCase getTeamStatisticsUseCase,
      GetViewTypeUseCase getViewTypeUseCase, GetGameTimerUseCase getGameTimerUseCase,
      CleanEventsUseCase cleanEventsUseCase, GetPreGameTimerUseCase preGameTimerUseCase,
      AdditionalDeviceUseCase additionalDeviceUseCase, GetSettingsUseCase getSettingsUseCase,
      ClearTeamStatisticUseCase clearTeamStatisticUseCase,
      ShowLastStatisticUseCase showLastStatisticUseCase) {
    // Arguments follow the GameViewModel constructor's order; some parameter names differ from the
    // field names, such as getPlayerListUseCase against getPlayerListProvider, but positions match
    // one to one.
    return new GameViewModel(isShowAnimationUseCase, getGameInfoUseCase, getPlayerListUseCase, getGameEventsUseCase, getTeamStatisticsUseCase, getViewTypeUseCase, getGameTimerUseCase, cleanEventsUseCase, preGameTimerUseCase, additionalDeviceUseCase, getSettingsUseCase, clearTeamStatisticUseCase, showLastStatisticUseCase);
  }
}
