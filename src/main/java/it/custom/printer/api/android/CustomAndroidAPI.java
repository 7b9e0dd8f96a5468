/*
 * Entry point of the printer library. Static methods list Bluetooth, Bluetooth LE, Ethernet and
 * USB devices and toggle logging, while instance methods open one connection of the chosen kind
 * and return a CustomPrinter driver for it. Each getPrinterDriver method first closes any
 * connection this object still holds, opens a new one, and asks PrinterFactory to build a driver
 * from the printer id the connection reports. A reported id of -1 closes the connection and raises
 * CustomException(8). Because one object keeps at most one connection, asking for a second driver
 * closes the link passed to the first.
 */
package it.custom.printer.api.android;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;

import it.custom.printer.api.android.comm.PrinterConnection2;
import it.custom.printer.api.android.comm.BleConnection;
import it.custom.printer.api.android.comm.BluetoothConnection;
import it.custom.printer.api.android.comm.ComConnection;
import it.custom.printer.api.android.comm.EthernetConnection2;
import it.custom.printer.api.android.comm.UsbConnection;
import it.custom.printer.api.android.log.DebugLog;
import it.custom.printer.api.android.util.ApiSettings;
import it.custom.printer.api.android.driver.PrinterFactory;

public class CustomAndroidAPI {

	private static final String API_VERSION = "2.94";

	/**
	 * The connection handed to the most recent driver; null before any connect and after a failed
	 * one.
	 */
	private PrinterConnection2 connection = null;
	/**
	 * Maps setting names to Setting values for SetVariable; the values themselves live in static
	 * ApiSettings fields shared by every instance.
	 */
	private ApiSettings settings = new ApiSettings();

	public static void EnableLogAPI(boolean enable) {
		DebugLog.setEnabled(enable);
	}

	public static BluetoothDevice[] EnumBluetoothDevices() throws CustomException {
		return (BluetoothConnection.enumDevices());
	}

	public static String[] EnumEthernetDevices(int secondsTimeout, Context ctx) throws CustomException {
		return (EthernetConnection2.enumDevices(secondsTimeout, ctx));
	}

	public static UsbDevice[] EnumUsbDevices(Context ctx) throws CustomException {
		return (UsbConnection.enumDevices(ctx));
	}
	public static void ForceCheck2ndInterfaceAvailable(boolean enabled) {
		// Writes a static field of PrinterConnection2, so the choice is shared by every caller in
		// the process rather than kept per API object.
		PrinterConnection2.check2ndInterfaceAvailable = enabled;
	}
	public static BluetoothDevice[] EnumBluetoothLeDevices(int secondsTimeout) throws CustomException {
		return (BleConnection.enumDevices(secondsTimeout));
	}

	public Object GetVariable(String sVar) throws CustomException {

		DebugLog.error("Parameter not ok Error");
		throw new CustomException(2);
	}


	public static String getAPIVersion() {

		return (API_VERSION);
	}

	public CustomPrinter getPrinterDriverCOM(String connParam) throws CustomException {

		// Drop any earlier connection first so this object never holds two open links at once.
		if (connection!=null) {
			connection.close();
			connection=null;
		}

		connection = new ComConnection();

		// connect yields the printer id, or -1 when the printer gave no answer.
		int printerId = connection.connect(connParam);
		if (printerId == -1) {

			DebugLog.error("No printer Answer");
			if (connection!=null) {
				connection.close();
				connection=null;
			}

			throw new CustomException(8);
		} else {
			// SetMainClass gives the driver a back reference to this API object in its capi field.
			CustomPrinter printer = PrinterFactory.create(printerId, connection);
			printer.SetMainClass(this);
			return (printer);
		}



	}

