package com.zenmetec.printer;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int img_blank = 0x7f0802c5;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 0x7f13004a;
        public static final int close = 0x7f1300e6;
        public static final int retry = 0x7f1305dc;
        public static final int searchingPrinter = 0x7f1305e6;

        private string() {}
    }

    public static final class xml {
        public static final int device_filter = 0x7f160000;

        private xml() {}
    }
}
