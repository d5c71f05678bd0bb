// Stand-in for the app's PHP backend (/nalanda/*.php): HTTP front (form and multipart parsing, photo uploads) over Store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves POST/GET /nalanda/{endpoint}.php from a fresh {@link Store} and GET /nalanda/uploads/{file} from a temp
 * directory. Every app call gets HTTP 200 with JSON. Start with {@code StubServer [port]} (default 8921) or, in
 * process, {@link #start(int)} and {@link #stop()}.
 */
public final class StubServer {
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final Store store;
    private final Path uploads;
    private final Gson gson = new Gson();
    private int uploadCount;

    private StubServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            store = new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
        uploads = Files.createTempDirectory("stubserver-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8921);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/nalanda/");
    }

    /** Starts a server with a store freshly seeded from seed.json; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Sets a versionAppDet value (version_code, version_name or ag_LockFlg). */
    public void setVersion(String key, String value) {
        store.setVersion(key, value);
    }

    /** Sets the coat fitting video path that UserCoatDetailsApi hands out (seed: coatVideoPath). */
    public void setCoatVideo(String path) {
        store.setCoatVideo(path);
    }

    public void stop() {
        http.stop(0);
        try (var files = Files.list(uploads)) {
            for (Path f : (Iterable<Path>) files::iterator) Files.deleteIfExists(f);
            Files.deleteIfExists(uploads);
        } catch (IOException ignored) {
            // temp files left behind are harmless
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/nalanda/uploads/")) {
                sendFile(ex, path.substring("/nalanda/uploads/".length()));
                return;
            }
            Map<String, Object> reply = null;
            if (path.startsWith("/nalanda/") && path.endsWith(".php")) {
                Map<String, String> p = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), p);
                byte[] body = ex.getRequestBody().readAllBytes();
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/form-data")) parseMultipart(body, type, p, host(ex));
                else parseForm(new String(body, StandardCharsets.UTF_8), p);
                reply = store.handle(path.substring("/nalanda/".length(), path.length() - 4), p);
            }
            if (reply == null) send(ex, 404, Map.of("Status", "Failure", "Message", "Unknown path " + path));
            else send(ex, 200, reply);
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + (reply == null ? "404" : reply.get("Status")));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, Map.of("Status", "Failure", "Message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int code, Object json) throws IOException {
        byte[] out = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        Path f = uploads.resolve(name);
        if (!name.matches("[A-Za-z0-9_.-]+") || name.startsWith(".") || !Files.isRegularFile(f)) {
            send(ex, 404, Map.of("Status", "Failure", "Message", "No such file"));
            return;
        }
        String n = name.toLowerCase();
        ex.getResponseHeaders().set("Content-Type", n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        ex.sendResponseHeaders(200, Files.size(f));
        Files.copy(f, ex.getResponseBody());
    }

    private String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h != null && !h.isEmpty() ? h : "127.0.0.1:" + port();
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts go into p; a file part is stored under uploads and p gets its URL under the part's name. */
    private void parseMultipart(byte[] body, String type, Map<String, String> p, String host) throws IOException {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) return;
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + 4, to = Math.max(from, next - 2); // content ends before the CRLF of the delimiter
            Matcher name = NAME.matcher(head), file = FILENAME.matcher(head);
            if (name.find()) {
                if (!file.find()) p.put(name.group(1), new String(body, from, to - from, StandardCharsets.UTF_8));
                else if (to > from) {
                    String fn = file.group(1), ext = fn.substring(fn.lastIndexOf('.') + 1).toLowerCase();
                    String saved = "img" + (++uploadCount) + (fn.contains(".") && ext.matches("[a-z0-9]{1,5}") ? "." + ext : ".jpg");
                    Files.write(uploads.resolve(saved), Arrays.copyOfRange(body, from, to));
                    p.put(name.group(1), "http://" + host + "/nalanda/uploads/" + saved);
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = from; i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }
}
