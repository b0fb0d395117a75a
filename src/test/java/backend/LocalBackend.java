package backend;

import org.junit.rules.ExternalResource;

/** The stand-in backend on a free local port for one test class, with the app's base URL pointed at it. */
public class LocalBackend extends ExternalResource {
    private StandInBackend server;

    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    @Override
    protected void before() throws Exception {
        server = new StandInBackend(0);
        System.setProperty("api.baseUrl", url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("api.baseUrl");
    }
}
