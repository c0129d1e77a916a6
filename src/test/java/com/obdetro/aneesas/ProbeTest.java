package com.obdetro.aneesas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.TemperatureSensor.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.ThermaLib;

/** The probe pairing screen, started from Settings, connects the probe that ThermaLib finds. */
public class ProbeTest extends AppTest {

    @Test
    public void pairingScreenFromSettingsConnectsTheProbe() throws Exception {
        loginManager();
        HomeActivity home = startHome(false);
        drawer(home, R.id.nav_settings);
        settle();
        content(home).getView().findViewById(R.id.tempSensor).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity pairing = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        pairing.findViewById(R.id.scanButton).performClick();
        ListView probes = pairing.findViewById(R.id.probeList);
        waitFor("the scan", () -> probes.getAdapter().getCount() == 1);
        probes.performItemClick(probes.getChildAt(0), 0, 0);
        waitFor("the connection", () -> ((TextView) pairing.findViewById(R.id.sensorStatus)).getText().toString().endsWith("connected."));

        List<Device> devices = ThermaLib.instance(app).getDeviceList();
        assertEquals(1, devices.size());
        assertTrue(devices.get(0).isConnected());
        assertTrue(probes.getAdapter().getItem(0).toString().endsWith("(connected)"));
    }
}
