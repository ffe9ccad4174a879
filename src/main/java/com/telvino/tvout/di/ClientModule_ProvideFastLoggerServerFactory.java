/*
 * Turns a ServerLogger and an Android Context into a FastServerLogger through ClientModule. The
 * logger is the one the ServerLogger factory yields, and the result feeds the ProtoClient factory.
 * The constructor and create only store the module and providers; get resolves both dependencies
 * and passes them to the static provide method, which rejects a null result.
 */
package com.telvino.tvout.di;

import android.content.Context;

import com.lorrodor.client.ServerLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import utils.FastServerLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideFastLoggerServerFactory implements Factory<FastServerLogger> {
  private final ClientModule module;

  private final Provider<ServerLogger> serverLoggerProvider;

  private final Provider<Context> contextProvider;

  public ClientModule_ProvideFastLoggerServerFactory(ClientModule module,
      Provider<ServerLogger> serverLoggerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serverLoggerProvider = serverLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FastServerLogger get() {
    // The logger is resolved before the context; an exception from either provider ends the call
    // before the module runs.
    return provideFastLoggerServer(module, serverLoggerProvider.get(), contextProvider.get());
  }

  public static ClientModule_ProvideFastLoggerServerFactory create(ClientModule module,
      Provider<ServerLogger> serverLoggerProvider, Provider<Context> contextProvider) {
    return new ClientModule_ProvideFastLoggerServerFactory(module, serverLoggerProvider, contextProvider);
  }

  public static FastServerLogger provideFastLoggerServer(ClientModule instance,
      ServerLogger serverLogger, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFastLoggerServer(serverLogger, context));
  }
}
