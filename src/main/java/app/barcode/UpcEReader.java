package app.barcode;

/**
 * <p>Implements decoding of the UPC-E format.</p>
 */
public final class UpcEReader extends UpcEanReader {

  /**
   * The guard pattern that ends a UPC-E barcode.
   */
  public static final int[] MIDDLE_END_PATTERN = { 1, 1, 1, 1, 1, 1 };

  // The number system (row) and check digit (column) of a UPC-E barcode are
  // represented by which of the six middle digits were encoded with a reversed
  // pattern (index 10-19 of L_AND_G_PATTERNS). Each entry is that bit pattern,
  // with the first digit in the most significant of the six bits.
  public static final int[][] PARITY_PATTERNS = {
      { 0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25 },
      { 0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A }
  };
  
  /**
   * Reused on every call and zeroed at the start of decodeMiddle.
   */
  public final int[] decodeMiddleCounters;

  public UpcEReader() {
    decodeMiddleCounters = new int[4];
  }

  @Override
  public int[] decodeEnd(com.google.zxing.common.BitArray row, int endStart) throws com.google.zxing.NotFoundException {
    // The UPC-E end guard is six unit-width runs that start with a space.
    return findGuardPattern(row, endStart, true, MIDDLE_END_PATTERN, new int[MIDDLE_END_PATTERN.length]);
  }

  @Override
  public boolean checkChecksum(String s) throws com.google.zxing.FormatException {
    char[] sChars = new char[6];
    // Expands UPC-E to the 12-digit form before the base checksum runs. s needs at least 7 chars;
    // decodeRow only passes strings of 8 or more. Example: "0" plus middle "123453" ends in '3',
    // giving "0" "123" "00000" "45" followed by the check digit.
    s.getChars(1, 7, sChars, 0);
    StringBuilder missingParityString = new StringBuilder(12);
    missingParityString.append(s.charAt(0));
    char lastUpcEChar = sChars[5];
    switch (lastUpcEChar) {
    case '0':
    case '1':
    case '2':
      missingParityString.append(sChars, 0, 2);
      missingParityString.append(lastUpcEChar);
      missingParityString.append("0000");
      missingParityString.append(sChars, 2, 3);
      break;
    case '3':
      missingParityString.append(sChars, 0, 3);
      missingParityString.append("00000");
      missingParityString.append(sChars, 3, 2);
      break;
    case '4':
      missingParityString.append(sChars, 0, 4);
      missingParityString.append("00000");
      missingParityString.append(sChars[4]);
      break;
    default: 
    	missingParityString.append(sChars, 0, 5);
    	missingParityString.append("0000");
      missingParityString.append(lastUpcEChar);
      break;
    }
    // The check digit is appended only when s has one.
    if (s.length() >= 8) {
      missingParityString.append(s.charAt(7));
    }
    return super.checkChecksum(missingParityString.toString());
  }

  @Override
  public int decodeMiddle(com.google.zxing.common.BitArray row, int[] startRange, StringBuilder result)
      throws com.google.zxing.NotFoundException {
    int[] counters = decodeMiddleCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    int lgPatternFound = 0;

    for (int x = 0; x < 6 && rowOffset < end; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
      result.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      if (bestMatch >= 10) {
        // The first digit sets bit 5 and the sixth sets bit 0. Example: reversed patterns at
        // digits 1-3 give 0x38, which means number system 0 and check digit 0.
        lgPatternFound |= 1 << (5 - x);
      }
    }

    // Derive the number system and check digit from the parity pattern
    for (int numSys = 0; numSys <= 1; numSys++) {
      for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
        if (lgPatternFound == PARITY_PATTERNS[numSys][checkDigit]) {
          // The number system goes in front and the check digit at the end, making 8 chars.
          result.insert(0, (char) ('0' + numSys));
          result.append((char) ('0' + checkDigit));
          return rowOffset;
        }
      }
    }
    throw com.google.zxing.NotFoundException.getNotFoundInstance();
  }

  /**
   * @return {@link com.google.zxing.BarcodeFormat#UPC_E}
   */
  @Override
  public com.google.zxing.BarcodeFormat getBarcodeFormat() {
    return com.google.zxing.BarcodeFormat.UPC_E;
  }

}
