/*
 * Stand-in for the two PDF mirrors that the books' URLs name (textbook-mirror.example and
 * pdf-store.example), which can't be reached here: an HTTPS file server on port 443 that serves the
 * files of one folder by their path and answers 404 for anything else. stubs/hosts points both
 * names at 127.0.0.1; its key is the one that the JVM's javax.net.ssl.keyStore setting names.
 */
package mirror;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import javax.net.ssl.SSLContext;

public class PdfMirror {

    private final HttpsServer server;

    public PdfMirror(final File folder) throws IOException, NoSuchAlgorithmException {
        server = HttpsServer.create(new InetSocketAddress(443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            boolean found = file.isFile();
            exchange.sendResponseHeaders(found ? 200 : 404, found ? file.length() : -1);
            if (found) {
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
