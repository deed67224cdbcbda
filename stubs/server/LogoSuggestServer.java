/*
 * Stand-in for the website-logo suggestion service that the add-account logo picker asks
 * (ApiService: GET v1/companies/suggest?query=Q). It is not that service: a small local HTTP
 * server that answers from the data file beside it (one "name<TAB>domain" per line) with the
 * entries whose name or domain contains Q, as JSON [{"name","domain","logo"}], and serves one
 * placeholder image for every logo URL it hands out.
 *
 * Run: java stubs/server/LogoSuggestServer.java [port] [data file]; the app reaches it when the
 * system property locky.logo.url is http://127.0.0.1:PORT/ .
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class LogoSuggestServer {
    private static final Path DIR = Path.of("stubs", "server");

    public static HttpServer start(int port, Path data) throws IOException {
        List<String[]> companies = Files.readAllLines(data).stream()
                .filter(line -> line.contains("\t")).map(line -> line.split("\t", 2)).collect(Collectors.toList());
        byte[] logo = Files.readAllBytes(DIR.resolve("logo.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/v1/companies/suggest", exchange -> {
            String query = queryParameter(exchange, "query").toLowerCase(Locale.ROOT);
            String json = companies.stream()
                    .filter(c -> c[0].toLowerCase(Locale.ROOT).contains(query) || c[1].toLowerCase(Locale.ROOT).contains(query))
                    .map(c -> "{\"name\":\"" + escape(c[0]) + "\",\"domain\":\"" + escape(c[1])
                            + "\",\"logo\":\"" + base + "logos/" + escape(c[1]) + ".png\"}")
                    .collect(Collectors.joining(",", "[", "]"));
            send(exchange, "application/json", json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/logos/", exchange -> send(exchange, "image/png", logo));
        server.start();
        return server;
    }

    private static String queryParameter(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) {
                return URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? Path.of(args[1]) : DIR.resolve("companies.tsv");
        HttpServer server = start(port, data);
        System.out.println("Logo suggestions on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
