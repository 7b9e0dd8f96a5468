package it.custom.printer.api.android;

/** Stand-in for the Custom Android API's ScannerImage (vendor jar, not served): a scanned image, used as a type. */
public class ScannerImage {
}