	public CustomPrinter getPrinterDriverBT(BluetoothDevice device) throws CustomException {

		// A null device fails with code 2 before any existing connection is touched, so the
		// previous driver's link stays open.
		if (device == null) throw new CustomException(2L);

		if (connection!=null) {
			connection.close();
			connection=null;
		}


		try {
			connection = new BluetoothConnection();
			int printerId = connection.connect(device);
			if (printerId == -1) {
				DebugLog.error("No printer Answer");
				if (connection != null) {
					connection.close();
					connection = null;
				}
				throw new CustomException(8L);
			} else {
				CustomPrinter printer = PrinterFactory.create(printerId, connection);
				printer.SetMainClass(this);
				return (printer);
			}
		}catch (Exception e) {
			if (connection != null) {
				connection.close();
				connection = null;
			}
			try{Thread.sleep(30);}catch(Exception e2){}
			if (connection != null) {
				connection.close();
				connection = null;
			}

			throw new CustomException(8L);
		}


	}
	public CustomPrinter getPrinterDriverBLE(BluetoothDevice device, Context ctx) throws CustomException {

		// Same flow as the Bluetooth method, except the BLE connect also needs a Context.
		if (device == null) throw new CustomException(2L);

		if (connection!=null) {
			connection.close();
			connection=null;
		}


		try {
			connection = new BleConnection();
			int printerId = connection.connect(device,ctx);
			if (printerId == -1) {
				DebugLog.error("No printer Answer");
				if (connection != null) {
					connection.close();
					connection = null;
				}
				throw new CustomException(8L);
			} else {
				CustomPrinter printer = PrinterFactory.create(printerId, connection);
				printer.SetMainClass(this);
				return (printer);
			}
		}catch (Exception e) {
			if (connection != null) {
				connection.close();
				connection = null;
			}
			try{Thread.sleep(30);}catch(Exception e2){}
			if (connection != null) {
				connection.close();
				connection = null;
			}

			throw new CustomException(8L);
		}


	}

	public CustomPrinter getPrinterDriverETH(String connParam) throws CustomException {

		if (connection!=null) {
			connection.close();
			connection=null;
		}

		connection = new EthernetConnection2();

		// This overload always uses TCP port 9100; the two-argument form lets the caller choose
		// the port.
		int printerId = connection.connect(connParam,9100);
		if (printerId == -1) {

			DebugLog.error("No printer Answer");
			if (connection!=null) {
				connection.close();
				connection=null;
			}

			throw new CustomException(8);
		} else {
			CustomPrinter printer = PrinterFactory.create(printerId, connection);
			printer.SetMainClass(this);
			return (printer);
		}


	}
	/**
	 * Identical to the one-argument overload except that the TCP port comes from the caller.
	 */
	public CustomPrinter getPrinterDriverETH(String connParam, int tcpPort) throws CustomException {

		if (connection!=null) {
			connection.close();
			connection=null;
		}

		connection = new EthernetConnection2();

		int printerId = connection.connect(connParam, tcpPort);
		if (printerId == -1) {

			DebugLog.error("No printer Answer");
			if (connection!=null) {
				connection.close();
				connection=null;
			}

			throw new CustomException(8);
		} else {
			CustomPrinter printer = PrinterFactory.create(printerId, connection);
			printer.SetMainClass(this);
			return (printer);
		}


	}

	public CustomPrinter getPrinterDriverUSB(UsbDevice device, Context ctx) throws CustomException {

		if (connection != null) {
			connection.close();
			connection = null;
		}

		connection = new UsbConnection();

		int printerId = connection.connect(7, device, ctx);
		if (printerId == -1) {

			DebugLog.error("No printer Answer");
			if (connection != null) {
				connection.close();
				connection = null;
			}

			throw new CustomException(8);
		} else {
			CustomPrinter printer = PrinterFactory.create(printerId, connection);
			printer.SetMainClass(this);
			return (printer);
		}
	}

	public Boolean SetVariable(String sVar, Object vValue) throws CustomException {

		// The lookup runs before the try, so anything thrown by getSetting escapes as is instead
		// of being turned into code 2.
		ApiSettings.Setting setting = settings.getSetting(sVar);

		try {

			boolean rc = true;

			// A value of the wrong type fails its cast, and the catch turns that into
			// CustomException(2); for example, passing the String "true" for PRINT_IMAGE_SYNC
			// raises code 2 instead of setting the flag.
			switch (setting) {

				case PRINT_IMAGE_SYNC:
					// Static field: the new value applies to every CustomAndroidAPI object and
					// driver in the process.
					ApiSettings.printImageSync = (Boolean) vValue;
					rc = true;
					DebugLog.log(sVar + " Set OK!");
					break;
				case PRINT_BARCODE_SYNC:
					ApiSettings.printBarcodeSync = (Boolean) vValue;
					rc = true;
					DebugLog.log(sVar + " Set OK!");
					break;
				case SLEEP_MS_AFTER_OPEN_PORT:
					ApiSettings.sleepMsAfterOpenPort = (Integer) vValue;
					rc = true;
					DebugLog.log(sVar + " Set OK!");
					break;
				// NONE and any other setting return false without changing anything.
				case NONE:
				default:
					rc = false;
			}

			return rc;


		} catch (Exception e) {

			DebugLog.error("Parameter not ok Error");
			throw new CustomException(2);
		}

	}


}
