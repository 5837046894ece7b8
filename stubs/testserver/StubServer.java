// Stands in for the servers the app downloads from: the persons JSON files
// (face-score.s3-ap-northeast-1.amazonaws.com/json/...), the weather API
// (service.example/api/weather) and the items last-update API (api.example/api/item/lastupdate).
// A small HTTPS server on 127.0.0.1:443 that answers GET/HEAD from the files under
// stubs/testserver/data/<host>/<path> (or <path>.json); anything else is 404. The app's URLs stay
// as written: setup.sh makes the key store, a trust store holding its certificate and a hosts file
// pointing those host names here; the JVM that runs the app then needs
//   -Djdk.net.hosts.file=target/stubserver/hosts
//   -Djavax.net.ssl.trustStore=target/stubserver/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
// and calls StubServer.start() before the app downloads.
package testserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    /** Folder of the answers (default stubs/testserver/data, relative to the project root). */
    public static final String DATA_PROPERTY = "facescore.server.data";
    /** PKCS12 key store with the server's key and certificate, made by setup.sh. */
    public static final String KEYSTORE_PROPERTY = "facescore.server.keystore";
    /** Port for HTTPS; the app's https URLs name none, so 443. */
    public static final String PORT_PROPERTY = "facescore.server.port";
    private static final char[] PASSWORD = "changeit".toCharArray();

    private static StubServer running;
    private final HttpsServer server;
    private final File dataDir;

    private StubServer(HttpsServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /**
     * Starts the server once; later calls do nothing. When the port is already taken, the server is
     * taken to be running already from this class loaded by another class loader (each Robolectric
     * sandbox loads its own copy), which serves the same files.
     */
    public static synchronized void start() throws IOException {
        if (running != null) {
            return;
        }
        File dataDir = new File(System.getProperty(DATA_PROPERTY, "stubs/testserver/data"));
        File keyStoreFile = new File(System.getProperty(KEYSTORE_PROPERTY, "target/stubserver/server.p12"));
        int port = Integer.getInteger(PORT_PROPERTY, 443);
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStoreFile)));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        StubServer stub = new StubServer(server, dataDir);
        server.createContext("/", stub::handle);
        server.start();
        running = stub;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    private static SSLContext sslContext(File keyStoreFile) throws IOException {
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot load the server key store " + keyStoreFile + " (run stubs/testserver/setup.sh)", e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            File file = answerFile(exchange);
            if (file == null || !("GET".equals(method) || "HEAD".equals(method))) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
            if ("HEAD".equals(method)) {
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** data/<host>/<path>, else data/<host>/<path>.json; null when neither is a file. */
    private File answerFile(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            return null;
        }
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        String path = exchange.getRequestURI().getPath();
        if (path.contains("..")) {
            return null;
        }
        File file = new File(new File(dataDir, host), path);
        if (file.isFile()) {
            return file;
        }
        file = new File(file.getPath() + ".json");
        return file.isFile() ? file : null;
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
