/*
 * Checks how the free launcher activity picks a launch operation from its current intent. A VIEW
 * link gives a deep-link operation for the link's last path segment, but the same link reopened
 * from the recent-apps history gives none; a notification-id extra gives an ask-for-rating
 * operation for that notification and none for the short-term reminder.
 */
package com.sybeno.tkl.androidflavor.tkl;

import android.content.Intent;
import android.net.Uri;

import com.sybeno.tkl.androidflavor.tklfree.TklFreeAndroidLauncherActivity;
import com.sybeno.tkl.service.api.notification.Notification;
import com.sybeno.tkl.ui.launch.AppDeeplinkingLaunchOperation;
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TklAndroidLauncherActivityTest {

    @Test
    public void aViewLinkOrTheAskForRatingNotificationGiveTheLaunchOperationAReminderOrALinkFromHistoryNone() {
        TklFreeAndroidLauncherActivity activity = Robolectric.buildActivity(TklFreeAndroidLauncherActivity.class).create().get();
        Uri link = Uri.parse("https://www.vocab-trainer.example/english/app/zoo");

        activity.setIntent(new Intent(Intent.ACTION_VIEW, link));
        assertEquals("zoo", ((AppDeeplinkingLaunchOperation) activity.determineLaunchOperation()).getPath());
        activity.setIntent(new Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY));
        assertNull(activity.determineLaunchOperation());
        // The extra carries the enum's ordinal under the key "notificationId", the form in which
        // AndroidAlarmIntents.getNotification reads it back.
        activity.setIntent(new Intent().putExtra("notificationId", Notification.ASK_FOR_RATING.ordinal()));
        assertTrue(activity.determineLaunchOperation() instanceof AskForRatingLaunchOperation);
        activity.setIntent(new Intent().putExtra("notificationId", Notification.SHORT_TERM_REMINDER.ordinal()));
        assertNull(activity.determineLaunchOperation());
    }
}
