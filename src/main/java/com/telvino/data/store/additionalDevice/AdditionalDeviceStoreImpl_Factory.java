/*
 * Builds AdditionalDeviceStoreImpl objects for Dagger from a single provider of a
 * MutableStateFlow<List<AdditionalDevice>>. get() resolves that provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.telvino.data.store.additionalDevice;

import com.telvino.models.additionalDevice.AdditionalDevice;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AdditionalDeviceStoreImpl_Factory implements Factory<AdditionalDeviceStoreImpl> {
  private final Provider<MutableStateFlow<List<AdditionalDevice>>> additionalDevicesProvider;

  public AdditionalDeviceStoreImpl_Factory(
      Provider<MutableStateFlow<List<AdditionalDevice>>> additionalDevicesProvider) {
    this.additionalDevicesProvider = additionalDevicesProvider;
  }

  @Override
  public AdditionalDeviceStoreImpl get() {
    // Resolves the flow on every call, so whether stores share one device list depends on the
    // binding behind the provider.
    return newInstance(additionalDevicesProvider.get());
  }

  public static AdditionalDeviceStoreImpl_Factory create(
      Provider<MutableStateFlow<List<AdditionalDevice>>> additionalDevicesProvider) {
    return new AdditionalDeviceStoreImpl_Factory(additionalDevicesProvider);
  }

  public static AdditionalDeviceStoreImpl newInstance(
      MutableStateFlow<List<AdditionalDevice>> additionalDevices) {
    return new AdditionalDeviceStoreImpl(additionalDevices);
  }
}
