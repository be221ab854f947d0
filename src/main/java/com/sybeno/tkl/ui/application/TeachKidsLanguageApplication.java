/*
 * The main application listener, used once the object graph is wired. The libGDX lifecycle calls
 * resize, resume, render, pause and dispose all go to the ScreenDisplay, and dispose also runs the
 * application disposer. The starter calls trackAppDetails right after wiring and onLoadCompleted
 * when the splash loader finishes. onLoadCompleted posts the launch operation to a later loop pass
 * and schedules notifications five seconds later. create is never meant to run, because the
 * starter builds and installs this object itself.
 */
package com.sybeno.tkl.ui.application;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.utils.Timer;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer;
import com.sybeno.tkl.service.api.notification.NotificationScheduler;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.launch.LaunchOperationService;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

public class TeachKidsLanguageApplication implements ApplicationListener {

  private ScreenDisplay screenDisplay;
  private PaymentManager paymentManager;
  private TrackingService trackingService;
  private Application application;
  private NotificationScheduler notificationScheduler;
  private CanMakePayments canMakePayments;
  private PreferencesRepository preferencesRepository;
  private ApplicationDisposer applicationDisposer;
  private LaunchOperationService launchOperationService;

  public TeachKidsLanguageApplication(
      Application application,
      ApplicationDisposer applicationDisposer,
      CategorySelectionUiFlow categorySelectionUiFlow,
      PaymentManager paymentManager,
      TrackingService trackingService,
      PreferencesRepository preferencesRepository,
      ScreenDisplay screenDisplay,
      CanMakePayments canMakePayments,
      NotificationScheduler notificationScheduler,
      AppStoreRateScreenFactory appStoreRateScreenFactory,
      LaunchOperationService launchOperationService
  ) {
    this.application = application;
    this.applicationDisposer = applicationDisposer;
    this.paymentManager = paymentManager;
    this.trackingService = trackingService;
    this.preferencesRepository = preferencesRepository;
    this.screenDisplay = screenDisplay;
    this.canMakePayments = canMakePayments;
    this.notificationScheduler = notificationScheduler;
    this.launchOperationService = launchOperationService;
  }


  @Override
  public void create() {
    // TeachKidsLanguageStarter swaps this object in as its delegate and only forwards the other
    // lifecycle methods, so reaching create means it was registered with the framework directly.
    throw new UnsupportedOperationException("Creation is done in 'TeachKidsLanguageStarter'.");
  }

  /**
   * Sends one APP_STARTED event, tied to the initialization screen reference, whose label records
   * device and preference state at startup.
   */
  void trackAppDetails() {
    TrackingEvent.Builder builder = TrackingEvent.Companion.newBuilder();
    builder.screenViewReference(ScreenName.INITIALIZATION.reference());
    builder.action(Action.APP_STARTED);
    builder.label(appTrackingDetailsLabel());
    TrackingEvent initializationEvent = builder.build();
    trackingService.trackEvent(initializationEvent);
  }


  /**
   * Gives for example
   * "deviceSupportsPayments=true,backgroundMusicEnabled=false,proEdition=false,", which keeps the
   * trailing comma.
   */
  private String appTrackingDetailsLabel() {
    StringBuilder builder = new StringBuilder();
    builder.append("deviceSupportsPayments=").append(canMakePayments.deviceSupportsPayments()).append(",");
    builder.append("backgroundMusicEnabled=").append(preferencesRepository.isMusicPlaying()).append(",");
    builder.append("proEdition=").append(paymentManager.isPurchased()).append(",");
    return builder.toString();
  }

  @Override
  public void resize(int width, int height) {
    screenDisplay.resize(width, height);
  }

  @Override
  public void resume() {
    screenDisplay.resume();
  }

  @Override
  public void render() {
    screenDisplay.render();
  }

  @Override
  public void pause() {
    screenDisplay.pause();
  }

  @Override
  public void dispose() {
    // The screen display is disposed before the application-wide disposer runs.
    screenDisplay.dispose();
    disposeApplication();
  }

  private void disposeApplication() {
    this.applicationDisposer.disposeApplication();
  }

  void onLoadCompleted() {
    // Posted instead of run directly, so the launch happens on a later pass of the application
    // loop, after the splash loader's callback has returned.
    application.postRunnable(new Runnable() {
      @Override
      public void run() {
        launchOperationService.launch();
      }
    });

    Timer.Task task = new Timer.Task() {
      @Override
      public void run() {
        notificationScheduler.scheduleNotifications();
      }
    };
    // libGDX Timer delays are in seconds, so notifications are scheduled about five seconds after
    // loading completes.
    float delay = 5.0f;
    Timer.schedule(task, delay);
  }
}
