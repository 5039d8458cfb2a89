// Stand-in for the bank's back end (not served): a small JSON-RPC 2.1 server on this machine, on
// com.sun.net.httpserver, for the calls of o.DataLoaders that it serves. The app reaches it through
// the setting backend_url (res/values/network.xml). Start: java -cp <classes and jackson> backend.BackendServer [port]
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Serves POST /rpc. A key/value store answers getKeyValueData(Public): the call's "data" items of
 * type KeyValue with a "value" set that key, and the answer lists every stored pair whose key
 * starts with params.tag. getFastCheckData answers, as JSON text, the stored value of each "key"
 * its data items name. Any other method is the JSON-RPC error -32601; another path is HTTP 404, a
 * body that is not a JSON object HTTP 400.
 */
public final class BackendServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final Map<String, String> store = new ConcurrentSkipListMap<>();

    private BackendServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 and the given port (0 takes a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("back end stand-in on http://127.0.0.1:" + backend.port() + "/rpc");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"/rpc".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "no such path");
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "POST only");
                return;
            }
            JsonNode request;
            try (InputStream in = exchange.getRequestBody()) {
                request = MAPPER.readTree(in);
            } catch (IOException e) {
                request = null;
            }
            if (request == null || !request.isObject()) {
                send(exchange, 400, "not a JSON-RPC request");
                return;
            }
            ObjectNode answer = MAPPER.createObjectNode();
            answer.put("jsonrpc", "2.1");
            answer.set("id", request.path("id"));
            String method = request.path("method").asText();
            JsonNode params = request.path("params");
            switch (method) {
                case "getKeyValueData":
                case "getKeyValueDataPublic":
                    answer.set("result", keyValues(params));
                    break;
                case "getFastCheckData":
                    answer.put("result", fastCheck(params));
                    break;
                default:
                    ObjectNode error = answer.putObject("error");
                    error.put("code", -32601);
                    error.put("message", "Method not found: " + method);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            byte[] body = MAPPER.writeValueAsBytes(answer);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private ObjectNode keyValues(JsonNode params) {
        for (JsonNode item : params.path("data")) {
            if ("KeyValue".equals(item.path("data#type").asText()) && item.hasNonNull("key") && item.hasNonNull("value")) {
                store.put(item.get("key").asText(), item.get("value").asText());
            }
        }
        String prefix = params.path("tag").asText();
        ObjectNode result = MAPPER.createObjectNode();
        result.put("data#type", "KeyValueList");
        ArrayNode data = result.putArray("data");
        for (Map.Entry<String, String> entry : store.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                ObjectNode pair = data.addObject();
                pair.put("data#type", "KeyValue");
                pair.put("key", entry.getKey());
                pair.put("value", entry.getValue());
            }
        }
        return result;
    }

    private String fastCheck(JsonNode params) throws IOException {
        ObjectNode values = MAPPER.createObjectNode();
        for (JsonNode item : params.path("data")) {
            String key = item.path("key").asText();
            values.put(key, store.get(key));
        }
        return MAPPER.writeValueAsString(values);
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
