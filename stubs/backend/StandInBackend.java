// Stand-in for the app's backend server (api.ChatApiService and the stream endpoint specialCompletionStream).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on this machine: users by account with a sign and a usage limit (kept while
 * it runs), the type list, questions per type and languages from backend-data.json, and completions
 * computed from the request. Every JSON reply is a BaseResult: respCode "000" on success, another
 * code with respMsg on errors. Start: main(port), or new StandInBackend(0) for a free port.
 */
public class StandInBackend {
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, JsonObject> usersByAccount = new HashMap<>();
    private final Map<String, JsonObject> usersBySign = new HashMap<>();
    // Conversation id -> turns so far
    private final Map<String, Integer> conversations = new HashMap<>();

    /** An error reply: respCode and respMsg. */
    static class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Endpoint {
        JsonElement answer(JsonObject request) throws ApiError;
    }

    public StandInBackend(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                StandInBackend.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("user/silentLogin", this::silentLogin);
        route("user/getInfo", this::userBySign);
        route("specialCompletion", this::completion);
        route("config/getTranslateLanguage", request -> languages());
        route("config/getType", request -> data.get("types"));
        route("config/getTypeTopic", this::questions);
        route("ad/adReward", this::adReward);
        server.createContext("/specialCompletionStream", this::stream);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInBackend backend = new StandInBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend on http://127.0.0.1:" + backend.getPort() + "/");
    }

    private void route(String path, Endpoint endpoint) {
        server.createContext("/" + path, exchange -> {
            JsonObject request = read(exchange);
            JsonObject reply = new JsonObject();
            byte[] body;
            synchronized (this) {
                try {
                    reply.add("data", endpoint.answer(request));
                    reply.addProperty("respCode", "000");
                    reply.addProperty("respMsg", "");
                } catch (ApiError e) {
                    reply.addProperty("respCode", e.code);
                    reply.addProperty("respMsg", e.getMessage());
                }
                body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private JsonObject read(HttpExchange exchange) {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject silentLogin(JsonObject request) throws ApiError {
        String account = text(request, "account");
        if (account.isEmpty()) {
            throw new ApiError("101", "account missing");
        }
        JsonObject user = usersByAccount.get(account);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", usersByAccount.size() + 1);
            user.addProperty("account", account);
            user.addProperty("sign", UUID.randomUUID().toString().replace("-", ""));
            user.addProperty("limit", data.get("startLimit").getAsInt());
            user.addProperty("count", 0);
            usersByAccount.put(account, user);
            usersBySign.put(text(user, "sign"), user);
        }
        return user;
    }

    private JsonObject userBySign(JsonObject request) throws ApiError {
        JsonObject user = usersBySign.get(text(request, "sign"));
        if (user == null) {
            throw new ApiError("102", "unknown sign");
        }
        return user;
    }

    private JsonObject adReward(JsonObject request) throws ApiError {
        JsonObject user = userBySign(request);
        user.addProperty("limit", user.get("limit").getAsInt() + data.get("adReward").getAsInt());
        return user;
    }

    private JsonArray languages() {
        JsonArray languages = new JsonArray();
        for (JsonElement name : data.getAsJsonArray("languages")) {
            JsonObject language = new JsonObject();
            language.add("nativeName", name);
            languages.add(language);
        }
        return languages;
    }

    private JsonArray questions(JsonObject request) {
        String typeId = text(request, "typeId");
        JsonArray questions = new JsonArray();
        JsonArray stored = data.getAsJsonObject("questions").getAsJsonArray(typeId);
        if (stored != null) {
            for (JsonElement text : stored) {
                JsonObject question = new JsonObject();
                question.add("question", text);
                questions.add(question);
            }
        }
        return questions;
    }

    /**
     * One turn of a conversation: uses one of the user's limit, keeps the conversation id (a new
     * one when the request has none or an unknown one) and computes the reply from the request.
     */
    private JsonObject completion(JsonObject request) throws ApiError {
        JsonObject user = userBySign(request);
        int limit = user.get("limit").getAsInt();
        if (limit <= 0) {
            throw new ApiError("103", "usage limit used up");
        }
        user.addProperty("limit", limit - 1);
        user.addProperty("count", user.get("count").getAsInt() + 1);
        String messageId = text(request, "messageId");
        if (!conversations.containsKey(messageId)) {
            messageId = "c" + (conversations.size() + 1);
            conversations.put(messageId, 0);
        }
        int turn = conversations.get(messageId) + 1;
        conversations.put(messageId, turn);
        JsonObject result = new JsonObject();
        result.addProperty("content", reply(request, turn));
        result.addProperty("messageId", messageId);
        result.addProperty("limit", limit - 1);
        return result;
    }

    /**
     * The stand-in for the model: the words of the request in reverse order, headed by the chat
     * type's name, the wanted language and the turn of the conversation.
     */
    private String reply(JsonObject request, int turn) {
        String type = text(request, "type");
        String name = data.getAsJsonObject("chatTypes").has(type)
                ? text(data.getAsJsonObject("chatTypes"), type) : "Topic " + type;
        for (JsonElement topic : data.getAsJsonArray("types")) {
            if (text(topic.getAsJsonObject(), "typeId").equals(type)) {
                name = text(topic.getAsJsonObject(), "name");
            }
        }
        JsonArray keywords = request.getAsJsonArray("keywords");
        String language = keywords == null || keywords.isEmpty() ? "English" : keywords.get(0).getAsString();
        List<String> words = new ArrayList<>(List.of(text(request, "word").trim().split("\\s+")));
        Collections.reverse(words);
        return "[" + name + ", " + language + ", turn " + turn + "] " + String.join(" ", words);
    }

    /**
     * The completion as lines "data: {OpenAiResult}", one per word of the reply, ending with
     * "data: [DONE]". An error is sent as one line whose content is the message.
     */
    private void stream(HttpExchange exchange) throws IOException {
        JsonObject request = read(exchange);
        List<JsonObject> parts = new ArrayList<>();
        try {
            JsonObject result;
            synchronized (this) {
                result = completion(request);
            }
            String[] words = result.get("content").getAsString().split(" ");
            for (int i = 0; i < words.length; i++) {
                JsonObject part = result.deepCopy();
                part.addProperty("content", i < words.length - 1 ? words[i] + " " : words[i]);
                parts.add(part);
            }
        } catch (ApiError e) {
            JsonObject part = new JsonObject();
            part.addProperty("content", e.getMessage());
            part.addProperty("messageId", text(request, "messageId"));
            part.addProperty("limit", 0);
            parts.add(part);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (Writer out = new OutputStreamWriter(exchange.getResponseBody(), StandardCharsets.UTF_8)) {
            for (JsonObject part : parts) {
                out.write("data: " + gson.toJson(part) + "\n");
                out.flush();
            }
            out.write("data: [DONE]\n");
        }
    }
}
