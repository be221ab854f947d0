/*
 * Dagger factory for a String key: get() delegates to the static helper, which calls the module
 * and rejects a null result with NullPointerException. No value is stored, so each call asks the
 * module again.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidCommonMainModule_PurchasesNotAvailableKeyFactory implements Factory<String> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_PurchasesNotAvailableKeyFactory(AndroidCommonMainModule module) {  
    this.module = module;
  }

  @Override
  public String get() {  
    return purchasesNotAvailableKey(module);
  }

  public static AndroidCommonMainModule_PurchasesNotAvailableKeyFactory create(AndroidCommonMainModule module) {  
    return new AndroidCommonMainModule_PurchasesNotAvailableKeyFactory(module);
  }

  /**
   * An empty string passes the check; only null is rejected.
   */
  public static String purchasesNotAvailableKey(AndroidCommonMainModule module) {  
    return Preconditions.checkNotNull(
        module.purchasesNotAvailableKey(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
