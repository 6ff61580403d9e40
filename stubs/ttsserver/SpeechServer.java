// Stand-in for the web text-to-speech endpoint (GET /translate_tts?q=&tl=): a local server that speaks q in language tl with Debian's espeak-ng.
package ttsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers GET /translate_tts with the speech of the query's q in the espeak-ng voice named by tl:
 * MP3 (audio/mpeg) when Debian's lame is installed, so responses appended one after another still
 * form one MP3 stream, else WAV (audio/wav). A language espeak-ng does not know answers 404; a
 * request without q or tl answers 400.
 */
public final class SpeechServer {
    private HttpServer server;

    /** Starts on 127.0.0.1 at a free port and returns the base URL, e.g. http://127.0.0.1:40123 */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/translate_tts", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> query;
            try {
                query = parseQuery(exchange.getRequestURI().getRawQuery());
            } catch (IllegalArgumentException e) {
                send(exchange, 400, "text/plain", new byte[0]);
                return;
            }
            // Only q and tl are read; every other parameter is ignored.
            String text = query.get("q");
            String language = query.get("tl");
            if (text == null || language == null) {
                send(exchange, 400, "text/plain", new byte[0]);
                return;
            }
            Path dir = Files.createTempDirectory("tts");
            try {
                Path audio = synthesize(dir, text, language);
                if (audio == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    String type = audio.toString().endsWith(".mp3") ? "audio/mpeg" : "audio/wav";
                    send(exchange, 200, type, Files.readAllBytes(audio));
                }
            } finally {
                File[] files = dir.toFile().listFiles();
                if (files != null) {
                    for (File f : files) {
                        f.delete();
                    }
                }
                Files.deleteIfExists(dir);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            send(exchange, 500, "text/plain", new byte[0]);
        } finally {
            exchange.close();
        }
    }

    /** The audio file of the speech, or null when espeak-ng has no such voice (or fails). */
    private static Path synthesize(Path dir, String text, String language) throws IOException, InterruptedException {
        // The text goes through a UTF-8 file, not the command line, so it arrives intact whatever
        // the JVM's locale, and a leading '-' is not read as an option.
        Path textFile = dir.resolve("text.txt");
        Files.write(textFile, text.getBytes(StandardCharsets.UTF_8));
        Path wav = dir.resolve("out.wav");
        // The option -b 1 makes espeak-ng read the text file as UTF-8.
        if (run("espeak-ng", "-v", language, "-b", "1", "-f", textFile.toString(), "-w", wav.toString()) != 0
                || !Files.isRegularFile(wav)) {
            return null;
        }
        Path mp3 = dir.resolve("out.mp3");
        try {
            if (run("lame", "--quiet", wav.toString(), mp3.toString()) == 0 && Files.isRegularFile(mp3)) {
                return mp3;
            }
        } catch (IOException noLame) {
            // lame is not installed: the WAV is served.
        }
        return wav;
    }

    private static int run(String... command) throws IOException, InterruptedException {
        return new ProcessBuilder(command)
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start()
                .waitFor();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
