/*
 * BackendStubServer: the app's backend as one host, for tests and the start command. The app
 * reaches its config (app-config) and provider (providers/{code}) backends through one
 * backend_domains list (domains.DomainStore, BackendDomainResolver), so both must answer on the
 * same host: this server hands .../app-config to a stubs.config.ConfigStubServer and
 * .../providers/{code} to a stubs.provider.ProviderStubServer, on 127.0.0.1 at any free port.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpServer;

import stubs.config.ConfigStubServer;
import stubs.provider.ProviderStubServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class BackendStubServer {
    public final ConfigStubServer config;
    public final ProviderStubServer providers;
    private HttpServer server;

    public BackendStubServer(ConfigStubServer config, ProviderStubServer providers) {
        this.config = config;
        this.providers = providers;
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public BackendStubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().contains("/providers/")) providers.handle(ex);
            else config.handle(ex);
        });
        server.start();
        return this;
    }

    /** The server's base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }
}
