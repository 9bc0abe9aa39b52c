/*
 * Lists generated document files in a RecyclerView with name, last-modified date, size, a preview
 * icon, a swipe delete action and optional checkboxes. The adapter keeps its own list of documents
 * and a separate list of selected absolute file paths. setDocuments replaces both lists, replacing
 * the selection only when one is passed. addDocument prepends a document, and row taps or deletes
 * change the lists in place before calling DocumentsListener. Every change ends with
 * notifyDataSetChanged, so all visible rows are rebound.
 */
package app.core

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.GeneratedDocument
import com.bravibex.zalrato.ui.views.SwipeLayout
import java.text.DateFormat
import java.util.Date

/**
 * selectionMode is fixed at construction. When it is false, checkboxes are hidden and tapping a
 * row does nothing.
 */
class DocumentsAdapter(
    private val documentsListener: DocumentsListener,
    val selectionMode: Boolean
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    class DocumentViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val container: View = root.findViewById(R.id.container)
        val nameView: TextView = root.findViewById(R.id.txtDocumentName)
        val dateView: TextView = root.findViewById(R.id.txtDocumentDate)
        val sizeView: TextView = root.findViewById(R.id.txtDocumentSize)
        val eyeIcon: ImageView = root.findViewById(R.id.ivEye)
        val checkBox: CheckBox = root.findViewById(R.id.cbDocument)
        val deleteView: View = root.findViewById(R.id.action_delete)
    }

    private val dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
    private val documents = ArrayList<GeneratedDocument>()
    /**
     * Selection is kept by absolute file path rather than by position, and this list is what
     * getSelectedDocuments hands out.
     */
    private val selectedPaths = ArrayList<String>()

    init {
        // Stable ids come from getItemId, which returns each document's fileModification value.
        setHasStableIds(true)
    }

    fun addDocument(generatedDocument: GeneratedDocument) {
        // Inserting at index 0 puts the newest document at the top of the list.
        documents.add(0, generatedDocument)
        notifyDataSetChanged()
    }

    /**
     * This returns the live backing list, not a copy, so later row taps change what the caller
     * holds.
     */
    fun getSelectedDocuments(): List<String> = selectedPaths

    fun getDocuments(): List<GeneratedDocument> = documents

    /**
     * A null selected keeps the current selection, while an empty list clears it. The documents
     * are replaced in every case.
     */
    fun setDocuments(items: List<GeneratedDocument>, selected: List<String>?) {
        selected?.let {
            selectedPaths.clear()
            selectedPaths.addAll(it)
        }
        documents.clear()
        documents.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        (holder.itemView as SwipeLayout).close(false)
        // A recycled row may still be swiped open from its previous item, so it is closed before
        // the new data is bound.
        holder.nameView.text = documents[position].file.name
        holder.dateView.text = dateFormat.format(Date(documents[position].file.lastModified()))
        holder.eyeIcon.setOnClickListener {
            FCManager.getAnalytics().logEvent("linked_report_preview", AnalyticsScreen.MeetingMinutes.id)
            documentsListener.onPreviewDocument(documents[position])
        }
        holder.checkBox.isVisible = selectionMode
        // The checkbox is set again from selectedPaths on each bind, because a recycled view keeps
        // the checked state of the row it showed before.
        holder.checkBox.isChecked = selectedPaths.contains(documents[position].file.absolutePath)
        // In selection mode a tap on the row toggles the document's file path in the selection
        holder.container.setOnClickListener {
            if (selectionMode) {
                holder.checkBox.isChecked = !holder.checkBox.isChecked
                // remove returns false when the path was not selected, so one call both unselects
                // and finds the add case. A first tap adds the path and a second tap removes it.
                if (!selectedPaths.remove(documents[position].file.absolutePath)) {
                    selectedPaths.add(documents[position].file.absolutePath)
                }
            }
        }
        // Turns the byte length into a localized size string such as "1.5 MB".
        holder.sizeView.text = Formatter.formatFileSize(holder.root.context, documents[position].file.length())
        holder.deleteView.setOnClickListener {
            val document = documents[position]
            // The document is removed from both lists before the listener is told, so the listener
            // sees an adapter that no longer holds it.
            documents.remove(document)
            selectedPaths.remove(document.file.absolutePath)
            documentsListener.onDeleteDocument(document)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_pdf_details_row, parent, false)
        )
    }

    override fun getItemCount(): Int = documents.size

    override fun getItemId(position: Int): Long = documents[position].fileModification
}
