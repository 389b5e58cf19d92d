/*
 * BackendStubServer: the app's backend as one host, for tests and the start command. The app
 * reaches its config (app-config) and provider (providers/{code}) backends through one
 * backend_domains list (domains.DomainStore, BackendDomainResolver), so both must answer on the
 * same host: this server hands .../app-config to a stubs.config.ConfigStubServer and
 * .../providers/{code} to a stubs.provider.ProviderStubServer, on 127.0.0.1 at any free port.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;

import stubs.StubServer;
import stubs.config.ConfigStubServer;
import stubs.provider.ProviderStubServer;

import java.io.IOException;

public final class BackendStubServer extends StubServer<BackendStubServer> {
    public final ConfigStubServer config;
    public final ProviderStubServer providers;

    public BackendStubServer(ConfigStubServer config, ProviderStubServer providers) {
        this.config = config;
        this.providers = providers;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().contains("/providers/")) providers.handle(ex);
        else config.handle(ex);
    }
}
