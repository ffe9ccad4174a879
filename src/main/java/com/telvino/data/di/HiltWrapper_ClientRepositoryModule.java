package com.telvino.data.di;

import dagger.Module;

/**
 * Brings ClientRepositoryModule into the singleton component.
 */
@Module(includes = ClientRepositoryModule.class)
public final class HiltWrapper_ClientRepositoryModule {
}
