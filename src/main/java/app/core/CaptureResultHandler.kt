/*
 * Turns document picks and camera captures into ResultEvent messages on the bus. A document pick
 * registers its output file, holds a PickRequest and asks for permissions; a grant opens a chooser
 * and a denial posts failure events. A camera capture registers its file and starts the camera
 * with no permission step. onActivityResult then copies the returned content into every file
 * registered under that request code, posts one event per request id and clears the code.
 * outputFiles, keyed by request code and then request id, is the state shared by these paths.
 */
package app.core

import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.SparseArray
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import org.greenrobot.eventbus.Subscribe
import com.zalrato.camera.CameraActivity
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

internal class CaptureResultHandler : MessageBusBase(), ResultHandler {
	/**
	 * Pick requests waiting on a permission result, grouped by request code; entries whose request
	 * is gone are skipped when the code is handled.
	 */
	val pendingRequests = SparseArray<MutableSet<WeakReference<PickRequest>>>()
	// The set above only holds weak references, and nothing else holds a pick request while the
	// permission dialog is up: this keeps each one until its code's result, cancel or denial.
	private val heldRequests = mutableMapOf<Int, MutableSet<PickRequest>>()
	/**
	 * Keeps a request both strongly in heldRequests and weakly in pendingRequests under the same
	 * code.
	 */
	private fun addRequest(key: Int, value: PickRequest) {
		heldRequests.getOrPut(key) { mutableSetOf() }.add(value)
		pendingRequests[key]?.add(WeakReference(value)) ?: run {
			pendingRequests[key] = mutableSetOf(WeakReference(value))
		}
	}

	/**
	 * Request code to (request id to destination file); an entry lives from registerOutput until
	 * that code's result or permission denial.
	 */
	private val outputFiles = mutableMapOf<Int, MutableMap<String, File>>()

