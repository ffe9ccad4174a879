/*
 * Provides the data stores as singletons, each starting from an empty map or list held in a new
 * MutableStateFlow. The player store's three use cases all wrap the one PlayerResourceRepository
 * binding.
 */
package com.telvino.data.di

import com.telvino.data.store.additionalDevice.AdditionalDeviceStore
import com.telvino.data.store.additionalDevice.AdditionalDeviceStoreImpl
import com.telvino.data.store.player.PlayerStore
import com.telvino.data.store.player.PlayerStoreImpl
import com.telvino.data.store.teamStatistic.TeamStatisticStore
import com.telvino.data.store.teamStatistic.TeamStatisticStoreImpl
import com.telvino.sharedResourcesCommercial.data.PlayerResourceRepositoryImpl
import com.telvino.sharedResourcesCommercial.domain.PlayerResourceRepository
import com.telvino.sharedResourcesCommercial.domain.useCases.AddPlayerInfoUseCase
import com.telvino.sharedResourcesCommercial.domain.useCases.UpdatePlayerInfoUseCase
import com.telvino.sharedResourcesCommercial.domain.useCases.WifiRssiInfoUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Module
object StoreModule {

    @Provides
    fun providePlayerResourceRepository(): PlayerResourceRepository =
        PlayerResourceRepositoryImpl

    /**
     * Each use case gets the same repository instance, so all three act on the same repository.
     */
    @Singleton
    @Provides
    fun providePlayerStore(playerResource: PlayerResourceRepository): PlayerStore =
        PlayerStoreImpl(
            MutableStateFlow(emptyMap()),
            AddPlayerInfoUseCase(playerResource),
            UpdatePlayerInfoUseCase(playerResource),
            WifiRssiInfoUseCase(playerResource)
        )

    /**
     * Team statistics start as an empty map, so readers see no entries until something is stored.
     */
    @Singleton
    @Provides
    fun provideTeamStatisticStore(): TeamStatisticStore =
        TeamStatisticStoreImpl(MutableStateFlow(emptyMap()))

    @Singleton
    @Provides
    fun provideAdditionalDeviceStore(): AdditionalDeviceStore =
        AdditionalDeviceStoreImpl(MutableStateFlow(emptyList()))
}
