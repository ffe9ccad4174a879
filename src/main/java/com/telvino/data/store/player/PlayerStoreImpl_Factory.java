/*
 * Builds PlayerStoreImpl objects for Dagger from four providers: the player map flow and three
 * use-case objects. create stores the providers in a factory. Each get() resolves all four in
 * constructor order and passes them to newInstance, which calls the PlayerStoreImpl constructor
 * directly. The four parameter types all differ, so a misordered argument fails type checking
 * instead of slipping through.
 */
package com.telvino.data.store.player;

import com.telvino.models.player.Player;
import com.telvino.sharedResourcesCommercial.domain.useCases.AddPlayerInfoUseCase;
import com.telvino.sharedResourcesCommercial.domain.useCases.UpdatePlayerInfoUseCase;
import com.telvino.sharedResourcesCommercial.domain.useCases.WifiRssiInfoUseCase;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerStoreImpl_Factory implements Factory<PlayerStoreImpl> {
  /**
   * The map is keyed by Integer. What those keys stand for is decided inside PlayerStoreImpl, not
   * here.
   */
  private final Provider<MutableStateFlow<Map<Integer, Player>>> playerMapProvider;

  private final Provider<AddPlayerInfoUseCase> addPlayerInfoProvider;

  private final Provider<UpdatePlayerInfoUseCase> updatePlayerProvider;

  private final Provider<WifiRssiInfoUseCase> wifiRssiInfoProvider;

  /**
   * Only stores the providers. No use case or flow is created until get() is called.
   */
  public PlayerStoreImpl_Factory(
      Provider<MutableStateFlow<Map<Integer, Player>>> playerMapProvider,
      Provider<AddPlayerInfoUseCase> addPlayerInfoProvider,
      Provider<UpdatePlayerInfoUseCase> updatePlayerProvider,
      Provider<WifiRssiInfoUseCase> wifiRssiInfoProvider) {
    this.playerMapProvider = playerMapProvider;
    this.addPlayerInfoProvider = addPlayerInfoProvider;
    this.updatePlayerProvider = updatePlayerProvider;
    this.wifiRssiInfoProvider = wifiRssiInfoProvider;
  }

  @Override
  public PlayerStoreImpl get() {
    // If a provider throws, the providers after it in this list are not called and no store is
    // returned.
    return newInstance(playerMapProvider.get(), addPlayerInfoProvider.get(), updatePlayerProvider.get(), wifiRssiInfoProvider.get());
  }

  public static PlayerStoreImpl_Factory create(
      Provider<MutableStateFlow<Map<Integer, Player>>> playerMapProvider,
      Provider<AddPlayerInfoUseCase> addPlayerInfoProvider,
      Provider<UpdatePlayerInfoUseCase> updatePlayerProvider,
      Provider<WifiRssiInfoUseCase> wifiRssiInfoProvider) {
    return new PlayerStoreImpl_Factory(playerMapProvider, addPlayerInfoProvider, updatePlayerProvider, wifiRssiInfoProvider);
  }

  /**
   * Direct construction path for callers that already hold the flow and the three use cases.
   */
  public static PlayerStoreImpl newInstance(MutableStateFlow<Map<Integer, Player>> playerMap,
      AddPlayerInfoUseCase addPlayerInfoUseCase,
      UpdatePlayerInfoUseCase updatePlayerInfoUseCase,
      WifiRssiInfoUseCase wifiRssiInfoUseCase) {
    return new PlayerStoreImpl(playerMap, addPlayerInfoUseCase, updatePlayerInfoUseCase, wifiRssiInfoUseCase);
  }
}
