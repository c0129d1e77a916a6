/*
 * Lets the user find and connect a temperature probe over Bluetooth LE through ThermaLib. The
 * button starts a scan, and ThermaLib's callbacks for a new device, the end of a scan and a change
 * of connection rebuild the list from the library's device list. A tapped position indexes the
 * devices field, which refreshList fills in the same order as the adapter rows. Callbacks are
 * registered only between onResume and onPause, so events that happen while the screen is paused
 * are missed, and onResume refreshes the list to catch up.
 */
package com.obdetro.aneesas.TemperatureSensor;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.etiltd.thermalib.Device;
import uk.co.etiltd.thermalib.ThermaLib;
import uk.co.etiltd.thermalib.ThermaLibException;

/**
 * Probe pairing screen. Scans for temperature probes through ThermaLib, lists them with their
 * connection state, and connects the one the user taps. The connected probe stays in
 * ThermaLib.instance(...).getDeviceList(), which is where the temperature screens look for it.
 * Started with no extras and no result.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The tag under which the callbacks are registered with ThermaLib.
     */
    private static final String TAG = "TemperatureSensor";
    /**
     * How long the scan lasts, passed to startScanForDevices; onScanComplete reports its end.
     */
    private static final int SCAN_TIMEOUT_SECONDS = 10;

    private ThermaLib mThermaLib;
    private TextView statusText;
    private ArrayAdapter<String> adapter;
    /**
     * A copy of ThermaLib's list in the same order as the adapter rows, so a tapped row's position
     * indexes it.
     */
    private final List<Device> devices = new ArrayList<>();

    private final ThermaLib.ClientCallbacks callbacks = new ThermaLib.ClientCallbacksBase() {
        @Override
        public void onNewDevice(Device device, long timestamp) {
            refreshList();
        }

        @Override
        public void onScanComplete(int status, int numDevices) {
            // numDevices counts the probes found; zero shows the not-found text, and any other
            // count shows a prompt to tap.
            statusText.setText(numDevices == 0 ? "No probe found." : "Tap a probe to connect it.");
            refreshList();
        }

        @Override
        public void onDeviceConnectionStateChanged(Device device, Device.ConnectionState newState, long timestamp) {
            // Only CONNECTED sets a message; any other state just refreshes the row text.
            if (newState == Device.ConnectionState.CONNECTED) {
                statusText.setText(device.getDeviceName() + " connected.");
            }
            refreshList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature_sensor);
        setTitle("Temperature Sensor");

        // Obtained before the listeners and callbacks that use it can run.
        mThermaLib = ThermaLib.instance(this);
        statusText = findViewById(R.id.sensorStatus);
        Button scanButton = findViewById(R.id.scanButton);
        ListView probeList = findViewById(R.id.probeList);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        probeList.setAdapter(adapter);

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusText.setText("Scanning...");
                mThermaLib.startScanForDevices(ThermaLib.Transport.BLUETOOTH_LE, SCAN_TIMEOUT_SECONDS);
            }
        });

        probeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid because devices and the adapter rows are rebuilt together
                // in refreshList.
                Device device = devices.get(position);
                if (device.isConnected()) {
                    statusText.setText(device.getDeviceName() + " is already connected.");
                    return;
                }
                try {
                    statusText.setText("Connecting " + device.getDeviceName() + "...");
                    // This only starts a connection; the outcome arrives later in
                    // onDeviceConnectionStateChanged.
                    device.requestConnection();
                } catch (ThermaLibException e) {
                    statusText.setText("Could not connect: " + e.getMessage());
                }
                // Refreshes even after a failure so that the row shows the current state.
                refreshList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes after registering so that probes found while the screen was paused show up.
        mThermaLib.registerCallbacks(callbacks, TAG);
        refreshList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Deregistered here so the library does not call into a paused screen.
        mThermaLib.deregisterCallbacks(callbacks);
    }

    /** Rebuilds the rows from ThermaLib's device list: name and connection state. */
    private void refreshList() {
        devices.clear();
        devices.addAll(mThermaLib.getDeviceList());
        adapter.clear();
        for (Device device : devices) {
            // Each row is the name plus the lowercased state name, e.g. state CONNECTED shows as
            // "(connected)".
            adapter.add(device.getDeviceName() + " (" + device.getConnectionState().name().toLowerCase() + ")");
        }
        adapter.notifyDataSetChanged();
    }
}
