package com.zenmetec.console.usageMatrix.presentation;

public final class R {
    private R() {}
}
