/*
 * Box that holds nested child boxes, parsed lazily from its data block the first time children are
 * requested or the box is serialized. Parsing walks the block from 8 bytes past getFlags(). It
 * picks a box class from each child's type, falls back to a generic box for unknown types, and
 * advances by each child's total length. serialize concatenates the children's bytes in list order
 * and passes them through transform.
 */
package app.core;

import java.util.ArrayList;

public class ContainerBox extends RecordWrapper {
    public static Logger2 LOG2 = Logger2.getLogger(ContainerBox.class);

    /**
     * serialize and getChildren run parseChildren only while this is false.
     */
    public boolean parsed = false;
    public ArrayList<RecordWrapper> children = new ArrayList<RecordWrapper>();

    public ContainerBox(DataBlock container) {
            super(container);
    }

    /**
     * write
     *
     * @return the bytes of all children, passed through transform
     */
    @Override
    public byte[] serialize() {
            if (!parsed) {
                parseChildren();
            }

            // Starting from an empty array means a box with no children, or whose children all
            // return null, serializes to transform of zero bytes.
            byte[] result = new byte[0];
            byte[] interim = null;
            for (RecordWrapper r: children) {
                interim = r.serialize();
                if (interim != null) {
                    byte[] temp = new byte[result.length + interim.length];
                    System.arraycopy(result, 0, temp, 0, result.length);
                    System.arraycopy(interim, 0, temp, result.length, interim.length);
                    result = temp;
                }
            }

            return transform(result);
    }

    /**
     * Adds without parsing; if parsing has not run yet, a later serialize or getChildren appends
     * the parsed children after this one.
     */
    public void addChild(RecordWrapper child) {
            children.add(child);
    }

    public RecordWrapper[] getChildren() {
            if (! parsed) {
                    parseChildren();
            }
            return children.toArray(new RecordWrapper[children.size()]);
    }

    public final void parseChildren() {
            // This local shadows the boolean field, which is why the flag is set through
            // this.parsed at the end.
            RecordWrapper parsed;
            int offset = this.getFlags() + 8;
            // Parsing stops at whichever is smaller: getFlags() plus the total length, or
            // getPosition(). Example: flags 0, total length 100 and position 80 read children from
            // offset 8 up to 80.
            int length = Math.min(this.getFlags() + this.getTotalLength(), this.getPosition());
            BoxType bp;

            // A child starting before the limit is read whole even if it extends past it.
            while (offset < length) {
                    DataBlock db = new DataBlock(this.getHeader(), offset);
                    bp = db.getType();

                    if (bp == BoxType.IMAGE_HEADER) {
                            parsed = new ImageHeaderBox(db);
                    } else if (bp == BoxType.BITS_PER_COMPONENT) {
                            parsed = new BitsPerComponentBox(db);
                    } else if (bp == BoxType.SIGNATURE) {
                            parsed = new SignatureBox(db);
                    } else if (bp == BoxType.FILE_TYPE) {
                            parsed = new FileTypeBox(db);
                    } else if (bp == BoxType.HEADER) {
                            parsed = new HeaderBox(db);
                    } else if (bp == BoxType.RESOLUTION) {
                            parsed = new ResolutionBox(db);
                    } else if (bp == BoxType.CAPTURE_RESOLUTION) {
                            parsed = new CaptureResolutionBox(db);
                    } else if (bp == BoxType.CODESTREAM) {
                            parsed = new CodestreamBox(db);
                    } else if (bp == BoxType.XML) {
                            parsed = new XmlBox(db);
                    } else if (bp == BoxType.COLOUR) {
                            parsed = new ColourBox(db);
                    } else if (bp == BoxType.DISPLAY_RESOLUTION) {
                            parsed = new DisplayResolutionBox(db);
                    } else if (bp == BoxType.UUID_INFO) {
                            parsed = new UuidInfoBox(db);
                    } else if (bp == BoxType.UUID) {
                            parsed = new UuidBox(db);
                    } else
                    parsed = new GenericBox(db);

                    this.children.add(parsed);
                    offset += parsed.getTotalLength();
            }

            this.parsed = true;
    }

    /**
     * children starts empty here and parsed stays false.
     */
    public ContainerBox(BoxType header) {
        super(header);
        this.setFlag(true);
        this.children = new ArrayList<RecordWrapper>();
    }

}