	/** Returns the content uri itself when it can be opened, else the "_data" path of the uri */
	fun resolveFilePath(context: Context, contentUri: Uri): String {
		// Succeeds only if the stream opens, in which case the uri string itself is returned and
		// no query runs.
		try {
			context.contentResolver.openInputStream(contentUri)?.use {
				return contentUri.toString()
			}
		} catch (ignored: Exception) {
			// Fall back to the content resolver query below
		}
		// The path comes from the first row's DATA column; a null cursor, a missing column or a
		// null value falls back to the uri string.
		return context.contentResolver.query(contentUri, null, null, null, null).use { cursor ->
			if (cursor != null && cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA) != -1) {
				cursor.moveToFirst()
				cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)) ?: contentUri.toString()
			} else {
				contentUri.toString()
			}
		}
	}

	/**
	 * Returns true for any cancelled result, even one whose code has no registered files, and
	 * false for other results with nothing registered.
	 */
	override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
		if (resultCode == Activity.RESULT_CANCELED) {
			outputFiles[requestCode]?.forEach { (id, _) ->
				post(ResultEvent(resultCode, id, null))
			}
			outputFiles.remove(requestCode)
			return true
		}
		// Every other result code, including RESULT_OK, goes through the copy path below.
		val map = outputFiles[requestCode] ?: return false

		// Compares canonical paths, so links and ".." segments are resolved before the prefix
		// check against the app's data directory.
		fun isInAppDataDir(file: File): Boolean {
			val base = File(activity.applicationInfo.dataDir).canonicalFile
			return file.canonicalFile.startsWith(base)
		}

		// Never copies a source lying inside the app data directory or equal to dest by path; an
		// existing dest is overwritten.
		fun copyFile(src: String, dest: File) {
			val srcF = File(src)
			if (srcF != dest) {
				if (srcF.exists()) {
					if (!isInAppDataDir(srcF)) {
						srcF.copyTo(dest, true)
					}
				} else {
					// A path that is not an existing file is read as a uri; a file uri inside the
					// app data directory, or one with no path, copies nothing.
					val srcUri = Uri.parse(src)
					if (srcUri.scheme == ContentResolver.SCHEME_FILE &&
						srcUri.path?.let { isInAppDataDir(File(it)) } != false
					) {
						return
					}
					activity.contentResolver.openInputStream(srcUri)?.use { i ->
						dest.outputStream().use { i.copyTo(it) }
					}
				}
			}
		}

		// Takes the intent's resolved type first, then guesses from the lowercased extension of
		// the data string.
		fun resolveMimeType(data: Intent): String? {
			var mime = data.resolveType(activity)
			if (mime == null && data.data != null) {
				MimeTypeMap.getFileExtensionFromUrl(data.dataString)?.let {
					mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.getDefault()))
				}
			}
			return mime
		}

		if (data != null) {
			val optionalPath = data.data?.let { resolveFilePath(activity, it) }
			val optionalMime = resolveMimeType(data)
			// Display name of the returned document, or an empty string when there is no data uri
			// or no name.
			val name = data.data?.let {DocumentFile.fromSingleUri(activity, it)?.name} ?: ""
			// Each registered file gets its own copy and event; with no returned path, a camera
			// result that produced its file defaults to image/jpeg.
			map.forEach { (id, file) ->
				val import = if (optionalPath != null) {
					copyFile(optionalPath, file)
					ResourceImport.fromFile(file, optionalMime, name, data)
				}
				else file.takeIf { it.exists() }?.let { ResourceImport.fromFile(it, optionalMime ?: if(requestCode == Resources.Holding.CAMERA) "image/jpeg" else null, name, data) }
				post(ResultEvent(resultCode, id, import))
			}
		} else {
			// Without result data only files already written, such as a camera capture, yield an
			// import; a missing file posts a null import.
			map.forEach { (id, file) ->
				val import = file.takeIf { it.exists() }?.let { ResourceImport.fromFile(it, if(requestCode == Resources.Holding.CAMERA) "image/jpeg" else null, "", data) }
				post(ResultEvent(resultCode, id, import))
			}
		}
		// The code is cleared only after all events are posted, so a later result for it returns
		// false.
		outputFiles.remove(requestCode)
		return true
	}

	/**
	 * Posts RESULT_FIRST_USER with a null import and a true flag for each live request, then drops
	 * all state for the code, including its output files.
	 */
	private fun onPermissionDenied(code: Int) {
		pendingRequests[code]?.mapNotNull { it.get() }?.forEach { request ->
			post(ResultEvent(Activity.RESULT_FIRST_USER, request.requestId, null, true))
		}
		pendingRequests.remove(code)
		heldRequests.remove(code)
		outputFiles.remove(code)
	}

	/**
	 * Only the DOCUMENT code launches a chooser; output files stay registered for the coming
	 * activity result.
	 */
	private fun onPermissionGranted(code: Int) {
		pendingRequests[code]?.mapNotNull { it.get() }?.forEach { request ->
			when (code) {
				Resources.Holding.DOCUMENT -> {
					launchChooser(request)
				}
			}
		}
		pendingRequests.remove(code)
		heldRequests.remove(code)
	}

	companion object

	/**
	 * Register outfile for incoming result handling
	 * @return True when newly registered, false when the request id was already registered (its file is replaced)
	 */
	private fun registerOutput(code: Int, requestId: String, file: File): Boolean {
		// Example: a first call for id "a" creates the code's map and returns true; a repeat "a"
		// swaps the file and returns false, so the caller starts no second pick.
		return outputFiles[code]?.let { map ->
			if (map.containsKey(requestId)) {
				map[requestId] = file
				false
			} else {
				map[requestId] = file
				true
			}
		}
			?: mutableMapOf(requestId to file).let {
				outputFiles[code] = it
				true
			}
	}

	override fun startDocumentPick(
		activity: Activity,
		title: String,
		requestId: String,
		outFile: File,
		mimeType: String,
	) {
		// Register output file
		if (!registerOutput(Resources.Holding.DOCUMENT, requestId, outFile)) return

		// Add pending pick request
		addRequest(Resources.Holding.DOCUMENT, PickRequest(activity, null, title, requestId, outFile, mimeType))

		// Request permissions
		PermissionRequester.requestPermissions(activity, this, Resources.Holding.DOCUMENT, PermissionConstants.DOCUMENT_PERMISSIONS)
	}

	private fun launchChooser(request: PickRequest) {
		val getContentIntent = Intent().apply {
			// A DWG_MIME request is widened to octet-stream here, while the direct-launch intent
			// below keeps the exact type.
			type = if (request.mimeType == DWG_MIME) "application/octet-stream" else request.mimeType
			action = Intent.ACTION_GET_CONTENT
			addCategory(Intent.CATEGORY_OPENABLE)
		}

		val openMyFilesIntent = Intent().apply {
			type = request.mimeType
			action = Intent.ACTION_OPEN_DOCUMENT
			addCategory(Intent.CATEGORY_OPENABLE)
		}

		val pickMyFilesIntent = Intent().apply {
			action = "com.sec.android.app.myfiles.PICK_DATA"
			putExtra("CONTENT_TYPE", request.mimeType)
		}

		val fileIntents = listOf(getContentIntent, openMyFilesIntent, pickMyFilesIntent)

		// Build one intent per package that resolves any of the base intents
		val intentList = mutableListOf<Intent>()
		// Package names already used; the first base intent, in list order, that a package
		// resolves decides its action.
		val nameList = hashSetOf<String>()
		fileIntents.forEach { baseIntent ->
			request.activity.packageManager.queryIntentActivities(baseIntent, 0).forEach { resolved ->
				if (nameList.contains(resolved.activityInfo.packageName)) return@forEach
				nameList.add(resolved.activityInfo.packageName)
				val intent =
					Intent().apply {
						component =
							ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name)
						action = baseIntent.action
						addCategory(Intent.CATEGORY_OPENABLE)
						type = request.mimeType

						// Here DWG_MIME is matched by containment, not equality, and both
						// octet-stream and DWG_MIME are offered as accepted types.
						if (request.mimeType?.contains(DWG_MIME) == true) {
							type = "application/octet-stream"
							putExtra("CONTENT_TYPE", "application/octet-stream")
							putExtra(
								Intent.EXTRA_MIME_TYPES,
								arrayOf("application/octet-stream", DWG_MIME)
							)
						} else {
							if (request.mimeType?.contains("image/*") == true) {
								putExtra("CONTENT_TYPE", request.mimeType)
								putExtra(
									Intent.EXTRA_MIME_TYPES,
									arrayOf("image/jpg", "image/jpeg", "image/png")
								)
							} else if (request.mimeType != null && !request.mimeType.contains("*/*")) {
								putExtra("CONTENT_TYPE", request.mimeType)
								putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(request.mimeType))
							}
						}
					}
				intentList += intent
			}
		}

		if (intentList.size > 0) {
			// The first collected intent is the chooser's target and the rest are offered as
			// initial intents; with one package no extras are added.
			val chooserIntent = Intent.createChooser(intentList[0], request.title)
			if (intentList.size > 1) {
				val extraIntents = intentList.subList(1, intentList.size)
				chooserIntent.putExtra(
					Intent.EXTRA_INITIAL_INTENTS,
					extraIntents.toTypedArray(),
				)
			}
			request.launchIntent(chooserIntent, Resources.Holding.DOCUMENT)
		} else {
			// No package resolved any base intent, so the plain get-content intent is still sent
			// through a chooser.
			val chooserIntent = Intent.createChooser(getContentIntent, request.title)
			request.launchIntent(chooserIntent, Resources.Holding.DOCUMENT)
		}
	}

	/** Start the camera to take a photo into [outFile] */
	override fun takePhoto(
		activity: Activity,
		title: String,
		requestId: String,
		outFile: File,
	) {
		launchCamera(activity, title, requestId, outFile, false)
	}

	fun launchCamera(
		activity: Activity,
		title: String,
		requestId: String,
		outFile: File,
		front: Boolean,
	) {
		// Register output file
		if (!registerOutput(Resources.Holding.CAMERA, requestId, outFile)) return

		// Start camera activity
		val uri = Uri.fromFile(outFile)
		CameraActivity.start(activity, Resources.Holding.CAMERA, uri, front)
	}

	@Subscribe
	fun onPermissionsResult(permissionsResult: PermissionsResult) {
		// Permission results for other request codes are ignored by this handler.
		if (permissionsResult.requestCode == Resources.Holding.DOCUMENT) {
			permissionsResult.handle(::onPermissionGranted, ::onPermissionDenied)
		}
	}
}
