package app.barcode;

import com.google.zxing.oned.EANManufacturerOrgSupport;

import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.UPCEANExtensionSupport;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Encapsulates functionality and implementation that is common to UPC and EAN families of one-dimensional barcodes.
 */
public abstract class UpcEanReader extends OneDReader {

  public static final int[] START_END_PATTERN = { 1, 1, 1 };

  public static final int[] MIDDLE_PATTERN = { 1, 1, 1, 1, 1 };

  // Bar/space run widths of the digits 0-9
  public static final int[][] L_PATTERNS;

  // L_PATTERNS at indices 0-9, followed by their reversed forms at indices 10-19
  public static final int[][] L_AND_G_PATTERNS;

  static {
    L_PATTERNS = new int[][] {
        { 3, 2, 1, 1 },
        { 2, 2, 2, 1 },
        { 2, 1, 2, 2 },
        { 1, 4, 1, 1 },
        { 1, 1, 3, 2 },
        { 1, 2, 3, 1 },
        { 1, 1, 1, 4 },
        { 1, 3, 1, 2 },
        { 1, 2, 1, 3 },
        { 3, 1, 1, 2 }
    };
    L_AND_G_PATTERNS = new int[20][];
    System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);
    // Indices 10-19 hold the same run widths as 0-9 in reverse order, so index i and i - 10 stand
    // for the same digit. Callers take the index % 10 as the digit and treat an index of 10 or
    // more as a parity flag. For example, digit 0 is {3, 2, 1, 1} at index 0 and {1, 1, 2, 3} at
    // index 10.
    for (int i = 10; i < 20; i++) {
      int[] widths = L_PATTERNS[i - 10];
      int[] reversedWidths = new int[widths.length];
      for (int j = 0; j < widths.length; j++) {
        reversedWidths[j] = widths[widths.length - j - 1];
      }
      L_AND_G_PATTERNS[i] = reversedWidths;
    }
  }

  public final StringBuilder decodeRowStringBuffer;
  public final UPCEANExtensionSupport extensionReader;
  public final EANManufacturerOrgSupport eanManSupport;

  public UpcEanReader() {
    // This buffer is shared by every decodeRow call on this instance and is cleared at the start
    // of each one, so one instance must not decode two rows at the same time.
    decodeRowStringBuffer = new StringBuilder(20);
    extensionReader = new UPCEANExtensionSupport();
    eanManSupport = new EANManufacturerOrgSupport();
  }

  /**
   * Repeats the guard search until a candidate has the required span before it. Each retry resumes
   * at the end of the rejected candidate, so the search always moves right. If no candidate is
   * found, findGuardPattern throws.
   */
  public static int[] findStartGuardPattern(com.google.zxing.common.BitArray row) throws com.google.zxing.NotFoundException {
    boolean foundStart = false;
    int[] startRange = null;
    int nextStart = 0;
    int[] counters = new int[START_END_PATTERN.length];
    while (!foundStart) {
      Arrays.fill(counters, 0, START_END_PATTERN.length, 0);
      startRange = findGuardPattern(row, nextStart, false, START_END_PATTERN, counters);
      int start = startRange[0];
      nextStart = startRange[1];
      // Make sure there is a quiet zone at least as big as the start pattern before the barcode.
      // If this check would run off the left edge of the image, do not accept this barcode.
      int quietStart = start - (nextStart - start);
      // A negative quietStart does not fail the search; the loop simply tries the next candidate.
      if (quietStart >= 0) {
        foundStart = row.isRange(quietStart, start, false);
      }
    }
    return startRange;
  }

  @Override
  public com.google.zxing.Result decodeRow(int rowNumber, com.google.zxing.common.BitArray row, Map<com.google.zxing.DecodeHintType,?> hints)
    throws com.google.zxing.ChecksumException, com.google.zxing.FormatException, com.google.zxing.NotFoundException {
    // The start guard is located first; decodeRow does everything after it.
    return decodeRow(rowNumber, row, findStartGuardPattern(row), hints);
  }

  /**
   * @param row row of black/white values to search
   * @param rowOffset position to start search
   * @param whiteFirst if true, indicates that the pattern specifies white/black/white/... pixel counts, otherwise, it is interpreted
   *          as black/white/black/...
   * @param pattern pattern of counts of number of black and white pixels that are being searched for as a pattern
   * @param counters array of counters, as long as pattern, to use while searching
   * @return start/end horizontal offset of guard pattern, as an array of two ints
   * @throws com.google.zxing.NotFoundException if pattern is not found
   */
  public static int[] findGuardPattern(com.google.zxing.common.BitArray row, int rowOffset, boolean whiteFirst,
      int[] pattern, int[] counters) throws com.google.zxing.NotFoundException {
    int patternLength = pattern.length;
    int width = row.getSize();
    boolean isWhite = whiteFirst;
    rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
    int counterPosition = 0;
    int patternStart = rowOffset;
    for (int x = rowOffset; x < width; x++) {
      // A pixel that differs from isWhite extends the current run; a matching pixel closes the run
      // and starts the next one.
      if (row.get(x) != isWhite) {
        counters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          // The limit of 0.48 is the same one decodeDigit uses when matching digit patterns.
          if (OneDReader.patternMatchVariance(counters, pattern, 0.7F)
              < 0.48F) {
            return new int[] { patternStart, x };
          }
          // On a mismatch, the window slides by one bar and one space so the next candidate starts
          // on the same colour and isWhite stays in step. Example: counters {3, 1, 2} move
          // patternStart by 4 and become {2, 1, 0}, with counterPosition at 1.
          patternStart += counters[0] + counters[1];
          System.arraycopy(counters, 2, counters, 0, patternLength - 2);
          counters[patternLength - 2] = 0;
          counters[patternLength - 1] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }
    // Reaching the row end without a match throws the shared NotFoundException instance.
    throw com.google.zxing.NotFoundException.getNotFoundInstance();
  }

  /**
   * Attempts to decode a single UPC/EAN-encoded digit.
   *
   * @param row row of black/white values to decode
   * @param counters the counts of runs of observed black/white/black/... values
   * @param rowOffset horizontal offset to start decoding from
   * @param patterns the set of patterns to use to decode -- sometimes different encodings
   *   for the digits 0-9 are used, and this indicates the encodings for 0 to 9 that should
   *   be used
   * @return index of the best-matching pattern
   * @throws com.google.zxing.NotFoundException if digit cannot be decoded
   */
  public static int decodeDigit(com.google.zxing.common.BitArray row, int[] counters, int rowOffset, int[][] patterns) throws com.google.zxing.NotFoundException {
    OneDReader.recordPattern(row, rowOffset, counters);
    float bestVariance = 0.48F; // worst variance we'll accept
    // bestMatch stays at -1, and the method throws, when no pattern scores below 0.48. Because the
    // comparison is strict, a tie keeps the earlier index.
    int bestMatch = -1;
    int max = patterns.length;
    for (int i = 0; i < max; i++) {
      int[] pattern = patterns[i];
      float variance = OneDReader.patternMatchVariance(counters, pattern, 0.7F);
      if (variance < bestVariance) {
        bestVariance = variance;
        bestMatch = i;
      }
    }
    if (bestMatch >= 0) {
      return bestMatch;
    } else {
      throw com.google.zxing.NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Get the format of this decoder.
   *
   * @return The 1D format.
   */
  public abstract com.google.zxing.BarcodeFormat getBarcodeFormat();

  /**
   * Subclasses override this to decode the portion of a barcode between the start
   * and end guard patterns.
   *
   * @param row row of black/white values to search
   * @param startRange start/end offset of start guard pattern
   * @param resultString {@link StringBuilder} to append decoded chars to
   * @return horizontal offset of first pixel after the "middle" that was decoded
   * @throws com.google.zxing.NotFoundException if decoding could not complete successfully
   */
  public abstract int decodeMiddle(com.google.zxing.common.BitArray row,
                                      int[] startRange,
                                      StringBuilder resultString) throws com.google.zxing.NotFoundException;

  /**
   * Computes the UPC/EAN checksum on a string of digits, and reports
   * whether the checksum is correct or not.
   *
   * @param s string of digits to check
   * @return true iff string of digits passes the UPC/EAN checksum algorithm
   * @throws com.google.zxing.FormatException if the string does not contain only digits
   */
  public boolean checkChecksum(String s) throws com.google.zxing.FormatException {
    int length = s.length();
    // An empty string returns false before charAt could fail.
    if (length == 0) {
      return false;
    }
    // A non-digit check character gives -1, so it fails the comparison rather than throwing. Only
    // the digits before it throw FormatException.
    int check = Character.digit(s.charAt(length - 1), 10);
    CharSequence digits = s.subSequence(0, length - 1);
    int digitsLength = digits.length();
    int sum = 0;
    // Weights alternate 3 and 1, starting from the digit just left of the check digit. Example:
    // for "12345670", 3 × (7 + 5 + 3 + 1) + (6 + 4 + 2) = 60, and (1000 - 60) % 10 = 0 matches the
    // check digit. Adding 1000 keeps the remainder non-negative while the sum stays at or below
    // 1000, which holds for every UPC/EAN length.
    for (int i = digitsLength - 1; i >= 0; i -= 2) {
      int digit = digits.charAt(i) - '0';
      if (digit < 0 || digit > 9) {
        throw com.google.zxing.FormatException.getFormatInstance();
      }
      sum += digit;
    }
    sum *= 3;
    for (int i = digitsLength - 2; i >= 0; i -= 2) {
      int digit = digits.charAt(i) - '0';
      if (digit < 0 || digit > 9) {
        throw com.google.zxing.FormatException.getFormatInstance();
      }
      sum += digit;
    }
    return (1000 - sum) % 10 == check;
  }

  public com.google.zxing.Result decodeRow(int rowNumber,
                                  com.google.zxing.common.BitArray row,
                                  int[] startGuardRange,
                                  Map<com.google.zxing.DecodeHintType,?> hints) throws com.google.zxing.ChecksumException, com.google.zxing.FormatException, com.google.zxing.NotFoundException {
    // hints may be null, and the callback is optional. Each call reports the middle of a range; a
    // start guard at [40, 52] is reported at x = 46.
    com.google.zxing.ResultPointCallback resultPointCallback =
        hints == null ? null : (com.google.zxing.ResultPointCallback) hints.get(com.google.zxing.DecodeHintType.NEED_RESULT_POINT_CALLBACK);
    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new com.google.zxing.ResultPoint((startGuardRange[0] + startGuardRange[1]) / 2.0f, rowNumber));
    }

    StringBuilder result = decodeRowStringBuffer;
    // Clears whatever the previous row left in the shared buffer.
    result.setLength(0);
    int endStart = decodeMiddle(row, startGuardRange, result);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new com.google.zxing.ResultPoint(endStart, rowNumber));
    }

    int[] endRange = decodeEnd(row, endStart);

    if (resultPointCallback != null) {
      resultPointCallback.foundPossibleResultPoint(new com.google.zxing.ResultPoint((endRange[0] + endRange[1]) / 2.0f, rowNumber));
    }

    // Make sure there is a quiet zone at least as big as the end pattern after the barcode.
    int end = endRange[1];
    // Example: an end guard at [140, 152] requires 152..164, and 164 must be less than row.getSize().
    // Unlike the start side, running off the row edge rejects the barcode outright.
    int quietEnd = end + (end - endRange[0]);
    if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
      throw com.google.zxing.NotFoundException.getNotFoundInstance();
    }

    String resultString = result.toString();
    // UPC/EAN should never be less than 8 chars anyway
    if (resultString.length() < 8) {
      throw com.google.zxing.FormatException.getFormatInstance();
    }
    // A bad checksum throws ChecksumException, while a result that is too short throws FormatException.
    if (!checkChecksum(resultString)) {
      throw com.google.zxing.ChecksumException.getChecksumInstance();
    }

    float left = (startGuardRange[1] + startGuardRange[0]) / 2.0f;
    float right = (endRange[1] + endRange[0]) / 2.0f;
    com.google.zxing.BarcodeFormat format = getBarcodeFormat();
    com.google.zxing.Result decodeResult = new com.google.zxing.Result(resultString,
        null, // no natural byte representation for these barcodes
        new com.google.zxing.ResultPoint[] { new com.google.zxing.ResultPoint(left, rowNumber), new com.google.zxing.ResultPoint(right, rowNumber)},
        format);

    int extensionLength = 0;

    // The extension is optional. A com.google.zxing.ReaderException from extensionReader leaves extensionLength at 0 and the
    // result unchanged.
    try {
      com.google.zxing.Result extensionResult =  extensionReader.decodeRow(rowNumber, row, endRange[1]);
      decodeResult.putMetadata(com.google.zxing.ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
      decodeResult.putAllMetadata(extensionResult.getResultMetadata());
      com.google.zxing.ResultPoint[] extensionPoints = extensionResult.getResultPoints();
      com.google.zxing.ResultPoint[] resultPoints = decodeResult.getResultPoints();
      // Null result points are replaced by the extension's points. An empty extension array leaves
      // them as they are.
      if (extensionPoints != null) {
        if (resultPoints == null) {
          decodeResult.c = extensionPoints;
        } else if (extensionPoints.length > 0) {
          com.google.zxing.ResultPoint[] combinedPoints =
              new com.google.zxing.ResultPoint[resultPoints.length + extensionPoints.length];
          System.arraycopy(resultPoints, 0, combinedPoints, 0, resultPoints.length);
          System.arraycopy(extensionPoints, 0, combinedPoints, resultPoints.length, extensionPoints.length);
          decodeResult.c = combinedPoints;
        }
      }
      extensionLength = extensionResult.getText().length();
    } catch (com.google.zxing.ReaderException ignored) {
      // continue
    }

    // extensionLength must equal one of the listed lengths. When no extension was read its length
    // is 0, so the list must contain 0 for barcodes without an extension to be accepted.
    int[] allowedExtensions =
        hints == null ? null : (int[]) hints.get(com.google.zxing.DecodeHintType.ALLOWED_EAN_EXTENSIONS);
    if (allowedExtensions != null) {
      boolean valid = false;
      for (int length : allowedExtensions) {
        if (extensionLength == length) {
          valid = true;
          break;
        }
      }
      if (!valid) {
        throw com.google.zxing.NotFoundException.getNotFoundInstance();
      }
    }

    if (format == com.google.zxing.BarcodeFormat.EAN_13 || format == com.google.zxing.BarcodeFormat.UPC_A) {
      EANManufacturerOrgSupport support = eanManSupport;
      support.initIfNeeded();
      String countryID = null;
      // Look up the first three digits in the prefix ranges
      int prefix = Integer.parseInt(resultString.substring(0, 3));
      int size = ((List) support.ranges).size();
      for (int i = 0; i < size; i++) {
        int[] range = (int[]) ((List) support.ranges).get(i);
        int rangeStart = range[0];
        if (prefix < rangeStart) {
          break;
        }
        int rangeEnd = range.length == 1 ? rangeStart : range[1];
        if (prefix <= rangeEnd) {
          // support.countryIdentifiers is read at the same index as support.ranges.
          countryID = (String) ((List) support.countryIdentifiers).get(i);
          break;
        }
      }
      if (countryID != null) {
        decodeResult.putMetadata(com.google.zxing.ResultMetadataType.POSSIBLE_COUNTRY, countryID);
      }
    }

    return decodeResult;
  }

  /**
   * By default the end guard has the same shape as the start guard and is searched bar-first.
   * UpcEReader overrides this.
   */
  public int[] decodeEnd(com.google.zxing.common.BitArray row, int endStart) throws com.google.zxing.NotFoundException {
    return findGuardPattern(row, endStart, false, START_END_PATTERN, new int[START_END_PATTERN.length]);
  }

}
