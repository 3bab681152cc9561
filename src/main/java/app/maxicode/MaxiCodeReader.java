/*
 * Decodes a MaxiCode from a bitmap that holds nothing but the barcode. It requires the
 * PURE_BARCODE hint, finds the bounding box of every black pixel in the black matrix, samples that
 * box into a grid 30 modules wide and 33 rows high, and passes the grid to the ZXing MaxiCode
 * decoder. The result carries the decoded text and raw bytes, no result points, and the
 * error-correction level as metadata when the decoder reports one. The reader keeps no per-call
 * state of its own, so reset has nothing to clear.
 */
package app.maxicode;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * Decodes a MaxiCode from an image that contains only the barcode.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * Shared empty array used as the result points, because pure-barcode decoding reports no
   * location.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final Decoder decoder = new Decoder();

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    // With null hints the PURE_BARCODE check below fails, so this overload always throws
    // NotFoundException.
    return decode(image, null);
  }

  /**
   * Locates the barcode's bounding box and samples its 30x33 module grid.
   * Requires the PURE_BARCODE hint.
   *
   * @return {@link Result} encapsulating results of decoding a MaxiCode
   * @throws NotFoundException if the hint is missing or no barcode is found
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    // Only the presence of the key is checked; its value is ignored.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Left and top start past the image and right and bottom start at -1, so the first set bit
    // moves all four bounds; if no bit is set they stay crossed.
    BitMatrix bits = image.getBlackMatrix();
    int left = bits.getWidth();
    int top = bits.getHeight();
    int right = -1;
    int bottom = -1;
    for (int y = 0; y < bits.getHeight(); y++) {
      for (int x = 0; x < bits.getRowSize(); x++) {
        // Each row is read as packed 32-bit words: x counts words, not pixels, and bit b of word x
        // is pixel x*32+b.
        int word = bits.getRow(y, null).getBitArray()[x];
        if (word != 0) {
          if (y < top) {
            top = y;
          }
          if (y > bottom) {
            bottom = y;
          }
          // Pixel column of the word's bit 0; for example, word 2 starts at pixel 64.
          int bitOffset = x << 5;
          if (bitOffset < left) {
            int firstBit = 0;
            // Shifting left by 31-firstBit keeps only bits 0..firstBit, so the loop stops at the
            // lowest set bit, which is the leftmost pixel; word is nonzero, so the loop always
            // ends.
            while ((word << (31 - firstBit)) == 0) {
              firstBit++;
            }
            if (bitOffset + firstBit < left) {
              left = bitOffset + firstBit;
            }
          }
          // A word whose last possible pixel cannot pass the current right edge is not scanned for
          // its highest bit.
          if (bitOffset + 31 > right) {
            int lastBit = 31;
            // The unsigned shift keeps bits lastBit..31, so the loop stops at the highest set bit,
            // which is the rightmost black pixel in the word.
            while ((word >>> lastBit) == 0) {
              lastBit--;
            }
            if (bitOffset + lastBit > right) {
              right = bitOffset + lastBit;
            }
          }
        }
      }
    }

    // Bounds are inclusive, hence the +1: a box from column 10 to column 40 is 31 pixels wide.
    int width = right - left + 1;
    int height = bottom - top + 1;
    int[] enclosingRectangle;
    // Crossed bounds mean no black pixel was found anywhere in the matrix.
    if (right < left || bottom < top) {
      enclosingRectangle = null;
    } else {
      enclosingRectangle = new int[] {left, top, width, height};
    }

    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    left = enclosingRectangle[0];
    top = enclosingRectangle[1];
    width = enclosingRectangle[2];
    height = enclosingRectangle[3];

    // Now just read off the bits
    BitMatrix matrix = new BitMatrix(30, 33);
    for (int y = 0; y < 33; y++) {
      // Samples the middle of each of 33 equal row bands: with height 66, row 0 reads top+1
      // ((0+33)/33) and row 32 reads top+65 (2145/33).
      int iy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // Odd rows are shifted by half a module
        int ix = left + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) / 30, width - 1);
        if (bits.get(ix, iy)) {
          matrix.set(x, y);
        }
      }
    }

    // ChecksumException and FormatException from the decoder propagate to the caller unchanged.
    DecoderResult decoderResult = decoder.decode(matrix);
    Result result = new Result(decoderResult.getText(),
                                                decoderResult.getRawBytes(),
                                                NO_POINTS,
                                                BarcodeFormat.MAXICODE);
    // The error-correction level is added as metadata only when the decoder supplies one.
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }


}
