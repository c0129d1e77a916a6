/*
 * Settings menu whose rows open the feedback and sync screens, purge local data after
 * confirmation, show the app version, launch the temperature sensor screen, and launch printer
 * search and print-settings activities for a result. Every row shares this fragment as its click
 * listener and is dispatched by view id in onClick. onActivityResult first forwards results to any
 * child fragment in contentContainer, then turns the printer activities' extras into maps that are
 * stored on the host activity and saved through it. The version name is read once when the view is
 * created.
 */
package com.obdetro.aneesas.Fragment.SettingsMenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obdetro.aneesas.Controller.HomeActivity;
import com.obdetro.aneesas.Fragment.BaseFragment;
import com.obdetro.aneesas.Fragment.CustomerFeedBackMailFragment.MailFragment;
import com.obdetro.aneesas.Fragment.SyncOption.SyncOptions;
import com.obdetro.aneesas.R;
import com.obdetro.aneesas.Storage.AneesaDataBase;
import com.obdetro.aneesas.TemperatureSensor.MainActivity;

import demo.PrintSettingsActivity;
import demo.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Inflated view kept so initializeViewOfMain can look up the rows; onCreateView assigns it
	 * before calling configFunction.
	 */
	private View view;

	private HomeActivity activity;
	private String title,version;
	/**
	 * Request codes that onActivityResult uses to tell results apart, so they must stay distinct.
	 */
	private static final int REQUEST_ACTIVITY_SEARCH = 1;
	private static final int REQUEST_ENABLE_BT = 0;
	private static final int REQUEST_ACTIVITY_PRINT_SETTINGS = 3;
	/**
	 * Printer details and print settings; each is rebuilt on an OK result and the same map object
	 * is also assigned to the host activity.
	 */
	public Map<String, String> _printerInformation = null;
	public Map<String, Object> _printSet = null;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_settings, container, false);
		configFunction();
		return view;
	}

	private void configFunction() {
		activity = (HomeActivity) getActivity();
		Bundle bundle = this.getArguments();
		// Unlike an empty tag, a missing bundle gives a null title, which reaches both setTitle
		// and backButtonPressed.
		title = bundle != null ? bundle.getString("tag","") : null;
		HomeActivity.setTitle(title);
		initializeViewOfMain();
		try {
			// If the lookup throws, version stays null and the version dialog shows the text
			// "null".
			PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			version=packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	private void initializeViewOfMain() {
		LinearLayout custMail=view.findViewById(R.id.custMail);
		LinearLayout syncData=view.findViewById(R.id.syncData);
		LinearLayout appVersion=view.findViewById(R.id.appVersion);
		LinearLayout tempSensor=view.findViewById(R.id.tempSensor);
		LinearLayout purgeData=view.findViewById(R.id.purgeData);
		LinearLayout printSetting=view.findViewById(R.id.printSetting);
		LinearLayout printSearch=view.findViewById(R.id.printSearch);



		purgeData.setOnClickListener(this);
		syncData.setOnClickListener(this);
		custMail.setOnClickListener(this);
		appVersion.setOnClickListener(this);
		tempSensor.setOnClickListener(this);
		printSetting.setOnClickListener(this);
		printSearch.setOnClickListener(this);
	}
	@Override
	public boolean onBackPressed() {
		activity.backButtonPressed(title);
		return true;
	}

	/**
	 * Non-cancelable confirmation. Cancel only closes it; OK deletes the contents of thirteen
	 * local tables through their DAOs, directly inside the click callback.
	 */
	public void AlertDilogue(final String msg) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setMessage(msg).setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				AneesaDataBase.getInstance().feedBackDao().deleteAll();
				AneesaDataBase.getInstance().quickNotesDao().deleteAll();
				AneesaDataBase.getInstance().assetsDao().deleteAll();
				AneesaDataBase.getInstance().complaintsDao().deleteAll();
				AneesaDataBase.getInstance().accidentsIncidentDao().deleteAll();
				AneesaDataBase.getInstance().maintenanceDao().deleteAll();
				AneesaDataBase.getInstance().holidayDao().deleteAll();
				AneesaDataBase.getInstance().jobsDao().deleteAll();
				AneesaDataBase.getInstance().generalDao().deleteGeneral();
				AneesaDataBase.getInstance().dishesDao().deleteAll();
				AneesaDataBase.getInstance().dailyBriefingDao().deleteAll();
				AneesaDataBase.getInstance().briefingsMetaDao().delete();
				AneesaDataBase.getInstance().notificationsDao().delete();

			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}




	@Override
	public void onClick(View v) {
		// Ids not listed in the switch are ignored.
		switch (v.getId()){
			case R.id.custMail:
				activity.showFragmentScreen(new MailFragment(),"App Feedback");
				break;
			case R.id.syncData:
				activity.showFragmentScreen(new SyncOptions(),"Sync Options");
				break;
			case R.id.purgeData:
				AlertDilogue("Are you sure you want to Purge Data?");
				break;

			case R.id.printSetting:
				Intent intentSettings = new Intent(getActivity(), PrintSettingsActivity.class);
				// The print-settings and search results come back through onActivityResult under
				// their request codes; the temperature sensor screen is started without one.
				startActivityForResult(intentSettings, REQUEST_ACTIVITY_PRINT_SETTINGS);
				break;
			case R.id.printSearch:
				Intent intentSearch = new Intent(getActivity(), SearchActivity.class);
				startActivityForResult(intentSearch, REQUEST_ACTIVITY_SEARCH);
				break;
			case R.id.tempSensor:
				startActivity(new Intent(getActivity(), MainActivity.class));
				break;
			case R.id.appVersion:
				alertDialog();
				break;
		}

	}

	/**
	 * Builds a dialog showing the version name read in configFunction. Its single OK button only
	 * dismisses it.
	 */
	private void alertDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final AlertDialog alertDialog = builder.create();
		alertDialog.setMessage("Current app version is "+version);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Forward the result to a nested fragment, if one is shown
		Fragment frag = getChildFragmentManager().findFragmentById(R.id.contentContainer);
		// Forwarding runs before this fragment's own handling, so the child sees every request
		// code, including the printer ones.
		if (frag != null) {
			frag.onActivityResult(requestCode, resultCode, data);
		}

		switch (requestCode) {
			case REQUEST_ACTIVITY_SEARCH:
				if (resultCode == Activity.RESULT_OK) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						if (_printerInformation != null) {
							_printerInformation.clear();
							_printerInformation = null;
						}
						_printerInformation = new HashMap<String, String>();
						// Keys absent from the extras are stored with null values.
						_printerInformation.put("name", extras.getString("name"));
						_printerInformation.put("product", extras.getString("product"));
						_printerInformation.put("usbmdl", extras.getString("usbmdl"));
						_printerInformation.put("host", extras.getString("host"));
						_printerInformation.put("port", extras.getString("port"));
						_printerInformation.put("type", extras.getString("type"));
						_printerInformation.put("domain", extras.getString("domain"));
						_printerInformation.put("Serial Number", extras.getString("Serial Number"));
						_printerInformation.put("Device Class", extras.getString("Device Class"));
						_printerInformation.put("Device Status",extras.getString("Device Status"));
						// The assignment inside the argument sets the host field and passes that
						// same map to saveMapPrintInfo.
						activity.saveMapPrintInfo(activity._printerInfo=_printerInformation);
					}
				}
				break;

			case REQUEST_ENABLE_BT:
				if (resultCode != Activity.RESULT_OK) {
					// A toast is shown only when the Bluetooth result is not OK; an OK result is
					// silent.
					Toast.makeText(getActivity(), "Bluetooth is not enabled.", Toast.LENGTH_SHORT).show();
				}
				break;

			case REQUEST_ACTIVITY_PRINT_SETTINGS:
				if (resultCode == Activity.RESULT_OK) {
					Bundle extras = data.getExtras();
					// The map is replaced even when extras are null, but then it stays empty and
					// is neither stored on the host nor saved.
					_printSet = new HashMap<String, Object>();
					if (extras != null) {
						// Missing keys become 0 for ints and false for booleans, the Bundle
						// defaults.
						_printSet.put("ParameterKeyCopies", extras.getInt("ParameterKeyCopies"));
						_printSet.put("ParameterKeyTapeCut", extras.getInt("ParameterKeyTapeCut"));
						_printSet.put("ParameterKeyHalfCut", extras.getBoolean("ParameterKeyHalfCut"));
						_printSet.put("ParameterKeyPrintSpeed", extras.getBoolean("ParameterKeyPrintSpeed"));
						_printSet.put("ParameterKeyDensity", extras.getInt("ParameterKeyDensity"));
						// Same pattern as the printer info: sets the host field and saves the same
						// map.
						activity.saveMapPrintSet(activity._printSeting=_printSet);

					}
				}
				break;

			default:
				break;
		}
	}
}
