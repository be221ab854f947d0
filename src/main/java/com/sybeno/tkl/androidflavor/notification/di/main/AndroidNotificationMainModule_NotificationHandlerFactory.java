/*
 * Supplies the NotificationScheduler by handing the module's notificationHandler method the
 * Android application, language services, a review-notification flag holder, the app-usage
 * duration and an application-name provider. Each get() resolves five of the six providers again
 * and forwards the application-name provider unresolved, so the module decides when to read the
 * name. The static notificationHandler performs the module call and the null check, and create
 * wires the providers in.
 */
package com.sybeno.tkl.androidflavor.notification.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.notification.NotificationScheduler;
import com.sybeno.tkl.service.api.usage.AppUsageDuration;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidNotificationMainModule_NotificationHandlerFactory
    implements Factory<NotificationScheduler> {
  private final AndroidNotificationMainModule module;

  private final Provider<AndroidApplication> androidApplicationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * get() resolves this provider to the holder object itself, and the module receives that holder
   * rather than an unwrapped Boolean.
   */
  private final Provider<UpdatableHolder<Boolean>> askedForReviewNotificationSendProvider;

  private final Provider<AppUsageDuration> usageDurationProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  /**
   * Kept as a Provider all the way into the module; unlike the other five providers, get() never
   * calls its get().
   */
  private final Provider<String> applicationNameProvider;

  public AndroidNotificationMainModule_NotificationHandlerFactory(
      AndroidNotificationMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<UpdatableHolder<Boolean>> askedForReviewNotificationSendProvider,
      Provider<AppUsageDuration> usageDurationProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<String> applicationNameProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.askedForReviewNotificationSendProvider = askedForReviewNotificationSendProvider;
    this.usageDurationProvider = usageDurationProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
    this.applicationNameProvider = applicationNameProvider;
  }

  @Override
  public NotificationScheduler get() {
    // Arguments follow the module method's order: application, language repository, review flag
    // holder, usage duration, localizer, then the unresolved name provider. The constructor and
    // create use the same order, so any reordering has to change all three together.
    return notificationHandler(
        module,
        androidApplicationProvider.get(),
        nativeLanguageRepositoryProvider.get(),
        askedForReviewNotificationSendProvider.get(),
        usageDurationProvider.get(),
        languageLocalizerProvider.get(),
        applicationNameProvider);
  }

  /**
   * Static entry point that only forwards the same seven arguments to the constructor; the module
   * comes first and must be non-null, or get() fails when it calls the module.
   */
  public static AndroidNotificationMainModule_NotificationHandlerFactory create(
      AndroidNotificationMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<UpdatableHolder<Boolean>> askedForReviewNotificationSendProvider,
      Provider<AppUsageDuration> usageDurationProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<String> applicationNameProvider) {
    return new AndroidNotificationMainModule_NotificationHandlerFactory(
        module,
        androidApplicationProvider,
        nativeLanguageRepositoryProvider,
        askedForReviewNotificationSendProvider,
        usageDurationProvider,
        languageLocalizerProvider,
        applicationNameProvider);
  }

  public static NotificationScheduler notificationHandler(
      AndroidNotificationMainModule instance,
      AndroidApplication androidApplication,
      NativeLanguageRepository nativeLanguageRepository,
      UpdatableHolder<Boolean> askedForReviewNotificationSend,
      AppUsageDuration usageDuration,
      LanguageLocalizer languageLocalizer,
      Provider<String> applicationName) {
    // Throws NullPointerException with this message if the module returns null, so a null
    // scheduler never reaches injection.
    return Preconditions.checkNotNull(
        instance.notificationHandler(
            androidApplication,
            nativeLanguageRepository,
            askedForReviewNotificationSend,
            usageDuration,
            languageLocalizer,
            applicationName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
