/*
 * Supplies the List of ParentButtonType values for injection by calling
 * AndroidTklMainModule.parentButtonTypes. Both get() and the static parentButtonTypes helper take
 * this path, so a null list from the module ends in a NullPointerException instead of being
 * injected.
 */
package com.sybeno.tkl.androidflavor.tkl.di.main;

import com.sybeno.tkl.ui.category.ParentButtonType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AndroidTklMainModule_ParentButtonTypesFactory implements Factory<List<ParentButtonType>> {
  private final AndroidTklMainModule module;

  public AndroidTklMainModule_ParentButtonTypesFactory(AndroidTklMainModule module) {
    this.module = module;
  }

  @Override
  public List<ParentButtonType> get() {
    return parentButtonTypes(module);
  }

  public static AndroidTklMainModule_ParentButtonTypesFactory create(AndroidTklMainModule module) {
    return new AndroidTklMainModule_ParentButtonTypesFactory(module);
  }

  public static List<ParentButtonType> parentButtonTypes(AndroidTklMainModule instance) {
    return Preconditions.checkNotNull(instance.parentButtonTypes(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
