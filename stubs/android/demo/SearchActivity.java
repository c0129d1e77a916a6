/*
 * Stand-in for demo.SearchActivity from the Epson LW-Print sample app. This is not Epson's code:
 * it is a small replacement written from the app's use (Settings starts it for a result and saves
 * the extras). It lists the printers that LWPrintDiscoverPrinter finds (the simulated printer) and
 * returns the tapped one as RESULT_OK with the String extras name, product, usbmdl, host, port,
 * type, domain, "Serial Number", "Device Class" and "Device Status".
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.epson.lwprint.sdk.LWPrintDiscoverPrinter;
import com.epson.lwprint.sdk.LWPrintDiscoverPrinterCallback;
import com.obdetro.aneesas.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchActivity extends Activity {

    private LWPrintDiscoverPrinter discoverPrinter;
    private final List<Map<String, String>> printers = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_search);
        setTitle("Search Printer");

        statusText = findViewById(R.id.searchStatus);
        ListView printerList = findViewById(R.id.printerList);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        printerList.setAdapter(adapter);
        printerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                for (Map.Entry<String, String> entry : printers.get(position).entrySet()) {
                    data.putExtra(entry.getKey(), entry.getValue());
                }
                setResult(RESULT_OK, data);
                finish();
            }
        });

        discoverPrinter = new LWPrintDiscoverPrinter();
        discoverPrinter.setCallback(new LWPrintDiscoverPrinterCallback() {
            @Override
            public void onFindPrinter(LWPrintDiscoverPrinter discover, Map<String, String> printerInfo) {
                printers.add(printerInfo);
                adapter.add(printerInfo.get(LWPrintDiscoverPrinter.PRINTER_INFO_NAME));
                adapter.notifyDataSetChanged();
                statusText.setText("Tap a printer to use it.");
            }
        });
        discoverPrinter.startDiscover(this);
    }

    @Override
    protected void onDestroy() {
        discoverPrinter.setCallback(null);
        discoverPrinter.stopDiscover();
        super.onDestroy();
    }
}
