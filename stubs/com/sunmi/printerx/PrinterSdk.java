package com.sunmi.printerx;

import android.content.Context;
import com.sunmi.printerx.api.LineApi;
import com.sunmi.printerx.api.QueryApi;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Sunmi printerx's PrinterSdk (not served): hands out the one built-in stand-in printer. */
public class PrinterSdk {
    private static final PrinterSdk INSTANCE = new PrinterSdk();
    private final Printer printer = new Printer();

    public static PrinterSdk getInstance() { return INSTANCE; }

    public void getPrinter(Context context, PrinterListen listen) throws SdkException {
        listen.onDefPrinter(printer);
        List<Printer> printers = new ArrayList<>();
        printers.add(printer);
        listen.onPrinters(printers);
    }

    /**
     * Does nothing in this stub, whereas the real SDK's destroy releases its printer connection.
     */
    public void destroy() { }

    public interface PrinterListen {
        void onDefPrinter(Printer printer);

        void onPrinters(List<Printer> printers);
    }

    public static class Printer {
        private final LineApi lineApi = new LineApi();
        private final QueryApi queryApi = new QueryApi();

        public LineApi lineApi() { return lineApi; }

        public QueryApi queryApi() { return queryApi; }
    }
}
