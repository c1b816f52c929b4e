// Stand-in for the app's REST backend: a JUnit rule that runs it in-process for a test, on the port that
// src/main/res/values/backend.xml names, so the app's own Retrofit setup (R.string.baseLiveUrl) reaches it.
package backend;

import org.junit.rules.ExternalResource;

public final class BackendRule extends ExternalResource {
    private BackendServer server;

    public BackendServer server() { return server; }

    @Override
    protected void before() throws Throwable {
        // Test runs of other worktrees on this machine may hold the port for one of their tests: wait for it.
        long end = System.currentTimeMillis() + 180_000;
        while (true) {
            try {
                server = new BackendServer().start(BackendServer.PORT);
                return;
            } catch (java.net.BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        try {
            server.stop();
        } catch (java.io.IOException ignored) {
            // the port is released with the process
        }
    }
}
