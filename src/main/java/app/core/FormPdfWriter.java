/*
 * Flattens a form controller's title, section headers and field values into text lines, cuts them
 * into pages and builds a minimal PDF in memory, writing the file in one go at the end. Objects
 * are numbered by the order they are appended: catalog 1, page tree 2, font 3, then a page and its
 * content stream for each page. The offsets list collects each object's byte position for the
 * cross-reference table.
 */
package app.core;

import com.bravibex.zalrato.core.model.ImageResource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a form input as a PDF, the document the form's share sends: its title, then each
 * section's header and its fields as "label: value" lines (an image by its file name), in
 * Helvetica on A4 pages.
 */
public final class FormPdfWriter {

    private static final int LINES_PER_PAGE = 50;

    private FormPdfWriter() {
    }

    public static void write(File file, FormController controller) throws IOException {
        List<String> lines = new ArrayList<>();
        lines.add(controller.getTitle());
        for (FormSectionRows section : controller.getSections()) {
            lines.add("");
            lines.add(section.getSection().getHeader());
            for (FormFieldItem field : section.getItems()) {
                Object value = field.getValue() == null ? null : field.getValue().getValue();
                String text = value instanceof ImageResource ? ((ImageResource) value).getFilename() : value == null ? "" : value.toString();
                lines.add(field.getProperty().getLabel() + ": " + text);
            }
        }
        List<List<String>> pages = new ArrayList<>();
        // The title line is always added, so there is at least one page; 120 lines give subList
        // pages of 50, 50 and 20.
        for (int i = 0; i < lines.size(); i += LINES_PER_PAGE) {
            pages.add(lines.subList(i, Math.min(lines.size(), i + LINES_PER_PAGE)));
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        ascii(out, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // Page i is object 4+2i and its stream 5+2i, so two pages give the kids "4 0 R 6 0 R
            // ".
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        object(out, offsets, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages.size(); i++) {
            object(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            // Helvetica at 11 pt with 14 pt leading, starting 50 pt from the left and 800 pt up
            // the 842 pt A4 page; each T* moves one line down.
            ascii(content, "BT /F1 11 Tf 14 TL 50 800 Td\n");
            for (String line : pages.get(i)) {
                ascii(content, "(");
                content.write(escape(line).getBytes(StandardCharsets.ISO_8859_1));
                ascii(content, ") Tj T*\n");
            }
            ascii(content, "ET\n");
            // The stream object is written by hand instead of through object() so its byte length
            // is known and the raw content can follow the header.
            offsets.add(out.size());
            ascii(out, offsets.size() + " 0 obj\n<< /Length " + content.size() + " >>\nstream\n");
            content.writeTo(out);
            ascii(out, "endstream\nendobj\n");
        }
        int xref = out.size();
        // The table starts with free entry 0, so its count is objects plus one, and each entry is
        // a ten-digit zero-padded byte offset.
        ascii(out, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            ascii(out, String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        }
        ascii(out, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        try (FileOutputStream file2 = new FileOutputStream(file)) {
            out.writeTo(file2);
        }
    }

    private static void object(ByteArrayOutputStream out, List<Integer> offsets, String body) throws IOException {
        // The offset is recorded before writing and the list's new size becomes the object number,
        // so objects must be appended in numbering order.
        offsets.add(out.size());
        ascii(out, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void ascii(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.US_ASCII));
    }

    /** The text as a PDF string's content: backslashes and brackets escaped, Latin-1 or '?'. */
    private static String escape(String text) {
        StringBuilder res = new StringBuilder();
        for (char c : (text == null ? "" : text).toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') {
                res.append('\\');
            }
            // Control characters and anything above Latin-1 become '?', matching the ISO-8859-1
            // encoding of the stream text.
            res.append(c < 32 || c > 255 ? '?' : c);
        }
        return res.toString();
    }
}
