package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * What a visit's report is shared with: the files (as content URIs), the subject and text of the
 * message, and the recipients' e-mail addresses.
 */
public class ShareContent {
    private final ArrayList<Uri> streams;
    private final String subject;
    private final String text;
    private final List<String> emails;

    public ShareContent(ArrayList<Uri> streams, String subject, String text, List<String> emails) {
        this.streams = streams;
        this.subject = subject;
        this.text = text;
        this.emails = emails;
    }

    public ArrayList<Uri> getStreams() {
        return streams;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }

    public List<String> getEmails() {
        return emails;
    }
}
