package com.telvino.data.di;

import dagger.Module;

/**
 * Brings StoreModule into the singleton component.
 */
@Module(includes = StoreModule.class)
public final class HiltWrapper_StoreModule {
}
