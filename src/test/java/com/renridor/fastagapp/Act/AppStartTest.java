package com.renridor.fastagapp.Act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renridor.fastagapp.AppTest;
import com.renridor.fastagapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.AppConfig;

/** The app starts: splash, start screen, main menu, printing what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void splashReachesStartThenMain() {
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        System.out.println("== ActSplash\n" + screenText(splash));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(ActStart.class.getName(), next[0].getComponent().getClassName());
        assertEquals(server.baseUrl() + "/privacy", AppConfig.privacyPolicy);

        ActivityController<ActStart> startController = Robolectric.buildActivity(ActStart.class, next[0]).setup();
        ActStart start = startController.get();
        System.out.println("== ActStart\n" + screenText(start));
        start.findViewById(R.id.btnStart).performClick();
        Intent main = shadowOf(start).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(ActMain.class.getName(), main.getComponent().getClassName());

        ActMain menu = Robolectric.buildActivity(ActMain.class, main).setup().get();
        System.out.println("== ActMain\n" + screenText(menu));
    }
}
