package it.custom.printer.api.android;

/** Stand-in for the Custom Android API's CustomException (vendor jar, not served): an error code. */
public class CustomException extends Exception {
    private final long errorCode;

    public CustomException(long errorCode) {
        this(errorCode, "Custom error " + errorCode);
    }

    public CustomException(int errorCode) {
        this((long) errorCode);
    }

    public CustomException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long GetErrorCode() {
        return errorCode;
    }
}
