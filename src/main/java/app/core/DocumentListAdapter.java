/*
 * Backs a multiple-choice list of generated documents, one row per document showing its file name.
 * addDocument and removeDocument edit the adapter's own list and then refresh the view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.bravibex.zalrato.core.model.GeneratedDocument;

import java.util.ArrayList;
import java.util.List;

/** The generated documents of an export, one checkable row each (file name). */
public class DocumentListAdapter extends BaseAdapter {

    private final List<GeneratedDocument> documents;

    public DocumentListAdapter(List<GeneratedDocument> documents) {
        // A null list gives an empty adapter, and copying keeps later changes to the caller's list
        // out of the rows.
        this.documents = documents == null ? new ArrayList<>() : new ArrayList<>(documents);
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public Object getItem(int position) {
        return documents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever a document is added at the front.
        return position;
    }

    /** A newly generated document goes first, as the newest. */
    public void addDocument(GeneratedDocument document) {
        documents.add(0, document);
        notifyDataSetChanged();
    }

    public void removeDocument(GeneratedDocument document) {
        // Removal matches by equals; a document not in the list changes nothing but still triggers
        // a refresh.
        documents.remove(document);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and only its text is replaced.
        CheckedTextView view = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
        view.setText(documents.get(position).fileName);
        return view;
    }
}
