package com.zenmetec.console.order.domain;

public final class R {
    private R() {
    }
}
