/*
 * Builds ClientRepositoryImpl objects for Dagger from nineteen dependencies, holding one
 * javax.inject Provider for each constructor argument. create wraps the providers in a factory.
 * Each call to get() then asks every provider for a value in the fixed constructor order and
 * passes the results to newInstance, which calls the constructor directly. Several arguments have
 * the same flow type (MutableStateFlow<Boolean>, MutableStateFlow<String>,
 * MutableSharedFlow<Unit>), so Java type checking cannot catch a swapped pair. Only the parameter
 * position decides which flow ends up in which constructor slot.
 */
package com.telvino.data.repository;

import android.content.Context;

import com.telvino.data.store.additionalDevice.AdditionalDeviceStore;
import com.telvino.data.store.player.PlayerStore;
import com.telvino.data.store.teamStatistic.TeamStatisticStore;
import com.telvino.models.ViewTypeDomain;
import com.telvino.models.game.Game;
import com.telvino.models.gameEvents.GameEventDomain;
import com.telvino.models.settings.SettingsDomain;
import com.telvino.models.team.TeamPlaceDomain;
import com.lorrodor.client.ConnectionServerService;
import com.lorrodor.client.generatedFiles.TvoutClientApi;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Because dagger.internal.Factory extends Provider, this factory can itself be passed wherever a
 * Provider<ClientRepositoryImpl> is expected.
 */
