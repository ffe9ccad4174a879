/*
 * Provides the client stack as singletons, each built on the one before: a ServerLogger, then a
 * FastServerLogger writing under the app's documents directory, a ProtoClient using that logger, a
 * TvoutClientApi on the client, and a ConnectionServerService on the API. It also supplies an IO
 * coroutine scope and a HandlerWrapper over one background thread.
 */
package com.telvino.tvout.di

import android.content.Context
import android.os.Environment
import clients.ProtoClient
import com.lorrodor.client.ConnectionServerService
import com.lorrodor.client.ServerLogger
import com.lorrodor.client.generatedFiles.TvoutClientApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import utils.FastServerLogger
import utils.HandlerWrapper

@Module
class ClientModule {

    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope {
        // CoroutineScope adds a plain Job, so a failing child cancels the other work in this
        // scope.
        return CoroutineScope(Dispatchers.IO)
    }

    @Provides
    @Singleton
    fun provideFastLoggerServer(
        serverLogger: ServerLogger,
        @ApplicationContext context: Context
    ): FastServerLogger {
        // Returns null when external storage is unavailable, and File then treats TV_OUT_LOGS as a
        // relative path.
        val root = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

        val newFastServerLogger = FastServerLogger(
            File(root, "TV_OUT_LOGS").absolutePath,
            serverLogger,
        )
        // The same ServerLogger serves as both the constructor argument and the callback.
        newFastServerLogger.setCallback(serverLogger)

        return newFastServerLogger
    }

    @Provides
    @Singleton
    fun provideServerLogger(): ServerLogger {
        return ServerLogger()
    }

    @Provides
    @Singleton
    fun provideProtoClient(
        fastServerLogger: FastServerLogger
    ): ProtoClient {
        return ProtoClient(fastServerLogger, true)
    }

    @Provides
    @Singleton
    fun provideHandlerWrapper(): HandlerWrapper {
        // Tasks run one at a time, in the order they are submitted.
        return HandlerWrapper(Executors.newSingleThreadExecutor())
    }


    @Provides
    @Singleton
    fun provideTvOutClientApi(
        client: ProtoClient,
        handlerWrapper: HandlerWrapper
    ): TvoutClientApi {
        return TvoutClientApi(client)
    }

    @Provides
    @Singleton
    fun provideConnectionServerService(
        tvOutClientApi: TvoutClientApi
    ): ConnectionServerService {
        return ConnectionServerService(tvOutClientApi)
    }
}
