package POSAPI;

/** Stand-in for SNBC POSAPI's POSInterfaceAPI (vendor jar, not served): a port to a printer. */
public interface POSInterfaceAPI {
    int OpenDevice();

    int CloseDevice();

    int WriteBuffer(byte[] buffer, int offset, int length, int timeout);
}
