package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStubServer
import stubs.config.ConfigStubServer
import stubs.iptv.IptvStubServer
import stubs.metadata.MetadataStubServer
import stubs.provider.ProviderStubServer

/**
 * The README's start command (not a test: Surefire's default patterns skip this name):
 *   mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the IPTV stub, the backend stub (config + provider on one host; the config sends the metadata
 * keys) and the metadata stub, points the app at the backend through its backend_domains settings
 * (domains, provider_key) and at the metadata stub through its metadata_hosts setting (host), launches the manifest's launcher activity with the
 * real Application, and follows each activity the app starts. For each screen it prints the class
 * and the texts it shows (open dialogs included) and saves a PNG under app/target/app-start/.
 * Options: -Dstart.config=none|maintenance|update (the config stub's answer),
 * -Dstart.seconds=N (how long a screen is watched before the run ends, default 15).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    // The key the app's AppConfigClient opens the config envelope with (app/di2/ModuleDefinitions.kt);
    // the provider stub seals with it too, and the app's provider_key setting is set to it.
    private val key = "gNfvy0CC5DzhW2s3hYwCawbJsV8skXYlQkMWOcwavk8="
    private val seconds = System.getProperty("start.seconds", "15").toLong()
    private val out = File("target/app-start").apply { mkdirs() }

    @Test
    fun start() {
        val iptv = IptvStubServer.fromResource().start(0)
        val config = ConfigStubServer.fromResource(key)
        System.getProperty("start.config")?.let { config.answer(it) }
        val backend = BackendStubServer(config, ProviderStubServer.fromResource(key, iptv.url())).start(0)
        val metadata = MetadataStubServer.fromResource().start(0)
        println("IPTV stub: ${iptv.url()}  backend stub: ${backend.url()}  metadata stub: ${metadata.url()}")
        try {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("backend_domains", 0).edit()
                .putString("domains", backend.url()).putString("provider_key", key).commit()
            app.getSharedPreferences("metadata_hosts", 0).edit().putString("host", metadata.url()).commit()

            val launcher = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0,
            ).first().activityInfo.name
            var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher)
            var step = 1
            while (intent != null && step <= 20) {
                val name = intent.component?.className ?: intent.resolveActivityInfo(app.packageManager, 0)?.name
                if (name == null) {
                    println("Started outside the app: $intent")
                    break
                }
                @Suppress("UNCHECKED_CAST")
                val cls = try {
                    Class.forName(name) as Class<out Activity>
                } catch (e: ClassNotFoundException) {
                    println("Screen $step: $name (not in the build yet)")
                    break
                }
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                intent = watch(activity)
                show(step++, activity)
            }
        } finally {
            metadata.stop()
            backend.stop()
            iptv.stop()
        }
    }

    /** Runs the main looper until the screen starts another activity or the time is up. */
    private fun watch(activity: Activity): Intent? {
        val until = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            answerPermissionPrompt(activity)
            // The system's permission prompt is answered above, not followed.
            shadowOf(activity).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private var answered: Any? = null

    /** Answers a pending runtime permission request as a user allowing it would. */
    private fun answerPermissionPrompt(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === answered) return
        answered = request
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        println("  (permission allowed: ${request.requestedPermissions.joinToString()})")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED },
        )
    }

    private fun show(step: Int, activity: Activity) {
        println("Screen $step: ${activity.javaClass.name}")
        val roots = mutableListOf(activity.window.decorView)
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.window?.decorView?.let { roots += it }
        roots.forEach { root -> texts(root).forEach { println("  $it") } }
        roots.forEachIndexed { i, root -> png(root, File(out, "%02d-%s%s.png".format(step, activity.javaClass.simpleName, if (i == 0) "" else "-dialog"))) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun png(view: View, file: File) {
        try {
            val w = view.width.takeIf { it > 0 } ?: 1080
            val h = view.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  png: ${file.path}")
        } catch (e: Throwable) {
            println("  (no PNG: native graphics unavailable here: $e)")
        }
    }
}
