/*
 * Launches the splash with the launcher's intent and lets 1.1 s of looper time pass, so the splash
 * has routed and is finishing. The test then checks the screen it started: the login hub when
 * nothing is stored, or the main screen with its five tabs after signIn has filled the session.
 */
package com.da.fit

import android.content.Intent
import android.widget.RadioGroup
import com.da.fit.module.ui.MainActivity
import com.da.fit.module.ui.login.view.WXLoginActivity
import com.da.fit.module.ui.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher start: the splash routes by the stored session. */
class StartTest : AppTest() {

    private fun splash(): SplashActivity {
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Looper time, not wall time, is advanced, so any delayed routing the splash posted within
        // 1.1 s runs at once.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(splash.isFinishing)
        return splash
    }

    @Test
    fun noTokenOpensTheLoginHub() {
        assertTrue(next(splash()) is WXLoginActivity)
    }

    @Test
    fun storedTokenOpensMainWithItsFiveTabs() {
        signIn()
        val main = next(splash()) as MainActivity
        val tabs = main.findViewById<RadioGroup>(R.id.rg)
        assertEquals(5, tabs.childCount)
    }
}
