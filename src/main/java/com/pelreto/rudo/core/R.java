package com.pelreto.rudo.core;

public final class R {
    private R() {
    }
}
