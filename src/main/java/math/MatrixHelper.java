package math;

/**
 * A 3x3 matrix held as nine row-major values, the layout of android.graphics.Matrix.getValues.
 */
public class MatrixHelper {

    private final float[] values;

    /**
     * Copies the nine values (row-major).
     */
    public MatrixHelper(float[] values) {
        // This is a private copy, so later writes to the caller's array do not reach it. Fewer
        // than nine values throw IndexOutOfBoundsException, and extra ones are ignored.
        this.values = new float[9];
        System.arraycopy(values, 0, this.values, 0, 9);
    }

    /**
     * Returns the inverse matrix (adjugate over determinant, worked in double).
     *
     * @throws IllegalStateException when the matrix is singular
     */
    public MatrixHelper invert() {
        double a = values[0], b = values[1], c = values[2];
        double d = values[3], e = values[4], f = values[5];
        double g = values[6], h = values[7], i = values[8];
        double c00 = e * i - f * h;
        double c01 = f * g - d * i;
        double c02 = d * h - e * g;
        double det = a * c00 + b * c01 + c * c02;
        // Only an exact zero, NaN or infinite determinant is rejected.
        if (det == 0 || Double.isNaN(det) || Double.isInfinite(det)) {
            throw new IllegalStateException("matrix is not invertible");
        }
        double s = 1.0 / det;
        // The adjugate is the transposed cofactors, so c00, c01 and c02 run down the first column.
        // A translation by (5, 3) has det 1 and inverts to (-5, -3).
        float[] inv = new float[]{
                (float) (c00 * s), (float) ((c * h - b * i) * s), (float) ((b * f - c * e) * s),
                (float) (c01 * s), (float) ((a * i - c * g) * s), (float) ((c * d - a * f) * s),
                (float) (c02 * s), (float) ((b * g - a * h) * s), (float) ((a * e - b * d) * s)
        };
        return new MatrixHelper(inv);
    }

    /**
     * Returns a copy of the nine values (row-major).
     */
    public float[] getValues() {
        // This returns a copy, so callers cannot alter this matrix.
        float[] out = new float[9];
        System.arraycopy(values, 0, out, 0, 9);
        return out;
    }
}
