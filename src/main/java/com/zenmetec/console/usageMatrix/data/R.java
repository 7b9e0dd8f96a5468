package com.zenmetec.console.usageMatrix.data;

public final class R {
    private R() {}
}
