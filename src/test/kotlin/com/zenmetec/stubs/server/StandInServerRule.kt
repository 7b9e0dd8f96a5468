package com.zenmetec.stubs.server

import org.junit.rules.ExternalResource

/**
 * Test helper: a fresh stand-in back end (StandInServer, seeded from seed.json) for each test, and
 * the JVM pointed at it; stopped after the test. Use `@get:Rule val backend = StandInServerRule()`
 * and `backend.server` (login, placeOrder, requests, orderAcks, ...). Start it before the app's
 * HTTP clients are built (the rule runs before @Before methods of the test).
 */
class StandInServerRule : ExternalResource() {
    lateinit var server: StandInServer
        private set

    override fun before() {
        server = StandInServer.start()
    }

    override fun after() {
        server.stop()
    }
}
