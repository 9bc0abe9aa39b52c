package app.core

import android.app.Activity
import android.content.pm.PackageManager
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions. A request made for a bus gets its answer posted there as a
 * PermissionsResult: at once when everything is already granted, else when the activity passes
 * the system's answer to handleResult.
 */
object PermissionRequester {
    private val pending = SparseArray<MessageBusBase>()

    @JvmStatic
    fun requestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    @JvmStatic
    fun requestPermissions(activity: Activity, bus: MessageBusBase, requestCode: Int, permissions: Array<String>) {
        val results = IntArray(permissions.size) { ContextCompat.checkSelfPermission(activity, permissions[it]) }
        if (results.all { it == PackageManager.PERMISSION_GRANTED }) {
            bus.post(PermissionsResult(requestCode, permissions, if (permissions.isEmpty()) intArrayOf(PackageManager.PERMISSION_GRANTED) else results))
        } else {
            pending.put(requestCode, bus)
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    @JvmStatic
    fun handleResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val bus = pending.get(requestCode) ?: return
        pending.remove(requestCode)
        bus.post(PermissionsResult(requestCode, permissions, grantResults))
    }
}
