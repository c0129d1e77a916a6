/*
 * Checks the token-then-login exchange with the backend that AppTest starts for each test. The
 * test fetches a token, hands it to AppClient, then logs in with the manager's email and password
 * using the headers AppClient builds. It then checks the returned user's staff id, first name and
 * whether permission "9" may edit.
 */
package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;

import com.obdetro.aneesas.Modal.models.MDPermission;
import com.obdetro.aneesas.Modal.models.MDToken;
import com.obdetro.aneesas.Modal.models.Meta;
import com.obdetro.aneesas.Modal.models.User;
import com.obdetro.aneesas.retrofit.ApiInterface;
import com.obdetro.aneesas.retrofit.AppClient;

import org.junit.Test;

/** The client/server contract of AppClient and ApiInterface against the stand-in backend. */
public class BackendTest extends AppTest {

    private ApiInterface api() {
        return AppClient.getClient().create(ApiInterface.class);
    }

    /**
     * A token call that does not answer with status 200 fails the test here, before any login is
     * tried.
     */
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
}
