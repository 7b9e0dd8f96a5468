package com.zenmetec.tabsquareprinterconsole

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.stubs.server.StandInServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program: `mvn -B test -Dtest=Launcher` (not part of the test run). It starts the stand-in back end,
 * launches MainActivity through the launcher intent in the real ZenmeTecApplication, follows the screen the app
 * opens from there (onboarding, on a terminal not yet set up), and saves a picture of it to target/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZenmeTecApplication::class, qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @get:Rule
    val backend = StandInServerRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<ZenmeTecApplication>()
        // the system installs the manifest's content providers (Firebase, startup) before any activity
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var scenario: ActivityScenario<Activity> = ActivityScenario.launch(launcher)
        settle()
        shadowOf(app).nextStartedActivity?.let { opened: Intent ->
            scenario.close()
            scenario = ActivityScenario.launch(opened)
            settle()
        }
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(picture))
            File("target/launcher.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[launcher] ${activity.javaClass.name} shown; picture saved to target/launcher.png")
        }
        scenario.close()
    }

    private fun settle() {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
