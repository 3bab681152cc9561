/*
 * Turns a grayscale luminance source into black and white bits, either one row at a time or as a
 * whole-image matrix. getBlackRow and the small-image branch of getBlackMatrix share the row
 * buffer and the 32-bucket histogram. Each of them calls initArrays first to clear the counts,
 * then hands the histogram to estimateBlackPoint, which picks a threshold between the two dominant
 * luminance peaks or throws NotFoundException. Images of at least 40 pixels in each direction are
 * instead thresholded per 8x8 block, read from the full luminance array. The whole-image result is
 * kept in matrix and returned on every later call.
 */
package app.binarizer;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.Binarizer;

public final class ImageBinarizer extends Binarizer {

    /**
     * Zero-length start value for buffer, so the first initArrays call always allocates a
     * row-sized array.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Only the top 5 bits of each 8-bit luminance are kept, giving 32 histogram buckets of 8
     * values each; a pixel of 200 lands in bucket 200 >> 3 = 25.
     */
    private static final int LUMINANCE_BITS = 5;
    private static final int LUMINANCE_SHIFT = 8 - LUMINANCE_BITS;
    private static final int LUMINANCE_BUCKETS = 1 << LUMINANCE_BITS;

    /**
     * Reusable buffer for a single row of luminance values.
     */
    public byte[] buffer;
    /**
     * Counts accumulate with ++ across loops, so initArrays must clear them before each new
     * histogram is built.
     */
    public final int[] bucketCounts;

    /**
     * Cached matrix for the entire image, binarized once and then reused.
     */
    public com.google.zxing.common.BitMatrix matrix;

    /**
     * Starts with the empty buffer and a zeroed 32-entry histogram; no matrix exists until
     * getBlackMatrix runs.
     */
    public ImageBinarizer(LuminanceSource source) {
        super(source);
        buffer = EMPTY_BYTES;
        bucketCounts = new int[LUMINANCE_BUCKETS];
    }

    @Override
    public com.google.zxing.common.BitArray getBlackRow(int y, com.google.zxing.common.BitArray row) throws NotFoundException {
        LuminanceSource source = (LuminanceSource) this.getLuminanceSource();
        int width = source.getWidth();
        // A caller's row is reused only if it has room for the full width. A reused row is cleared
        // by zeroing its backing words, because the loops below only set bits and never clear
        // them.
        if (row == null || row.getSize() < width) {
            row = new com.google.zxing.common.BitArray(width);
        } else {
            int length = row.getBitArray().length;
            for (int i = 0; i < length; i++) {
                row.getBitArray()[i] = 0;
            }
        }

        // Build a luminance histogram of the row to find a global black point.
        initArrays(width);
        // The array returned by getRow is read rather than buffer itself, because the source may
        // hand back a different array.
        byte[] localBuffer = source.getRow(y, buffer);
        int[] localBuckets = bucketCounts;
        for (int x = 0; x < width; x++) {
            localBuckets[(localBuffer[x] & 0xff) >> LUMINANCE_SHIFT]++;
        }
        // A row without usable contrast makes this throw NotFoundException out of the method.
        int blackPoint = estimateBlackPoint(localBuckets);

        if (width < 3) {
            // Too narrow to sharpen: compare each pixel directly.
            for (int x = 0; x < width; x++) {
                if ((localBuffer[x] & 0xff) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            // The filter value is (4c - l - r) / 2. On a flat run of 100s it gives (400 - 200) / 2
            // = 100, equal to the pixel, while a 100 between two 200s drops to 0 and so reads
            // darker. Only x from 1 to width - 2 is tested, so the first and last pixel are never
            // set in this branch.
            int left = localBuffer[0] & 0xff;
            int center = localBuffer[1] & 0xff;
            for (int x = 1; x < width - 1; x++) {
                int right = localBuffer[x + 1] & 0xff;
                // Simple sharpening: weigh the center pixel against its two neighbours.
                if (((center << 2) - left - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    /**
     * Binarizes the whole image. Images of at least 40x40 pixels use a local threshold per 8x8 block,
     * smaller ones a single black point estimated from the middle rows.
     */
    @Override
    public com.google.zxing.common.BitMatrix getBlackMatrix() throws NotFoundException {
        // Later calls return this same object; setting matrix back to null makes the next call
        // recompute it.
        if (matrix != null) {
            return matrix;
        }
        LuminanceSource source = (LuminanceSource) this.getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        if (width >= 40 && height >= 40) {
            byte[] localBuffer = source.getMatrix();
            // Block counts round up: a width of 45 gives 45 >> 3 = 5, plus 1 for the 5 leftover
            // pixels, so 6 block columns. The 40-pixel minimum guarantees at least 5 blocks in
            // each direction, which the 5x5 averaging below needs.
            int subWidth = width >> 3;
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }
            // The last partial block is moved back to start 8 pixels before the edge. For width
            // 45, its offset 40 becomes 37, so it overlaps its neighbour but stays inside the
            // image.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            int[][] blackPoints = new int[subHeight][subWidth];
            for (int y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                if (yoffset > maxYOffset) {
                    yoffset = maxYOffset;
                }
                for (int x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                    }
                    int sum = 0;
                    int min = 255;
                    int max = 0;
                    for (int yy = 0, offset = yoffset * width + xoffset;
                         yy < 8;
                         yy++, offset += width) {
                        for (int xx = 0; xx < 8; xx++) {
                            int pixel = localBuffer[offset + xx] & 0xff;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // Once the spread exceeds 24 in some row, min and max are no longer needed
                        // and the remaining rows are only summed. The outer loop then ends because
                        // yy has already passed 8.
                        if (max - min > 24) {
                            // Enough contrast found; only sum up the remaining rows of the block.
                            for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                for (int xx = 0; xx < 8; xx++) {
                                    sum += localBuffer[offset + xx] & 0xff;
                                }
                            }
                        }
                    }

                    // Each block holds 64 pixels, so shifting right by 6 gives the mean.
                    int average = sum >> 6;
                    if (max - min <= 24) {
                        // Low-contrast block: assume it is background and lean on already computed neighbours.
                        average = min / 2;
                        if (y > 0 && x > 0) {
                            int averageNeighborBlackPoint =
                                    (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) +
                                     blackPoints[y - 1][x - 1]) / 4;
                            if (min < averageNeighborBlackPoint) {
                                average = averageNeighborBlackPoint;
                            }
                        }
                    }
                    blackPoints[y][x] = average;
                }
            }
            com.google.zxing.common.BitMatrix newMatrix = new com.google.zxing.common.BitMatrix(width, height);
            for (int y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                if (yoffset > maxYOffset) {
                    yoffset = maxYOffset;
                }
                // Clamping the window centre into [2, subHeight - 3] keeps the 5x5 window inside
                // blackPoints. With exactly 5 block rows, top is always 2, so edge blocks use a
                // window shifted inward.
                int top = y < 2 ? 2 : y > subHeight - 3 ? subHeight - 3 : y;
                for (int x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                    }
                    int left = x < 2 ? 2 : x > subWidth - 3 ? subWidth - 3 : x;
                    // Threshold is the average black point of the surrounding 5x5 blocks.
                    int sum = 0;
                    for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[top + z];
                        sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                    }
                    // Pixels at or below this threshold are set, unlike the strict less-than used
                    // in the other paths. Pixels in overlapping edge blocks may be set twice,
                    // which changes nothing.
                    int average = sum / 25;
                    for (int yy = 0, offset = yoffset * width + xoffset;
                         yy < 8;
                         yy++, offset += width) {
                        for (int xx = 0; xx < 8; xx++) {
                            if ((localBuffer[offset + xx] & 0xff) <= average) {
                                newMatrix.set(xoffset + xx, yoffset + yy);
                            }
                        }
                    }
                }
            }
            matrix = newMatrix;
        } else {
            // Too small for block thresholds: use one global black point sampled from the middle rows.
            com.google.zxing.common.BitMatrix newMatrix = new com.google.zxing.common.BitMatrix(width, height);
            initArrays(width);
            int[] localBuckets = bucketCounts;
            // Samples rows at one to four fifths of the height, over the middle three fifths of
            // each row. A 20x20 image uses rows 4, 8, 12 and 16 and columns 4 through 15.
            for (int y = 1; y < 5; y++) {
                byte[] localRow = source.getRow(height * y / 5, buffer);
                int right = (width << 2) / 5;
                for (int x = width / 5; x < right; x++) {
                    localBuckets[(localRow[x] & 0xff) >> LUMINANCE_SHIFT]++;
                }
            }
            // If this throws, matrix stays null, so a later call tries again.
            int blackPoint = estimateBlackPoint(localBuckets);
            byte[] localLuminances = source.getMatrix();
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    if ((localLuminances[offset + x] & 0xff) < blackPoint) {
                        newMatrix.set(x, y);
                    }
                }
            }
            matrix = newMatrix;
        }

        return matrix;
    }

