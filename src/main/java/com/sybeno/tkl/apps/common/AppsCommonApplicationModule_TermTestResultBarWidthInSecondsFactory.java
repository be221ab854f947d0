/*
 * Exposes the module's term test result bar width, in seconds, as a boxed Integer; get() asks the
 * module on every call and boxes the int it returns.
 */
package com.sybeno.tkl.apps.common;

import dagger.internal.Factory;

public final class AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory implements Factory<Integer> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return termTestResultBarWidthInSeconds(module);
  }

  public static AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_TermTestResultBarWidthInSecondsFactory(module);
  }

  /**
   * The module returns a primitive int here, so unlike the other module calls no null check is
   * needed.
   */
  public static int termTestResultBarWidthInSeconds(AppsCommonApplicationModule instance) {
    return instance.termTestResultBarWidthInSeconds();
  }
}
