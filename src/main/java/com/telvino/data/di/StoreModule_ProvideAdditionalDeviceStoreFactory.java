/*
 * Supplies AdditionalDeviceStore from StoreModule.INSTANCE.provideAdditionalDeviceStore, which
 * takes no dependencies, so create() returns one shared factory held in InstanceHolder. Each get()
 * calls the module again, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.telvino.data.di;

import com.telvino.data.store.additionalDevice.AdditionalDeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreModule_ProvideAdditionalDeviceStoreFactory implements Factory<AdditionalDeviceStore> {
  @Override
  public AdditionalDeviceStore get() {
    return provideAdditionalDeviceStore();
  }

  public static StoreModule_ProvideAdditionalDeviceStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalDeviceStore provideAdditionalDeviceStore() {
    return Preconditions.checkNotNullFromProvides(StoreModule.INSTANCE.provideAdditionalDeviceStore());
  }

  private static final class InstanceHolder {
    private static final StoreModule_ProvideAdditionalDeviceStoreFactory INSTANCE = new StoreModule_ProvideAdditionalDeviceStoreFactory();
  }
}
