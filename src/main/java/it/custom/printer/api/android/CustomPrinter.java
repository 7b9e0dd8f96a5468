/*
 * Common base type for the printer drivers returned by CustomAndroidAPI. It holds the public
 * constants callers pass as modes, alignments and barcode types, plus the full set of printing,
 * status and scanner operations. In this class each operation is a placeholder: void methods do
 * nothing, and the others return 0, an empty string, false, null or, for printImage, true. A
 * driver built through CustomAndroidAPI receives its owning API object through SetMainClass right
 * after creation.
 */
package it.custom.printer.api.android;

import android.graphics.Bitmap;

public class CustomPrinter {

	/**
	 * Back reference to the API object that created this driver; null until SetMainClass runs.
	 */
	protected CustomAndroidAPI capi = null;
	/**
	 * Protected, so only this package and subclasses can attach the owner; CustomAndroidAPI calls
	 * it once for each driver it returns.
	 */
	protected void SetMainClass(CustomAndroidAPI capi)
	{
		this.capi = capi;
	}

	/**
	 * Link types, one for each kind of getPrinterDriver method in CustomAndroidAPI: Bluetooth 0,
	 * Ethernet 1, USB 2, COM 3, Bluetooth LE 4.
	 */
	public final static int COMMTYPE_BLUETOOTH = 0;
	public final static int COMMTYPE_ETHERNET = 1;
	public final static int COMMTYPE_USB = 2;
	public final static int COMMTYPE_COM = 3;
	public final static int COMMTYPE_BLUETOOTH_LE = 4;

	/**
	 * Scale modes: TO_FIT is 1 and TO_WIDTH is 2, so the numbers do not follow declaration order.
	 */
	public final static int IMAGE_SCALE_NONE = 0;
	public final static int IMAGE_SCALE_TO_WIDTH = 2;
	public final static int IMAGE_SCALE_TO_FIT = 1;
	public final static int IMAGE_GRMODE_THRESHOLD = -1;
	public final static int IMAGE_GRMODE_DITHERING = 0;

	public final static int PALIGN_PRINT = 0;
	public final static int PALIGN_CUT = 1;

	/**
	 * Left is 0, center -1 and right -2; BARCODE_ALIGN_* below use the same three numbers, so the
	 * two sets match value for value.
	 */
	public final static int IMAGE_ALIGN_TO_LEFT = 0;
	public final static int IMAGE_ALIGN_TO_RIGHT = -2;
	public final static int IMAGE_ALIGN_TO_CENTER = -1;

	/**
	 * One-dimensional symbologies run from -1 to -10 and two-dimensional ones from -101 to -104,
	 * so the two ranges never overlap.
	 */
	public final static int BARCODE_TYPE_CODABAR = -1;
	public final static int BARCODE_TYPE_UPCA = -2;
	public final static int BARCODE_TYPE_UPCE = -3;
	public final static int BARCODE_TYPE_EAN13 = -4;
	public final static int BARCODE_TYPE_EAN8 = -5;
	public static final int BARCODE_TYPE_CODE39 = -6;
	public static final int BARCODE_TYPE_ITF = -7;
	public static final int BARCODE_TYPE_CODE93 = -8;
	public static final int BARCODE_TYPE_CODE128 = -9;
	public static final int BARCODE_TYPE_CODE32 = -10;
	/**
	 * QR Code
	 */
	public static final int BARCODE_TYPE_QRCODE = -101;
	/**
	 * Pdf417
	 */
	public static final int BARCODE_TYPE_PDF417 = -102;
	/**
	 * DataMatrix
	 */
	public static final int BARCODE_TYPE_DATAMATRIX = -103;
	/**
	 * Aztec
	 */
	public static final int BARCODE_TYPE_AZTEC = -104;

	/**
	 * Position of the human readable text; TOPBOTTOM is 3, which is numerically TOP | BOTTOM (1 |
	 * 2).
	 */
	public static final int BARCODE_HRI_NONE = 0;
	public static final int BARCODE_HRI_TOP = 1;
	public static final int BARCODE_HRI_BOTTOM = 2;
	public static final int BARCODE_HRI_TOPBOTTOM = 3;


