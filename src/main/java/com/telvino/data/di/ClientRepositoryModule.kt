/*
 * Supplies the app's single ClientRepository. It hands ClientRepositoryImpl the connection
 * service, the generated API client, the shared stores and the application context, together with
 * a fresh set of state and shared flows. The flows are passed by position, so their order must
 * follow the constructor's parameter list. Swapping two flows of the same type would still
 * compile.
 */
package com.telvino.data.di

import android.content.Context
import com.telvino.data.repository.ClientRepository
import com.telvino.data.repository.ClientRepositoryImpl
import com.telvino.data.store.additionalDevice.AdditionalDeviceStore
import com.telvino.data.store.player.PlayerStore
import com.telvino.data.store.teamStatistic.TeamStatisticStore
import com.telvino.models.ViewTypeDomain
import com.telvino.models.game.Game
import com.telvino.models.settings.SettingsDomain
import com.telvino.models.util.defaultTimer
import com.lorrodor.client.ConnectionServerService
import com.lorrodor.client.generatedFiles.TvoutClientApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both timers start at defaultTimer, the same text formatSecondsToHHMMSS gives for zero.
 */
@Module
object ClientRepositoryModule {

    @Singleton
    @Provides
    fun provideClientRepository(
        connection: ConnectionServerService,
        clientApi: TvoutClientApi,
        playerStore: PlayerStore,
        additionalDeviceStore: AdditionalDeviceStore,
        teamStatisticStore: TeamStatisticStore,
        @ApplicationContext context: Context,
    ): ClientRepository =
        ClientRepositoryImpl(
            connection,
            clientApi,
            MutableStateFlow(Game()),
            MutableSharedFlow(
                replay = 30
            ),
            MutableStateFlow(SettingsDomain()),
            playerStore,
            MutableStateFlow(false),
            MutableStateFlow(ViewTypeDomain.VIEW_TILE),
            MutableStateFlow(defaultTimer),
            MutableStateFlow(emptyMap()),
            MutableSharedFlow(1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            MutableStateFlow(defaultTimer),
            additionalDeviceStore,
            MutableSharedFlow(1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            MutableStateFlow(null),
            context,
            MutableSharedFlow(1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
            teamStatisticStore,
            MutableStateFlow(false)
        )
}
