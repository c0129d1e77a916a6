package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Modal.models.MDQuickNotes;
import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.Modal.models.Meta;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import org.junit.Test;

import java.util.List;

import retrofit2.Response;

/** Issue 3: the client/server contract of AppClient and ApiInterface against the stand-in backend. */
public class BackendTest extends AppTest {

    private ApiInterface api() {
        return AppClient.getClient().create(ApiInterface.class);
    }

    private void takeToken() throws Exception {
        MDToken token = api().getToken().execute().body();
        assertEquals(200, token.getStatus());
        AppClient.getInstance(app).setApiToken(token.getToken());
    }

    @Test
    public void tokenThenLoginGivesTheSeededUserWithPermissions() throws Exception {
        takeToken();
        Meta meta = api().getUser(AppClient.getInstance(app).getHeaders(), MANAGER_EMAIL, MANAGER_PASSWORD).execute().body();
        User user = meta.getData();
        assertEquals("1", user.getStaffid());
        assertEquals("Alex", user.getFirstname());
        MDPermission toDo = null;
        for (MDPermission p : user.getPermissions()) if ("9".equals(p.getPermissionid())) toDo = p;
        assertEquals("1", toDo.getCanEdit());
    }

    @Test
    public void wrongPasswordOrNoTokenIsRefused() throws Exception {
        Response<Meta> noToken = api().getUser(AppClient.getInstance(app).getHeaders(), MANAGER_EMAIL, MANAGER_PASSWORD).execute();
        assertEquals(401, noToken.code());
        takeToken();
        Response<Meta> wrong = api().getUser(AppClient.getInstance(app).getHeaders(), MANAGER_EMAIL, "nope").execute();
        assertEquals(403, wrong.code());
    }

    @Test
    public void uploadedQuickNoteComesBackFromItsDownload() throws Exception {
        takeToken();
        String json = "[{\"title\":\"Descale the kettle\",\"description\":\"d\",\"further_report\":\"r\",\"assigned_to\":\"2\","
                + "\"status\":\"Open\",\"related_to\":\"Kitchen\",\"priority\":\"High\",\"siteid\":1,\"created_by\":\"1\","
                + "\"modified_by\":\"1\",\"global_id\":\"gid-kettle\"}]";
        assertTrue(api().addQuickNote(AppClient.getInstance(app).getHeaders(), json).execute().isSuccessful());

        String body = api().getQuickNotes(AppClient.getInstance(app).getHeaders(), "1").execute().body().string();
        JsonObject answer = new JsonParser().parse(body).getAsJsonObject();
        List<MDQuickNotes> notes = new Gson().fromJson(answer.get("data"), new TypeToken<List<MDQuickNotes>>() {
        }.getType());
        MDQuickNotes found = null;
        for (MDQuickNotes n : notes) if ("gid-kettle".equals(n.getGlobal_id())) found = n;
        assertEquals("Descale the kettle", found.getQuickNoteTitle());
        assertEquals("High", found.getPriority());
        assertEquals("2", found.getAssignedTo());
    }
}
