package com.da.fit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import com.da.fit.module.dialog.UserPrivacyDialog
import com.da.fit.module.ui.splash.view.SplashActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start (`mvn test -Dtest=StartApp`): the backend stand-in serves the sample data in
 * stubs/backend/sample, and the app is launched as a phone's launcher does and used through its
 * first screens: splash, login hub, phone login, SMS code, the main screen and each of its tabs.
 * Each screen is saved as target/screens/NN-Name.png and its class and texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    /**
     * Numbers the screenshots in the order they were taken.
     */
    private var shot = 0

    @Test
    fun start() {
        backend.serveFolder(File("stubs/backend/sample"))
        val splash = launch(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        show(splash)
        // Moves the looper clock 1.1 s, long enough for the splash to finish and start its next
        // screen. StartTest relies on the same delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        val hub = next(splash)
        show(hub)
        tap(hub.findViewById(R.id.phone_login_ll))

        val phone = next(hub)
        type(phone.findViewById<EditText>(R.id.phone_et), "13800138000")
        tap(phone.findViewById<CheckBox>(R.id.agree_cb))
        show(phone)
        tap(phone.findViewById(R.id.get_code_btn_tv))
        // The code is requested over the network, so the next screen starts only after that answer
        // arrives.
        idleUntil { shadowOf(phone).peekNextStartedActivity() != null }

        val code = next(phone)
        show(code)
        type(code.findViewById<View>(R.id.mobileVerifyView).findViewById<EditText>(R.id.et_input), "2468")
        // Typing the four digits is the only action taken; the code screen finishes once the login
        // goes through.
        idleUntil { code.isFinishing }

        val main = next(code)
        // The five tabs that StartTest counts in the main screen's RadioGroup.
        for (id in listOf(R.id.rb_explore, R.id.rb_diet, R.id.rb_exercise, R.id.rb_record, R.id.rb_dazi)) {
            tap(main.findViewById<RadioButton>(id))
            settle()
            show(main)
            // The first tab asks for the privacy consent; the person agrees.
            ShadowDialog.getLatestDialog()?.takeIf { it is UserPrivacyDialog && it.isShowing }?.let {
                show(it)
                tap(it.findViewById(R.id.btn2))
                settle()
            }
        }
    }

    /** Runs the screen until its requests have been answered (no new one for 300 ms) and its animations ran. */
    private fun settle() {
        // Starting at -1 makes the loop run at least once. It ends after a 300 ms round that
        // brought no new request.
        var count = -1
        while (count != backend.requests.size) {
            count = backend.requests.size
            Thread.sleep(300)
            // The sleep gives the network threads real time to answer. idleFor moves the looper
            // clock so delayed posts and animations run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
    }

    private fun show(activity: Activity) = save(activity.javaClass.simpleName, activity.window.decorView)

    private fun show(dialog: Dialog) = save(dialog.javaClass.simpleName, dialog.window!!.decorView)

    private fun save(name: String, root: View) {
        val width = 1080
        val height = 2340
        // Measured and laid out at the display size that AppTest sets. A dialog's window is drawn
        // at full size too.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Two digits keep the files in shot order up to 99; the third shot of a WXLoginActivity
        // gives 03-WXLoginActivity.png.
        val file = File("target/screens/%02d-%s.png".format(++shot, name))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name: ${texts(root)}")
    }
}
