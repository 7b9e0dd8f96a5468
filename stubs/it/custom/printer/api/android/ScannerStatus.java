package it.custom.printer.api.android;

/** Stand-in for the Custom Android API's ScannerStatus (vendor jar, not served): the scanner's state, used as a type. */
public class ScannerStatus {
}
