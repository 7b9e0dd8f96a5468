package com.zenmetec.service

import kotlinx.coroutines.CoroutineScope

// Empty coroutine body used by stopService
internal val stopServiceCoroutine: suspend CoroutineScope.() -> Unit = {}
