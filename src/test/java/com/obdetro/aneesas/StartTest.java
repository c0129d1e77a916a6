package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Controller.LoginActivity;
import com.obdetro.aneesas.Controller.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void startWithoutUserGoesToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("routing", () -> startedActivity(splash) != null);
        assertEquals(LoginActivity.class, startedActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startLoggedInGoesToHome() throws Exception {
        loginManager();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("routing", () -> startedActivity(splash) != null);
        assertEquals(HomeActivity.class, startedActivity(splash));
    }
}
