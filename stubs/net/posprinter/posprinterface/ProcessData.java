package net.posprinter.posprinterface;

import java.util.List;

/** Stand-in for Xprinter SDK's ProcessData (vendor jar, not served): the bytes of a job. */
public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
