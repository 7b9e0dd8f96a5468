package com.zenmetec.console.usageMatrix.domain;

public final class R {
    private R() {}
}
