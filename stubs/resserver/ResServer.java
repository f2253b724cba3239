// Stand-in for the app maker's resource API server (http://api.example), which can't be had:
// serves a tag's child tags and a tag's resources, paged by pageNo (from 1; below 1 means 1) and
// pageSize, from data.tsv beside this file, and the images their URLs name (one plain colour
// each, made on request), on 127.0.0.1. Start: java stubs/resserver/ResServer.java [port] [data file]
package resserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ResServer {
    private final Map<String, List<String[]>> children = new LinkedHashMap<>();
    private final Map<String, List<String[]>> resources = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/resserver/data.tsv");
        System.out.println("resource server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on port (0: any free one) with the records of dataFile. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        ResServer data = new ResServer();
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            (f[0].equals("tag") ? data.children : data.resources).computeIfAbsent(f[1], k -> new ArrayList<>()).add(f);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", data::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String last = path[path.length - 1];
        if (path.length == 3 && path[1].equals("img") && last.endsWith(".png")) {
            send(exchange, 200, "image/png", png(last.hashCode()));
            return;
        }
        List<String[]> records = path.length == 5 && path[3].equals("getChildTagList") ? children.get(last)
                : path.length == 5 && path[3].equals("getTagResourceList") ? resources.get(last) : null;
        if (records == null) {
            send(exchange, 404, "application/json", "{\"code\":1,\"msg\":\"unknown tag\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("pageNo", "1")));
        StringBuilder json = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":[");
        for (int i = (page - 1) * pageSize; i < Math.min(records.size(), page * pageSize); i++) {
            String[] f = records.get(i);
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            if (f[0].equals("tag")) {
                json.append("{\"hashid\":").append(quote(f[2])).append(",\"name\":").append(quote(f[3])).append('}');
            } else {
                String img = host + "/img/" + f[2];
                json.append("{\"id\":").append(f[2]).append(",\"name\":").append(quote(f[3]))
                        .append(",\"desc\":").append(quote(f[4])).append(",\"actor\":").append(quote(f[5]))
                        .append(",\"thumbUrl\":").append(quote(img + ".png")).append(",\"extraData\":{\"imageList\":[")
                        .append(quote(img + "-1.png")).append(',').append(quote(img + "-2.png")).append(',')
                        .append(quote(img + "-3.png")).append("]}}");
            }
        }
        send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 60x80 PNG of one colour, taken from seed. */
    private static byte[] png(int seed) throws IOException {
        int w = 60, h = 80;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(seed >> 16 & 0xFF);
                    z.write(seed >> 8 & 0xFF);
                    z.write(seed & 0xFF);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
