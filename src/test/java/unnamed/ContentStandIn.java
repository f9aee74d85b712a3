package unnamed;

import content.ContentServer;

import java.io.File;
import java.io.IOException;

/** Starts the content.example stand-in once and points the JVM's proxy settings at it. */
public class ContentStandIn {
    private static int port;

    public static void use() throws IOException {
        // Port 0 means not yet started. Later calls reuse the server but still re-point the proxy,
        // because a test may point it elsewhere.
        if (port == 0) {
            port = ContentServer.start(new File("stubs/content/files"));
        }
        ContentServer.useAsProxy(port);
    }
}
