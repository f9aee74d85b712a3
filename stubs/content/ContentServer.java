// Stands in for the remote content host content.example: serves a folder of files over HTTP on a loopback port.
package content;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Answers proxy requests ("GET http://content.example/path HTTP/1.1") with the file at that path
 * under the folder, or 404. Start it with start(folder) and point the JVM at it with
 * useAsProxy(port), or run main(folder, port) and start the app's JVM with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=port.
 */
public class ContentServer {

    static final String HOST = "http://content.example";

    /** Serves the folder on a free loopback port in daemon threads; returns the port. */
    public static int start(File folder) throws IOException {
        return start(folder, 0);
    }

    static int start(File folder, int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    Thread worker = new Thread(() -> serve(socket, folder));
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "content-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return server.getLocalPort();
    }

    /** Sends this JVM's plain-HTTP requests (HttpURLConnection, Volley, Picasso) to the server. */
    public static void useAsProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private static void serve(Socket socket, File folder) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String line = in.readLine();
            for (String header = line; header != null && !header.isEmpty(); ) {
                header = in.readLine();
            }
            File file = line == null ? null : resolve(line, folder);
            OutputStream out = s.getOutputStream();
            byte[] body = file != null ? Files.readAllBytes(file.toPath()) : "Not found\n".getBytes(StandardCharsets.ISO_8859_1);
            String head = (file != null ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found")
                    + "\r\nContent-Type: " + (file != null ? type(file.getName()) : "text/plain")
                    + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file a request line names, or null. The target may hold raw spaces: it ends at the last " HTTP/". */
    static File resolve(String requestLine, File folder) throws IOException {
        int start = requestLine.indexOf(' ');
        int end = requestLine.lastIndexOf(" HTTP/");
        if (start < 0 || end <= start) {
            return null;
        }
        String path = requestLine.substring(start + 1, end);
        if (path.startsWith(HOST)) {
            path = path.substring(HOST.length());
        } else if (path.startsWith("http://")) {
            return null;
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8").replaceAll("/+", "/");
        File file = new File(folder, path);
        boolean inside = file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
        return inside && file.isFile() ? file : null;
    }

    private static String type(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    /** java content.ContentServer [folder] [port]: serves until stopped. */
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "stubs/content/files");
        int port = start(folder, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("content.example stand-in on 127.0.0.1:" + port + " serving " + folder);
        Thread.currentThread().join();
    }
}
