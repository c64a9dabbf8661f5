package com.lorvarix.comics;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the kotlin package loaded inside the sandbox: R8 put classes of the app itself under
 * kotlin.jvm.internal (b0_2, k_2, ...), and those call into coroutines and Android, which the sandbox loads.
 * It also sets up the JDK's TLS before the sandbox puts Conscrypt first among the security providers, so the
 * stand-in server's HTTPS (JDK TLS) still finds its elliptic curves.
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
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        return builder.build();
    }
}
