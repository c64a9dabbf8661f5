package com.lorvarix.comics;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's runner, with the kotlin package loaded inside the sandbox: R8 put classes of the app itself under
 * kotlin.jvm.internal (b0_2, k_2, ...), and those call into coroutines and Android, which the sandbox loads.
 * It also sets up the JDK's TLS before the sandbox puts Conscrypt first among the security providers, so the
 * stand-in server's HTTPS (JDK TLS) still finds its elliptic curves. Before each test the main thread's animation
 * clock is read once: the sandbox keeps that thread, and the time it last reported, from the test before, while the
 * system clock starts again; a scroll that starts in the next frame would begin at the earlier test's time and run
 * backwards (the pager's page change never settles). And Material's snackbar manager starts empty, as in a new process:
 * the sandbox keeps it, with the message an earlier test left showing as its current one; a test's first message would
 * wait behind that one's exit, held by the manager only through a weak reference, and a garbage collection meanwhile
 * dropped it.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        try {
            SSLContext.getDefault().createSSLEngine();
        } catch (NoSuchAlgorithmException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ReflectionHelpers.callStaticMethod(sandbox.getRobolectricClassLoader(), "android.view.animation.AnimationUtils",
                "currentAnimationTimeMillis");
        ReflectionHelpers.setStaticField(sandbox.getRobolectricClassLoader()
                .loadClass("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        return builder.build();
    }
}
