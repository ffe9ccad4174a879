/*
 * Creates AdditionalDeviceUseCase instances from an AdditionalDeviceStore, unlike most use-case
 * factories in this package, which take a ClientRepository. The store provider is held from
 * construction and queried on each get, and its result goes to newInstance.
 */
package com.telvino.usecase;

import com.telvino.data.store.additionalDevice.AdditionalDeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class AdditionalDeviceUseCase_Factory implements Factory<AdditionalDeviceUseCase> {
  private final Provider<AdditionalDeviceStore> additionalDeviceStoreProvider;

  public AdditionalDeviceUseCase_Factory(
      Provider<AdditionalDeviceStore> additionalDeviceStoreProvider) {
    this.additionalDeviceStoreProvider = additionalDeviceStoreProvider;
  }

  @Override
  public AdditionalDeviceUseCase get() {
    // Each call asks the provider again and builds a new use case; this factory caches nothing.
    return newInstance(additionalDeviceStoreProvider.get());
  }

  public static AdditionalDeviceUseCase_Factory create(
      Provider<AdditionalDeviceStore> additionalDeviceStoreProvider) {
    return new AdditionalDeviceUseCase_Factory(additionalDeviceStoreProvider);
  }

  public static AdditionalDeviceUseCase newInstance(
      AdditionalDeviceStore additionalDeviceStore) {
    return new AdditionalDeviceUseCase(additionalDeviceStore);
  }
}
