package com.zenmetec.logger;

public final class R {
    private R() {}
}
