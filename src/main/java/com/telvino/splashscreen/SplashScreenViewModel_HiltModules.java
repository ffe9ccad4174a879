/*
 * Registers SplashScreenViewModel with Hilt's view model lookup in two parts under the same class
 * key. BindsModule maps the class to the instance as a ViewModel, and KeyModule adds a true marker
 * to Hilt's key set.
 */
package com.telvino.splashscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The LazyClassKey must equal KeyModule's key; otherwise the map entry and the key-set entry
     * would not refer to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SplashScreenViewModel.class)
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SplashScreenViewModel.class)
    public static boolean provide() {
      // The marker's value carries no data; only the presence of the class key in the set matters.
      return true;
    }
  }
}
