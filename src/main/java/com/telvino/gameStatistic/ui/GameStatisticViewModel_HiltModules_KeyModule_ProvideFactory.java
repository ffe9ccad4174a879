/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean so the key-set entry for
 * GameStatisticViewModel can be injected; create returns the one shared instance from
 * InstanceHolder, since the factory has no state.
 */
package com.telvino.gameStatistic.ui;

import dagger.internal.Factory;

public final class GameStatisticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameStatisticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameStatisticViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GameStatisticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameStatisticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
