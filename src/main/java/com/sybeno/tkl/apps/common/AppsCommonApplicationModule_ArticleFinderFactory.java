/*
 * Provides an ArticleFinder from module.articleFinder(). That method takes no dependencies, so the
 * factory holds only the module, and each get() calls the module again.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.ArticleFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_ArticleFinderFactory implements Factory<ArticleFinder> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_ArticleFinderFactory(AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public ArticleFinder get() {
    // No provider is involved, so the result depends only on the module instance given at
    // construction.
    return articleFinder(module);
  }

  public static AppsCommonApplicationModule_ArticleFinderFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_ArticleFinderFactory(module);
  }

  public static ArticleFinder articleFinder(AppsCommonApplicationModule module) {
    // A null finder from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.articleFinder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
