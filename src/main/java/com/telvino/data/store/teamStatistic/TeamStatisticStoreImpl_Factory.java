/*
 * Builds TeamStatisticStoreImpl objects for Dagger from one provider of a MutableStateFlow that
 * maps TeamDomain to TeamStatisticDomain. get() resolves the provider and passes the flow to
 * newInstance, which calls the constructor.
 */
package com.telvino.data.store.teamStatistic;

import com.telvino.models.player.TeamDomain;
import com.telvino.models.team.TeamStatisticDomain;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TeamStatisticStoreImpl_Factory implements Factory<TeamStatisticStoreImpl> {
  private final Provider<MutableStateFlow<Map<TeamDomain, TeamStatisticDomain>>> teamStatisticMapProvider;

  public TeamStatisticStoreImpl_Factory(
      Provider<MutableStateFlow<Map<TeamDomain, TeamStatisticDomain>>> teamStatisticMapProvider) {
    this.teamStatisticMapProvider = teamStatisticMapProvider;
  }

  @Override
  public TeamStatisticStoreImpl get() {
    // Calls the provider on every get(), so the provider's binding decides whether stores share
    // one statistics map.
    return newInstance(teamStatisticMapProvider.get());
  }

  public static TeamStatisticStoreImpl_Factory create(
      Provider<MutableStateFlow<Map<TeamDomain, TeamStatisticDomain>>> teamStatisticMapProvider) {
    return new TeamStatisticStoreImpl_Factory(teamStatisticMapProvider);
  }

  public static TeamStatisticStoreImpl newInstance(
      MutableStateFlow<Map<TeamDomain, TeamStatisticDomain>> teamStatisticMap) {
    return new TeamStatisticStoreImpl(teamStatisticMap);
  }
}
