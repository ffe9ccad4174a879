/*
 * Supplies a CoroutineScope by calling ClientModule's provide method on each get; the factory
 * needs no other dependency and keeps no copy of the result.
 */
package com.telvino.tvout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final ClientModule module;

  public ClientModule_ProvideCoroutineScopeFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static ClientModule_ProvideCoroutineScopeFactory create(ClientModule module) {
    return new ClientModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(ClientModule instance) {
    // A null scope from the module makes checkNotNullFromProvides throw instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
