/*
 * Dagger factory for a Boolean flag taken from the module on every get(). The module returns a
 * primitive boolean, so there is no null check, and get() boxes it with Boolean.valueOf.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import dagger.internal.Factory;

public final class AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory implements Factory<Boolean> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory(AndroidCommonMainModule module) {  
    this.module = module;
  }

  @Override
  public Boolean get() {  
    return Boolean.valueOf(mustShowAppStoreRateButtonOnSorryScreen(module));
  }

  public static AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory create(AndroidCommonMainModule module) {  
    return new AndroidCommonMainModule_MustShowAppStoreRateButtonOnSorryScreenFactory(module);
  }

  /**
   * Returns the primitive directly for callers that need no boxing.
   */
  public static boolean mustShowAppStoreRateButtonOnSorryScreen(AndroidCommonMainModule module) {  
    return module.mustShowAppStoreRateButtonOnSorryScreen();
  }
}
