package com.zenmetec.console.terminalsocket;

public final class R {
    private R() {}
}