	public static final int BARCODE_ALIGN_TO_LEFT = 0;
	public static final int BARCODE_ALIGN_TO_RIGHT = -2;
	public static final int BARCODE_ALIGN_TO_CENTER = -1;

	/**
	 * Cut modes: total 0, partial 1.
	 */
	public static final int CUT_TOTAL = 0;
	public static final int CUT_PARTIAL = 1;

	public static final int EJ_EJECT = 0;
	public static final int EJ_RETRACT = 1;

	/**
	 * Codes start at 48; RETRACT and EJECT share 49 and 50 with SCANNER_EJ_RETRACT and
	 * SCANNER_EJ_EJECT below, so either pair yields the same numbers.
	 */
	public static final int SCANNER_AUTOM_HOLD = 48;
	public static final int SCANNER_AUTOM_RETRACT = 49;
	public static final int SCANNER_AUTOM_EJECT = 50;

	public static final int SCANNER_EJ_RETRACT = 49;
	public static final int SCANNER_EJ_EJECT = 50;

	public static final int SCANNER_FEEDER_DISABLE = 0;
	public static final int SCANNER_FEEDER_ENABLE = 1;

	/**
	 * 256-level gray is 1 and black and white is 2; 0 is not one of the image formats.
	 */
	public static final int SCANNER_IMAGE_GRAY_256 = 1;
	public static final int SCANNER_IMAGE_BW = 2;

	/**
	 * CARD_AND_BARCODE is 3, numerically CARD | BARCODE (1 | 2), and NONE is 0.
	 */
	public static final int SCANNER_SEARCH_NONE = 0;
	public static final int SCANNER_SEARCH_TYPE_CARD = 1;
	public static final int SCANNER_SEARCH_TYPE_BARCODE = 2;
	public static final int SCANNER_SEARCH_TYPE_CARD_AND_BARCODE = 3;

	public void	close() throws CustomException
	{

	}
	public String getPrinterName()
	{
		return "";
	}

	/**
	 * Capability checks in this class report false, including printing, online status, scanner and
	 * Veriprint availability.
	 */
	public boolean isPrintAvailable() {
		return false;
	}

	/**
	 * Numeric getters here return 0, among them the printer id, both timeouts, the port type, the
	 * resolution and the page width.
	 */
	public int getPrinterId() throws CustomException {
		return 0;
	}

	public void clearReadBuffer() throws CustomException {
	}

	public void setWriteTimeout(int newTimeOut) throws CustomException {
	}

	public void setReadTimeout(int newTimeOut) throws CustomException {

	}

	public long getWriteTimeout() throws CustomException {
		return 0;
	}

	public long getReadTimeout() throws CustomException {
		return 0;
	}

	/**
	 * Output methods, such as the printText, printTextLF and writeData overloads, feed, align and
	 * cut, accept their arguments and send nothing in this class.
	 */
	public void printText(String text) throws CustomException {

	}

	public void printTextLF(String text) throws CustomException {

	}

	public void writeData(byte[] buffer) throws CustomException {

	}

	public void writeData(byte[] buffer, int offset, int count) throws CustomException {

	}

	public void printText(String text, PrinterFont font) throws CustomException {

	}

	public void printTextLF(String text, PrinterFont font) throws CustomException {

	}

	public void writeData(int[] buffer) throws CustomException {

	}

	public void writeData(int[] buffer, int offset, int count) throws CustomException {

	}

	/**
	 * Returns null rather than an empty array, so callers must check before reading its length.
	 */
	public int[] readData() throws CustomException {
		return null;
	}

	public void printText(String text, int x, int y, PrinterFont font) throws CustomException {

	}

	public void printTextLF(String text, int x, int y, PrinterFont font) throws CustomException {

	}

	/**
	 * Info and version strings come back empty rather than null here.
	 */
	public String getPrinterInfo()
	{
		return("");
	}

	public String getAPIVersion() throws CustomException
	{
		return("");
	}

	public String getFirmwareVersion() throws CustomException
	{
		return("");
	}

	public void feed(int iRows) throws CustomException
	{
	}

	public int getCommPortType() throws CustomException
	{
		return(0);
	}


	public int getResolution() {
		return 0;
	}



