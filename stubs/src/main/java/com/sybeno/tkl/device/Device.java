// Stand-in for the device under Robolectric: its OpenGL ES (a GL20 and a GL10 that draw nothing),
// its media info for music, its render thread (the surface size once, then one frame per call, on
// the caller's thread; the frame that takes a pause on a thread of its own) and its touch screen
// and back key (real MotionEvents and KeyEvents on the libGDX view). Time is real time: libGDX
// measures frames with System.nanoTime, so runFor renders frames at about 60 a second for the given
// seconds; each frame moves Android's main-looper clock on by the real time passed, so music ends.
package com.sybeno.tkl.device;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import javax.microedition.khronos.opengles.GL10;

import static org.robolectric.Shadows.shadowOf;

public class Device {

    private static final String TAG = "Device";
    private static final long FRAME_NANOS = 16_000_000;
    private static final int DRAG_STEPS = 10;

    private final AndroidGraphics graphics;
    private final View view;
    private final GL10 gl10;
    private int nextId = 1;
    private long lastFrameNanos = System.nanoTime();

    public Device(AndroidApplication activity) {
        this(activity, 800, 480);
    }

    public Device(AndroidApplication activity, int width, int height) {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        graphics = (AndroidGraphics) activity.getGraphics();
        view = graphics.getView();
        graphics.setGL20((GL20) gl(GL20.class));
        gl10 = (GL10) gl(GL10.class);
        Log.i(TAG, "surface " + width + "x" + height);
        graphics.onSurfaceChanged(gl10, width, height);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object gl(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                int pname = (Integer) args[1];
                ((IntBuffer) args[2]).put(0, pname == GL20.GL_ACTIVE_ATTRIBUTES || pname == GL20.GL_ACTIVE_UNIFORMS ? 0 : 1);
                return null;
            }
            if (name.startsWith("glCreate") || name.startsWith("glGen")) {
                return nextId++;
            }
            Class<?> returnType = method.getReturnType();
            if (returnType == int.class) {
                return 0;
            }
            if (returnType == boolean.class) {
                return false;
            }
            if (returnType == float.class) {
                return 0f;
            }
            if (returnType == String.class) {
                return "";
            }
            return null;
        });
    }

    public void frame() {
        graphics.onDrawFrame(gl10);
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofNanos(now - lastFrameNanos));
        lastFrameNanos = now;
    }

    public void runFor(float seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            frame();
            LockSupport.parkNanos(FRAME_NANOS);
        }
    }

    /**
     * Android pauses the activity on its main thread and waits there until the render thread has taken
     * the pause: while pauseActivity runs, a render thread of the device's own draws the frame that takes it.
     */
    public void pause(Runnable pauseActivity) {
        Log.i(TAG, "pause");
        AtomicBoolean paused = new AtomicBoolean();
        Thread renderThread = new Thread(() -> {
            while (!pausePending()) {
                if (paused.get()) {
                    return;
                }
                LockSupport.parkNanos(1_000_000);
            }
            graphics.onDrawFrame(gl10);
        }, "render");
        renderThread.start();
        pauseActivity.run();
        paused.set(true);
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean pausePending() {
        try {
            Field pause = AndroidGraphics.class.getDeclaredField("pause");
            pause.setAccessible(true);
            return pause.getBoolean(graphics);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void tap(int x, int y) {
        Log.i(TAG, "tap " + x + "," + y);
        long downTime = SystemClock.uptimeMillis();
        touch(downTime, MotionEvent.ACTION_DOWN, x, y);
        touch(downTime, MotionEvent.ACTION_UP, x, y);
    }

    public void drag(int x1, int y1, int x2, int y2) {
        Log.i(TAG, "drag " + x1 + "," + y1 + " to " + x2 + "," + y2);
        long downTime = SystemClock.uptimeMillis();
        touch(downTime, MotionEvent.ACTION_DOWN, x1, y1);
        for (int step = 1; step <= DRAG_STEPS; step++) {
            touch(downTime, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / DRAG_STEPS, y1 + (y2 - y1) * step / DRAG_STEPS);
        }
        touch(downTime, MotionEvent.ACTION_UP, x2, y2);
    }

    private void touch(long downTime, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    public void back() {
        Log.i(TAG, "back");
        key(KeyEvent.ACTION_DOWN);
        key(KeyEvent.ACTION_UP);
    }

    private void key(int action) {
        view.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        frame();
    }
}
