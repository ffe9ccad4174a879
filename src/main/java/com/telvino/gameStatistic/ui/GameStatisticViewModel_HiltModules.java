/*
 * Declares the two Hilt entries that make GameStatisticViewModel reachable through Hilt's
 * view-model lookup: BindsModule maps its class key to the injected view model as a ViewModel, and
 * KeyModule adds that key to the set of Hilt-injected view models. Both keys must name the same
 * class.
 */
package com.telvino.gameStatistic.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GameStatisticViewModel_HiltModules {
  private GameStatisticViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GameStatisticViewModel.class)
    public abstract ViewModel binds(GameStatisticViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GameStatisticViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
