/*
 * List row that shows a generated document as its type plus the file's last-modified date and
 * time. A checkbox backs the Checkable state, and an info icon opens the document's file in an app
 * the user picks. initViews inflates the row layout into this view and wires the icon, while
 * setDocument stores the document and refreshes the label.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.FileUriUtils;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.GeneratedDocument;

import java.text.DateFormat;
import java.util.Date;

public class DocumentCell extends RelativeLayout implements Checkable {


    public TextView nameView;
    public View infoIcon;

    public GeneratedDocument document;

    public CheckBox checkBox;

    public DocumentCell(Context context) {
        super(context);
        initViews(context, null);
    }

    public DocumentCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public DocumentCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    public final void initViews(final Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.document_view, this, true);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        infoIcon = findViewById(R.id.documentInfoIcon);
        // The document is read at click time, so a reused row opens whichever document was set on
        // it last.
        infoIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = FileUriUtils.createViewIntent(
                        context,
                        getDocument(DocumentCell.this).file,
                        getDocument(DocumentCell.this).fileMime);
                // The view intent is wrapped in a chooser titled with the display-document string,
                // so the user picks the viewer on each click.
                view.getContext().startActivity(Intent.createChooser(
                        intent,
                        view.getResources().getString(R.string.action_display_document)));
            }
        });
        nameView = (TextView) findViewById(R.id.documentName);
        // Here the document is still null, so this leaves the label empty until setDocument is
        // called.
        updateName();
    }

    public void setDocument(GeneratedDocument document) {
        this.document = document;
        this.updateName();
    }

    public static GeneratedDocument getDocument(DocumentCell cell) {
        return cell.document;
    }

    public final void updateName() {

        if (document != null) {
            // The label is fileType, a dash, then the date in short style and time in medium style
            // of the default locale; File.lastModified gives 0 for a missing file, which renders
            // the epoch.
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
            nameView.setText(String.format("%s - %s", document.fileType,
                    df.format(new Date(document.file.lastModified()))));
        }

    }

    @Override
    public boolean isChecked() {
        // Checked state lives only in the checkbox; without one, the cell reports unchecked and
        // setChecked and toggle do nothing.
        return checkBox != null && checkBox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkBox != null) checkBox.setChecked(checked);
    }

    @Override
    public void toggle() {
        if (checkBox != null) checkBox.toggle();
    }

}
