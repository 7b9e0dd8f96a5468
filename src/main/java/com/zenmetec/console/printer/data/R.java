package com.zenmetec.console.printer.data;

public final class R { private R() { } }
