/*
 * Runs an export for one project and shares the resulting zip. The intent extras feed an
 * ExportViewModel, and the activity reacts to its loading, failed and result streams. It toggles a
 * progress view while loading, closes on failure, or sends the finished file to another app and
 * then closes.
 */
package com.bravibex.zalrato.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bravibex.zalrato.R
import app.core.ExportViewModel

class ExportActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context, projectId: Long, onlyLogs: Boolean): Intent {
            return Intent(context, ExportActivity::class.java)
                    .putExtra("project_id", projectId)
                    .putExtra("only_logs", onlyLogs)
        }
    }

    /**
     * Read lazily because the intent is only available after the activity is attached. A missing
     * extra gives 0.
     */
    private val projectId: Long by lazy {
        intent.getLongExtra("project_id", 0L)
    }

    private val onlyLogs: Boolean by lazy {
        intent.getBooleanExtra("only_logs", false)
    }

    lateinit var viewModel: ExportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export)
        // The factory is used only when no ExportViewModel exists yet for this activity, so a
        // rotation reuses the running export instead of starting another one.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ExportViewModel(application, projectId, onlyLogs) as T
            }
        }).get(ExportViewModel::class.java)
        viewModel.loading.observe(this, { loading ->
            findViewById<View>(R.id.progress).visibility = if (loading) View.VISIBLE else View.GONE
        })
        viewModel.failed.observe(this, { failed ->
            if (failed == true) {
                finish()
            }
        })
        viewModel.result.observe(this) { result ->
            if (result != null) {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "application/x-zip"
                sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                sendIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // getUriForFile throws IllegalArgumentException unless the file lies under a path
                // configured for the provider with this authority.
                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this@ExportActivity, "$packageName.provider", result))
                this@ExportActivity.startActivity(sendIntent)
                finish()
            }
        }
    }
}
