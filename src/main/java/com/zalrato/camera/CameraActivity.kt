/*
 * Runs a full-screen CameraX screen that captures one photo into a file the caller chooses, or
 * imports one through a document pick, and returns its path as the activity result. The companion
 * launcher passes the destination Uri and a skip flag. onCreate reads them, wires the buttons and
 * starts the camera only when camera permissions are already granted; otherwise onResume shows a
 * permission panel that requests them. initCameraProvider fetches the ProcessCameraProvider once,
 * picks a lens and calls bindUseCases, which rebinds the preview and capture use cases whenever
 * the lens changes. lensFacing, torchMode and the permission-ask counter are written to saved
 * state, and both the capture callback and the EventBus import event end in returnPhotoPath.
 */
package com.zalrato.camera

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.Guideline
import androidx.camera.core.Camera
import app.core.CameraPermissions
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.camera.core.ImageCapture
import com.bravibex.zalrato.R
import app.core.LogUtil
import app.core.PermissionRequester
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.core.ResultEvent
import app.core.ResultHandler
import org.greenrobot.eventbus.Subscribe
import androidx.core.view.ViewCompat
import java.io.File
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Finishes with RESULT_OK plus a photo_file_path extra, with RESULT_CANCELED from the up button,
 * or with SKIPPED from the skip menu item.
 */
