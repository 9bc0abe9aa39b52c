/*
 * Builds a zip archive in the cache directory from files in the default data directory and one
 * project's directory, on an AsyncTask started as soon as the view model is created. The task
 * resets the three LiveData fields before the work and writes entries through the zipInto
 * extension. On completion it publishes loading false, failed true exactly when no file came back,
 * and the zip file itself. The includeLogs flag picks both the archive name prefix and which files
 * each directory contributes.
 */
package app.core

import android.app.Application
import android.os.AsyncTask
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ExportViewModel(application: Application, private val projectId: Long, private val includeLogs: Boolean) : AndroidViewModel(application)
{
    private val _loading = MutableLiveData(true)
    /**
     * Starts null and is set to false by onPreExecute; it becomes true only when doInBackground
     * returns null.
     */
    private val _failed = MutableLiveData<Boolean?>(null)
    private val _resultFile = MutableLiveData<File?>(null)

    val loading: LiveData<Boolean> = _loading
    val failed: LiveData<Boolean?> = _failed
    val result: LiveData<File?> = _resultFile

    /**
     * Holds the view model so it can set its private MutableLiveData; onPreExecute and
     * onPostExecute run on the main thread, where setValue is allowed.
     */
    private class ExportTask(private val owner: ExportViewModel) : AsyncTask<Void?, Void?, File?>()
    {
        override fun onPreExecute()
        {
            super.onPreExecute()
            owner._loading.setValue(true)
            owner._failed.setValue(false)
            owner._resultFile.setValue(null)
        }

        override fun doInBackground(vararg input: Void?): File?
        {
            val projectId = owner.projectId
            val includeLogs = owner.includeLogs
            val projectDir = StorageManager.getProjectFileById(projectId.toString())
            val dataDir = StorageManager.getDefaultDirectory()
            // The millisecond timestamp keeps two exports of the same project in separate files;
            // the pattern is formatted with the device's default locale and time zone.
            val format = SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS")
            val dateStr = format.format(Date())
            val outputZipFile = if (includeLogs)
                File(StorageManager.getCacheDirectory(), "Logs_data_${projectId}_$dateStr.zip")
            else
                File(StorageManager.getCacheDirectory(), "Rescue_data_${projectId}_$dateStr.zip")

            return try
            {
                // Root-level entries from the default directory: zalrato.log* files always, plus
                // projects.realm only when logs are excluded.
                FileOutputStream(outputZipFile).use { dest ->
                    ZipOutputStream(dest).use { zos ->
                        dataDir.zipInto(zos) { it: File ->
                            return@zipInto it.name?.startsWith("zalrato.log") == true ||
                                    (!includeLogs && (it.name == "projects.realm"))
                        }
                        // Entries are prefixed with the project directory's name, so they sit in a
                        // folder inside the archive; subdirectories are skipped, and with
                        // includeLogs only files ending in .log are added.
                        projectDir.zipInto(zos, projectDir.name) { it: File ->
                            return@zipInto it.isFile && (!includeLogs || it.name.endsWith(".log"))
                        }
                    }
                }
                outputZipFile
            }
            catch (e: Exception)
            {
                // Any exception, such as zipInto's IOException for a directory that is actually a
                // file, is logged here and turned into null, which onPostExecute reports as
                // failed.
                LogUtil.errorWithThrowable("ExportViewModel", "Error ${e.message} while zipping project file", e)
                null
            }
        }

        override fun onPostExecute(result: File?)
        {
            super.onPostExecute(result)
            owner._loading.setValue(false)
            owner._failed.setValue(result == null)
            owner._resultFile.setValue(result)
        }
    }

    init
    {
        // Each new view model runs exactly one export; observers read its outcome from the
        // LiveData fields.
        ExportTask(this).execute()
    }

    companion object
    {
        // Writes each direct child of this directory that passes filter as one entry, named
        // prefix/name, or just name when the prefix is null or blank; prefix 42 with file a.log
        // gives 42/a.log. It does not recurse into subdirectories.
        @Throws(IOException::class)
        fun File.zipInto(zos: ZipOutputStream, entryPrefix: String? = null, filter: ((File) -> Boolean))
        {
            if (isFile)
                throw IOException("$absolutePath is a file thus can not be zipped")
            for (file in listFiles(filter))
            {
                LogUtil.debug2("ExportViewModel", "Adding file: ${file.absolutePath}")
                val buffer = ByteArray(1024)
                FileInputStream(file).use { fis ->
                    // begin writing a new ZIP entry, positions the stream to the start of the entry data
                    val entryName =
                            if (entryPrefix.isNullOrBlank()) file.name
                            else "$entryPrefix/${file.name}"
                    val entry = ZipEntry(entryName)
                    zos.putNextEntry(entry)
                    var length: Int
                    // Copies in 1024-byte chunks until read returns -1 at end of file, so a
                    // 2500-byte file is written as 1024, 1024 and 452 bytes.
                    while (fis.read(buffer).also { length = it } > 0)
                    {
                        zos.write(buffer, 0, length)
                    }
                    // Each entry must be closed before the next putNextEntry starts another one.
                    zos.closeEntry()
                }
            }
        }
    }
}
