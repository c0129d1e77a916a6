/*
 * Finds Wi-Fi Direct peers and reports the connected ones whose primary device type matches the
 * printer category and sub-category to an LWPrintDiscoverPrinter. startDiscover registers
 * wifiDirectReceiver and starts peer discovery. The receiver answers peer changes with
 * requestPeers, which leads to onPeersAvailable, and answers connections with
 * requestConnectionInfo, which leads to onConnectionInfoAvailable. Those two callbacks share
 * mGroupOwnerIP and mConnectedDevice. Each hands a printer to addPeersDevice only when the other
 * has already filled in its part, and every report runs in a background task that holds
 * lockObject. stopDiscover unregisters the receiver that startDiscover registered.
 */
package com.epson.lwprint.sdk;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Search printer by wifi direct.<br>
 * <br>
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class LWPrintDiscoverPrinterWifiDirect implements WifiP2pManager.PeerListListener, WifiP2pManager.ConnectionInfoListener {

	private final String TAG = this.getClass().getSimpleName();
	/**
	 * Compared as text with the first and third dash-separated fields of a peer's
	 * primaryDeviceType in isSearchModelForWifiDirect.
	 */
	private final static int WIFIDIRECT_CATEGORY_PRINTERS = 3;
	private final static int WIFIDIRECT_SUB_CATEGORY_PRINTER = 1;

	private Context mContext;
	private LWPrintDiscoverPrinter mDiscoverPrinter;
	private WifiP2pManager p2pManager;
	private WifiP2pManager.Channel channel;
	/**
	 * Empty string means no group owner address is known yet, and onPeersAvailable reports nothing
	 * while it stays empty.
	 */
	private String mGroupOwnerIP;
	private boolean mConnected;
	/**
	 * Set by onPeersAvailable to a connected printer so that onConnectionInfoAvailable can report
	 * it once the address arrives.
	 */
	private WifiP2pDevice mConnectedDevice;
	/**
	 * Held around each addPeersDevice call so that reports from separate background tasks never
	 * reach the discoverer at the same time.
	 */
	private Object lockObject = new Object();

	/**
	 * constructor
	 *
	 * @param  context
	 * @param  discoverPrinter
	 */
	public LWPrintDiscoverPrinterWifiDirect(Context context, LWPrintDiscoverPrinter discoverPrinter) {
		mContext = context;
		mDiscoverPrinter = discoverPrinter;
		p2pManager = (WifiP2pManager)context.getSystemService(Context.WIFI_P2P_SERVICE);
		// The channel is bound to the main looper, so peer-list, connection-info and action
		// callbacks are delivered on the main thread.
		channel = p2pManager.initialize(context, context.getMainLooper(), null);

		LWPrintLogger.d(TAG,"Wi-Fi P2P: initialize success");
	}

	/**
	 * start to search wifi direct device
	 */
	public void startDiscover() {
		// Clears any address or device left from an earlier session so it cannot be paired with
		// new peers.
		mConnected = false;
		mConnectedDevice = null;
		mGroupOwnerIP = "";

		// Receiver registration runs on the calling thread and discoverPeers on a background
		// thread; their results still arrive through the receiver and the main-looper channel callbacks.
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
		filter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
		filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
		filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
		// Registers for state, peer, connection and this-device broadcasts, and must be balanced
		// by stopDiscover.
		mContext.registerReceiver(wifiDirectReceiver, filter);

		LWPrintLogger.d(TAG,"Wi-Fi P2P: registerReceiver success");

		new AsyncTask<Object, Object, Object>() {
			@Override
			protected Object doInBackground(Object... params) {
				// Only starts discovery, and found peers arrive later as
				// WIFI_P2P_PEERS_CHANGED_ACTION broadcasts that trigger requestPeers.
				p2pManager.discoverPeers(channel, new WifiP2pManager.ActionListener() {
					@Override
					public void onSuccess() {
						LWPrintLogger.d(TAG,"Wi-Fi P2P: discovery initiated");
					}
					@Override
					public void onFailure(int reasonCode) {
						LWPrintLogger.d(TAG,"Wi-Fi P2P: discovery failed - " + reasonCode);
					}
				});
				return null;
			}
		}.execute();
	}

	/**
	 * stop search
	 */
	public void stopDiscover() {
		// unregisterReceiver throws when the receiver is not registered, and the empty catch keeps
		// a repeated or early stopDiscover call from throwing.
		try {
			mContext.unregisterReceiver(wifiDirectReceiver);
			LWPrintLogger.d(TAG,"Wi-Fi P2P: unregisterReceiver success");
		} catch (Exception ex) {
		}
	}

	/**
	 * Disconnect from the current connection.
	 */
	private void disConnectDevice() {
		if (p2pManager != null) {
			p2pManager.removeGroup(channel, new WifiP2pManager.ActionListener() {
				@Override
				public void onSuccess() {
					LWPrintLogger.d(TAG,"Wi-Fi P2P: disconnect success");
				}

				@Override
				public void onFailure(int reasonCode) {
					LWPrintLogger.d(TAG,"Wi-Fi P2P: disconnect failed - " + reasonCode);
				}
			});
		}
	}

	/**
	 * receiver for wifi direct state
	 */
	private final BroadcastReceiver wifiDirectReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
				// Wi-Fi Direct
				int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
				if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) { // enable
					LWPrintLogger.d(TAG,"Wi-Fi P2P: state changed - enabled");
				} else { // disable
					LWPrintLogger.d(TAG,"Wi-Fi P2P: state changed - disabled");
				}
			} else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
				if (p2pManager == null) {
					return;
				}
				// The current peer list is delivered to onPeersAvailable on this object.
				p2pManager.requestPeers(channel, LWPrintDiscoverPrinterWifiDirect.this);
				LWPrintLogger.d(TAG,"Wi-Fi P2P: peers changed");
			} else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
				if (p2pManager == null) {
					return;
				}
				NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
				if (networkInfo.isConnected()) {
					LWPrintLogger.d(TAG,"Wi-Fi P2P: connection changed - connected");
					// The group owner address comes back through onConnectionInfoAvailable, which
					// stores it in mGroupOwnerIP.
					p2pManager.requestConnectionInfo(channel, LWPrintDiscoverPrinterWifiDirect.this);
				} else {
					LWPrintLogger.d(TAG,"Wi-Fi P2P: connection changed - disconnected");
				}
			} else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
				WifiP2pDevice device = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE);
				String status = getDeviceStatus(device.status);
				LWPrintLogger.d(TAG,"Wi-Fi P2P: this device changed - " + status);
				// On any status other than connected, the shared address and device are cleared so
				// that a later peer list cannot report a stale pairing.
				if (device.status == WifiP2pDevice.CONNECTED) { // connect
					mConnected = true;
				} else { // disconnect
					mConnected = false;
					mConnectedDevice = null;
					mGroupOwnerIP = "";
				}
			}
		}
	};

	@Override
	public void onPeersAvailable(WifiP2pDeviceList peers) {
		List<WifiP2pDevice> listPeers = new ArrayList<WifiP2pDevice>();
		listPeers.clear();
		listPeers.addAll(peers.getDeviceList());

		LWPrintLogger.d(TAG,"Wi-Fi P2P: found devices=" + listPeers.size());
		for (int i=0; i<listPeers.size(); i++) {
			WifiP2pDevice device = listPeers.get(i);
			LWPrintLogger.d(TAG,
							"Wi-Fi P2P: found device[" + i + "] - "
							+ "Device=" + device.deviceName
							+ ", " + "deviceAddress=" + device.deviceAddress
							+ ", " + "primary type=" + device.primaryDeviceType
							+ ", " + "status=" + getDeviceStatus(device.status)
			);

			// A peer is reported only when it is connected and a group owner address is known;
			// with mGroupOwnerIP still "" every peer is only logged.
			if (device.status == WifiP2pDevice.CONNECTED && !"".equals(mGroupOwnerIP)) { // connect
				// result - connected device
				if (!isSearchModelForWifiDirect(device)) {
					continue;
				}

				mConnectedDevice = device;
				// The task reads this captured address instead of the field, so it keeps this
				// value even if the receiver clears the field meanwhile.
				final String groupOwnerIP = mGroupOwnerIP;

				if (mDiscoverPrinter != null) {
					new AsyncTask<Object, Object, Object>() {
						@Override
						protected Object doInBackground(Object... params) {
							synchronized (lockObject) {
								mDiscoverPrinter.addPeersDevice(
										device.deviceName,
										groupOwnerIP,
										device.deviceAddress,
										device.primaryDeviceType,
										device.status);
								return null;
							}
						}
					}.execute();
				}
			}
		}

	}

	/**
	 * Check if the device is a printer by its primary device type.
	 *
	 * @param device
	 *            test target
	 * @return result
	 */
	private boolean isSearchModelForWifiDirect(WifiP2pDevice device) {
		// A type such as "3-A-1" splits into the fields "3", "A" and "1" and matches. "7-A-1" and
		// a type with fewer than three fields are rejected, and so is a null or empty type, which
		// gives an empty array.
		String[] category = split(device.primaryDeviceType, "-");
		if (category == null || category.length < 3) {
			return false;
		}
		String typeCategory = category[0];
		String typeSubCategory = category[2];

		String printerCategory = String.valueOf(WIFIDIRECT_CATEGORY_PRINTERS);
		String printerSubCategory = String.valueOf(WIFIDIRECT_SUB_CATEGORY_PRINTER);
		if (printerCategory.equals(typeCategory) && printerSubCategory.equals(typeSubCategory)) {
			return true;
		}
		return false;
	}

	/**
	 * Divides the character string.
	 *
	 * @param target
	 *            string 1 (character string to divide)
	 * @return result
	 */
	private String[] split(String target, String separator) {
		// An empty array, never null, is returned for missing input so that callers only need a
		// length check. Note that String.split treats the separator as a regular expression.
		String[] result = new String[0];
		if (TextUtils.isEmpty(target) || TextUtils.isEmpty(separator)) {
			return result;
		}
		result = target.split(separator);
		return result;
	}

	@Override
	public void onConnectionInfoAvailable(WifiP2pInfo info) {
		// This is the address that onPeersAvailable waits for before it reports connected peers.
		mGroupOwnerIP = info.groupOwnerAddress.getHostAddress();
		LWPrintLogger.d(TAG,"Wi-Fi P2P: Group Owner IP=" + mGroupOwnerIP + ", Group Owner="+ info.isGroupOwner);

		// Snapshots the shared fields so the background task reports a consistent device and
		// address pair.
		final WifiP2pDevice connectedDevice = mConnectedDevice;
		final String groupOwnerIP = mGroupOwnerIP;
		if (connectedDevice != null && isSearchModelForWifiDirect(connectedDevice)) {
			if (mDiscoverPrinter != null) {
				new AsyncTask<Object, Object, Object>() {
					@Override
					protected Object doInBackground(Object... params) {
						synchronized (lockObject) {
							mDiscoverPrinter.addPeersDevice(
									connectedDevice.deviceName,
									groupOwnerIP,
									connectedDevice.deviceAddress,
									connectedDevice.primaryDeviceType,
									connectedDevice.status);
							return null;

						}
					}
				}.execute();
			}
		}
	}

	/**
	 * Turns a WifiP2pDevice status into a label for log lines, and any value not listed becomes
	 * "Unknown".
	 */
	private String getDeviceStatus(int deviceStatus) {
		String status = "";
		switch (deviceStatus) {
			case WifiP2pDevice.AVAILABLE:
				status = "Available";
				break;
			case WifiP2pDevice.INVITED:
				status = "Invited";
				break;
			case WifiP2pDevice.CONNECTED:
				status = "Connected";
				break;
			case WifiP2pDevice.FAILED:
				status = "Failed";
				break;
			case WifiP2pDevice.UNAVAILABLE:
				status = "Unavailable";
				break;
			default:
				status = "Unknown";
				break;
		}
		return status;
	}
}
