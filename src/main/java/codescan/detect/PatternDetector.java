package codescan.detect;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

import barcode.DatePickCallback;
import barcode.VehicleTypeCallback;

import detector.RectangleFinder;

import imaging.AttendanceCallback;
import imaging.BinaryImage;
import imaging.HospitalSearchFragment;

import numbers.PermissionChecker;

/**
 * Wraps one binary image and a RectangleFinder built over it; all sampling and line walks below
 * read from this same image.
 */
public final class PatternDetector {
	public final BinaryImage matrix;
	public final RectangleFinder detector;
	public PatternDetector(final BinaryImage image) throws DatePickCallback
	{
		matrix = image;
		detector =
				new RectangleFinder(image, 10, image.width / 2, image.height / 2);
	}

	public static int distance(
			final VehicleTypeCallback p1, final VehicleTypeCallback p2) {
		return PermissionChecker.roundToInt (PermissionChecker.euclideanDistance (p1.x, p1.y, p2.x, p2.y));
	}

	public static BinaryImage sampleGrid(final BinaryImage image,
			final VehicleTypeCallback topLeft,
			final VehicleTypeCallback topRight,
			final VehicleTypeCallback bottomRight,
			final VehicleTypeCallback bottomLeft,
			final int dimX,
			final int dimY) throws DatePickCallback
	{
		// Source corners are the centres of the outer cells, half a cell in from each edge, so
		// dimX 21 spans x from 0.5 to 20.5 and each sample lands mid-cell.
		return HospitalSearchFragment.instance.sample(
				image,
				dimX, dimY,
				AttendanceCallback.quadToQuad (
						0.5f, 0.5f,
						dimX - 0.5f, 0.5f,
						dimX - 0.5f, dimY - 0.5f,
						0.5f, dimY - 0.5f,
						topLeft.x, topLeft.y,
						bottomLeft.x, bottomLeft.y,
						bottomRight.x, bottomRight.y,
						topRight.x, topRight.y));
	}

	public final boolean isInside(final VehicleTypeCallback point) {
		return point.x >= 0 && point.x < matrix.width
				&& point.y > 0 && point.y < matrix.height;
	}

	// Walks the line between both points and counts the colour changes on the way.
	public final Result transitionsBetween(final VehicleTypeCallback from, final VehicleTypeCallback to) {
		// Casting truncates toward zero, so 3.9 becomes 3 and the walk runs on whole pixels.
		int fromX = (int) from.x;
		int fromY = (int) from.y;
		int toX = (int) to.x;
		int toY = (int) to.y;
		// Steep lines are walked with x and y swapped so the loop always steps along the longer
		// axis; every read swaps them back.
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
		// Starting the error at minus half of dx moves y at the midpoint of each run, as in
		// Bresenham's line.
		int error = -dx / 2;
		final int ystep = fromY < toY ? 1 : -1;
		final int xstep = fromX < toX ? 1 : -1;
		int transitions = 0;
		boolean inBlack = matrix.get (steep ? fromY : fromX, steep ? fromX : fromY);
		// The end pixel is never read. The first read repeats the start pixel and so never counts
		// as a transition.
		for (int x = fromX, y = fromY; x != toX; x += xstep) {
			final boolean isBlack = matrix.get (steep ? y : x, steep ? x : y);
			if (isBlack != inBlack) {
				transitions++;
				inBlack = isBlack;
			}
			error += dy;
			if (error > 0) {
				// Stops early once y already sits on the target row and would step past it.
				if (y == toY) {
					break;
				}
				y += ystep;
				error -= dx;
			}
		}

		return new Result (from, to, transitions);
	}

	/**
	 * A key not yet in the table starts at 1.
	 */
	public static void increment(final Map<VehicleTypeCallback, Integer> table, final VehicleTypeCallback key) {
		final Integer value = table.get (key);
		table.put (key, value == null ? 1 : value + 1);
	}

	public static final class ResultComparator implements Serializable, Comparator<Result> {

		@Override 
		public int compare(final Result a, final Result b) {
			// Ascending order, so the result with the fewest transitions comes first.
			return a.transitions - b.transitions;
		}

	}

	public static final class Result {

		public final VehicleTypeCallback from;
		public final VehicleTypeCallback to;
		public final int transitions;

		public Result(final VehicleTypeCallback from, final VehicleTypeCallback to, final int transitions) {
			this.from = from;
			this.to = to;
			this.transitions = transitions;
		}

		@Override 
		public String toString() {
			return from + "/" + to + '/' + transitions;
		}

	}

}
