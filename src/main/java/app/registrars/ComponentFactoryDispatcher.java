/*
 * Lets one ComponentFactory class stand in for many Firebase component factories: the index fixed
 * at construction picks which registrar's static method receives the ComponentContainer. Index 0
 * goes to AbtRegistrar, 1 to 4 to ExecutorsRegistrar, 5 to TransportRegistrar, 6 to
 * FirebaseInstallationsRegistrar, 7 to FirebaseMessagingRegistrar, 8 to FirebasePerfRegistrar and
 * 9 to DefaultUserAgentPublisher.
 */
package app.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final int registrarIndex;

    public ComponentFactoryDispatcher(int i) {
        this.registrarIndex = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer cc) {
        switch (this.registrarIndex) {
            case 0:
                return AbtRegistrar.a(cc);
            case 1:
                return ExecutorsRegistrar.h(cc);
            case 2:
                return ExecutorsRegistrar.a(cc);
            case 3:
                return ExecutorsRegistrar.f(cc);
            case 4:
                return ExecutorsRegistrar.e(cc);
            case 5:
                return TransportRegistrar.a(cc);
            case 6:
                return FirebaseInstallationsRegistrar.a(cc);
            case 7:
                return FirebaseMessagingRegistrar.a(cc);
            case 8:
                return FirebasePerfRegistrar.a(cc);
            case 9:
                return DefaultUserAgentPublisher.a(cc);
            // Every other index, such as 10 or -1, reaches FirebaseSessionsRegistrar, so an
            // out-of-range value picks a factory instead of failing.
            default:
                return FirebaseSessionsRegistrar.a(cc);
        }
    }
}