class CameraActivity : AppCompatActivity() {
    /**
     * Moves four guidelines by the system window insets so the controls stay clear of the system
     * bars while the preview draws beneath them; onCreate attaches it to camera_layout.
     */
    class InsetsListener(
        private val topGuideline: Guideline,
        private val bottomGuideline: Guideline,
        private val startGuideline: Guideline,
        private val endGuideline: Guideline,
    ) : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            view: View,
            windowInsets: WindowInsets,
        ): WindowInsets {
            topGuideline.setGuidelineBegin(windowInsets.systemWindowInsetTop)
            bottomGuideline.setGuidelineEnd(windowInsets.systemWindowInsetBottom)
            // With layout direction 0 the start guideline takes the left inset. In the other
            // branch start and end swap sides, so start takes the right inset: a 40 px right inset
            // moves start 40 px in.
            if (ViewCompat.getLayoutDirection(view) == 0) {
                startGuideline.setGuidelineBegin(windowInsets.systemWindowInsetLeft)
                endGuideline.setGuidelineEnd(windowInsets.systemWindowInsetRight)
            } else {
                endGuideline.setGuidelineEnd(windowInsets.systemWindowInsetLeft)
                startGuideline.setGuidelineBegin(windowInsets.systemWindowInsetRight)
            }
            // The insets are returned without being consumed, so dispatch can go on to the
            // layout's children.
            return windowInsets
        }
    }

    /**
     * Read from the allow_skip extra; it decides whether the skip menu item stays in the menu.
     */
    private var allowSkip = false

    /**
     * Set by each successful bindToLifecycle and null until the first bind, so torch calls made
     * before that do nothing.
     */
    private var camera: Camera? = null

    /**
     * Fetched once in initCameraProvider and null until its future completes; while it is null,
     * bindUseCases only logs.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Hidden while the permission panel is shown and shown again when the camera starts.
     */
    private val controlViewIds: List<Int> =
        listOf(
            R.id.switch_camera,
            R.id.switch_torch,
            R.id.take_picture,
            R.id.preview_view,
            R.id.pick,
        )

    // Executor for camera
    private lateinit var executor: Executor
    /**
     * The current capture use case, replaced on each bind. A tap on take_picture before the first
     * bind does nothing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Holds a CameraSelector lens constant. It is restored from saved state, overwritten by the
     * lens chosen when the provider arrives, then toggled by the switch button.
     */
    private var lensFacing = 1
    /**
     * The destination for both capture and pick. Only its path is used, as a java.io.File, so it
     * must carry a file path.
     */
    private var outputUri: Uri? = null

    /**
     * Shown in place of the controls while camera permissions are missing.
     */
    private var permissionMissingGroup: View? = null

    private var preview: Preview? = null
    private var previewView: PreviewView? = null

    // Allow result event
    private var resultEnabled = true

    /**
     * Serves as both the capture flash mode and the torch state: FLASH_MODE_ON lights the torch
     * and also fires the flash on captures.
     */
    private var torchMode: Int = ImageCapture.FLASH_MODE_OFF

    /**
     * Counts the permission requests made from this screen. It is saved across recreation, so the
     * automatic request in showPermissionMissing runs only once.
     */
    private var alreadyAskPermission = 0

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so ResultHandler can complete the document pick started from the pick
        // button.
        ResultHandler.INSTANCE.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(null)
        // A missing extra leaves outputUri null, and then both pick and capture do nothing.
        outputUri = intent.extras?.getParcelable("output")
        allowSkip = intent.extras?.getBoolean("allow_skip") ?: false
        // Runs only on recreation; a fresh start keeps the field defaults.
        savedInstanceState?.let {
            lensFacing = it.getInt("lens_facing")
            torchMode = it.getInt("torch")
            alreadyAskPermission = it.getInt("already_ask_permission")
        }
        // A main-thread executor, so the capture callback can touch views and finish the activity
        // directly.
        executor = ContextCompat.getMainExecutor(this)
        previewView = findViewById(R.id.preview_view)
        permissionMissingGroup = findViewById(R.id.permission_missing_group)
        val topGuideline: Guideline = findViewById(R.id.top)
        val bottomGuideline: Guideline = findViewById(R.id.bottom)
        val startGuideline: Guideline = findViewById(R.id.start)
        val endGuideline: Guideline = findViewById(R.id.end)
        val cameraLayout: View = findViewById(R.id.camera_layout)
        cameraLayout.setOnApplyWindowInsetsListener(
            InsetsListener(
                topGuideline,
                bottomGuideline,
                startGuideline,
                endGuideline,
            ),
        )

        findViewById<View>(R.id.pick).setOnClickListener {
            outputUri?.let {
                val file = File(it.path)
                val resultHandler = ResultHandler.INSTANCE
                // Registers for the EventBus ResultEvent before the pick starts;
                // onResourceImported unregisters on the first event.
                resultHandler.register(this)
                resultHandler.startDocumentPick(this, "Pick", "caller_id", file, "image/*")
            }
        }
        findViewById<View>(R.id.take_picture).setOnClickListener(TakePictureClickListener(this))

        setupTorchButton()

        // Start the camera if the permissions are already granted
        if (hasCameraPermissions()) {
            // Posted so the view is attached and has a display by the time bindUseCases reads its
            // metrics.
            previewView?.post { initCameraProvider() }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_camera, menu)
        val skipItem = menu?.findItem(R.id.menu_camera_skip)
        skipItem?.icon?.let {
            // mutate gives this item its own drawable state, so the white tint does not alter
            // other users of the same icon resource.
            it.mutate()
            it.setColorFilter(
                ContextCompat.getColor(
                    this,
                    android.R.color.white,
                ),
                PorterDuff.Mode.SRC_ATOP,
            )
        }
        skipItem?.isEnabled = allowSkip
        // Removed, not just disabled, when skipping is not allowed.
        if (!allowSkip) {
            menu?.removeItem(R.id.menu_camera_skip)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the subscription if the activity ends before any import event arrives.
        ResultHandler.INSTANCE.unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_camera_skip -> {
                skipAndFinish()
            }
            android.R.id.home -> {
                cancelAndFinish()
            }
            else -> {
                // Unhandled items go to the superclass and its result is returned; handled items
                // fall through to true.
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onPause() {
        super.onPause()

        // Turns the light off while the screen is hidden but leaves torchMode unchanged, so
        // onResume can restore it.
        camera?.getCameraControl()?.enableTorch(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // PermissionRequester receives every result first. The camera starts only for request code
        // 1, the code the permission panel uses, and only once all permissions are granted.
        PermissionRequester.handleResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && hasCameraPermissions()) {
            previewView?.post { initCameraProvider() }
        }
    }

    /**
     * EventBus delivers the pick result here. A non-OK code or a null resource keeps the activity
     * open.
     */
    @Subscribe
    fun onResourceImported(importResult: ResultEvent) {
        ResultHandler.INSTANCE.unregister(this)
        if (importResult.resultCode == Activity.RESULT_OK) {
            importResult.resource?.let {
                returnPhotoPath(it.path)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so permissions revoked while the screen was away bring the
        // panel back.
        if (!hasCameraPermissions()) {
            showPermissionMissing()
        }
        // Restores the torch that onPause switched off.
        camera?.getCameraControl()?.enableTorch(torchMode == ImageCapture.FLASH_MODE_ON)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("lens_facing", lensFacing)
        outState.putInt("torch", torchMode)
        outState.putInt("already_ask_permission", alreadyAskPermission)
    }

    /**
     * Builds fresh preview and capture use cases that match the display's aspect ratio and
     * rotation, then binds them with the current lens to this lifecycle. Called when the provider
     * arrives and on each lens switch.
     */
    private fun bindUseCases() {
        val provider = cameraProvider
        val view = previewView
        if (provider != null && view != null) {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            view.display.getRealMetrics(displayMetrics)

            // Uses the full real display size, including the system bar areas, because the preview
            // draws behind them.
            val aspectRatio = chooseAspectRatio(displayMetrics.widthPixels, displayMetrics.heightPixels)

            @Suppress("DEPRECATION")
            val displayRotation = view.display.rotation
            val previewUseCase =
                Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(displayRotation)
                    .build()
                    .also { preview = it }

            val imageCaptureUseCase =
                ImageCapture.Builder()
                    .setCaptureMode(1)
                    .setFlashMode(torchMode)
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(displayRotation)
                    .build()
                    .also { imageCapture = it }

            val cameraSelector =
                CameraSelector.Builder()
                    .requireLensFacing(lensFacing)
                    .build()

            // Clears earlier bindings so a lens switch does not leave the old use cases attached.
            provider.unbindAll()
            try {
                camera = provider.bindToLifecycle(this, cameraSelector, previewUseCase, imageCaptureUseCase)
                // Runs after the bind because flash support is read from the newly bound camera.
                setupTorchButton()
                // Attached only after a successful bind; a bind failure is just logged and leaves
                // the preview without a surface.
                previewUseCase.setSurfaceProvider(view.surfaceProvider)
            } catch (e: Exception) {
                LogUtil.errorWithThrowable(TAG, "Cannot init camera", e)
            }
        } else {
            LogUtil.error2(
                TAG,
                "Cannot bind the Camera UseCase as the CameraProvider is not initialized",
            )
        }
    }

    private fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    // Returns 0 when the screen ratio is closer to 4:3, 1 when it is closer to 16:9
    private fun chooseAspectRatio(
        width: Int,
        height: Int,
    ) = abs(max(width, height).toDouble() / min(width, height) - 4.0 / 3.0).let {
        // Compares the long-to-short ratio against both targets, and ties go to 0. For example,
        // 1080 x 2340 gives 2.167, which is 0.833 from 4:3 and 0.389 from 16:9, so the result is
        // 1; 1536 x 2048 gives exactly 1.333, so the result is 0.
        if (it <= abs(max(width, height).toDouble() / min(width, height) - 16.0 / 9.0)) {
            0
        } else {
            1
        }
    }

    private fun hasBackCamera(): Boolean {
        // False while the provider is null.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /**
     * True only when every permission in REQUIRED_PERMISSIONS is granted.
     */
    private fun hasCameraPermissions(): Boolean =
        CameraPermissions.REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                baseContext,
                it,
            ) == PackageManager.PERMISSION_GRANTED
        }

    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /**
     * Hides the permission panel and enters immersive full screen. Only the first call fetches the
     * provider; later calls just repeat these UI changes.
     */
    private fun initCameraProvider() {
        permissionMissingGroup?.visibility = View.GONE
        setControlsVisible(true)
        // Hide the system bars
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )

        if (cameraProvider == null) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener(
                {
                    // Camera provider is now guaranteed to be available
                    cameraProvider = cameraProviderFuture.get()
                    // Prefers the back lens, replacing any lens restored from saved state.
                    lensFacing =
                        if (hasBackCamera()) {
                            CameraSelector.LENS_FACING_BACK
                        } else if (hasFrontCamera()) {
                            CameraSelector.LENS_FACING_FRONT
                        } else {
                            throw IllegalStateException("Back and front camera are unavailable")
                        }
                    // Runs only once the provider exists, because the button's visibility depends
                    // on camera queries.
                    updateSwitchCameraButton()
                    bindUseCases()
                },
                // Run on the main thread
                ContextCompat.getMainExecutor(this),
            )
        }
    }

    /**
     * Finishes with RESULT_OK and the path in photo_file_path, but only while resultEnabled is
     * set.
     */
    private fun returnPhotoPath(path: String) {
        if (resultEnabled) {
            val data =
                Intent().apply {
                    putExtra("photo_file_path", path)
                }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun setControlsVisible(visible: Boolean) {
        controlViewIds.forEach {
            findViewById<View>(it).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun setupTorchButton() {
        val torchButton: View = findViewById(R.id.switch_torch)
        // Hidden until a camera is bound, and after that shown only when the camera reports a
        // flash unit.
        torchButton.visibility =
            if (camera?.cameraInfo?.hasFlashUnit() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        camera?.getCameraControl()?.enableTorch(torchMode == ImageCapture.FLASH_MODE_ON)
        // Each tap flips torchMode and applies it both to future captures and to the live torch.
        torchButton.setOnClickListener {
            torchMode =
                if (torchMode == ImageCapture.FLASH_MODE_OFF) {
                    ImageCapture.FLASH_MODE_ON
                } else {
                    ImageCapture.FLASH_MODE_OFF
                }
            imageCapture?.setFlashMode(torchMode)
            camera?.getCameraControl()?.enableTorch(torchMode == ImageCapture.FLASH_MODE_ON)
        }
    }

    private fun skipAndFinish() {
        // SKIPPED is RESULT_FIRST_USER, which lets the caller tell a skip from a cancel.
        setResult(SKIPPED)
        finish()
    }

    /**
     * Replaces the controls with the permission panel, wires its button and may ask for
     * permissions once automatically.
     */
    private fun showPermissionMissing() {
        setControlsVisible(false)
        permissionMissingGroup?.visibility = View.VISIBLE
        findViewById<View>(R.id.permission_missing_button).setOnClickListener {
            val permissions = CameraPermissions.REQUIRED_PERMISSIONS
            if (Build.VERSION.SDK_INT >= 23) {
                // A permission with no rationale to show may be one the system denies without a
                // dialog, so in that case the app's settings page opens instead. Otherwise a
                // normal request with code 1 is made.
                if (permissions.map { shouldShowRequestPermissionRationale(it) }.any { !it }) {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", packageName, null)
                        }
                    startActivity(intent)
                } else {
                    PermissionRequester.requestPermissions(
                        this,
                        1,
                        permissions,
                    )
                }
            } else {
                PermissionRequester.requestPermissions(this, 1, permissions)
            }

            // Counted on either path, including the one that opens settings.
            alreadyAskPermission++
        }
        // Show the system bars again
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        // The automatic request happens at most once, and on API 23+ only when some permission
        // needs no rationale (as before the first request); otherwise the button asks.
        if (alreadyAskPermission == 0) {
            val permissions = CameraPermissions.REQUIRED_PERMISSIONS
            if (Build.VERSION.SDK_INT >= 23) {
                if (permissions.map { shouldShowRequestPermissionRationale(it) }.any { !it }) {
                    PermissionRequester.requestPermissions(
                        this,
                        1,
                        permissions,
                    )
                }
            } else {
                PermissionRequester.requestPermissions(this, 1, permissions)
            }

            alreadyAskPermission++
        }
    }

    /**
     * Shows the switch only when both lenses exist, and hides it if camera info cannot be read.
     */
    private fun updateSwitchCameraButton() {
        val switchCamera = findViewById<View>(R.id.switch_camera)
        try {
            // Only allow camera switching if both front and rear cameras are available
            switchCamera.visibility = if (hasBackCamera() && hasFrontCamera()) View.VISIBLE else View.GONE
        } catch (e: CameraInfoUnavailableException) {
            switchCamera.visibility = View.GONE
        }
        switchCamera.setOnClickListener {
            // Toggles between the two lenses; any value other than back switches to back.
            lensFacing =
                if (CameraSelector.LENS_FACING_BACK == lensFacing) {
                    CameraSelector.LENS_FACING_FRONT
                } else {
                    CameraSelector.LENS_FACING_BACK
                }
            // Re-bind use cases to update selected camera
            bindUseCases()
        }
    }

    /**
     * Saves a capture to the outputUri path. Nothing happens while outputUri or imageCapture is
     * null.
     */
    class TakePictureClickListener(private val activity: CameraActivity) : View.OnClickListener {

        /**
         * Returns the saved file's absolute path through the activity. Failures are only logged,
         * leaving the screen open for another try.
         */
        private class PictureSaveCallback(
            private val file: File,
            private val parent: TakePictureClickListener,
        ) : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                parent.activity.returnPhotoPath(file.absolutePath)
            }

            override fun onError(exception: ImageCaptureException) {
                LogUtil.errorWithThrowable(TAG, "Photo capture failed", exception)
            }
        }

        override fun onClick(it: View?) {
            activity.outputUri?.let {
                val photoFile = File(it.path)
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                // The callbacks run on the activity's main executor.
                activity.imageCapture?.takePicture(outputOptions, activity.executor, PictureSaveCallback(photoFile, this))
            }
        }
    }
    companion object {
        private const val TAG = "CameraActivity"
        /**
         * The first user-defined result code, distinct from RESULT_OK and RESULT_CANCELED.
         */
        private const val SKIPPED = Activity.RESULT_FIRST_USER

        /**
         * Launches the screen for a result, which reaches the caller's onActivityResult with
         * requestCode.
         */
        fun start(
            activity: Activity,
            requestCode: Int,
            destinationUri: Uri,
            allowSkip: Boolean,
        ) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            intent.putExtra("allow_skip", allowSkip)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
