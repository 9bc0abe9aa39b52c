/*
 * Holds a list of integer x/y points and converts it to and from a binary record: one constructor
 * starts an empty list for points added later, the other parses a DataBlock payload, and toBytes
 * writes a 16-byte header of four ints followed by each point as two shorts, then hands the bytes
 * to serialize.
 */
package app.core;

import java.util.ArrayList;

public class CoordinateList extends BinaryRecord {
  public static final class Point2 {
    public int x;
    public int y;
    public Point2(int x, int y) { this.x=x; this.y=y; }
  }

  public static Logger2 log = Logger2.getLogger(CoordinateList.class);
  public byte data[];
  public int flags;
  public int kind;
  public int pointCount;
  public ArrayList points;
  public int width;

  public void addPoint(int x, int y)
  {
    Point2 point = new Point2(x,y);
    points.add(point);
  }

  public Point2 getPoint(int i)
  {
    return (Point2)points.get(i);
  }

  public CoordinateList(int kind1, int flags1)
  {
    super(BoxType.type);
    kind = kind1;
    flags = flags1;
    points = new ArrayList();
  }

  /**
   * Reads four 4-byte header ints (width, point count, kind, flags) from payload offsets 0, 4, 8
   * and 12, then pointCount points from offset 16; the payload must hold at least 16 + 4 ×
   * pointCount bytes or indexing throws ArrayIndexOutOfBoundsException.
   */
  public CoordinateList(DataBlock dataBlock)
  {
    super(dataBlock);
    points = new ArrayList();
    byte payload[] = getPayload();
    int start = 0;
    int offset = 0;
    width = ByteWriter.readInt(payload[offset], payload[offset + 1], payload[offset + 2], payload[offset + 3]);
    offset += 4;
    pointCount = ByteWriter.readInt(payload[offset], payload[offset + 1], payload[offset + 2], payload[offset + 3]);
    offset += 4;
    kind = ByteWriter.readInt(payload[offset], payload[offset + 1], payload[offset + 2], payload[offset + 3]);
    offset += 4;
    flags = ByteWriter.readInt(payload[offset], payload[offset + 1], payload[offset + 2], payload[offset + 3]);
    offset += 4;
    for (int i = start; i < pointCount; i++)
    {
      int x = ByteWriter.readShort(payload[offset], payload[offset + 1]);
      offset += 2;
      int y = ByteWriter.readShort(payload[offset], payload[offset + 1]);
      offset += 2;
      Point2 point2 = new Point2(x,y);
      points.add(point2);
    }
  }

  @Override
  public byte[] toBytes()
  {
    // The count comes from the list, not the parsed field, so points added after parsing are
    // written too; for 3 points the buffer is 16 + 3 × 4 = 28 bytes.
    pointCount = points.size();
    // 16-byte header followed by 4 bytes per point.
    byte bytes[] = new byte[16 + pointCount * 4];
    data = bytes;
    ByteWriter.writeInt(1024 + kind, bytes, 0);
    ByteWriter.writeInt(pointCount, bytes, 4);
    ByteWriter.writeInt(kind, bytes, 8);
    ByteWriter.writeInt(1, bytes, 12);
    int offset = 16;
    for (int i=0; i< pointCount; i++){
        Point2 point2 = (Point2)points.get(i);
        ByteWriter.writeShort(point2.x, data, offset);
        int yOffset = offset + 2;
        ByteWriter.writeShort(point2.y, data, yOffset);
        offset = yOffset+2;
      }
      return serialize(bytes);
    }
}
