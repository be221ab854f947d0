/*
 * Starts the app with a usage value of 46, lets 5.5 seconds of device time pass for loading, and
 * reads the alarms held by Robolectric's AlarmManager through the notification id that each
 * pending intent carries. It then fires the alarms and checks the texts of the posted
 * notifications. Finally it starts a second App from notification 3's intent and checks the
 * analytics log for the notification start.
 */
package com.sybeno.tkl.jobs;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.sybeno.tkl.harness.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: after loading, the reminders (and after 45 minutes of use the ask-for-rating one) are set as alarms; they post notifications that open the app. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void alarmsPostNotificationsThatOpenTheAppAndPausingAndResumingReschedules() {
        System.setProperty("tkl.skipSplashScreen", "true");
        RuntimeEnvironment.getApplication().getSharedPreferences("app-usage-duration", Context.MODE_PRIVATE)
                .edit().putLong("appUsageSinceInstallation", 46).commit();
        App app = new App();
        app.device.runFor(5.5f);
        // Id 3 is the ask-for-rating notification, present because the usage value is above 45,
        // and ids 0, 1 and 2 are the three reminders.
        assertEquals(List.of(3, 0, 1, 2), alarmedNotificationIds(app));
        app.pauseAndResume(null);
        // Pausing and resuming cancels and schedules again, so the same four alarms remain and
        // none is doubled.
        assertEquals(List.of(3, 0, 1, 2), alarmedNotificationIds(app));

        app.fireAlarms();
        NotificationManager notifications = (NotificationManager) app.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A posted notification's id matches its alarm's notificationId, so id 0 is a reminder and
        // id 3 is the rating request.
        Notification reminder = shadowOf(notifications).getNotification(0);
        assertEquals("Teach Kids English: Time to play and learn English words!",
                reminder.extras.get(Notification.EXTRA_TITLE) + ": " + reminder.extras.get(Notification.EXTRA_TEXT));
        assertEquals("Do you like learning English? Please rate us.",
                shadowOf(notifications).getNotification(3).extras.get(Notification.EXTRA_TEXT));

        // notificationIntent(3) is the intent the posted rating notification opens, and starting
        // from it is logged under the notification's name.
        App fromNotification = new App(app.notificationIntent(3));
        assertEquals("AppStoreRateScreen", fromNotification.screenName());
        assertTrue(logged("startedViaNotification = ASK_FOR_RATING"));
    }

    private static List<Integer> alarmedNotificationIds(App app) {
        List<Integer> ids = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // An alarm whose intent lacks the extra shows up as -1.
            ids.add(shadowOf(alarm.operation).getSavedIntent().getIntExtra("notificationId", -1));
        }
        return ids;
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.contains(text));
    }
}
