/*
 * Helpers for finding a two-dimensional code in a binary image. The constructor keeps the image
 * and a white-rectangle detector started at its centre. transitionsBetween walks a straight line
 * across the image and counts colour changes; Result holds one such walk, and ResultComparator
 * orders walks by that count. sampleGrid reads a grid of modules from four found corners, while
 * distance, isInside and increment are small geometry and counting aids.
 */
package codescan.detect;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.detector.WhiteRectangleDetector;

import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;

import com.google.zxing.common.detector.MathUtils;

/**
 * Wraps one binary image and a WhiteRectangleDetector built over it; all sampling and line walks below
 * read from this same image.
 */
public final class PatternDetector {
	public final BitMatrix matrix;
	public final WhiteRectangleDetector detector;
	public PatternDetector(final BitMatrix image) throws NotFoundException
	{
		matrix = image;
		// 10 is the detector's starting search size, centred at half the width and height; the
		// library constructor throws NotFoundException when that starting square does not fit
		// inside the image.
		detector =
				new WhiteRectangleDetector(image, 10, image.getWidth() / 2, image.getHeight() / 2);
	}

	public static int distance(
			final ResultPoint p1, final ResultPoint p2) {
		return MathUtils.round (MathUtils.distance (p1.getX(), p1.getY(), p2.getX(), p2.getY()));
	}

	public static BitMatrix sampleGrid(final BitMatrix image,
			final ResultPoint topLeft,
			final ResultPoint topRight,
			final ResultPoint bottomRight,
			final ResultPoint bottomLeft,
			final int dimX,
			final int dimY) throws NotFoundException
	{
		// Source corners sit at module centres, half a module in from each grid edge. The grid's
		// top right maps to bottomLeft and its bottom left maps to topRight, so grid x runs from
		// topLeft toward bottomLeft.
		return GridSampler.getInstance().sampleGrid(
				image,
				dimX, dimY,
				PerspectiveTransform.quadrilateralToQuadrilateral (
						0.5f, 0.5f,
						dimX - 0.5f, 0.5f,
						dimX - 0.5f, dimY - 0.5f,
						0.5f, dimY - 0.5f,
						topLeft.getX(), topLeft.getY(),
						bottomLeft.getX(), bottomLeft.getY(),
						bottomRight.getX(), bottomRight.getY(),
						topRight.getX(), topRight.getY()));
	}

	public final boolean isInside(final ResultPoint point) {
		// x may be 0 but y must be strictly positive, so a point on row 0 counts as outside.
		return point.getX() >= 0 && point.getX() < matrix.getWidth()
				&& point.getY() > 0 && point.getY() < matrix.getHeight();
	}

	// Walks the line between both points and counts the colour changes on the way.
	public final Result transitionsBetween(final ResultPoint from, final ResultPoint to) {
		int fromX = (int) from.getX();
		int fromY = (int) from.getY();
		int toX = (int) to.getX();
		int toY = (int) to.getY();
		// A steep line swaps x and y so the loop always steps along the longer axis; each matrix
		// read swaps them back.
		final boolean steep = Math.abs (toY - fromY) > Math.abs (toX - fromX);

		int tmp;
		if (steep) {
			tmp = fromY;
			fromY = fromX;
			fromX = tmp;
			tmp = toY;
			toY = toX;
			toX = tmp;
		}

		final int dx = Math.abs (toX - fromX);
		final int dy = Math.abs (toY - fromY);
		// Bresenham error term: y moves one step each time the added dy carries the error above
		// zero, which first happens after about half of dx.
		int error = -dx / 2;
		final int ystep = fromY < toY ? 1 : -1;
		final int xstep = fromX < toX ? 1 : -1;
		int transitions = 0;
		boolean inBlack = matrix.get (steep ? fromY : fromX, steep ? fromX : fromY);
		// The loop stops before toX, so the end pixel is never read. For (0,0) to (4,0) over
		// black, white, black, white, black, it reads x 0 to 3 and counts 3 changes.
		for (int x = fromX, y = fromY; x != toX; x += xstep) {
			final boolean isBlack = matrix.get (steep ? y : x, steep ? x : y);
			if (isBlack != inBlack) {
				transitions++;
				inBlack = isBlack;
			}
			error += dy;
			if (error > 0) {
				// Once y has reached toY it may not step further, so the walk ends early rather
				// than leaving the line's span.
				if (y == toY) {
					break;
				}
				y += ystep;
				error -= dx;
			}
		}

		return new Result (from, to, transitions);
	}

	public static void increment(final Map<ResultPoint, Integer> table, final ResultPoint key) {
		final Integer value = table.get (key);
		// A key not yet in the table starts at 1.
		table.put (key, value == null ? 1 : value + 1);
	}

	public static final class ResultComparator implements Serializable, Comparator<Result> {

		@Override 
		public int compare(final Result a, final Result b) {
			// Sorts ascending by transition count; counts are never negative, so the subtraction
			// cannot overflow.
			return a.transitions - b.transitions;
		}

	}

	public static final class Result {

		public final ResultPoint from;
		public final ResultPoint to;
		public final int transitions;

		public Result(final ResultPoint from, final ResultPoint to, final int transitions) {
			this.from = from;
			this.to = to;
			this.transitions = transitions;
		}

		@Override 
		public String toString() {
			// Prints both points and the count, separated by slashes.
			return from + "/" + to + '/' + transitions;
		}

	}

}
