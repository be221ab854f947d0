/*
 * Drives the app under Robolectric from system properties and prints what is on screen after each
 * step. intent() builds the launch intent from start.data and start.extras. start() creates an
 * App, splits start.steps on semicolons and dispatches each step by its exact word, its prefix or
 * its coordinate form, then prints after each one. The steps restart and notification replace the
 * App variable, so every later step acts on the new instance.
 */
package com.sybeno.tkl.harness;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app and prints each screen. Not part of the test run; README says how to use it.
 * -Dstart.data=URL starts with a VIEW intent; -Dstart.extras=name=value,name:long=1,name:int=2 adds extras;
 * -Dstart.steps="x,y;some text;back;drag:x1,y1,x2,y2;wait:seconds;restart" are done one by one;
 * also pause (pause and resume), intent:URL (a new VIEW intent while running), alarms (fire the alarms set)
 * and notification:id (start from the posted notification with that id).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        App app = new App(intent());
        // The first print comes before any step, so output always begins with the "start" block.
        print(app, "start");
        String steps = System.getProperty("start.steps", "");
        // An empty property gives no steps at all, because "".split(";") would give one empty
        // string that would fall through to tap("").
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            if (step.equals("back")) {
                app.back();
            } else if (step.equals("restart")) {
                // restart builds a fresh App from the same properties and drops the old one.
                app = new App(intent());
            } else if (step.equals("pause")) {
                app.pauseAndResume(null);
            } else if (step.startsWith("intent:")) {
                app.pauseAndResume(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(7))));
            } else if (step.equals("alarms")) {
                app.fireAlarms();
            } else if (step.startsWith("notification:")) {
                // substring(13) skips "notification:", so "notification:42" uses id 42; a
                // non-numeric id throws NumberFormatException and ends the run.
                app = new App(app.notificationIntent(Integer.parseInt(step.substring(13))));
            } else if (step.startsWith("wait:")) {
                // "wait:1.5" advances the device by 1.5 seconds and then settles.
                app.device.runFor(Float.parseFloat(step.substring(5)));
                app.settle();
            } else if (step.startsWith("drag:")) {
                // A drag needs four comma-separated integers; fewer throw
                // ArrayIndexOutOfBoundsException.
                String[] p = step.substring(5).split(",");
                app.drag(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
            } else if (step.matches("\\d+,\\d+")) {
                String[] p = step.split(",");
                app.tap(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
            } else {
                app.tap(step);
            }
            print(app, step);
        }
    }

    private static void print(App app, String step) {
        System.out.println("=== after: " + step + (app.activity.isFinishing() ? " (the activity has finished)" : ""));
        System.out.print(app.describe());
        // Android events are printed after the description, each indented under it.
        for (String event : app.androidEvents()) {
            System.out.println("  android " + event);
        }
    }

    private static Intent intent() {
        // Without start.data the launch is a plain MAIN intent.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        }
        String extras = System.getProperty("start.extras", "");
        for (String extra : extras.isEmpty() ? new String[0] : extras.split(",")) {
            // The limit of 2 keeps any further '=' in the value, so "q=a=b" gives name q and value
            // "a=b"; values cannot hold commas, since the list is split on commas first.
            String[] nameAndValue = extra.split("=", 2);
            // "n:long=1" puts the long 1 under "n", and ":int" works the same way for int extras;
            // any other extra is stored as a String.
            if (nameAndValue[0].endsWith(":long")) {
                intent.putExtra(nameAndValue[0].replace(":long", ""), Long.parseLong(nameAndValue[1]));
            } else if (nameAndValue[0].endsWith(":int")) {
                intent.putExtra(nameAndValue[0].replace(":int", ""), Integer.parseInt(nameAndValue[1]));
            } else {
                intent.putExtra(nameAndValue[0], nameAndValue[1]);
            }
        }
        return intent;
    }
}
