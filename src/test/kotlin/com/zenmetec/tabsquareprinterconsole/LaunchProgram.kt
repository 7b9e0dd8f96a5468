package com.zenmetec.tabsquareprinterconsole

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ActivityScenario
import com.zenmetec.console.onboarding.presentation.OnBoardingActivity
import com.zenmetec.stubs.server.StandInServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program (`mvn -B test -Dtest=LaunchProgram`; surefire runs it only when named): the
 * stand-in back end, then MainActivity through the launcher intent in the real ZenmeTecApplication
 * on a landscape tablet. It saves a picture of each screen the program shows to target/: the screen
 * a terminal not yet onboarded is sent to (launch-1-onboarding.png), and after logging in there with
 * the stand-in's seeded account, the console MainActivity opens on (launch-2-console.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = "w1280dp-h800dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchProgram {

    @Test
    fun launch() {
        val server = StandInServer.start()
        val device = ConsoleDevice()
        try {
            device.launch().close()
            val onboarding = device.startedActivities().first { it.action == OnBoardingActivity.actionIntent }
            ActivityScenario.launch<OnBoardingActivity>(onboarding).use { scenario ->
                device.settle(3000)
                scenario.onActivity { save(it, "launch-1-onboarding.png") }
            }

            device.onboard(server)
            device.launch().use { scenario ->
                device.await { server.feedConnections() > 0 }
                device.settle(3000)
                scenario.onActivity { save(it, "launch-2-console.png") }
            }
        } finally {
            device.stopServices()
            server.stop()
        }
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        val file = File("target", name)
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[launch] ${activity.javaClass.simpleName}: ${file.absolutePath}")
    }
}
