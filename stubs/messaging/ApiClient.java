// Stand-in for Firebase In-App Messaging's API client: what a campaign fetch reads.
package messaging;

import android.app.Application;

import java.util.function.Supplier;

import core.AppInstance;

public class ApiClient {
    public final SecurityInstaller securityInstaller;
    public final Supplier<GrpcClient> grpcClientProvider;
    public final AppInstance firebaseApp;
    public final Application application;
    public final Clock clock;

    public ApiClient(SecurityInstaller securityInstaller, Supplier<GrpcClient> grpcClientProvider, AppInstance firebaseApp,
            Application application, Clock clock) {
        this.securityInstaller = securityInstaller;
        this.grpcClientProvider = grpcClientProvider;
        this.firebaseApp = firebaseApp;
        this.application = application;
        this.clock = clock;
    }

    public interface Clock {
        long now();
    }
}
