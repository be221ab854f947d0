// Stand-in for the device's EGL driver, which Robolectric has not: placed ahead of android-all, its
// getEGL() answers an EGL10 whose calls succeed and whose eglChooseConfig reports one config.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
        if (method.getName().equals("eglChooseConfig")) {
            ((int[]) args[4])[0] = 1;
        }
        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
    });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
