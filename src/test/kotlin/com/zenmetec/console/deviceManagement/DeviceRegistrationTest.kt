package com.zenmetec.console.deviceManagement

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zenmetec.console.BackendClient
import com.zenmetec.console.core.networking.DataResult
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.deviceManagement.data.di.ApiModule
import com.zenmetec.console.deviceManagement.data.repository.DeviceManagementRepositoryImpl
import com.zenmetec.console.deviceManagement.domain.models.RegisterDeviceRequest
import com.zenmetec.console.deviceManagement.domain.usecases.RegisterDeviceUseCase
import com.zenmetec.console.deviceManagement.domain.usecases.UnregisterDeviceUseCase
import com.zenmetec.stubs.server.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device registers with the back end, keeps its device key, and unregisters. */
@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {
    @get:Rule
    val backend = StandInServerRule()

    private lateinit var app: BackendClient
    private lateinit var repository: DeviceManagementRepositoryImpl

    @Before
    fun setUp() {
        // The repository asks Firebase Installations for the installation id; the default app is
        // registered before its eager components start, so Crashlytics' missing build id (no
        // Gradle plugin here) does not keep it from serving the id.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        if (FirebaseApp.getApps(context).isEmpty()) runCatching {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:100:android:0a1b2c3d").setProjectId("console-test")
                    .setApiKey("AIzaSyA00000000000000000000000000000000").build()
            )
        }
        app = BackendClient(backend.server)
        // as the component builds it: ApiModule's data source over the backend Retrofit
        val module = ApiModule()
        repository = DeviceManagementRepositoryImpl(
            module.provideApiDataSourceDeviceApi(module.provideDeviceManagementApi(app.backendRetrofit)), app.store
        )
    }

    @Test
    fun registersKeepsTheDeviceKeyAndUnregisters() = runBlocking {
        val result = RegisterDeviceUseCase(repository).execute(RegisterDeviceRequest(7, "T2s", "Android", "11.9.1", "14"))

        val detail = (result as DataResult.Success).data.single()
        val device = backend.server.devices().single()
        assertEquals(device.getString("deviceKey"), detail.deviceKey)
        assertEquals("registered", device.getString("status"))
        assertEquals(7, device.getJSONObject("registration").getInt("brandId"))
        assertEquals(detail.deviceKey, app.store.getValue(PrefKey.Device.keyTerminalId, ""))
        assertEquals("enabled", app.store.getValue(PrefKey.Device.keyOpsSupport, ""))

        assertTrue(UnregisterDeviceUseCase(repository).execute().isSuccess)
        assertEquals("unregistered", backend.server.devices().single().getString("status"))
    }

    @Test
    fun aMerchantWithoutKeyIsRefusedAndANonEnterpriseOneGetsALocalTerminalId() = runBlocking {
        app.store.setValue(PrefKey.Merchant.keyMerchantKey, "")
        val refused = repository.registerDevice(RegisterDeviceRequest(7, "T2s", "Android", "11.9.1", "14"))
        assertEquals(DeviceManagementRepositoryImpl.STATUS_MERCHANT_KEY_IS_EMPTY, refused.getErrorCode())

        app.store.setValue(PrefKey.Merchant.keyMerchantKey, "M20002")
        assertTrue(repository.registerDevice(RegisterDeviceRequest(7, "T2s", "Android", "11.9.1", "14")).isSuccess)
        assertTrue(Regex("PC[1-9]\\d\\d").matches(app.store.getValue(PrefKey.Device.keyTerminalId, "")))
        assertTrue(backend.server.devices().isEmpty())
    }
}
