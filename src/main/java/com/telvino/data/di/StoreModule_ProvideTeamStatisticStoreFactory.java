/*
 * Supplies TeamStatisticStore from StoreModule.INSTANCE.provideTeamStatisticStore with no
 * dependencies, so create() hands out the one factory kept in InstanceHolder. Each get() calls the
 * module again, and checkNotNullFromProvides rejects a null result.
 */
package com.telvino.data.di;

import com.telvino.data.store.teamStatistic.TeamStatisticStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideTeamStatisticStoreFactory implements Factory<TeamStatisticStore> {
  @Override
  public TeamStatisticStore get() {
    return provideTeamStatisticStore();
  }

  public static StoreModule_ProvideTeamStatisticStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamStatisticStore provideTeamStatisticStore() {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.provideTeamStatisticStore());
  }

  private static final class InstanceHolder {
    private static final StoreModule_ProvideTeamStatisticStoreFactory INSTANCE = new StoreModule_ProvideTeamStatisticStoreFactory();
  }
}
