/*
 * Parses a card record read from the scanner. Byte 0 is the card id, bytes 1 and 2 carry a data
 * length, and the remaining bytes are pairs that become CardDataPoint objects. The constructor
 * checks the size before reading and keeps its own copy of the raw bytes in bOriginalBuffer.
 */
package it.custom.printer.api.android;

import it.custom.printer.api.android.util.ByteUtil;

public class ScannerCardData {


    /**
     * Inner rather than static, so creating one needs an enclosing ScannerCardData; A takes the
     * first byte of a pair and B the second.
     */
    public class CardDataPoint {

        public int A;
        public int B;

        public CardDataPoint(int x, int y)
        {
            A = x;
            B = y;
        }

    }

    public int iCardID = 0;
    public CardDataPoint[] cPoints = null;
    public byte[] bOriginalBuffer = null;

    public ScannerCardData(byte[] buffer) throws CustomException {

        // Fewer than 3 bytes means the id and length header is incomplete; both checks fail with
        // code 2 and a message.
        if (buffer==null) throw new CustomException(2L,"Card Data Null");
        if (buffer.length < 3) throw new CustomException(2L,"Card Data Length");

        // Copied so later changes to the caller's array do not alter the stored bytes.
        bOriginalBuffer = new byte[buffer.length];
        System.arraycopy(buffer,0,bOriginalBuffer,0,buffer.length);

        iCardID = ByteUtil.toUnsigned(buffer[0]);
        // bytes 1-2 hold the little-endian data length; each point takes two bytes
        int numberOfPoints = (ByteUtil.toUnsigned(buffer[1]) | ByteUtil.toUnsigned(buffer[2]) << 8)/2;
        // A length field of 6 gives 3 points and needs at least 3 + 6 = 9 bytes; an odd length
        // such as 7 also gives 3 points, and any bytes past the last point are ignored.
        if (3 + (numberOfPoints * 2) > buffer.length) throw new CustomException(2L,"Card Data Length");
        cPoints = new CardDataPoint[numberOfPoints];

        for (int k = 0; k<numberOfPoints;k++)
        {
            byte bSX = buffer[3+(k*2)];
            byte bSY = buffer[4+(k*2)];
            CardDataPoint cp = new CardDataPoint(ByteUtil.toUnsigned(bSX),ByteUtil.toUnsigned(bSY));
            cPoints[k] = cp;
        }

    }
}