    /**
     * Each new source gets its own instance, with fresh buffers and no stored matrix.
     */
    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new ImageBinarizer(source);
    }

    /**
     * Grows buffer only when it is too short and never shrinks it, and always zeroes all 32
     * counts.
     */
    public final void initArrays(int luminanceSize) {
        if (buffer.length < luminanceSize) {
            buffer = new byte[luminanceSize];
        }
        for (int x = 0; x < LUMINANCE_BUCKETS; x++) {
            bucketCounts[x] = 0;
        }
    }

    /**
     * Takes a bucket histogram and returns a luminance threshold: the chosen bucket index shifted
     * back up by LUMINANCE_SHIFT, so bucket 20 yields 160.
     */
    public static int estimateBlackPoint(int[] buckets) throws NotFoundException {
        // Find the tallest bucket.
        int numBuckets = buckets.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;
        // Strict greater-than keeps the lowest index on ties; maxBucketCount ends equal to
        // firstPeakSize.
        for (int x = 0; x < numBuckets; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }

        // Find a second peak, favouring buckets far away from the first one.
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < numBuckets; x++) {
            int distanceToBiggest = x - firstPeak;
            // Count times squared distance favours well-filled buckets far from the first peak. If
            // only one bucket is non-empty, every score is 0 and secondPeak stays 0.
            int score = buckets[x] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }

        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }

        // Peaks too close together: no usable contrast.
        if (secondPeak - firstPeak <= numBuckets / 16) {
            // With 32 buckets the peaks must be more than 32 / 16 = 2 buckets apart: buckets 4 and
            // 6 fail, while 4 and 7 pass.
            throw NotFoundException.getNotFoundInstance();
        }

        // Pick the deepest valley between the two peaks, leaning towards the darker side.
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            // Leaving out the count term, d squared times (D - d) is largest at d = 2D/3, two
            // thirds of the way up from the lower-index peak. With peaks 4 and 28 and flat counts
            // between them, bucket 20 wins. Emptier buckets raise the last factor. The loop runs
            // at least once because the peaks are more than 2 apart, and the -1 start lets even a
            // zero score be chosen.
            int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }

        return bestValley << LUMINANCE_SHIFT;
    }

}
