/*
 * Dagger factory that yields an ActivityIndicator by asking the module each time get() runs; it
 * stores only the module, so nothing is cached here.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidCommonMainModule_ActivityIndicatorFactory implements Factory<ActivityIndicator> {
  private final AndroidCommonMainModule module;

  public AndroidCommonMainModule_ActivityIndicatorFactory(AndroidCommonMainModule module) {  
    this.module = module;
  }

  @Override
  public ActivityIndicator get() {  
    return activityIndicator(module);
  }

  public static AndroidCommonMainModule_ActivityIndicatorFactory create(AndroidCommonMainModule module) {  
    return new AndroidCommonMainModule_ActivityIndicatorFactory(module);
  }

  /**
   * The static form lets other code call the module without a factory instance; a null from the
   * module throws NullPointerException with the message below.
   */
  public static ActivityIndicator activityIndicator(AndroidCommonMainModule module) {  
    return Preconditions.checkNotNull(
        module.activityIndicator(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