	public int getPageWidth() {
		return 0;
	}

	public void setPageWidth(int pixels) throws CustomException {
	}

	public void setPageModeToRoll(boolean value) throws CustomException {
	}

	public void align(int mode) throws CustomException {
	}

	public void setGrModeToBlackWhite(int alghoritm, int[] alghoritmValues) throws CustomException {

	}

	/**
	 * Both printImage overloads return true without using the bitmap.
	 */
	public boolean printImage(Bitmap bmp) throws CustomException {
		return true;
	}

	public boolean printImage(Bitmap bmp, int alignment, int scaleMode, int param) throws CustomException {
		return true;
	}

	public void cut(int mode) throws CustomException {

	}

	/**
	 * Returns false here, so polling a bare CustomPrinter always reports the printer as offline.
	 */
	public boolean isPrinterOnline() throws CustomException {
		return false;
	}

	public void printBarcode(String text, int barcode, int width, int height, int textPosition, int alignment) throws CustomException {

	}

	public void printBarcode(byte[] cmds, int barcode, int width, int height, int textPosition, int alignment, int param) throws CustomException {

	}

	public void printBarcode2D(String text, int barcode, int moduleW, int scale) throws CustomException {

	}

	public void printBarcode2D(byte[] cmds, int barcode, int moduleW, int scale, int param) throws CustomException {

	}


	public void ignoreWhiteImages(boolean ignore) throws CustomException {
	}

	public void eject(int mode) throws CustomException {
	}

	public boolean isScannerAvailable() {
		return false;
	}

	public boolean isVeriprintAvailable() {
		return false;
	}

	/**
	 * Status and scanner data getters in this class return null, among them scannerGetFullStatus,
	 * scannerGetCardData and getPrinterFullStatus, so callers must handle null.
	 */
	public ScannerStatus scannerGetFullStatus() throws CustomException {
		return null;
	}

	public int scannerGetImageScannedID() throws CustomException {
		return 0;
	}

	public void scannerCleanBuffers() throws CustomException {
	}


	public void scannerEject(int mode) throws CustomException {
	}

	public void scannerFeeder(int mode) throws CustomException {
	}

	public void scannerVoidTicket(Bitmap ticket, int cuttingMode) throws CustomException
	{
	}

	public void scannerVoidBarcode(Bitmap barcode) throws CustomException {
	}

	public byte[] scannerGetBarcode() throws CustomException
	{
		return null;
	}

	public ScannerCardData scannerGetCardData() throws CustomException {
		return null;
	}

	/**
	 * Both verify overloads return false here without printing anything.
	 */
	public boolean scannerPrintBarcodeAndVerify(String strData, int iBarcodeCode, int iModuleWidth, int iModuleHeight, int iTextPosition, int align) throws CustomException
	{
		return false;
	}

	public boolean scannerPrintBarcodeAndVerify(byte[] buffer, int iBarcodeCode, int iModuleWidth, int iModuleHeight, int iTextPosition, int align, int strLength) throws CustomException
	{
		return false;
	}


	public void resetHardware() throws CustomException {
	}

	public void scannerSetEndScanMovement(int mode) throws CustomException {
	}

	public void scannerSetThresholds(int min, int max) throws CustomException {
	}

	/**
	 * Returns null here, not an array of thresholds.
	 */
	public int[] scannerGetThresholds() throws CustomException {
		return null;
	}

	public void scannerSetSearchType(int type, boolean withForward) throws CustomException {
	}

	public void clearPrinterQueue() throws CustomException {
	}

	public byte[] getPrinterFullStatusBuffer() throws CustomException {
		return null;
	}

	public PrinterStatus getPrinterFullStatus() throws CustomException {
		return null;
	}

	public byte[] scannerGetFullStatusBuffer() throws CustomException {
		return null;
	}

	public boolean scannerProgramTickets(byte[] seq, boolean clearExistingSequence) throws CustomException
	{
		return false;
	}

	public Bitmap scannerGetImageVeriprint() throws CustomException
	{
		return null;
	}

	public ScannerImage scannerGetImage(int fontColor, boolean withBarcode) throws CustomException {
		return null;
	}

	public void present(int numberOfTickets) throws CustomException
	{
	}
}
