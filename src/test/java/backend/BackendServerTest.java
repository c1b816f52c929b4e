package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Rule;
import org.junit.Test;

public class BackendServerTest {
    @Rule public final BackendRule backend = new BackendRule();
    private final OkHttpClient client = new OkHttpClient();

    private Response call(String method, String path, String uid, String json) throws Exception {
        Request.Builder b = new Request.Builder().url("http://127.0.0.1:" + BackendServer.PORT + "/v2.0/" + path)
                .header("X-Access-Token", "Bearer " + uid)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        return client.newCall(b.build()).execute();
    }

    @Test
    public void aPostedNoteIsReadBackByAnotherUserAndAMissingOneIs404() throws Exception {
        String noteId;
        try (Response r = call("POST", "users/u1/thread/notes", "u1",
                "{\"category\":\"JUST_CHAT\",\"content\":\"keep the head still\",\"visible\":true,\"userPicked\":\"\",\"lang\":\"ENG\"}")) {
            assertEquals(200, r.code());
            noteId = JsonParser.parseString(r.body().string()).getAsJsonObject().get("noteId").getAsString();
        }
        try (Response r = call("GET", "thread/notes/" + noteId + "?lang=ENG", "u2", null)) {
            JsonObject note = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals("keep the head still", note.getAsJsonObject("content").get("text").getAsString());
            assertEquals(false, note.get("own").getAsBoolean());
        }
        try (Response r = call("GET", "thread/notes/" + (Long.parseLong(noteId) + 1) + "?lang=ENG", "u2", null)) {
            assertEquals(404, r.code());
        }
    }
}