public final class ClientRepositoryImpl_Factory implements Factory<ClientRepositoryImpl> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs. Whether
   * two get() calls share an object depends on how each provider was bound.
   */
  private final Provider<ConnectionServerService> connectionProvider;

  private final Provider<TvoutClientApi> clientApiProvider;

  private final Provider<MutableStateFlow<Game>> gameProvider;

  private final Provider<MutableSharedFlow<GameEventDomain>> gameEventProvider;

  private final Provider<MutableStateFlow<SettingsDomain>> settingsProvider;

  private final Provider<PlayerStore> playerStoreProvider;

  /**
   * Has the same type as isShowAnimationProvider, so the two can only be told apart by their
   * position in the argument lists.
   */
  private final Provider<MutableStateFlow<Boolean>> onConnectionProvider;

  private final Provider<MutableStateFlow<ViewTypeDomain>> viewTypeProvider;

  /**
   * Has the same type as preGameTimerProvider. Swapping the two would still compile, but each
   * string flow would be fed into the other slot.
   */
  private final Provider<MutableStateFlow<String>> gameTimeProvider;

  private final Provider<MutableStateFlow<Map<Integer, TeamPlaceDomain>>> teamPlaceProvider;

  /**
   * Has the same type as clearTeamStatisticProvider, so its place in every argument list must
   * match the constructor's parameter order.
   */
  private final Provider<MutableSharedFlow<Unit>> clearEventsProvider;

  private final Provider<MutableStateFlow<String>> preGameTimerProvider;

  private final Provider<AdditionalDeviceStore> additionalDeviceStoreProvider;

  /**
   * Unlike the Boolean state flows, this is a MutableSharedFlow<Boolean>, so type checks stop it
   * being mixed up with onConnectionProvider or isShowAnimationProvider.
   */
  private final Provider<MutableSharedFlow<Boolean>> isShowLastStatisticProvider;

  /**
   * ConnectionStatus is not imported, so it resolves to a type in com.telvino.data.repository.
   */
  private final Provider<MutableStateFlow<ConnectionStatus>> pingConnectedProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MutableSharedFlow<Unit>> clearTeamStatisticProvider;

  private final Provider<TeamStatisticStore> teamStatisticStoreProvider;

  private final Provider<MutableStateFlow<Boolean>> isShowAnimationProvider;

  /**
   * Only assigns fields. No provider is called and nothing is checked for null here, so a null
   * provider shows up on the first get().
   */
  public ClientRepositoryImpl_Factory(Provider<ConnectionServerService> connectionProvider,
      Provider<TvoutClientApi> clientApiProvider,
      Provider<MutableStateFlow<Game>> gameProvider,
      Provider<MutableSharedFlow<GameEventDomain>> gameEventProvider,
      Provider<MutableStateFlow<SettingsDomain>> settingsProvider,
      Provider<PlayerStore> playerStoreProvider,
      Provider<MutableStateFlow<Boolean>> onConnectionProvider,
      Provider<MutableStateFlow<ViewTypeDomain>> viewTypeProvider,
      Provider<MutableStateFlow<String>> gameTimeProvider,
      Provider<MutableStateFlow<Map<Integer, TeamPlaceDomain>>> teamPlaceProvider,
      Provider<MutableSharedFlow<Unit>> clearEventsProvider,
      Provider<MutableStateFlow<String>> preGameTimerProvider,
      Provider<AdditionalDeviceStore> additionalDeviceStoreProvider,
      Provider<MutableSharedFlow<Boolean>> isShowLastStatisticProvider,
      Provider<MutableStateFlow<ConnectionStatus>> pingConnectedProvider,
      Provider<Context> contextProvider, Provider<MutableSharedFlow<Unit>> clearTeamStatisticProvider,
      Provider<TeamStatisticStore> teamStatisticStoreProvider,
      Provider<MutableStateFlow<Boolean>> isShowAnimationProvider) {
    this.connectionProvider = connectionProvider;
    this.clientApiProvider = clientApiProvider;
    this.gameProvider = gameProvider;
    this.gameEventProvider = gameEventProvider;
    this.settingsProvider = settingsProvider;
    this.playerStoreProvider = playerStoreProvider;
    this.onConnectionProvider = onConnectionProvider;
    this.viewTypeProvider = viewTypeProvider;
    this.gameTimeProvider = gameTimeProvider;
    this.teamPlaceProvider = teamPlaceProvider;
    this.clearEventsProvider = clearEventsProvider;
    this.preGameTimerProvider = preGameTimerProvider;
    this.additionalDeviceStoreProvider = additionalDeviceStoreProvider;
    this.isShowLastStatisticProvider = isShowLastStatisticProvider;
    this.pingConnectedProvider = pingConnectedProvider;
    this.contextProvider = contextProvider;
    this.clearTeamStatisticProvider = clearTeamStatisticProvider;
    this.teamStatisticStoreProvider = teamStatisticStoreProvider;
    this.isShowAnimationProvider = isShowAnimationProvider;
  }

  @Override
  public ClientRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order. If
    // one throws, the later providers are not called and no repository is built.
    return newInstance(connectionProvider.get(), clientApiProvider.get(), gameProvider.get(), gameEventProvider.get(), settingsProvider.get(), playerStoreProvider.get(), onConnectionProvider.get(), viewTypeProvider.get(), gameTimeProvider.get(), teamPlaceProvider.get(), clearEventsProvider.get(), preGameTimerProvider.get(), additionalDeviceStoreProvider.get(), isShowLastStatisticProvider.get(), pingConnectedProvider.get(), contextProvider.get(), clearTeamStatisticProvider.get(), teamStatisticStoreProvider.get(), isShowAnimationProvider.get());
  }

  /**
   * Static entry point with the same parameter list and order as the constructor. It does nothing
   * beyond calling that constructor.
   */
  public static ClientRepositoryImpl_Factory create(
      Provider<ConnectionServerService> connectionProvider,
      Provider<TvoutClientApi> clientApiProvider, Provider<MutableStateFlow<Game>> gameProvider,
      Provider<MutableSharedFlow<GameEventDomain>> gameEventProvider,
      Provider<MutableStateFlow<SettingsDomain>> settingsProvider,
      Provider<PlayerStore> playerStoreProvider,
      Provider<MutableStateFlow<Boolean>> onConnectionProvider,
      Provider<MutableStateFlow<ViewTypeDomain>> viewTypeProvider,
      Provider<MutableStateFlow<String>> gameTimeProvider,
      Provider<MutableStateFlow<Map<Integer, TeamPlaceDomain>>> teamPlaceProvider,
      Provider<MutableSharedFlow<Unit>> clearEventsProvider,
      Provider<MutableStateFlow<String>> preGameTimerProvider,
      Provider<AdditionalDeviceStore> additionalDeviceStoreProvider,
      Provider<MutableSharedFlow<Boolean>> isShowLastStatisticProvider,
      Provider<MutableStateFlow<ConnectionStatus>> pingConnectedProvider,
      Provider<Context> contextProvider, Provider<MutableSharedFlow<Unit>> clearTeamStatisticProvider,
      Provider<TeamStatisticStore> teamStatisticStoreProvider,
      Provider<MutableStateFlow<Boolean>> isShowAnimationProvider) {
    return new ClientRepositoryImpl_Factory(connectionProvider, clientApiProvider, gameProvider, gameEventProvider, settingsProvider, playerStoreProvider, onConnectionProvider, viewTypeProvider, gameTimeProvider, teamPlaceProvider, clearEventsProvider, preGameTimerProvider, additionalDeviceStoreProvider, isShowLastStatisticProvider, pingConnectedProvider, contextProvider, clearTeamStatisticProvider, teamStatisticStoreProvider, isShowAnimationProvider);
  }

  /**
   * Lets callers that already hold concrete objects build a repository without wrapping each one
   * in a Provider.
   */
  public static ClientRepositoryImpl newInstance(ConnectionServerService connection,
      TvoutClientApi clientApi, MutableStateFlow<Game> game,
      MutableSharedFlow<GameEventDomain> gameEvents, MutableStateFlow<SettingsDomain> settings,
      PlayerStore playerStore, MutableStateFlow<Boolean> onConnection,
      MutableStateFlow<ViewTypeDomain> viewType, MutableStateFlow<String> gameTime,
      MutableStateFlow<Map<Integer, TeamPlaceDomain>> teamPlace,
      MutableSharedFlow<Unit> clearEvents, MutableStateFlow<String> preGameTimer,
      AdditionalDeviceStore additionalDeviceStore, MutableSharedFlow<Boolean> isShowLastStatistic,
      MutableStateFlow<ConnectionStatus> pingConnected, Context context,
      MutableSharedFlow<Unit> clearTeamStatistic, TeamStatisticStore teamStatisticStore,
      MutableStateFlow<Boolean> isShowAnimation) {
    // Arguments are passed positionally, so the three groups of same-typed flows rely on this
    // order matching ClientRepositoryImpl's constructor.
    return new ClientRepositoryImpl(connection, clientApi, game, gameEvents, settings, playerStore, onConnection, viewType, gameTime, teamPlace, clearEvents, preGameTimer, additionalDeviceStore, isShowLastStatistic, pingConnected, context, clearTeamStatistic, teamStatisticStore, isShowAnimation);
  }
}
